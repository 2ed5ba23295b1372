/*
 * A single callback that carries the page title string.
 */
package com.tencent.okweb.webview.listeners;

/**
 * Told when the page in a web view gets its title.
 */
public interface ChromeClientListener {
    void onReceivedTitle(String title);
}
