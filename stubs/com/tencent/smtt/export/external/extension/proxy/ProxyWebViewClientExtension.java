// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.export.external.extension.proxy;

import android.view.MotionEvent;
import android.view.View;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewClientExtension;
import com.tencent.smtt.sdk.WebView;

/** Base of the client extensions: each event gets the X5 WebView's own handling unless a subclass takes it. */
public class ProxyWebViewClientExtension implements IX5WebViewClientExtension {

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event, View view) {
        return ((WebView) view).super_onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event, View view) {
        return ((WebView) view).super_onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event, View view) {
        return ((WebView) view).super_dispatchTouchEvent(event);
    }

    @Override
    public void computeScroll(View view) {
        ((WebView) view).super_computeScroll();
    }

    @Override
    public void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY, View view) {
        ((WebView) view).super_onScrollChanged(scrollX, scrollY, oldX, oldY);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view) {
        ((WebView) view).super_onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view) {
        return ((WebView) view).super_overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY,
                maxOverScrollX, maxOverScrollY, isTouchEvent);
    }
}
