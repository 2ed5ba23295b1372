/*
 * Drives NestedRecyclerView.onInterceptTouchEvent directly with a synthetic down and move. A
 * FrameLayout parent records the last argument the list passes to
 * requestDisallowInterceptTouchEvent. The same 60-by-80 drag is tried twice: before any weight is
 * set, and with a horizontal weight of 2.
 */
package com.tencent.bbg.base.framework.widget

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.FrameLayout
import org.robolectric.RuntimeEnvironment
import com.tencent.bbg.base.framework.helper.NestedScrollHelper.Direction
import com.tencent.raft.raftframework.RAFT
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A horizontal nested list keeps a drag from its parent only when the weighted horizontal
 * distance wins; the weight set on the list decides a drag that is slightly more vertical.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NestedRecyclerViewTest {

    private class Parent(context: Application) : FrameLayout(context) {
        /**
         * Stays null until the list calls requestDisallowInterceptTouchEvent, so each assertion
         * also proves that a call was made.
         */
        var disallow: Boolean? = null
        override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            disallow = disallowIntercept
        }
    }

    private fun drag(list: NestedRecyclerView, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        // Both events start at (100,100) and the move lands 10 ms later at the offset, so dx and
        // dy are the whole drag.
        val down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0)
        val move = MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100f + dx, 100f + dy, 0)
        list.onInterceptTouchEvent(down)
        list.onInterceptTouchEvent(move)
        down.recycle()
        move.recycle()
    }

    @Test
    fun weightDecidesWhetherTheParentMayIntercept() {
        val context = RuntimeEnvironment.getApplication()
        RAFT.init(context)
        val parent = Parent(context)
        val list = NestedRecyclerView(context)
        parent.addView(list)
        list.setNestedScrollDirection(Direction.HORIZONTAL.value)

        drag(list, 60f, 80f)
        // Before a weight is set, the 60 horizontal against 80 vertical leaves the parent free to
        // intercept.
        assertEquals(false, parent.disallow)

        // With weight 2 the horizontal distance counts as 120 against 80, so the list now claims
        // the drag.
        list.setNestedScrollWeightX(2f)
        drag(list, 60f, 80f)
        assertEquals(true, parent.disallow)
    }
}
