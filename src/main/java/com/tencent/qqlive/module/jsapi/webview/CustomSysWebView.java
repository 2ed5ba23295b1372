/*
 * Hosts pages in the system WebView and adds the same extras as the X5 variant, but by overriding
 * the standard View hooks directly. Each constructor strips three JavaScript interfaces. Touch
 * events are shown to an optional listener and stored as the last touch point. Overscroll requests
 * are reported before the default runs, and scroll changes are reported as deltas after it.
 */
package com.tencent.qqlive.module.jsapi.webview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.qqlive.module.videoreport.inject.webview.dtwebview.DtWebView;

public class CustomSysWebView extends DtWebView {

    private OnScrollChangedCallback mOnScrollChangedCallback;
    private OverScrollByCallBack mScrollByCallBack;
    /**
     * Single listener; a later addOnTouchListener call replaces it.
     */
    private OnTouchListener mOnTouchListener = null;
    /**
     * Last touch position from onTouchEvent, truncated to int; (0, 0) before any touch.
     */
    private int touchX;
    private int touchY;

    public CustomSysWebView(Context context) {
        super(context);
        removeSearchBox();
    }

    public CustomSysWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        removeSearchBox();
    }

    public CustomSysWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeSearchBox();
    }

    /**
     * 删除系统默认注入的searchBoxJavaBridge_、accessibility、accessibilityTraversal接口，避免被网页调用。
     */
    private void removeSearchBox() {
        // Removals run in order; an exception skips the remaining ones but is only printed, so
        // construction still completes.
        try {
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * add touch listener
     */
    public void addOnTouchListener(OnTouchListener onTouchListener) {
        mOnTouchListener = onTouchListener;
    }

    /**
     * 获取手指点击位置
     */
    public Point getTouchPoint() {
        return new Point(touchX, touchY);
    }

    /**
     * 监听scroll 事件
     */
    public void setOnScrollChangedCallback(OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public void setScrollByCallBack(OverScrollByCallBack scrollByCallBack) {
        mScrollByCallBack = scrollByCallBack;
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // The callback is told before the default overscroll runs and cannot alter its result.
        if (null != mScrollByCallBack) {
            mScrollByCallBack.overScrollBy(deltaX, deltaY,
                    scrollX, scrollY,
                    scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY,
                    isTouchEvent);
        }
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        // Default first, then deltas: moving from x=40 to x=10 gives the callback onScroll(-30,
        // 0).
        super.onScrollChanged(x, y, oldX, oldY);
        if (null != mOnScrollChangedCallback) {
            mOnScrollChangedCallback.onScroll(x - oldX, y - oldY);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The listener's return value is ignored; recording and default touch handling always run.
        if (null != mOnTouchListener) {
            mOnTouchListener.onTouch(this, event);
        }

        touchX = (int) event.getX();
        touchY = (int) event.getY();
        return super.onTouchEvent(event);
    }
}
