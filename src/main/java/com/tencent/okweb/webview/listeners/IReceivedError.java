/*
 * The callback receives the error code, its description and the URL that failed.
 */
package com.tencent.okweb.webview.listeners;

/**
 * Told when a web view fails to load a page.
 */
public interface IReceivedError {
    void onReceivedErr(int errorCode, String description, String failingUrl);
}
