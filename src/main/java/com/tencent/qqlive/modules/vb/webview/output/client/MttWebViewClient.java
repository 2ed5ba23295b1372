/*
 * Adapts X5 SDK WebView client events for a host that listens on a Handler. Page start, page
 * finish, errors and URL navigations are posted as Message codes that carry the URL. An optional
 * IVBWebViewClientCallback gets first say over SSL errors and navigation. Resource requests pass
 * first through SimpleWebResourceInterceptor and then through an optional
 * IVBWebInterceptRequestCallback. For GET requests to .qq.com hosts, on non-X5 kernels with the
 * local-package flag set, a built-in Apache HttpClient fetch can also answer and copies cookies
 * into CookieManager. The Handler must be non-null before any page loads, since every lifecycle
 * callback posts to it; the setters may be called at any time.
 */
package com.tencent.qqlive.modules.vb.webview.output.client;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.qqlive.modules.vb.webview.offline.impl.internal.IWebViewUrlProvider;
import com.tencent.qqlive.modules.vb.webview.output.UriUtils;
import com.tencent.qqlive.modules.vb.webview.output.VBWebViewLog;
import com.tencent.qqlive.modules.vb.webview.output.WebUtils;
import com.tencent.qqlive.modules.vb.webview.output.WebViewCommonConstants;
import com.tencent.qqlive.modules.vb.webview.output.client.intercept.InterceptReponseData;
import com.tencent.qqlive.modules.vb.webview.output.client.intercept.SimpleWebResourceInterceptor;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebInterceptRequestCallback;
import com.tencent.qqlive.modules.vb.webview.output.clientcallback.IVBWebViewClientCallback;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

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
public class MttWebViewClient extends WebViewClient {
    private static final String TAG = "MttWebViewClient";
    /**
     * Target of every posted Message. It is dereferenced without a null check in all page
     * callbacks, so it must be supplied through the constructor.
     */
    private Handler mHandler = null;

    /**
     * Chooses the Message code for HTTP navigations in shouldOverrideUrlLoading(String): 12 when
     * true, 4 when false.
     */
    private boolean isReopenWithCurActivity = true;
    /**
     * When true, onPageFinished appends an external script tag to the finished page. It can be
     * changed later through setOutWeb.
     */
    private boolean isOutWeb = false;
    /**
     * Asked per URI in getResponseByInterceptListener. When it claims a URI, its response (or
     * null) is returned and the built-in HTTP fetch is skipped.
     */
    private IVBWebInterceptRequestCallback mOnWebInterceptListener = null;

    /**
     * Optional. When null, SSL errors get base handling and every string navigation is taken over
     * by this class.
     */
    private IVBWebViewClientCallback mWebViewClientCallback;

    /**
     * 是否过滤子帧url及不存在的本地文件
     */
    private boolean needUrlFilter = true;

    /**
     * Supplies the current page URL handed to SimpleWebResourceInterceptor; without it, an empty
     * string is passed.
     */
    private IWebViewUrlProvider mUrlProvider;

    /**
     * Milliseconds allowed to open the connection for the built-in fetch in
     * requestWebResourceResponse.
     */
    public static final int HTTP_TIMEOUT_CONNECTION = 3000;
    /**
     * Milliseconds allowed between reads of the fetched response.
     */
    public static final int HTTP_TIMEOUT_SOCKET = 5000;

    /**
     * The leading dot means a bare "qq.com" host does not match in isUrlNeedIntercept, while
     * "v.qq.com" does.
     */
    public static final String QQ_COM_SUFFIX = ".qq.com";

