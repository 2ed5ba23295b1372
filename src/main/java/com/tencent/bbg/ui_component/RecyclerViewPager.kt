/*
 * A RecyclerView that pages through items with a SnapHelper, reports the settled page to an
 * OnPageListener, and can step one page forward or back in code. The constructor attaches the snap
 * helper and registers the child-attach and scroll listeners, calling the overridable
 * getPagerHelper and addScrollListener before any subclass initializer runs. Page changes are
 * found by comparing getCurrentPosition with position on the first child attach and whenever
 * scrolling goes idle. Touch handling records gesture points for isDrag and keeps move events that
 * run mostly across the paging axis away from RecyclerView's own handling.
 */
package com.tencent.bbg.ui_component

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

open class RecyclerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Created on first access, which happens in the init block during construction, so an
     * overriding getPagerHelper cannot use the subclass's own fields.
     */
    private val snapHelper by lazy {
        getPagerHelper()
    }
    /**
     * One more than RecyclerView's minimum fling velocity. It is used both as a pixel nudge and as
     * a fling velocity, so SnapHelper.onFling, which ignores velocities at or below that minimum,
     * acts on it.
     */
    private val minScrollPageDistance = minFlingVelocity + 1
    private val touchSlop: Int
    private var isInit = false
    private var touchDownX = 0f
    private var touchDownY = 0f
    private var touchMoveX = 0f
    private var touchMoveY = 0f

    private var lastX = 0f
    private var lastY = 0f
    private var initialX = 0f
    private var initialY = 0f

    private var mLastPositionY = 0f
    /**
     * Last known page, starting at -1. This class only compares against it; subclasses or callers
     * assign it, and until they do, each check reports the current page again.
     */
    var position = -1
    var pageListener: OnPageListener? = null

    interface OnPageListener {
        fun onPageSelected(index: Int)
    }

    init {
        snapHelper.attachToRecyclerView(this)
        isNestedScrollingEnabled = false
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        addChildAttachListener()
        addScrollListener()
    }


    private fun addChildAttachListener() {
        addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {
                if (isInit) {
                    return
                }
                isInit = true
                setPageSelected()
            }

            override fun onChildViewDetachedFromWindow(view: View) {

            }
        })
    }

    open fun addScrollListener() {
        // 监听滑动和设置监听
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setPageSelected()
                }
            }
        })
    }

    /**
     * Reports getCurrentPosition only when it differs from position, and leaves position
     * unchanged.
     */
    private fun setPageSelected() {
        val current = getCurrentPosition()
        if (position != current) {
            pageListener?.onPageSelected(current)
        }
    }

    open fun getPagerHelper(): SnapHelper {
        return  PagerSnapHelper()
    }

    /**
     * Nudges toward the start by minScrollPageDistance, then flings with that same value as
     * velocity, so the snap helper picks a target in that direction and scrolls to it.
     */
    fun pageUpPage() {
        if (isHorizontal()) {
            scrollBy(-minScrollPageDistance, 0)
            snapHelper.onFling(-minScrollPageDistance, 0)
        } else {
            scrollBy(0, -minScrollPageDistance)
            snapHelper.onFling(0, -minScrollPageDistance)
        }
    }

    /**
     * Same as pageUpPage with positive values, moving toward the end.
     */
    fun pageNextPage() {
        if (isHorizontal()) {
            scrollBy(minScrollPageDistance, 0)
            snapHelper.onFling(minScrollPageDistance, 0)
        } else {
            scrollBy(0, minScrollPageDistance)
            snapHelper.onFling(0, minScrollPageDistance)
        }

    }

    open fun isHorizontal() = true

    open fun getCurrentPosition(): Int {
        // Asks the snap helper where it would settle with zero velocity, without scrolling; the
        // result may be RecyclerView.NO_POSITION when there are no items.
        return snapHelper.findTargetSnapPosition(layoutManager, 0, 0)
    }

    /**
     * True only when the finger moved toward the start by more than touchSlop: down at x 300 and
     * move at 250 with slop 16 gives 50, so true; a move to 350 gives -50, so false. Uses the
     * points recorded in onInterceptTouchEvent.
     */
    val isDrag: Boolean
        get() {
            return if (isHorizontal()) {
                touchDownX - touchMoveX > touchSlop
            } else {
                touchDownY - touchMoveY > touchSlop
            }
        }

    /**
     * Setting scrolls vertically by the change from the previous value: 0 to 30 scrolls 30, then
     * 45 scrolls 15. Each step is truncated to Int while the stored value keeps its fraction, so
     * the dropped fractions are never made up.
     */
    var mScrollY: Float
        get() = mLastPositionY
        set(moveY) {
            val dy = moveY - mLastPositionY
            mLastPositionY = moveY
            scrollBy(0, dy.toInt())
        }

    /**
     * Moves the baseline back to 0 without scrolling, so the next assignment scrolls by the full
     * new value.
     */
    fun resetMScrollY() {
        mLastPositionY = 0f
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownX = e.x
                // Set to the down point on down so a tap with no move does not carry the previous
                // gesture's move point into isDrag.
                touchMoveX = e.x
                touchDownY = e.y
                touchMoveY = e.y
            }
            // Once RecyclerView intercepts and starts dragging, later moves go to onTouchEvent
            // instead, so these fields hold the last move seen before interception.
            MotionEvent.ACTION_MOVE -> {
                touchMoveX = e.x
                touchMoveY = e.y
            }
        }

        return super.onInterceptTouchEvent(e)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        when (e?.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = e.x
                lastX = initialX
                initialY = e.y
                lastY = initialY
            }
            MotionEvent.ACTION_MOVE -> {
                val x = e.x
                val y = e.y
                val dx = x - lastX
                val dy = y - lastY
                // dx and dy cover this step, while totalDx and totalDy run from the down point, so
                // both the latest motion and the whole gesture must go across the axis before a
                // move is filtered.
                val totalDx = x - initialX
                val totalDy = y - initialY
                lastX = x
                lastY = y
                if (isHorizontal()) {
                    // 水平滑动的时候，如果检测到属于竖直滑动，过滤不响应
                    val flag =
                        Math.abs(dy) > Math.abs(dx) && Math.abs(totalDy) > Math.abs(totalDx) && Math.abs(
                            totalDy
                        ) > touchSlop
                    // Returning false keeps this move from RecyclerView's own scrolling: e.g. dx
                    // 2, dy 10, totalDx 5, totalDy 40 with slop 16 counts as vertical and is
                    // dropped.
                    if (flag) {
                        return false
                    }
                } else {
                    // 竖直滑动的时候，如果检测到属于水平滑动，过滤不响应
                    // 如果水平方向速度大于竖直方向，则属于水平方向滑动，过滤不响应
                    val flag =
                        Math.abs(dx) > Math.abs(dy) && Math.abs(totalDx) > Math.abs(totalDy) && Math.abs(
                            totalDx
                        ) > touchSlop
                    if (flag) {
                        return false
                    }
                }
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                // Only the per-step point is cleared; the next ACTION_DOWN resets both points
                // before they are read again.
                lastX = 0f
                lastY = 0f
            }
        }
        return super.onTouchEvent(e)
    }

    override fun removeViewAt(index: Int) {
        // Any exception from removal is caught and its stack trace printed, so the failure does
        // not reach the caller.
        try {
            super.removeViewAt(index)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as assigning pageListener directly; a later call replaces the earlier listener.
     */
    fun setPageSelectListener(listener: OnPageListener) {
        pageListener = listener
    }
}
