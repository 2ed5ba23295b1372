package com.tencent.okweb.webview;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.okweb.debug.DebugSetting;
import com.tencent.okweb.framework.jsmodule.IJsModuleProvider;
import com.tencent.okweb.offline.IOfflinePackage;
import com.tencent.qqlive.module.videoreport.inject.webview.jsinject.JsInjector;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * 默认WebViewClient
 */
public class DefaultWebClient extends BaseWebViewClient{

    public DefaultWebClient(BaseWebView webView) {
        super(webView);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(webView, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load null or about: URLs by itself.
        if (url == null || url.startsWith("about:")) {
            return false;
        }
        if (url.startsWith("jsbridge://")) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                Map<String, String> params = new HashMap<>();
                Set<String> paramNames = uri.getQueryParameterNames();
                for (String name : paramNames) {
                    params.put(name, uri.getQueryParameter(name));
                }
                String moduleName = uri.getAuthority();
                String funcPath = uri.getPath();
                // A bridge URL with no function path is still consumed (true), but nothing is
                // dispatched.
                if (funcPath == null || funcPath.isEmpty()) {
                    return true;
                }
                String funcName = funcPath.substring(1, funcPath.length());

                // The provider and the view's listener both receive the same call, and either one
                // may be absent.
                if (mJsModuleProvider != null) {
                    mJsModuleProvider.callFunction(moduleName, funcName, params);
                }
                if (mWebView != null && mWebView.getJsBridgeListener() != null) {
                    mWebView.getJsBridgeListener().onJsBridge(moduleName, funcName, params);
                }
                return true;
            }
            return false;
        }

        if (url.startsWith("http://") || url.startsWith("https://")) {
            // Returning true after handing the URL to the offline package or the view stops the
            // WebView's own navigation, so the load happens only through these objects.
            if (!DebugSetting.sDisableOffline && mOfflinePackage != null) {
                mOfflinePackage.loadUrl(url);
                return true;
            }

            if (mWebView != null) {
                mWebView.loadUrl(url);
            }
            return true;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            // Starting an activity from a non-Activity context, such as the application context
            // the creator wraps, requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            view.getContext().startActivity(intent);
            return true;

        } catch (Throwable e) {
        }
        // If no app handles the scheme or the start throws, false lets the WebView try the URL
        // itself.
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebResourceResponse response;
        if (!DebugSetting.sDisableOffline && mOfflinePackage != null) {
            // A non-null response from the offline package is served as is, while null falls
            // through to the base client.
            response = mOfflinePackage.interceptRequest(request.getUrl().toString());
            if (response != null) {
                return response;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        JsInjector.getInstance().onPageStarted(view);
        super.onPageStarted(view, url, favicon);
    }
}
