/*
 * Receives the module name, function name and string parameters of each bridge call.
 */
package com.tencent.okweb.webview.js;

import java.util.Map;

/**
 * Sees every JS bridge call of a web view after the JS modules got it.
 */
public interface IJsBridgeListener {
    void onJsBridge(String moduleName, String funcName, Map<String, String> params);
}
