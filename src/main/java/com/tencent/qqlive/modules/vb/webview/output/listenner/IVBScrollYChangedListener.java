/*
 * Receives the WebView's current vertical scroll offset whenever it changes.
 */
package com.tencent.qqlive.modules.vb.webview.output.listenner;

/**
 * 监听x5内核WebView的滚动距离，供业务方进行自定义开发
 */

public interface IVBScrollYChangedListener {
    void onScrollYChanged(int scrollY);
}
