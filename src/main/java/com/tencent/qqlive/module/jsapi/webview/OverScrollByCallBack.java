/*
 * Mirrors the parameters of View.overScrollBy; the returned boolean keeps that method's meaning of
 * whether scrolling was clamped.
 */
package com.tencent.qqlive.module.jsapi.webview;

/**
 * Told of each overScrollBy of the web view, before the view's own handling.
 */
public interface OverScrollByCallBack {
    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent);
}
