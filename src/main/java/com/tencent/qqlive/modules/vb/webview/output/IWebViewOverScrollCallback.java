/*
 * Single callback that receives the full set of overScrollBy arguments: deltas, current scroll,
 * scroll ranges, maximum overscroll and the touch flag.
 */
package com.tencent.qqlive.modules.vb.webview.output;

/**
 * WebView OverScroll 主动触发回调
 *
 */
public interface IWebViewOverScrollCallback {

    void onWebViewOverScrollBy(int deltaX, int deltaY, int scrollX, int scrollY,
                               int scrollRangeX, int scrollRangeY,
                               int maxOverScrollX, int maxOverScrollY,
                               boolean isTouchEvent);
}
