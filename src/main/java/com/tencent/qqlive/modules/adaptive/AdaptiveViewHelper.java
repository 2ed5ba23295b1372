/*
 * Tracks the page's display size across layout passes of one view and notifies a listener when it
 * changes. The owning view must forward its onLayout arguments. The helper compares
 * AdaptiveUIUtils.getPageDisplayMetrics with the last values seen and posts the callback to the
 * view's queue. Because the view is held weakly, the helper does nothing once the view is
 * collected.
 */
package com.tencent.qqlive.modules.adaptive;

import android.util.DisplayMetrics;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * 适配大屏或折叠屏手机的方案
 **/
public class AdaptiveViewHelper {
    private WeakReference<View> mViewWeakReference;

    /**
     * Both start at 0, so the first layout with valid metrics always counts as a change.
     */
    private int mPageWidth;
    private int mPageHeight;
    private SizeChangeListener mSizeChangeListener;

    public AdaptiveViewHelper(View view) {
        mViewWeakReference = new WeakReference<>(view);
    }

    public void setSizeChangeListener(SizeChangeListener listener) {
        mSizeChangeListener = listener;
    }

    public SizeChangeListener getSizeChangeListener() {
        return mSizeChangeListener;
    }

    /**
     * 在View的onLayout回调中调用
     */
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        final int viewWidth = right - left;
        final int viewHeight = bottom - top;

        View innerView = mViewWeakReference.get();
        if (innerView == null) {
            return;
        }
        DisplayMetrics displayMetrics = AdaptiveUIUtils.getPageDisplayMetrics(innerView);
        if (displayMetrics == null) {
            return;
        }
        int pageWidth = displayMetrics.widthPixels;
        int pageHeight = displayMetrics.heightPixels;

        boolean isWidthChange = mPageWidth != pageWidth;
        boolean isHeightChange = mPageHeight != pageHeight;
        if (isWidthChange || isHeightChange || changed) {
            mPageWidth = pageWidth;
            mPageHeight = pageHeight;

            if (mSizeChangeListener != null) {
                // The flags describe page-size changes, while the sizes passed are the view's own
                // bounds. A layout with changed true but the same page size still fires, with both
                // flags false.
                final boolean fixedWidthChanged = isWidthChange;
                final boolean fixedHeightChanged = isHeightChange;

                // Posting runs the listener after the current layout pass instead of inside it.
                innerView.post(new Runnable() {
                    @Override
                    public void run() {
                        mSizeChangeListener.onSizeChange(fixedWidthChanged, viewWidth, fixedHeightChanged, viewHeight);
                    }
                });
            }
        }
    }

    public interface SizeChangeListener {
        void onSizeChange(boolean widthChanged, int viewWidth, boolean heightChanged, int viewHeight);
    }
}
