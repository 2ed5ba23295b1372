/*
 * Fetches page data over HTTP in the app process so it can be handed to the WebView later.
 * createWebBusinessDataRequestProtocol builds a GET description carrying the WebView cookie and
 * user agent. sendRequest then runs that request on a fresh thread with a new Apache HttpClient
 * and gathers the body and headers. It reports either onsuccess with the status code or onFail
 * with code -1.
 */
package com.tencent.qqlive.modules.vb.webview.output.prarlleload;

import android.webkit.CookieManager;

import com.tencent.qqlive.module.jsapi.websetting.IWebSetting;
import com.tencent.qqlive.modules.vb.webview.output.preloaddata.AbsWebBusinessDataDispatcher;
import com.tencent.qqlive.modules.vb.webview.output.preloaddata.IWebBusinessDataRequestListener;
import com.tencent.qqlive.modules.vb.webview.output.preloaddata.WebBusinessDataReponse;
import com.tencent.qqlive.modules.vb.webview.output.preloaddata.WebBusinessDataRequest;
import com.tencent.qqlive.modules.vb.webview.output.preloaddata.WebBusinessDataRequestProtocol;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

/**
 * app进程并行请求逻辑
 */

public class ParallelLoadWebDataDispatcher extends AbsWebBusinessDataDispatcher {

    /**
     * 连接超时时间
     */
    public static final int HTTP_TIMEOUT_CONNECTION = 3000;
    /**
     * 读取超时时间
     */
    public static final int HTTP_TIMEOUT_SOCKET = 5000;

    @Override
    public void sendRequest(final WebBusinessDataRequest request, final IWebBusinessDataRequestListener listener) {
        // Each call starts one unmanaged thread, so the listener runs on that background thread,
        // never on the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                doNetWork(request, listener);
            }
        }).start();
    }

    private void doNetWork(WebBusinessDataRequest request, IWebBusinessDataRequestListener listener) {
        WebBusinessDataRequestProtocol webBusinessDataRequestProtocol = request.getWebBusinessDataRequestProtocol();
        // A GET is built whatever the protocol's method field holds. extraHttpHeaders must be
        // non-null, which createWebBusinessDataRequestProtocol guarantees.
        HttpRequestBase httpGet = new HttpGet(webBusinessDataRequestProtocol.url);
        for (Map.Entry<String, String> entry : webBusinessDataRequestProtocol.extraHttpHeaders.entrySet()) {
            httpGet.addHeader(entry.getKey(), entry.getValue());
        }
        BasicHttpParams httpParameters = new BasicHttpParams();
        // The client waits 3000 ms to connect and 5000 ms between reads, so a stalled server fails
        // within seconds and reaches onFail.
        HttpConnectionParams.setConnectionTimeout(httpParameters, HTTP_TIMEOUT_CONNECTION);
        HttpConnectionParams.setSoTimeout(httpParameters, HTTP_TIMEOUT_SOCKET);
        DefaultHttpClient httpClient = new DefaultHttpClient(httpParameters);
        HttpEntity entity = null;
        try {
            HttpResponse response = httpClient.execute(httpGet);
            entity = response.getEntity();
            byte[] httpDataSource = EntityUtils.toByteArray(entity);
            Header[] headers = response.getAllHeaders();
            HashMap<String, String> responseHeaderMap = new HashMap<>();
            for (int i = 0; i < headers.length; i++) {
                // Repeated header names collapse to the last value: two Set-Cookie headers, for
                // example, keep only the second.
                responseHeaderMap.put(headers[i].getName(), headers[i].getValue());
            }
            // There is no status check: a 404 or 500 still goes to onsuccess with its body and
            // code.
            listener.onsuccess(request, new WebBusinessDataReponse(response.getStatusLine().getStatusCode(),
                    responseHeaderMap, httpDataSource));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, timeouts included, is reported as code -1, and the message may be null.
            listener.onFail(request, -1, e.getMessage());
        } finally {
            try {
                // entity stays null when execute throws. Otherwise its content is released after
                // the body has been copied.
                if (entity != null) {
                    entity.consumeContent();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public WebBusinessDataRequestProtocol createWebBusinessDataRequestProtocol(IWebSetting webSetting, String url) {
        WebBusinessDataRequestProtocol requestProtocol = new WebBusinessDataRequestProtocol();
        requestProtocol.url = url;
        requestProtocol.method = "GET";
        requestProtocol.extraHttpHeaders = new HashMap<>();
        // Cookies come from the system android.webkit CookieManager for this URL, not from the
        // smtt one.
        requestProtocol.extraHttpHeaders.put("Cookie", CookieManager.getInstance().getCookie(url));
        // With no web setting, the request carries no User-Agent header from here.
        if (webSetting != null) {
            requestProtocol.extraHttpHeaders.put("User-Agent", webSetting.getUserAgentString());
        }
        return requestProtocol;
    }


}
