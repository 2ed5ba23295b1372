/*
 * Lets a view inside a scrollable parent decide whether that parent may take over a drag. The
 * choice depends on whether the drag's main axis matches `direction`. onInterceptTouchEvent saves
 * the first pointer's position on DOWN. On each MOVE past the touch slop it compares the scaled
 * and weighted distances on each axis and calls requestDisallowInterceptTouchEvent on the parent.
 * The return value comes from Delegate, except on the early exits in DOWN and MOVE. With direction
 * NONE nothing is tracked.
 */
package com.tencent.bbg.base.framework.helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.tencent.bbg.logger.Logger
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 嵌套滚动时使用该类
 * 当滑动方向与设定的direction一致时，请求父容器不拦截事件；
 * 否则允许父容器拦截
 */
class NestedScrollHelper(private val view: View, private val delegate: Delegate) {

    companion object {
        const val DEFAULT_WEIGHT = 1.0f
        const val DEFAULT_SCALE = 1.0f
        private const val TAG = "NestedScrollHelper"
        private const val INVALID_POINTER = -0x01
        private const val DEFAULT_POINT_INDEX = 0
    }

    /**
     * Distance in pixels that at least one scaled axis must exceed before the parent is told
     * anything.
     */
    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    private var activePointerId = INVALID_POINTER
    private var downX = 0
    private var downY = 0

    /**
     * Weights only tip the axis comparison, while scales multiply the raw distance before the slop
     * check.
     */
    var weightX = DEFAULT_WEIGHT
    var weightY = DEFAULT_WEIGHT
    var scaleX = DEFAULT_SCALE
    var scaleY = DEFAULT_SCALE
    var direction = Direction.NONE

    // <editor-fold defaultstate="collapsed" desc="对外接口">
    interface Delegate {
        fun actualOnInterceptTouchEvent(ev: MotionEvent): Boolean
    }

    enum class Direction(val value: Int) {
        NONE(-1),
        HORIZONTAL(0x00),
        VERTICAL(0x01)
    }
    // </editor-fold>

    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (direction == Direction.NONE) {
            return delegate.actualOnInterceptTouchEvent(ev)
        }
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only the first pointer of the gesture is tracked, and later pointers are
                // ignored.
                activePointerId = ev.getPointerId(0)
                if (activePointerId == INVALID_POINTER) {
                    return false
                }
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < DEFAULT_POINT_INDEX) {
                    return false
                }
                downX = ev.getX(pointerIndex).roundToInt()
                downY = ev.getY(pointerIndex).roundToInt()
            }
            MotionEvent.ACTION_MOVE -> {
                // A MOVE with no tracked pointer, such as one after UP or CANCEL, returns false
                // without asking the delegate.
                if (activePointerId == INVALID_POINTER) {
                    return false
                }
                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < DEFAULT_POINT_INDEX) {
                    return false
                }
                val y = ev.getY(pointerIndex).roundToInt()
                val x = ev.getX(pointerIndex).roundToInt()
                val dx = abs(x - downX) * scaleX
                val dy = abs(y - downY) * scaleY
                if (dx > touchSlop || dy > touchSlop) {
                    // Example: direction HORIZONTAL, weights and scales 1, slop 8, moved 30 px in
                    // x and 10 px in y: 30 > 8 and 30 >= 10, so the parent is disallowed. A mostly
                    // vertical drag passes false, and ties count as horizontal.
                    if (dx * weightX >= dy * weightY) {
                        view.parent.requestDisallowInterceptTouchEvent(direction == Direction.HORIZONTAL)
                    } else {
                        view.parent.requestDisallowInterceptTouchEvent(direction == Direction.VERTICAL)
                    }
                    Logger.d(TAG, "onInterceptTouchEvent direction=$direction")
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                activePointerId = INVALID_POINTER
            }
            MotionEvent.ACTION_UP -> {
                activePointerId = INVALID_POINTER
            }
        }
        return delegate.actualOnInterceptTouchEvent(ev)
    }
}
