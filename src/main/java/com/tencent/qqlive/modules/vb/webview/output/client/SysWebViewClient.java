/*
 * Connects a system WebView to a host Handler: page starts and finishes, load errors, navigation
 * decisions and renderer loss each become a Message whose what code the Handler's owner
 * interprets. An optional IVBWebViewClientCallback can take over SSL errors and navigation.
 * Sub-resource requests go first to SimpleWebResourceInterceptor with the provider's current URL,
 * then to a registered IVBWebInterceptRequestCallback or, for local-package GET requests, to a
 * direct HTTP fetch that copies cookies back into CookieManager. Setters configure state after
 * construction, and the page-event callbacks use the Handler without a null check.
 */
package com.tencent.qqlive.modules.vb.webview.output.client;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.IWebViewUrlProvider;
import com.tencent.qqlive.modules.vb.webview.output.UriUtils;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewEnvWrapper;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;
import com.tencent.qqlive.modules.vb.webview.output.WebUtils;
import com.tencent.qqlive.modules.vb.webview.output.WebViewCommonConstants;
import com.tencent.qqlive.modules.vb.webview.output.client.intercept.InterceptReponseData;
import com.tencent.qqlive.modules.vb.webview.output.client.intercept.SimpleWebResourceInterceptor;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebInterceptRequestCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebViewClientCallback;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class SysWebViewClient extends WebViewClient {


    private static final String TAG = "SysWebViewClient";

    /**
     * Read timeout in milliseconds for the direct fetch in requestWebResourceResponse, while
     * HTTP_TIMEOUT_CONNECTION bounds connection setup.
     */
    public static final int HTTP_TIMEOUT_SOCKET = 5000;
    public static final int HTTP_TIMEOUT_CONNECTION = 3000;
    /**
     * isUrlNeedIntercept requires a host ending with this suffix, and because of the leading dot a
     * host equal to the suffix without its dot does not match.
     */
    public static final String QQ_COM_SUFFIX = ".qq.com";

    /**
     * Receives every event Message; only sendProcessGoneMessage checks it for null.
     */
    private Handler mHandler = null;
    /**
     * In the String overload of shouldOverrideUrlLoading this picks what code 12 over 4 for http
     * links.
     */
    private boolean isReopenWithCurActivity = true;//是否启动一个新的WebView（且位于当前Activity下）， 或Callback回调到外部
    /**
     * Supplies the page URL given to SimpleWebResourceInterceptor; when unset, getCurLoadUrl falls
     * back to an empty string.
     */
    private IWebViewUrlProvider mUrlProvider;
    private boolean isOutWeb = false;
    /**
     * Gates both the WebUtils.checkUrlValid check on sub-frame requests and the missing-local-file
     * block in the String overload.
     */
    private boolean needUrlFilter = true;//是否需要url过滤
    private IVBWebViewClientCallback mWebViewClientCallback;
    private IVBWebInterceptRequestCallback mOnWebInterceptListener;
    /**
     * Defaults to false, which makes isUrlNeedIntercept reject everything until
     * setIsLocalPackage(true) is called.
     */
    private boolean isLocalPackage;

    public SysWebViewClient(Handler msgHandler, boolean is_out_web, boolean isReopenWithCurActivity, boolean needUrlFilter) {
        isOutWeb = is_out_web;
        mHandler = msgHandler;
        this.isReopenWithCurActivity = isReopenWithCurActivity;
        this.needUrlFilter = needUrlFilter;
    }


    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler,
                                   SslError error) {
        // The callback gets the first chance, and default handling runs only when no callback is
        // set or it returns false; returning true leaves the SslErrorHandler entirely to the
        // callback.
        if (mWebViewClientCallback == null || mWebViewClientCallback != null && !mWebViewClientCallback.onReceivedSslError(view,handler,error)) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Appends a script element loading a fixed remote Embed.js to the finished page body; this
        // only runs while isOutWeb is true.
        if (isOutWeb) {
            WebUtils.loadJavaScript(view, "javascript:" + "var newscript = document.createElement(\"script\"); " + "newscript.src = \"" + "https://qzs.qq.com/tencentwap/js/QQVideo/Embed.js\";" + " document.body.appendChild(newscript);");
            VBWebViewLog.i(TAG, "This is out web, injected javascript file Embed.js");
        }
        // what 1 carries the finished URL in obj.
        Message msg = mHandler.obtainMessage(1);
        msg.obj = url;
        msg.sendToTarget();
        VBWebViewLog.i(TAG, "onPageFinished:" + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // JsInjector is notified before the default handling, as the new page begins.
        JsInjector.getInstance().onPageStarted(view);
        super.onPageStarted(view, url, favicon);
        // what 2 carries the starting URL in obj.
        Message msg = mHandler.obtainMessage(2);
        msg.obj = url;
        msg.sendToTarget();
        VBWebViewLog.i(TAG, "onPageStarted:" + url);

    }


    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // what 3 carries the legacy error code in arg1 and the failing URL in obj.
        Message msg = mHandler.obtainMessage(3);
        msg.arg1 = errorCode;
        msg.obj = failingUrl;
        msg.sendToTarget();
        VBWebViewLog.i(TAG, "onReceivedError-errCode:" + errorCode + "  description:" + description + "  failingUrl:" + failingUrl);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        // what 16 carries the HTTP status, such as 404, in arg1, or AD_PAGE_ERROR_UNKNOWN when no
        // response is given; obj stays null when the request has no URL.
        Message msg = mHandler.obtainMessage(16);
        if(errorResponse != null) {
            msg.arg1 = errorResponse.getStatusCode();
        } else {
            msg.arg1 = WebViewCommonConstants.AD_PAGE_ERROR_UNKNOWN;
        }

        if (request != null && request.getUrl() != null) {
            msg.obj = request.getUrl().toString();
        }
        msg.sendToTarget();
        // The log line needs the reason phrase, so it is skipped without a response.
        if (errorResponse != null) {
            VBWebViewLog.i(TAG, "onReceivedHttpError-errCode:" + msg.arg1 + "  description:" + errorResponse.getReasonPhrase() + "  failingUrl:" + msg.obj);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // WebViewClient's default for this overload delegates to the String overload below, so its
        // callback check and Handler routing still apply. For filtered sub-frame requests the
        // result is false whenever checkUrlValid rejects the URL.
        if (!needUrlFilter || request.isForMainFrame()) {
            return super.shouldOverrideUrlLoading(view, request);
        }
        return WebUtils.checkUrlValid(request.getUrl()) && super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        VBWebViewLog.i(TAG, "shouldOverrideUrlLoading url:" + url);
        //用于拦截跳转，实现按需跳转
        if (mWebViewClientCallback != null && !mWebViewClientCallback.shouldInterruptDefaultOverrideUrlLoading(url)) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        //如果@needUrlFilter == true, 且url指向不存在的本地文件，则拦截默认行为
        if(needUrlFilter && WebUtils.isNotExistLocalFile(url)) {
            return true;
        }
        // Because true is returned below, this WebView never loads the URL itself, and the Handler
        // owner must act on the what code.
        Message msg = mHandler.obtainMessage();
        msg.obj = url;

        //非http链接（如 <a href = "myapp://xxxxx" >点击跳转本地app</a>）交给外部打开
        if (UriUtils.isHttpUrl(url)) {
            // http links get what 12 or 4 depending on isReopenWithCurActivity, and any other
            // scheme gets 10.
            if (isReopenWithCurActivity) {
                msg.what = 12;
            } else {
                msg.what = 4;
            }
        } else {
            msg.what = 10;
        }
        msg.sendToTarget();
        return true;
    }

    public void setOutWeb(boolean isOutWeb) {
        this.isOutWeb = isOutWeb;
    }


    @Override
    @RequiresApi(api = 21)
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Every request is logged with method, URL and headers, and logRequest also logs script
        // and stylesheet paths.
        VBWebViewLog.d(TAG, "shouldInterceptRequest request:" + getRequestInfo(request));
        logRequest(request);
        Uri uri = request.getUrl();
        // Only a non-null response from SimpleWebResourceInterceptor short-circuits the listener
        // and direct-fetch paths.
        InterceptReponseData data = SimpleWebResourceInterceptor.intercept(uri, getCurLoadUrl());
        if (data != null && data.getResourceResponse() != null) {
            return data.getResourceResponse();
        } else {
            return getResponseByInterceptListener(view, request, uri);
        }
    }

    /**
     * For requests accepted by isUrlNeedIntercept, a listener that claims the URI serves it,
     * otherwise the resource is fetched directly; for all other requests only the listener can
     * serve it. A null return lets WebView load the resource itself, and that also happens when
     * either source throws.
     */
    public WebResourceResponse getResponseByInterceptListener(WebView view, WebResourceRequest request, Uri uri) {
        if (isUrlNeedIntercept(request)) {
            if (mOnWebInterceptListener != null && mOnWebInterceptListener.shouldIntercept(uri)) {
                try {
                    return mOnWebInterceptListener.onWebInterceptRequest(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    VBWebViewLog.e(TAG, "shouldInterceptRequest", e);
                }
            } else {
                VBWebViewLog.i(TAG, "shouldInterceptRequest url:" + uri.toString());
                try {
                    return requestWebResourceResponse(uri, view);
                } catch (Exception e) {
                    e.printStackTrace();
                    VBWebViewLog.e(TAG, "shouldInterceptRequest", e);
                    return null;
                }
            }
        } else {
            if (mOnWebInterceptListener != null && mOnWebInterceptListener.shouldIntercept(uri)) {
                try {
                    return mOnWebInterceptListener.onWebInterceptRequest(request);
                } catch (Exception e) {
                    e.printStackTrace();
                    VBWebViewLog.e(TAG, "shouldInterceptRequest", e);
                }
            }
        }
        return null;
    }

    @NonNull
    private String getCurLoadUrl() {
        // Defaults to empty when no provider is set; whatever the provider returns is passed
        // through unchanged.
        String curLoadUrl = "";
        if(null != mUrlProvider) {
            curLoadUrl = mUrlProvider.getCurLoadUrl();
        }
        return curLoadUrl;
    }

    /**
     * Runs a blocking GET carrying the WebView's cookies and user agent, and hands the unread body
     * stream to WebView. I/O failures propagate to getResponseByInterceptListener, which turns
     * them into null.
     */
    private WebResourceResponse requestWebResourceResponse(Uri uri, WebView webView) throws IOException {

        VBWebViewLog.i(TAG, "shouldInterceptRequest url:" + uri.toString());
        HttpRequestBase request = createRequest(uri, webView);
        HttpParams hparams = new BasicHttpParams();
        // Connection setup is bounded by 3000 ms and each socket read by 5000 ms.
        HttpConnectionParams.setConnectionTimeout(hparams, HTTP_TIMEOUT_CONNECTION);
        HttpConnectionParams.setSoTimeout(hparams, HTTP_TIMEOUT_SOCKET);
        HttpClient httpClient = new DefaultHttpClient(hparams);
        HttpResponse response = httpClient.execute(request);
        InputStream input = response.getEntity().getContent();
        // Each Set-Cookie value is stored under the request URL so later WebView loads see it; a
        // cookie that fails is skipped without stopping the rest.
        Header[] headers = response.getHeaders("Set-Cookie");
        if(headers != null) {
            for (Header header: headers) {
                try {
                    CookieManager.getInstance().setCookie(uri.toString(), header.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        String contentTypeValue;
        String mimeType = "";
        String encoding = null;
        // For example, "text/html; charset=UTF-8" splits on ';' into "text/html" and
        // "charset=UTF-8", and the part after '=' gives encoding UTF-8. Without a Content-Type the
        // MIME type stays empty and the encoding null, and only the second segment is read for a
        // charset.
        Header contentType = response.getEntity().getContentType();
        if (contentType != null) {
            contentTypeValue = contentType.getValue();
            String[] split = contentTypeValue.split(";");
            if (split.length > 0) {
                mimeType = split[0].trim();
            }
            if (split.length > 1) {
                String[] split2 = split[1].trim().split("=");

                if (split2.length > 1) {
                    encoding = split2[1];
                }
            }
        }
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, input);
        return resourceResponse;
    }

    private HttpRequestBase createRequest(Uri uri, WebView webView) {

        HttpRequestBase request = new HttpGet(uri.toString());

        // A new client is built for every request, so the WebView's cookies for this URL are
        // forwarded explicitly.
        request.addHeader("Cookie", CookieManager.getInstance().getCookie(uri.toString()));

        if (webView != null && webView.getSettings() != null) {
            request.addHeader("User-Agent", webView.getSettings().getUserAgentString());
        }

        return request;
    }

    /**
     * Accepts only in local-package mode, for a GET with a non-file scheme and a host ending in
     * QQ_COM_SUFFIX; a POST, a file URL or another host yields false. Below API 21 the URI is
     * never read, so the result is false there.
     */
    private boolean isUrlNeedIntercept(WebResourceRequest request) {
        if (!isLocalPackage) {
            return false;
        }
        if (request == null) {
            return false;
        }
        // 只拦截GET请求
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) && !"GET".equals(request.getMethod())) {
            return false;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            uri = request.getUrl();
        }
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        // The scheme is lowercased first so that "FILE" is rejected too.
        if (TextUtils.equals(uri.getScheme().toLowerCase(), "file")) {
            return false;
        }
        String host = uri.getHost();
        if (host == null) {
            return false;
        }
        if (host.endsWith(QQ_COM_SUFFIX)) {
            return true;
        }
        return false;

    }

    public void setIsLocalPackage(boolean isLocalPackage){
        this.isLocalPackage = isLocalPackage;
    }


    /**
     * Only paths ending in .js or .css are logged; a missing URI or empty path logs nothing.
     */
    private void logRequest(WebResourceRequest request) {
        if (request == null) {
            return;
        }
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            uri = request.getUrl();
        }
        if (uri == null) {
            return;
        }
        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        if (path.endsWith(".js") || path.endsWith(".css")) {
            VBWebViewLog.i(TAG, "resource url: " + uri.getHost() + "/" + path);
        }
    }

    public void setWebViewClientCallback(IVBWebViewClientCallback mWebViewClientCallback) {
        this.mWebViewClientCallback = mWebViewClientCallback;
    }
    /**
     * The listener's shouldIntercept decides, per URI, whether onWebInterceptRequest supplies the
     * response.
     */
    public void setOnWebInterceptListener(IVBWebInterceptRequestCallback onWebInterceptListener) {
        mOnWebInterceptListener = onWebInterceptListener;
    }
    @TargetApi(Build.VERSION_CODES.O)
    @Override
    public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        boolean handleByInner = false;
        boolean didCrash = detail.didCrash();
        // A message reporting true goes out first. For a crash, returning true tells WebView the
        // app handled it, and the default is skipped; a non-crash exit falls through, so the
        // Handler gets a second message.
        if (VBWebViewEnvWrapper.needTryCatchKernelCrash()) {//需要兜底内核崩溃时由内部处理
            VBWebViewLog.i(TAG, "WebView onRenderProcessGone didCrash=" + didCrash + " detail=" + detail.toString());
            handleByInner = true;
            sendProcessGoneMessage(handleByInner,didCrash);
            if (didCrash) return true;
        }
        // The default result is both reported and returned; WebViewClient's default returns false.
        boolean result = super.onRenderProcessGone(view, detail);
        sendProcessGoneMessage(result,didCrash);
        return result;
    }

    /**
     * what 17 carries both flags in a Bundle under the REND_PROCESS_GONE keys, and nothing is sent
     * without a Handler.
     */
    @TargetApi(Build.VERSION_CODES.O)
    private void sendProcessGoneMessage(boolean handleByInner,boolean didCrash) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (mHandler != null) {
            Message msg = mHandler.obtainMessage();
            Bundle extras = new Bundle();
            extras.putBoolean(WebViewCommonConstants.REND_PROCESS_GONE_RESULT, handleByInner);
            extras.putBoolean(WebViewCommonConstants.REND_PROCESS_GONE_IS_CRASH, didCrash);
            msg.setData(extras);
            msg.what = 17;
            msg.sendToTarget();
        }
    }
    /**
     * Joins method, URL and header map with spaces for the debug log.
     */
    private String getRequestInfo(WebResourceRequest request) {
        //format:  GET https://www.example.com/assets/a.css {Accept=*/*}
        return request.getMethod() + " " + request.getUrl() + " " + request.getRequestHeaders();
    }

    /**
     * Must be set before requests arrive for SimpleWebResourceInterceptor to receive the current
     * page URL.
     */
    public void setUrlProvider(@NonNull IWebViewUrlProvider IWebViewUrlProvider) {
        this.mUrlProvider = IWebViewUrlProvider;
    }
}
