/*
 * Answers a WebView resource request with data already fetched in parallel by the app process,
 * when the parallel dispatcher holds a response for the URL string. It reads the Content-Type
 * header to derive the MIME type and charset, clears the dispatcher's entry for the URL, and wraps
 * the bytes in a WebResourceResponse whose headers come from createResponseHeaders. With no
 * dispatcher or no stored data it returns null.
 */
package com.tencent.qqlive.modules.vb.webview.output.client.intercept;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;
import com.tencent.qqlive.modules.vb.webview.output.preloaddata.IWebBusinessDataDispatcher;
import com.tencent.qqlive.modules.vb.webview.output.preloaddata.WebBusinessDataReponse;
import com.tencent.qqlive.modules.vb.webview.output.webtemplate.WebBusinessDataManager;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * app进程并行请求拦截逻辑
 */

public class ParallelLoadInterceptor implements IWebResourceInterceptor {

    private static final String TAG = "ParallelLoadInterceptor";
    public static final String CONTENT_TYPE_KEY = "Content-Type";

    @Override
    public WebResourceResponse intercept(Uri uri, String fileSuffix) {
        // The dispatcher is looked up on every call, so when none is registered nothing is
        // intercepted.
        IWebBusinessDataDispatcher dataDispatcher = WebBusinessDataManager.getInstance().getParallelDataDispatcher();
        if (dataDispatcher == null) {
            VBWebViewLog.i(TAG, "[intercept] dataDispatcher is null ");
            return null;
        }
        WebBusinessDataReponse reponse = dataDispatcher.getWebBusinessDataReponse(uri.toString());
        if (reponse != null && reponse.getData() != null) {
            // 处理编码，返回放需要解决一部分编码类型
            HashMap<String, String> headers = reponse.getResponseHeader();
            String contentTypeStr = null;
            // The key match is case-sensitive: a header stored as content-type leaves mimeType
            // empty and encoding null.
            if (headers != null && headers.containsKey(CONTENT_TYPE_KEY)) {
                // text/javascript;charset=utf-8
                contentTypeStr = headers.get(CONTENT_TYPE_KEY);
            }
            String mimeType = "";
            String encoding = null;
            if (contentTypeStr != null) {
                // Only the first two ';' segments count. For "text/html; charset=gbk" the parts
                // trim to "text/html" and "charset=gbk", which splits on '=' to give encoding
                // "gbk". A bare "text/html" leaves encoding null.
                String[] arr = contentTypeStr.split(";");
                if (arr.length > 0) {
                    mimeType = arr[0].trim();
                }
                if (arr.length > 1) {
                    String encodingStr = arr[1].trim();
                    String[] encodingInfo = encodingStr.split("=");
                    if (encodingInfo.length > 1) {
                        encoding = encodingInfo[1];
                    }
                }
            }

            // Clearing happens only on a hit, so a miss leaves the dispatcher's state untouched.
            dataDispatcher.clearByUrl(uri.toString());
            byte[] data = reponse.getData();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(data);
            VBWebViewLog.i(TAG, "[intercept] find reponse data,   url=" + uri + "  mimeType=" + mimeType + "  encoding=" + encoding);
            WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, inputStream);
            resourceResponse.setResponseHeaders(createResponseHeaders(reponse));
            return resourceResponse;
        } else {
            VBWebViewLog.i(TAG, "[intercept]not find reponse data ");
            return null;
        }
    }

    /**
     * Starts with a permissive CORS header and a source marker, then copies the stored headers
     * over them. A stored header with the same exact key therefore replaces either default.
     */
    public Map<String, String> createResponseHeaders(@NonNull WebBusinessDataReponse reponse) {
        Map<String, String> headers = new HashMap<>();
        // 避免跨域问题
        headers.put("Access-Control-Allow-Origin", "*");
        headers.put("content-from", "paralle_android");
        if (reponse.getResponseHeader() != null) {
            headers.putAll(reponse.getResponseHeader());
        }
        return headers;
    }
}
