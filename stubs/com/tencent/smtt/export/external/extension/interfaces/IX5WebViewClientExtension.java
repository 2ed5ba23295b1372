// Stand-in for the X5 web view SDK (com.tencent.smtt, Tencent Browsing Service), not served by any registry:
// the X5 engine is not rebuilt; these classes carry the system WebView's callbacks under the X5 names.
package com.tencent.smtt.export.external.extension.interfaces;

import android.view.MotionEvent;
import android.view.View;

/** Receives the touch and scroll events of an X5 WebView, which it answers through the view's super_ methods. */
public interface IX5WebViewClientExtension {

    boolean onInterceptTouchEvent(MotionEvent event, View view);

    boolean onTouchEvent(MotionEvent event, View view);

    boolean dispatchTouchEvent(MotionEvent event, View view);

    void computeScroll(View view);

    void onScrollChanged(int scrollX, int scrollY, int oldX, int oldY, View view);

    void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY, View view);

    boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX, int scrollRangeY,
            int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent, View view);
}
