/*
 * Forwards every X5 touch, scroll and over-scroll hook of ProxyWebViewClientExtension to the
 * matching tbs_ method of one CustomMttWebView. Arguments pass through unchanged, and the web
 * view's result is returned.
 */
package com.tencent.qqlive.module.jsapi.webview;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.proxy.ProxyWebViewClientExtension;

/**
 * Hands the X5 kernel's touch and scroll events of a CustomMttWebView to its tbs_ methods.
 */
public class X5WebViewEventHandler extends ProxyWebViewClientExtension {

    /**
     * Fixed at construction; the handler serves exactly this web view.
     */
    private final CustomMttWebView mWebView;

    public X5WebViewEventHandler(CustomMttWebView webView) {
        mWebView = webView;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        // Whether a touch is intercepted or consumed is decided entirely by the web view's tbs_
        // methods.
        return mWebView.tbs_onInterceptTouchEvent(event, view);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return mWebView.tbs_onTouchEvent(event, view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return mWebView.tbs_dispatchTouchEvent(event, view);
    }

    @Override
    public void computeScroll(View view) {
        // The kernel's View argument is passed on as is to each tbs_ method.
        mWebView.tbs_computeScroll(view);
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY, View view) {
        mWebView.tbs_onScrollChanged(scrollX, scrollY, oldX, oldY, view);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        mWebView.tbs_onOverScrolled(scrollX, scrollY, clampedX, clampedY, view);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        // The over-scroll result, clamped or not, comes straight from the web view.
        return mWebView.tbs_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent, view);
    }
}
