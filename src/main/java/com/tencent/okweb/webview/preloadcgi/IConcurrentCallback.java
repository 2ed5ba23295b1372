/*
 * Result callback for a preload CGI request, receiving either JSON text or an error code.
 */
package com.tencent.okweb.webview.preloadcgi;

public interface IConcurrentCallback {
    void onReceive(String result);

    void onError(int errorCode);
}
