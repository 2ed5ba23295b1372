/*
 * Single callback taking horizontal and vertical deltas as ints.
 */
package com.tencent.qqlive.module.jsapi.webview;

/**
 * Told how far the web view's content scrolled, as the change since the last position.
 */
public interface OnScrollChangedCallback {
    void onScroll(int dx, int dy);
}
