/*
 * Hosts pages in the X5 WebView with extra hooks. The constructors attach an X5WebViewEventHandler
 * built around this view and strip three JavaScript interfaces. The public tbs_ methods each run
 * the matching super_ default while feeding touch and scroll data to optional listeners. Touch
 * events store the last finger position that getTouchPoint returns, overscroll requests reach the
 * OverScrollByCallBack before the default runs, and scroll changes are reported as deltas after
 * it. In debug mode drawChild overlays which core is rendering.
 */
package com.tencent.qqlive.module.jsapi.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.tencent.qqlive.module.jsapi.utils.JSApiUtils;
import com.tencent.qqlive.module.videoreport.inject.webview.dtwebview.DtX5WebView;
import com.tencent.smtt.sdk.WebView;

/**
 * description: 内置X5提供的WebView
 */
public class CustomMttWebView extends DtX5WebView {

    private static final String TAG = "MttWebView";
    /**
     * Optional; receives scroll deltas from tbs_onScrollChanged, and null means no notification.
     */
    private OnScrollChangedCallback mOnScrollChangedCallback;
    /**
     * Optional; told of every tbs_overScrollBy request before the default handling runs.
     */
    private OverScrollByCallBack mScrollByCallBack;
    /**
     * Single observer; a later addOnTouchListener call replaces the earlier one.
     */
    private View.OnTouchListener mOnTouchListener = null;
    /**
     * Last touch coordinates, truncated to int, in this view's own coordinates; both stay 0 until
     * the first touch event arrives.
     */
    private int touchX;
    private int touchY;

    public CustomMttWebView(Context context) {
        super(context);
        // Every constructor installs the event-handler extension and then strips the interfaces,
        // so all three creation paths end in the same state.
        setWebViewClientExtension(new X5WebViewEventHandler(this));
        removeSearchBox();
    }

    public CustomMttWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClientExtension(new X5WebViewEventHandler(this));
        removeSearchBox();
    }

    public CustomMttWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWebViewClientExtension(new X5WebViewEventHandler(this));
        removeSearchBox();
    }

    /**
     * 删除系统默认注入的searchBoxJavaBridge_、accessibility、accessibilityTraversal接口，避免被网页调用。
     */
    private void removeSearchBox() {
        // Removals run in order; an exception skips the rest but is only printed, so construction
        // still finishes.
        try {
            this.removeJavascriptInterface("searchBoxJavaBridge_");
            this.removeJavascriptInterface("accessibility");
            this.removeJavascriptInterface("accessibilityTraversal");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean drawChild(Canvas canvas, View child, long drawingTime) {
        // Debug only: the child is drawn first so the label lands on top of the page.
        if (JSApiUtils.isDebug) {
            boolean result = super.drawChild(canvas, child, drawingTime);
            canvas.save();
            Paint paint = new Paint();
            // ARGB color with alpha 0x7f, a half-transparent red; the save/restore pair keeps
            // these draw calls from changing canvas state for the next child.
            paint.setColor(0x7fff0000);
            paint.setTextSize(24f);
            paint.setAntiAlias(true);
            String showMsg;
            // A non-null X5 extension means the X5 core is active, so its core and SDK versions
            // are shown; otherwise the label names the system core.
            if (this.getX5WebViewExtension() != null) {
                showMsg = "MttInfo: X5 Core:" + WebView.getTbsCoreVersion(getContext()) + " SDK:"
                        + WebView.getTbsSDKVersion(getContext());
            } else {
                showMsg = "MttInfo: Sys Core";
            }
            canvas.drawText(showMsg, 10, 50, paint);
            canvas.restore();
            return result;
        } else {
            return super.drawChild(canvas, child, drawingTime);
        }
    }

    /*************** WebView增强回调 **************/

    /**
     * 回调：onInterceptTouchEvent
     *
     * @param event event
     * @param view  view
     * @return true事件中断, false 事件继续传递
     */
    public boolean tbs_onInterceptTouchEvent(MotionEvent event, View view) {
        return super.super_onInterceptTouchEvent(event);
    }

    /**
     * 回调：onTouchEvent
     *
     * @param event event
     * @param view  view
     * @return true事件中断, false 事件继续传递
     */
    public boolean tbs_onTouchEvent(MotionEvent event, View view) {

        // The listener sees the event first, but its return value is ignored, so recording and
        // default handling always follow.
        if (null != mOnTouchListener) {
            mOnTouchListener.onTouch(this, event);
        }

        // Stored on every event (down, move, up), so getTouchPoint gives the latest position, not
        // only the tap-down point.
        touchX = (int) event.getX();
        touchY = (int) event.getY();

        // 调用父类方法则调用webview默认的onTouch逻辑
        return super.super_onTouchEvent(event);
    }

    /**
     * 回调：computeScroll
     *
     * @param view view
     */
    public void tbs_computeScroll(View view) {
        super_computeScroll();
    }

    /**
     * 回调：onOverScrolled
     *
     * @param scrollX       scrollX
     * @param scrollY       scrollY
     * @param clampedX      clampedX
     * @param clampedY      clampedY
     * @param customWebView customWebView
     */
    public void tbs_onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View customWebView) {
        // 调用父类方法则调用webview默认的onOverScrolled逻辑
        super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    /**
     * 回调：overScrollBy，先通知mScrollByCallBack，再调用webview默认的overScrollBy逻辑
     */
    public boolean tbs_overScrollBy(int deltaX, int deltaY,
                                    int scrollX, int scrollY,
                                    int scrollRangeX, int scrollRangeY,
                                    int maxOverScrollX, int maxOverScrollY,
                                    boolean isTouchEvent, View customWebView) {
        // Notification only: the callback cannot change the deltas or the returned value.
        if (null != mScrollByCallBack) {
            mScrollByCallBack.overScrollBy(deltaX, deltaY,
                    scrollX, scrollY,
                    scrollRangeX, scrollRangeY,
                    maxOverScrollX, maxOverScrollY,
                    isTouchEvent);
        }
        return super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    /**
     * 回调：onScrollChanged
     *
     * @param scrollX scrollX
     * @param scrollY scrollY
     * @param lastX   lastX
     * @param lastY   lastY
     * @param view    view
     */
    public void tbs_onScrollChanged(int scrollX, int scrollY, int lastX, int lastY, View view) {
        // The default runs first, so the callback sees the view already at its new scroll
        // position.
        super_onScrollChanged(scrollX, scrollY, lastX, lastY);
        if (null != mOnScrollChangedCallback) {
            // Reports deltas, not positions: moving from y=100 to y=130 gives onScroll(0, 30), and
            // scrolling back up gives negative values.
            mOnScrollChangedCallback.onScroll(scrollX - lastX, scrollY - lastY);
        }
    }

    /**
     * 回调：dispatchTouchEvent
     *
     * @param event event
     * @param view  view
     * @return true事件中断, false 事件继续传递
     */
    public boolean tbs_dispatchTouchEvent(MotionEvent event, View view) {
        return super.super_dispatchTouchEvent(event);
    }

    /*************** Actively override API **************/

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
        // A new Point on each call, so callers can change it without touching the stored values.
        return new Point(touchX, touchY);
    }

    /**
     * 监听scroll 事件
     */
    public void setOnScrollChangedCallback(
            OnScrollChangedCallback onScrollChangedCallback) {
        mOnScrollChangedCallback = onScrollChangedCallback;
    }

    public void setScrollByCallBack(OverScrollByCallBack scrollByCallBack) {
        mScrollByCallBack = scrollByCallBack;
    }
}
