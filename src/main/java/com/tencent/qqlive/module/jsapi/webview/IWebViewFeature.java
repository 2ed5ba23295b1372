/*
 * Kernel-neutral web view handle covering scripting, navigation, visibility and X5 queries;
 * isTbsCore and getTbsCoreVersion tell which kernel is active, and setX5VideoParams returns a
 * boolean.
 */
package com.tencent.qqlive.module.jsapi.webview;

import android.content.Context;

/**
 * What the jsapi may do with the web view hosting the page, whichever kernel it runs on.
 */
public interface IWebViewFeature {

    String getUrl();
    void reload();
    void loadJavaScript(String jsContent);
    void publishEventToH5(String eventName);
    void callJSFunction(String functionName, String content);
    Context getContext();
    boolean isTbsCore();
    int getTbsCoreVersion();
    boolean setX5VideoParams(String key, Object value);
    void addJavascriptInterface(Object module, String interfaceName);
    void show();
    void hidden();
    void closeH5();
    void goBack();
    boolean canGoBack();
}
