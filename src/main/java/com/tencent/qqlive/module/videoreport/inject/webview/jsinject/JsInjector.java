/*
 * Turns two web view callbacks into one exposure per load: onPageStarted marks the view as pending
 * in a synchronized weak map, and onProgressChanged clears that mark and exposes the view once
 * progress reaches 100. The weak keys let a discarded web view drop out without an explicit clear.
 */
package com.tencent.qqlive.module.videoreport.inject.webview.jsinject;

import android.view.View;

import com.tencent.qqlive.module.videoreport.VideoReportCollectBridge;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Web views report their page load here: once a started page has fully loaded, the web view's
 * marked elements are exposed, once per page load.
 */
public class JsInjector {

    private static final int PROGRESS_LOADED = 100;

    private static final JsInjector sInstance = new JsInjector();

    private final Map<Object, Boolean> mPendingPages = Collections.synchronizedMap(new WeakHashMap<>());

    public static JsInjector getInstance() {
        return sInstance;
    }

    public void onPageStarted(Object webView) {
        if (webView != null) {
            mPendingPages.put(webView, Boolean.TRUE);
        }
    }

    public void onProgressChanged(Object webView, int newProgress) {
        // remove is non-null only for a pending view, so a second 100% callback, or one with no
        // earlier start, exposes nothing; an object that is not a View is never exposed and stays
        // marked.
        if (webView instanceof View && newProgress >= PROGRESS_LOADED && mPendingPages.remove(webView) != null) {
            VideoReportCollectBridge.expose((View) webView);
        }
    }
}
