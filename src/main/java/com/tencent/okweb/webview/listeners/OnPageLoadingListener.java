/*
 * Two callbacks with no arguments, one at load start and one at completion.
 */
package com.tencent.okweb.webview.listeners;

/**
 * Told when a web view starts and finishes loading a page.
 */
public interface OnPageLoadingListener {
    void onLoadingPageStart();

    void onLoadingPageComplete();
}
