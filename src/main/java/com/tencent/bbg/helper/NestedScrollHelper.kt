/*
 * Decides, while a parent view is intercepting touches, whether that parent may take over the
 * gesture, based on which axis the finger has moved farther along. The host calls
 * onInterceptTouchEvent from its own intercept method. The helper records the first pointer on
 * down and measures scaled, weighted distance on move. It then calls
 * requestDisallowInterceptTouchEvent on the parent. activePointerId, downX and downY are shared
 * across calls and hold meaning only between a down and the next up or cancel.
 */
package com.tencent.bbg.helper

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.tencent.bbg.logger.Logger
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * 作用：用于监听嵌套滚动事件，处理嵌套滑动冲突
 */
class NestedScrollHelper(private val view: View, private val delegate: Delegate) {

    companion object {
        private const val TAG = "NestedScrollHelper"
        /**
         * Marks that no gesture is being tracked, so move events return false before any
         * coordinates are read.
         */
        private const val INVALID_POINTER = -1
        private const val DEFAULT_POINT_INDEX = 0

        const val DEFAULT_WEIGHT = 1.0F
        const val DEFAULT_SCALE = 1.0F
    }

    /**
     * 作用：滑动方向枚举定义
     */
    enum class Direction(val value: Int) {

        NONE(-1),

        HORIZONTAL(0),

        VERTICAL(1),
    }

    /**
     * System drag threshold in pixels; it is compared against the scaled distances, not the raw
     * ones.
     */
    private val touchSlop: Int = ViewConfiguration.get(view.context).scaledTouchSlop

    // 记录handle本次触发的pointerId
    private var activePointerId: Int = INVALID_POINTER

    // 记录按下的x、y坐标
    private var downX: Int = 0
    /**
     * Down coordinates are rounded to whole pixels, so move deltas are integers before scaling.
     */
    private var downY: Int = 0

    /**
     * 作用：获取或设置x轴滑动优先级权重
     */
    var weightX: Float = DEFAULT_WEIGHT

    /**
     * 作用：获取或设置y轴滑动优先级权重
     */
    var weightY: Float = DEFAULT_WEIGHT

    /**
     * 作用：获取或设置x轴手势识别缩放系数
     */
    var scaleX: Float = DEFAULT_SCALE

    /**
     * 作用：获取或设置y轴手势识别缩放系数
     */
    var scaleY: Float = DEFAULT_SCALE

    /**
     * 作用：获取或设置滑动方向
     */
    var direction: Direction = Direction.NONE

    /**
     * 作用：分发过程中，派发x、y坐标协助子view进行处理嵌套滑动事件冲突
     */
    fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // With NONE, no pointer is tracked and the parent is never asked anything, so the
        // delegate's answer passes straight through.
        if (Direction.NONE == direction) {
            return delegate.actualOnInterceptTouchEvent(ev)
        }
        var pointerIndex: Int
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Only the gesture's first pointer is tracked; later fingers arrive as
                // pointer-down actions and do not reset it.
                activePointerId = ev.getPointerId(DEFAULT_POINT_INDEX)
                if (activePointerId == INVALID_POINTER) {
                    return false
                }

                pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    return false
                }

                downX = ev.getX(pointerIndex).roundToInt()
                downY = ev.getY(pointerIndex).roundToInt()
            }

            MotionEvent.ACTION_MOVE -> {
                if (activePointerId == INVALID_POINTER) {
                    return false
                }

                pointerIndex = ev.findPointerIndex(activePointerId)

                if (pointerIndex < 0) {
                    return false
                }

                val x = ev.getX(pointerIndex).roundToInt()
                val y = ev.getY(pointerIndex).roundToInt()

                // Example with scales and weights at 1 and slop 16: a move of 30px across and 10px
                // down gives differX 30 > 16 and 30 >= 10, so horizontal dominates.
                val differX = abs(x - downX) * scaleX
                val differY = abs(y - downY) * scaleY

                // Nothing is requested until a scaled distance passes the slop, so small jitter
                // leaves the parent's behavior as it was.
                if (differX > touchSlop || differY > touchSlop) {
                    // Ties go to horizontal because of >=; weights bias which axis wins without
                    // changing the slop check.
                    if (differX * weightX >= differY * weightY) {
                        // True when the dominant axis matches direction keeps the gesture for this
                        // view; false lets the parent intercept again.
                        view.parent.requestDisallowInterceptTouchEvent(Direction.HORIZONTAL == direction)
                    } else {
                        view.parent.requestDisallowInterceptTouchEvent(Direction.VERTICAL == direction)
                    }
                    Logger.d(TAG, "onInterceptTouchEvent direction=${direction.name}")
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                activePointerId = INVALID_POINTER
            }
        }
        return delegate.actualOnInterceptTouchEvent(ev)
    }

    /**
     * Supplies the host's real intercept result, which is returned after tracking except where the
     * helper returns false early.
     */
    interface Delegate {
        fun actualOnInterceptTouchEvent(ev: MotionEvent): Boolean
    }
}