    public MttWebViewClient(Handler handler, boolean isOutWeb, boolean isReopenWithCurActivity,
                            boolean needUrlFilter) {
        this.isOutWeb = isOutWeb;
        mHandler = handler;
        this.isReopenWithCurActivity = isReopenWithCurActivity;
        this.needUrlFilter = needUrlFilter;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // A callback returning true has dealt with the error itself through the handler; otherwise
        // the base class default applies.
        if (mWebViewClientCallback == null || !mWebViewClientCallback.onReceivedSslError(view, handler, error)) {
            super.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

        if (isOutWeb) {  //外网H5
            String jsCode = "javascript:";
            jsCode += "var newscript = document.createElement(\"script\"); " +
                    "newscript.src = \"https://qzs.qq.com/tencentwap/js/QQVideo/Embed.js\"; " +
                    "document.body.appendChild(newscript);";
            // The script element is appended to document.body, so the page needs a body when
            // loading finishes.
            WebUtils.loadJavaScript(view, jsCode);
            VBWebViewLog.i(TAG, "This is out web, injected javascript file Embed.js");
        }
        // Posted after the optional injection, with what 1 and the finished URL in obj.
        Message msg = mHandler.obtainMessage(1);
        msg.obj = url;
        msg.sendToTarget();
        VBWebViewLog.i(TAG, "onPageFinished:" + url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // The report injector is notified before the base class, so it sees the page start first.
        JsInjector.getInstance().onPageStarted(view);

        super.onPageStarted(view, url, favicon);
        // Posted with what 2 and the starting URL in obj.
        Message msg = mHandler.obtainMessage(2);
        msg.obj = url;
        msg.sendToTarget();
        VBWebViewLog.i(TAG, "onPageStarted:" + url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Posted with what 3, the WebView error code in arg1 and the failing URL in obj.
        Message msg = mHandler.obtainMessage(3);
        msg.arg1 = errorCode;
        msg.obj = failingUrl;
        msg.sendToTarget();
        VBWebViewLog.i(TAG, "onReceivedError"
                + "-errCode:" + errorCode + "  description:" + description + "  failingUrl:" + failingUrl);
    }

    @Override
    @TargetApi(23)
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        super.onReceivedHttpError(view, request, response);
        // Posted with what 16. arg1 holds the HTTP status, or AD_PAGE_ERROR_UNKNOWN when no
        // response is given. obj stays null when the request or its URL is missing.
        Message msg = mHandler.obtainMessage(16);
        if (response != null) {
            msg.arg1 = response.getStatusCode();
        } else {
            msg.arg1 = WebViewCommonConstants.AD_PAGE_ERROR_UNKNOWN;
        }

        if (request != null && request.getUrl() != null) {
            msg.obj = request.getUrl().toString();
        }
        msg.sendToTarget();
        // The log line needs the reason phrase, so it is skipped when there is no response,
        // although the message was still sent.
        if (response != null) {
            VBWebViewLog.i(TAG, "onReceivedHttpError"
                    + "-errCode:" + msg.arg1 + "  description:" + response.getReasonPhrase() + "  failingUrl:" + msg.obj);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest webResourceRequest) {
        // 非主帧的请求需先校验url
        if (needUrlFilter) {
            // Sub-frame requests are overridden only when the URL passes WebUtils.checkUrlValid
            // and the base class also asks to override. Main-frame requests and the unfiltered
            // case go straight to the base class.
            if (!webResourceRequest.isForMainFrame()) {
                return WebUtils.checkUrlValid(webResourceRequest.getUrl()) && super.shouldOverrideUrlLoading(view, webResourceRequest);
            } else {
                return super.shouldOverrideUrlLoading(view, webResourceRequest);
            }
        } else {
            return super.shouldOverrideUrlLoading(view, webResourceRequest);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        VBWebViewLog.i(TAG, "shouldOverrideUrlLoading:" + url);

        // This class takes over the navigation when no callback is set or the callback answers
        // true. Only a false answer lets the base class decide.
        if (mWebViewClientCallback == null || mWebViewClientCallback.shouldInterruptDefaultOverrideUrlLoading(url)) {
            // A URL naming a local file that does not exist is swallowed: returning true stops the
            // WebView from loading it, and no message is posted.
            if (needUrlFilter && WebUtils.isNotExistLocalFile(url)) {
                return true;
            }

            Message msg = mHandler.obtainMessage();
            msg.obj = url;

            if (UriUtils.isHttpUrl(url)) {

                if (isReopenWithCurActivity) {
                    msg.what = 12;
                } else {
                    //重新启动一个activity
                    msg.what = 4;
                }

            } else {
                msg.what = 10;
            }

            msg.sendToTarget();

            // Always true here, so the WebView never loads the URL itself and the Handler decides
            // what to open.
            return true;
        } else {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    public void setOutWeb(boolean bool) {
        isOutWeb = bool;
    }


    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        VBWebViewLog.d(TAG, "shouldInterceptRequest request:" + getRequestInfo(webResourceRequest));
        logRequest(webResourceRequest);
        Uri uri = webResourceRequest.getUrl();

        // 首先由简单拦截器进行拦截
        InterceptReponseData reponseData = SimpleWebResourceInterceptor.intercept(uri, getCurLoadUrl());
        if (reponseData != null && reponseData.getResourceResponse() != null) {
            return createFrom(reponseData.getResourceResponse());
        }
        // 由内部接口去拦截
        return getResponseByInterceptListener(webView, webResourceRequest, uri);
    }

    /**
     * Returns null to let the WebView load the resource itself. That happens when nothing claims
     * the request, or when the fetch or the listener throws. For qualifying requests (see
     * isUrlNeedIntercept), the listener wins when it claims the URI; otherwise the built-in HTTP
     * fetch is used. For all other requests, only the listener can supply a response.
     */
    public WebResourceResponse getResponseByInterceptListener(WebView webView, WebResourceRequest webResourceRequest, Uri uri) {

        if (isUrlNeedIntercept(webView, webResourceRequest)) {
            //首先看是否有客户端对应的拦截接口
            if (mOnWebInterceptListener != null && mOnWebInterceptListener.shouldIntercept(uri)) {
                WebResourceResponse customizedResp = null;
                try {
                    customizedResp = mOnWebInterceptListener.onWebInterceptRequest(webResourceRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                    VBWebViewLog.e(TAG, "shouldInterceptRequest", e);
                }

                // A listener failure leaves customizedResp null, which falls back to normal
                // loading.
                return customizedResp;
            } else { //自带的的拦截功能，使用http请求
                WebResourceResponse webResourceResponse = null;
                try {
                    webResourceResponse = requestWebResourceResponse(uri, webView);
                } catch (Exception e) {
                    e.printStackTrace();
                    VBWebViewLog.e(TAG, "shouldInterceptRequest", e);
                    return null;
                }
                return webResourceResponse;
            }
        } else {
            //客户端对应的拦截接口
            if (mOnWebInterceptListener != null && mOnWebInterceptListener.shouldIntercept(uri)) {
                WebResourceResponse customizedResp = null;
                try {
                    customizedResp = mOnWebInterceptListener.onWebInterceptRequest(webResourceRequest);
                } catch (Exception e) {
                    e.printStackTrace();
                    VBWebViewLog.e(TAG, "shouldInterceptRequest", e);
                }

                return customizedResp;
            }
        }
        return null;
    }

    /**
     * Copies MIME type, encoding, body stream and headers into the X5 SDK response type; status
     * code and reason phrase are not carried over.
     */
    private WebResourceResponse createFrom(android.webkit.WebResourceResponse resp) {
        if (resp == null) {
            return null;
        }
        WebResourceResponse sysResp = new WebResourceResponse(resp.getMimeType(), resp.getEncoding(), resp.getData());
        if (resp.getResponseHeaders() != null) {
            sysResp.setResponseHeaders(resp.getResponseHeaders());
        }

        return sysResp;
    }

    @NonNull
    private String getCurLoadUrl() {
        String curLoadUrl = "";
        if (mUrlProvider != null) {
            curLoadUrl = mUrlProvider.getCurLoadUrl();
        }
        return curLoadUrl;
    }

    private WebResourceResponse requestWebResourceResponse(Uri uri, WebView webView) throws IOException {
        VBWebViewLog.i(TAG, "shouldInterceptRequest url:" + uri.toString());

        // The request carries the WebView's cookies and, when available, its user agent, so the
        // server sees the same session as a normal load.
        HttpRequestBase request = createRequest(uri, webView);
        HttpParams httpParams = new BasicHttpParams();
        HttpConnectionParams.setConnectionTimeout(httpParams, HTTP_TIMEOUT_CONNECTION);
        HttpConnectionParams.setSoTimeout(httpParams, HTTP_TIMEOUT_SOCKET);
        // A new client is created per request with the timeouts above. The response body stream is
        // handed to the WebView unread, and the WebView consumes it later.
        HttpClient client = new DefaultHttpClient(httpParams);
        HttpResponse response = client.execute(request);
        InputStream inputStream = response.getEntity().getContent();
        // Each Set-Cookie value is stored against the request URL, so later WebView loads send it.
        // A failure on one header is printed, and the remaining headers are still stored.
        Header[] cookies = response.getHeaders("Set-Cookie");
        if (cookies != null) {
            for (Header header : cookies) {
                try {
                    CookieManager.getInstance().setCookie(uri.toString(), header.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Header contentTypeHeader = response.getEntity().getContentType();
        String mimeType = "";
        String encoding = null;
        if (contentTypeHeader != null) {
            //text/plain; charset=UTF-8
            //application/octet-stream
            String[] typeAndCharset = contentTypeHeader.getValue().split(";");
            if (typeAndCharset.length > 0) {
                mimeType = typeAndCharset[0].trim();
            }

            if (typeAndCharset.length > 1) {
                String[] charset = typeAndCharset[1].trim().split("=");
                if (charset.length > 1) {
                    encoding = charset[1];
                }
            }
        }
        // Only MIME type, encoding and body are passed on; the HTTP status and the other response
        // headers are not.
        return new WebResourceResponse(mimeType, encoding, inputStream);
    }

    private HttpRequestBase createRequest(Uri uri, WebView webView) {
        HttpRequestBase requestBase = new HttpGet(uri.toString());
        requestBase.addHeader("Cookie", CookieManager.getInstance().getCookie(uri.toString()));
        // User-Agent is added only when both the WebView and its settings are present.
        if (webView != null && webView.getSettings() != null) {
            requestBase.addHeader("User-Agent", webView.getSettings().getUserAgentString());
        }
        return requestBase;
    }

    private boolean isUrlNeedIntercept(WebView webView, WebResourceRequest webResourceRequest) {
        // X5内核上，不由我们提供资源拦截功能
        if (webView != null && webView.getX5WebViewExtension() != null) {
            return false;
        }

        // Built-in interception stays off until setIsLocalPackage(true) is called.
        if (!isLocalPackage || webResourceRequest == null) {
            return false;
        }

        // Only GET qualifies because createRequest always issues an HttpGet.
        if (!"GET".equals(webResourceRequest.getMethod())) {
            return false;
        }

        String host = getUrlHost(webResourceRequest.getUrl());
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        return host.endsWith(QQ_COM_SUFFIX);
    }

    private String getUrlHost(Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return "";
        }

        // The scheme is lower-cased first, so "FILE:" is treated like "file:". A null URI or
        // scheme also yields an empty host.
        if (TextUtils.equals(uri.getScheme().toLowerCase(), "file")) {
            return "";
        }

        return uri.getHost();
    }

    private boolean isLocalPackage;

    public void setIsLocalPackage(boolean isLocalPackage) {
        this.isLocalPackage = isLocalPackage;
    }

    private void logRequest(WebResourceRequest webResourceRequest) {
        if (webResourceRequest == null) {
            return;
        }

        Uri uri = webResourceRequest.getUrl();
        if (uri == null) {
            return;
        }

        String path = uri.getPath();
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Only script and stylesheet requests are logged at info level; every request is already
        // logged at debug level in shouldInterceptRequest.
        if (path.endsWith(".js") || path.endsWith(".css")) {
            VBWebViewLog.i(TAG, "resource url: " + uri.getHost() + "/" + path);
        }
    }

    private String getRequestInfo(WebResourceRequest webResourceRequest) {
        return webResourceRequest.getMethod() + " " + webResourceRequest.getUrl() + " " + webResourceRequest.getRequestHeaders();
    }

    public void setWebViewClientCallback(IVBWebViewClientCallback callback) {
        this.mWebViewClientCallback = callback;
    }

    public void setOnWebInterceptListener(IVBWebInterceptRequestCallback onWebInterceptListener) {
        this.mOnWebInterceptListener = onWebInterceptListener;
    }

    public void setUrlProvider(@NonNull IWebViewUrlProvider provider) {
        this.mUrlProvider = provider;
    }
}
