/*
 * Implements IWebViewFeature over one CustomWebView, forwarding navigation, visibility and
 * teardown calls to it. Script requests flow from callJSFunction or publishEventToH5 into
 * loadJavaScript, which picks either evaluateJavascript, posted onto a UI queue, or loadUrl. Core
 * checks look at the inner view from getWebView() and treat it as X5 only when it is an X5 WebView
 * with a live extension; setX5VideoParams depends on that check. The mCanJSRunInvisible flag, set
 * through setJSRunInvisible, decides which queue later scripts are posted on.
 */
package com.tencent.qqlive.module.jsapi.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.tencent.qqlive.module.jsapi.JSAPILog;
import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.smtt.sdk.WebView;

public class WebViewFeatureImpl implements IWebViewFeature {

    public static final String TAG = "WebViewFeatureImpl";

    /**
     * Bound to the main looper; used only when invisible execution is enabled and JS has been
     * injected.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());
    /**
     * Wrapped view; its getWebView() yields either an X5 or a system WebView, and the core checks
     * below branch on that.
     */
    public final CustomWebView mCustomWebView;
    /**
     * 设置可以在webview不可见时执行js
     */
    private boolean mCanJSRunInvisible;

    public WebViewFeatureImpl(CustomWebView customWebView) {
        mCustomWebView = customWebView;
    }

    /**
     * 设置js可以不可见执行
     */
    public void setJSRunInvisible(boolean runInvisible) {
        mCanJSRunInvisible = runInvisible;
    }

    @Override
    public String getUrl() {
        if (mCustomWebView == null) return "";
        return mCustomWebView.getUrl();
    }

    /**
     * reload current webview url
     */
    @Override
    public void reload() {
        if (mCustomWebView == null) return;
        mCustomWebView.reload();
    }

    /**
     * 加载JS
     */
    @Override
    public void loadJavaScript(String jsContent) {
        if (mCustomWebView == null) return;
        if (TextUtils.isEmpty(jsContent)) return;
        // On this path scripts go through evaluateJavascript; otherwise they are loaded as a URL,
        // so the text must then be a javascript: URL, as callJSFunction builds.
        if (JSApiUtils.hasKitKat()) {
            evaluateJavascript(jsContent);
        } else {
            mCustomWebView.loadUrl(jsContent);
        }
    }

    /**
     * 加载evaluateJavascript js
     */
    @SuppressLint("NewApi")
    private void evaluateJavascript(final String jsContent) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mCustomWebView.evaluateJavascript(jsContent, null, null);
            }
        };
        // View.post waits until the view is attached to a window, while the main-looper handler
        // does not depend on the view; the handler is used only when the flag is set and JS has
        // been injected.
        if (mCanJSRunInvisible && mCustomWebView.hasJSInjected()) {
            mUiHandler.post(runnable);
        } else {
            mCustomWebView.post(runnable);
        }
    }

    @Override
    public void publishEventToH5(String eventName) {
        if (mCustomWebView == null) return;
        String jsContent = JSApiUtils.getJsEventHandleString(eventName);
        JSAPILog.d(TAG, jsContent);

        // Exceptions while loading are logged, so a failed event does not reach the caller.
        try {
            loadJavaScript(jsContent);
        } catch (Exception e) {
            JSAPILog.e(TAG, e);
        }
    }

    /**
     * call js function
     *
     * @param functionName function name
     * @param content      param
     */
    @Override
    public void callJSFunction(String functionName, String content) {
        if (mCustomWebView == null) return;
        JSAPILog.i(TAG, "callJSFunction " + functionName + " param: " + content);
        // Content is URI-encoded, and single quotes, which Uri.encode keeps, become %27 so the
        // literal cannot close early. Example: function cb with content it's a gives
        // javascript:try{cb('it%27s%20a');}catch(e){}. A null content becomes the text null.
        // Errors thrown by the function are swallowed in the page.
        String args = "javascript:try{" + functionName + "('"
                + String.valueOf(Uri.encode(content)).replace("'", "%27") + "');}catch(e){}";
        loadJavaScript(args);
    }

    @Override
    public Context getContext() {
        if (mCustomWebView == null) return null;
        return mCustomWebView.getContext();
    }

    @Override
    public boolean isTbsCore() {
        // True only when the inner view is an X5 WebView whose X5 extension is non-null; a system
        // WebView, or an X5 view without the extension, gives false.
        View target = mCustomWebView.getWebView();
        boolean isTbs = false;
        if (target instanceof WebView) {
            if (((WebView) target).getX5WebViewExtension() != null) {
                isTbs = true;
            }
        }
        return isTbs;
    }

    @Override
    public int getTbsCoreVersion() {
        if (mCustomWebView == null) return 0;
        View target = mCustomWebView.getWebView();
        // Stays 0 unless the X5 core is active.
        int tbsCoreVersion = 0;
        if (target instanceof WebView) {
            if (((WebView) target).getX5WebViewExtension() != null) {
                tbsCoreVersion = WebView.getTbsCoreVersion(getContext());
            }
        }
        return tbsCoreVersion;
    }

    /**
     * 设置MTT内核视频参数，用于配置mtt视频的能力属性
     *
     * @param key   key
     * @param value Object value(boolean, string, float, integer)
     */
    @Override
    public boolean setX5VideoParams(String key, Object value) {
        // Only the X5 core takes video params; otherwise nothing is sent and false is returned.
        if (!isTbsCore()) {
            return false;
        }
        View target = mCustomWebView.getWebView();
        if (target instanceof WebView) {
            Bundle bundle = new Bundle();
            // Only Boolean, String, Integer and Float are accepted; a Double such as 1.5 (rather
            // than 1.5f) or a Long reaches the else branch and returns false.
            if (value instanceof Boolean) {
                bundle.putBoolean(key, (boolean) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (int) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (float) value);
            } else {
                JSAPILog.e(TAG, "type not support");
                return false;
            }

            // Sent as a single-entry Bundle through the misc method setVideoParams; true means the
            // call returned without throwing, and failures are logged and give false.
            try {
                ((WebView) target).getX5WebViewExtension().invokeMiscMethod("setVideoParams", bundle);
                JSAPILog.i(TAG, "app call X5 invokeMiscMethod");
                return true;
            } catch (Exception e) {
                JSAPILog.e(TAG, e);
            }
        }
        return false;
    }


    /**
     * 注册jsInterface
     *
     * @param interfaceName 和html中内容一致
     */
    @Override
    public void addJavascriptInterface(Object module, String interfaceName) {
        if (mCustomWebView == null) return;
        View target = mCustomWebView.getWebView();
        // Registration goes to whichever WebView type is inside; any other view type is skipped
        // without notice.
        if (target instanceof WebView)
            ((WebView) target).addJavascriptInterface(module, interfaceName);
        else if (target instanceof android.webkit.WebView)
            ((android.webkit.WebView)target).addJavascriptInterface(module, interfaceName);
    }

    @Override
    public void show() {
        if (mCustomWebView == null) return;
        mCustomWebView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidden() {
        if (mCustomWebView == null) return;
        mCustomWebView.setVisibility(View.GONE);
    }

    @Override
    public void closeH5() {
        if (mCustomWebView == null) return;
        // Child views are removed before the WebView is destroyed.
        mCustomWebView.removeAllViews();
        mCustomWebView.destroy();
    }

    @Override
    public void goBack() {
        if (mCustomWebView == null) return;
        mCustomWebView.goBack();
    }

    @Override
    public boolean canGoBack() {
        if (mCustomWebView == null) return false;
        return mCustomWebView.canGoBack();
    }
}
