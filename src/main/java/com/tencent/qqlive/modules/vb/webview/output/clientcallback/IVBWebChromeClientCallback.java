/*
 * Callbacks that business code supplies for JavaScript alert and prompt dialogs and for console
 * messages. Each comes in one version for the system android.webkit WebView and one for the
 * com.tencent.smtt WebView.
 */
package com.tencent.qqlive.modules.vb.webview.output.clientcallback;

import android.webkit.ConsoleMessage;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebView;

/**
 * WebView的WebChrome常见callback,供外界设置
 */
public interface IVBWebChromeClientCallback {
    boolean onSysJsAlert(android.webkit.WebView view, String url, String message, android.webkit.JsResult result);

    boolean onMttJsAlert(WebView view, String url, String message, JsResult result);

    boolean onSysJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, android.webkit.JsPromptResult result);

    boolean onMttJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result);

    /**
     * Both console-message hooks default to returning false, so implementers need to write only
     * the dialog methods.
     */
    default boolean onConsoleMessage(ConsoleMessage consoleMessage){
        return false;
    }

    default boolean onConsoleMessage(com.tencent.smtt.export.external.interfaces.ConsoleMessage consoleMessage){
        return false;
    }
}
