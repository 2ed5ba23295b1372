/*
 * A horizontal banner pager built on RecyclerViewPager. It snaps the first visible item to the
 * start edge rather than the center, and it works out the current page from which items are fully
 * or partly visible. The base constructor calls getPagerHelper and addScrollListener before this
 * class's own initializers run, so both overrides apply from construction and cannot rely on
 * fields declared here. Page numbers reach pageListener in two ways: page 0 is posted once after
 * the first child attaches, and the scroll listener reports when scrolling goes idle on a page
 * other than the stored position. That listener also keeps position current, and
 * getCurrentPosition reads position to tell which way the user moved.
 */
package com.tencent.bbg.ui_component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

class GameBannerViewPager constructor (context: Context, attrs: AttributeSet? = null) : RecyclerViewPager(context, attrs) {

    /**
     * Set on the first child attach so page 0 is posted only once per view instance; it is never
     * reset, so later adapter changes post nothing.
     */
    private var mInit = false

    init {
        addOnChildAttachStateChangeListener(object: RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {
                if (!mInit) {
                    mInit = true
                    // The 50 ms delay lets the first layout pass finish before listeners hear
                    // about page 0. This runs alongside the base class's own first-attach
                    // listener, which may report a page straight away.
                    postDelayed({
                        pageListener?.onPageSelected(0)
                    },50)
                }

            }

            override fun onChildViewDetachedFromWindow(view: View) {
            }
        })
    }

    override fun addScrollListener() {
        addOnScrollListener(object: RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // On idle, the settled page is reported only if it differs from the stored
                    // one, and then it is stored, so the same page is not reported twice in a row.
                    val current = getCurrentPosition()
                    if (position != current) {
                        pageListener?.onPageSelected(current)
                    }
                    position = current
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any callback with no horizontal movement, such as the zero-delta one
                // RecyclerView sends after a layout pass, resyncs position without notifying the
                // listener.
                if (dx == 0) {
                    position = getCurrentPosition()
                }
            }
        })
    }

    /**
     * Replaces the base PagerSnapHelper with start-edge snapping; it is called lazily during base
     * construction, so it must not use this class's fields.
     */
    override fun getPagerHelper(): SnapHelper {
        return StartLinearSnapHelper()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Combines the last fully visible item, the first even partly visible item and the previously
     * stored position to pick the page; any other layout manager falls back to the snap helper's
     * answer.
     */
    override fun getCurrentPosition(): Int {
        val m = layoutManager
        if (m is LinearLayoutManager) {
            val lastItemPosition: Int = m.findLastCompletelyVisibleItemPosition()
            val count = m.itemCount
            val firstPosition: Int = m.findFirstVisibleItemPosition()
            // Both ends lie before the stored page, so the user moved toward the start: e.g.
            // position 3, first 1, last 2 gives 2.
            if (lastItemPosition < position && firstPosition < position) {
                return lastItemPosition
            } else if (lastItemPosition - firstPosition > 1) {
                // More than two items span the viewport. If the stored page is the second visible
                // item, it moves on to the last fully visible one; otherwise it takes the second
                // visible item. E.g. first 2, last 4 gives 4 when position is 3, and 3 otherwise.
                return if (position == firstPosition + 1) lastItemPosition else firstPosition + 1

            } else {
                // With one or two items in view, the end of the list wins so the final page can be
                // selected; otherwise the first visible item is the page. An empty adapter yields
                // -1.
                if (lastItemPosition == count - 1) {
                    return lastItemPosition
                }
                return firstPosition

            }
        }
        return super.getCurrentPosition()
    }

    /**
     * 列表分页滑动辅助类 start端对齐
     */
    class StartLinearSnapHelper : PagerSnapHelper() {

        private companion object {
            @Deprecated("")
            const val DIRECTION = 2
            @Deprecated("")
            const val ORIENTATION_HORIZONTALLY = 0
            @Deprecated("")
            const val ORIENTATION_VERTICALLY = 1
            /**
             * Because it lives in the companion, one array is shared by every
             * StartLinearSnapHelper and is overwritten by each calculateDistanceToFinalSnap call;
             * a caller must read the result before the next calculation.
             */
            @Deprecated("")
            val outDirections = IntArray(2)
        }

        /**
         * Kept from attachToRecyclerView so isReverse can read the current layout manager; it is
         * null before attach.
         */
        private var recyclerView: RecyclerView? = null

        /** Horizontal Helper  */
        private var horizontalHelper: OrientationHelper? = null

        /** Vertical Helper  */
        private var verticalHelper: OrientationHelper? = null

        /**
         * True only for a LinearLayoutManager with reverseLayout set; then distances and the snap
         * choice are measured from the end edge.
         */
        private fun isReverse(): Boolean {
            return recyclerView?.layoutManager is LinearLayoutManager && (recyclerView?.layoutManager as LinearLayoutManager).reverseLayout
        }

        override fun attachToRecyclerView(recyclerView: RecyclerView?) {
            super.attachToRecyclerView(recyclerView)
            this.recyclerView = recyclerView
        }

        override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray? {
            // Each axis gets how far the target's start edge sits past the start padding, or 0 if
            // the layout manager cannot scroll that way. E.g. a view starting at 120 px with 16 px
            // padding gives 104, the scroll that lines it up with the padding.
            if (layoutManager.canScrollHorizontally()) {
                outDirections[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager)!!)
            } else {
                outDirections[0] = 0
            }
            if (layoutManager.canScrollVertically()) {
                outDirections[1] = distanceToStart(targetView, getVerticalHelper(layoutManager)!!)
            } else {
                outDirections[1] = 0
            }
            return outDirections
        }

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
            // Non-linear managers keep PagerSnapHelper's own choice; linear ones use the
            // start-edge rule along their scroll axis.
            if (layoutManager !is LinearLayoutManager) {
                return super.findSnapView(layoutManager)
            }
            return if (layoutManager!!.canScrollHorizontally()) {
                getStartView(layoutManager, getHorizontalHelper(layoutManager)!!)
            } else {
                getStartView(layoutManager, getVerticalHelper(layoutManager)!!)
            }
        }

        private fun distanceToStart(targetView: View, helper: OrientationHelper): Int {
            return if (isReverse()) {
                // Reverse layout matches end edges: totalSpace plus startAfterPadding is the end
                // after padding, so a view ending at 1050 with that edge at 1020 needs 30 px.
                helper.getDecoratedEnd(targetView) - helper.totalSpace - helper.startAfterPadding
            } else {
                helper.getDecoratedStart(targetView) - helper.startAfterPadding
            }
        }

        /**
         * 向起始方向滚动
         * @param layoutManager
         * @param helper
         * @return
         */
        private fun getStartView(layoutManager: RecyclerView.LayoutManager, helper: OrientationHelper): View? {
            if (layoutManager !is LinearLayoutManager) {
                return super.findSnapView(layoutManager)
            }
            // find first visible item position
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            // find last completely visible item position
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // When the last adapter item is already fully shown, or nothing is visible, the start
            // rule is skipped and PagerSnapHelper picks, so the list can rest at its end instead
            // of pulling the last page to the start.
            var isLastItem = lastVisibleItemPosition == layoutManager.getItemCount() - 1
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION && !isLastItem) {
                //找到当前界面显示的第一个View
                val firstChildView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                //获取view的末尾
                val decoratedEnd = helper.getDecoratedEnd(firstChildView)
                //返回view的measure后的尺寸
                val decoratedMeasurement = helper.getDecoratedMeasurement(firstChildView)
                if (isReverse()) {
                    // Mirror rule for reverse layout: keep the first view while less than half of
                    // it extends past the end after padding.
                    return if ((decoratedEnd - (helper.totalSpace + helper.startAfterPadding)) < decoratedMeasurement shr 1) {
                        firstChildView
                    } else layoutManager.findViewByPosition(firstVisibleItemPosition + 1)
                } else {
                    // Keeps the first view while at least half of it is on screen. With a 400 px
                    // view, an end edge at 250 stays and one at 150 snaps to the next position.
                    // shr binds tighter than the comparison, so the right side is the half size.
                    return if (decoratedEnd >= decoratedMeasurement shr 1 && decoratedEnd > 0) {
                        firstChildView
                    } else layoutManager.findViewByPosition(firstVisibleItemPosition + 1)
                }
            } else {
                return super.findSnapView(layoutManager)
            }
        }

        /**
         * 垂直帮助类
         * This mehtod never return null
         *
         * @param layoutManager
         * @return
         */
        private fun getVerticalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
            // Created from the first layout manager passed and then reused, even if a later call
            // passes a different manager; getHorizontalHelper caches the same way.
            if (verticalHelper == null) {
                verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
            }
            return if (verticalHelper == null) OrientationHelper.createVerticalHelper(layoutManager) else verticalHelper
        }

        /**
         * 水平帮助类
         * This mehtod never return null
         *
         * @param layoutManager
         * @return
         */
        private fun getHorizontalHelper(layoutManager: RecyclerView.LayoutManager): OrientationHelper? {
            if (horizontalHelper == null) {
                horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
            }
            return if (horizontalHelper == null) OrientationHelper.createHorizontalHelper(layoutManager) else horizontalHelper
        }
    }

    /**
     * Keeps pageUpPage, pageNextPage and the touch filters on the x axis.
     */
    override fun isHorizontal() = true
}
