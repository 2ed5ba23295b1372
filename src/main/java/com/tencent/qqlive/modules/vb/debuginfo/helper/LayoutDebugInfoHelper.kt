/*
 * Keeps a timestamped history of a container's and a cell's layout rectangles and turns both
 * histories into a LayoutDebugInfo. Each add call stores the view's current bounds, then attaches
 * a LayoutChangeListener that appends new bounds whenever a layout pass moves or resizes the view.
 * The two LruCache maps are shared between the helper and its listeners, so getLayoutDebugInfo
 * reads whatever they hold at call time. A remove call must go through the same helper instance,
 * since only that instance holds the listener reference it detaches.
 */
package com.tencent.qqlive.modules.vb.debuginfo.helper

import android.graphics.Rect
import android.util.LruCache
import android.view.View
import com.tencent.qqlive.modules.vb.debuginfo.data.LayoutDebugInfo
import com.tencent.qqlive.modules.vb.debuginfo.data.LayoutInfo
import com.tencent.qqlive.modules.vb.debuginfo.data.WindowInfo

class LayoutDebugInfoHelper {
    var screenWidth: Long = 0
    var screenHeight: Long = 0

    /**
     * Keys are capture times in milliseconds, and each entry counts as size one, so once 100
     * rectangles are stored the least recently used one is evicted. Two captures in the same
     * millisecond share a key, and the later one replaces the earlier.
     */
    var cellLayoutRects: LruCache<Long, Rect> = LruCache(100)
    var containerRects: LruCache<Long, Rect> = LruCache(100)

    /**
     * Only the listener from the latest add call is kept here, so the matching remove call
     * detaches just that one.
     */
    private var cellLayoutChangeListener: LayoutChangeListener? = null

    private var containerLayoutChangeListener: LayoutChangeListener? = null


    /**
     * Bounds are the view's left, top, right and bottom, which are relative to its parent.
     */
    fun View.getLayoutRect(): Rect {
        return Rect(left, top, right, bottom)
    }
    fun addContainerRectsAndListener(view: View) {
        containerRects.put(System.currentTimeMillis(), view.getLayoutRect())
        containerLayoutChangeListener = LayoutChangeListener(containerRects)
        view.addOnLayoutChangeListener(containerLayoutChangeListener)
    }
    fun addCellRectsAndListener(view: View) {
        cellLayoutRects.put(System.currentTimeMillis(), view.getLayoutRect())
        cellLayoutChangeListener = LayoutChangeListener(cellLayoutRects)
        view.addOnLayoutChangeListener(cellLayoutChangeListener)
    }

    fun removeContainerListener(view: View) {
        view.removeOnLayoutChangeListener(containerLayoutChangeListener)
    }
    fun removeCellListener(view: View) {
        view.removeOnLayoutChangeListener(cellLayoutChangeListener)
    }

    /**
     * 获取布局信息
     */
    fun getLayoutDebugInfo(windowInfo: WindowInfo): LayoutDebugInfo {
        val cellLayoutInfos = getLayoutInfos(cellLayoutRects)
        val containerRectInfos = getLayoutInfos(containerRects)
        return LayoutDebugInfo(
            cellLayoutInfos = cellLayoutInfos,
            containerLayoutInfos = containerRectInfos,
            windowInfo = windowInfo
        )
    }

    private fun getLayoutInfos(cellLayoutRects: LruCache<Long, Rect>): List<LayoutInfo> {
        val list = ArrayList<LayoutInfo>()
        // snapshot() copies the cache from least to most recently used, so the list keeps that
        // order, and each LayoutInfo pairs Rect.toString() with its capture time.
        for (entry in cellLayoutRects.snapshot().entries) {
            list.add(LayoutInfo(entry.value.toString(), entry.key))
        }
        return list
    }

    class LayoutChangeListener(var rects: LruCache<Long, Rect>): View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // A layout pass that leaves all four edges unchanged adds nothing, so repeated passes
            // do not fill the cache with duplicates.
            if (isSame(left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)) return
            val rect = Rect(left, top, right, bottom)
            rects.put(System.currentTimeMillis(), rect)
        }

        private fun isSame(
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ): Boolean {
            return left == oldLeft
                    && top == oldTop
                    && right == oldRight
                    && bottom == oldBottom
        }

    }
}
