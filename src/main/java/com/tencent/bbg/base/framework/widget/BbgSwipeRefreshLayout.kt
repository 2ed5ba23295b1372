/*
 * Intercepts touch events only for vertical drags, so that horizontally scrolling children keep
 * their gestures. On DOWN it records the first pointer's position and clears the direction. The
 * first MOVE that goes past the touch slop fixes the direction for the rest of the gesture by
 * comparing the weighted horizontal and vertical distances. UP and CANCEL drop the pointer id but
 * keep the direction. Only a VERTICAL gesture lets the base class decide whether to intercept;
 * otherwise DOWN is still passed to super so the base class sees the gesture start, and false is
 * returned.
 */
package com.tencent.bbg.base.framework.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.tencent.bbg.logger.Logger

import kotlin.math.abs

/**
 * SwipeRefreshLayout，有子 RecyclerView，添加了水平滑动的box2D场景里 RecyclerView 水平滚动不了的问题，
 * 使用此方式，这里在拦截事件时，判断是上下滑动还是左右滑动，从而可以只拦截上下滑动的事件，左右滑动则低传给 RecyclerView
 */
class BbgSwipeRefreshLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    companion object {
        private const val TAG = "BbgSwipeRefreshLayout"

        private const val INVALID_POINTER = -1
        private const val DEFAULT_POINT_INDEX = 0

        private const val DEFAULT_WEIGHT = 1.0f
    }

    private val touchSlop: Int
    private var downX: Float = 0.0f
    private var downY: Float = 0.0f

    private val weightX: Float = DEFAULT_WEIGHT
    /**
     * With both weights at 1, the direction test reduces to diffX >= diffY, so an exact tie counts
     * as horizontal.
     */
    private var weightY: Int = DEFAULT_WEIGHT.toInt()

    private var activePointerId = INVALID_POINTER
    /**
     * Set at most once per gesture by the first MOVE past the slop, and cleared only by the next
     * DOWN.
     */
    private var direction: Direction = Direction.NONE

    init {
        touchSlop = ViewConfiguration.get(getContext()).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                direction = Direction.NONE

                // Only the first pointer of the gesture is tracked; pointers added later are never
                // followed.
                activePointerId = ev.getPointerId(DEFAULT_POINT_INDEX)
                if (activePointerId == MotionEvent.INVALID_POINTER_ID) {
                    return false
                }

                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    return false
                }

                downX = ev.getX(pointerIndex)
                downY = ev.getY(pointerIndex)
            }
            MotionEvent.ACTION_MOVE -> {
                // A MOVE that arrives after UP or CANCEL, or without a valid DOWN, returns false
                // here and never reaches super.
                if (activePointerId == INVALID_POINTER) {
                    return false
                }

                val pointerIndex = ev.findPointerIndex(activePointerId)
                if (pointerIndex < 0) {
                    return false
                }

                val moveY = ev.getY(pointerIndex)
                val moveX = ev.getX(pointerIndex)
                val diffX: Float = abs(moveX - downX)
                val diffY: Float = abs(moveY - downY)
                // Example with touchSlop 8 and a DOWN at (100,100): a MOVE to (110,105) gives 10 >
                // 8 and 10 >= 5, so HORIZONTAL; a MOVE to (103,120) gives 20 > 8 and 3 < 20, so
                // VERTICAL.
                if (direction == Direction.NONE && (diffX > touchSlop || diffY > touchSlop)) {
                    // 新建方向
                    direction = if (diffX * weightX >= diffY * weightY) {
                        Direction.HORIZONTAL
                    } else {
                        Direction.VERTICAL
                    }
                    Logger.d(TAG, "onInterceptTouchEvent direction=${direction}")
                }
            }
            // The direction is kept, so the closing CANCEL or UP of a vertical gesture is still
            // routed to super below.
            MotionEvent.ACTION_CANCEL -> {
                //Cancel 改为重置 pointerId + 未重置方向
                activePointerId = INVALID_POINTER
            }
            MotionEvent.ACTION_UP -> {
                // Up 状态重置 pointerId，方向保持不变
                activePointerId = INVALID_POINTER
            }
        }
        // 只有在处于垂直方向时才将控制权交给父布局拦截判断
        return if (direction == Direction.VERTICAL) {
            super.onInterceptTouchEvent(ev)
        } else {
            // DOWN is always forwarded to super here because the direction is still NONE at that
            // point, yet the result is discarded and false is returned.
            if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
                super.onInterceptTouchEvent(ev)
            }
            false
        }
    }


    /**
     * NONE means the finger has not yet moved past the touch slop in the current gesture.
     */
    enum class Direction {
        NONE, HORIZONTAL, VERTICAL
    }
}
