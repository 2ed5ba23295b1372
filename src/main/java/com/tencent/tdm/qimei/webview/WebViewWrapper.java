/*
 * Creates a web view of a class named by string and drives it entirely by reflection. Each call
 * first checks the held instance, so after release, or when the created instance is null, the
 * methods do nothing or return null. getWebSettings hands the settings object to
 * WebSettingsWrapper, and evaluateJs resolves its callback type at run time before invoking.
 */
package com.tencent.tdm.qimei.webview;

import android.content.Context;

import com.tencent.tdm.qimei.reflect.ReflectHelper;

public class WebViewWrapper {
    /**
     * Names the class used as the second parameter type of evaluateJavascript, not the web view
     * class itself.
     */
    public final String webViewClassName = "com.tencent.tdm.smtt.sdk.ValueCallback";
    public Object webView;

    public WebViewWrapper(Context context) {
        this.webView = ReflectHelper.newInstance("com.tencent.tdm.smtt.sdk.WebView", new Class[]{Context.class}, new Object[]{context});
    }

    public final void invokeStringMethod(String methodName, String argument) {
        Object view = this.webView;
        if (view == null) {
            return;
        }
        ReflectHelper.invokeMethod("com.tencent.tdm.smtt.sdk.WebView", methodName, view, new Class[]{String.class}, new Object[]{argument});
    }

    /**
     * Only drops the reference; call destroyWebView first, since afterwards the destroy call is
     * skipped.
     */
    public void release() {
        this.webView = null;
    }

    public final void invokeVoidMethod(String methodName) {
        Object view = this.webView;
        if (view == null) {
            return;
        }
        ReflectHelper.invokeMethod("com.tencent.tdm.smtt.sdk.WebView", methodName, view, new Class[0], new Object[0]);
    }

    /**
     * Returns whatever the no-argument method returns, or null when no web view is held.
     */
    public final Object invokeMethodForResult(String methodName) {
        Object view = this.webView;
        if (view == null) {
            return null;
        }
        return ReflectHelper.invokeMethod("com.tencent.tdm.smtt.sdk.WebView", methodName, view, new Class[0], new Object[0]);
    }

    public Object getWebView() {
        return this.webView;
    }

    public Object getX5Extension() {
        if (this.webView == null) {
            return null;
        }
        return invokeMethodForResult("getX5WebViewExtension");
    }

    public void removeJsInterface(String name) {
        invokeStringMethod("removeJavascriptInterface", name);
    }

    public void addJsInterface(Object jsObject, String name) {
        Object view = this.webView;
        if (view == null) {
            return;
        }
        ReflectHelper.invokeMethod("com.tencent.tdm.smtt.sdk.WebView", "addJavascriptInterface", view, new Class[]{Object.class, String.class}, new Object[]{jsObject, name});
    }

    public void destroyWebView() {
        invokeVoidMethod("destroy");
    }

    /**
     * The settings result is wrapped even when it is null, giving a wrapper whose setters do
     * nothing.
     */
    public WebSettingsWrapper getWebSettings() {
        if (this.webView == null) {
            return null;
        }
        return new WebSettingsWrapper(invokeMethodForResult("getSettings"));
    }

    public void loadUrl(String url) {
        invokeStringMethod("loadUrl", url);
    }

    public void clearHistory() {
        invokeVoidMethod("clearHistory");
    }

    public void evaluateJs(String script, Object resultCallback) {
        if (this.webView == null) {
            return;
        }
        // Looked up by name on each call; if the class cannot be loaded, the script is not run and
        // the callback is never invoked.
        Class<?> callbackClass = null;
        try {
            callbackClass = Class.forName(this.webViewClassName);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        if (callbackClass == null) {
            return;
        }
        ReflectHelper.invokeMethod("com.tencent.tdm.smtt.sdk.WebView", "evaluateJavascript", this.webView, new Class[]{String.class, callbackClass}, new Object[]{script, resultCallback});
    }
}
