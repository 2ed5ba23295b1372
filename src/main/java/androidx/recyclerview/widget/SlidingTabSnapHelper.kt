/*
 * Snaps a RecyclerView to the child marked with setSelected instead of the child nearest the
 * center. Both snap lookups go through findSelectedView. The inherited automatic snap call is
 * overridden to do nothing, so a snap happens only when slidingToTargetExistingView runs the base
 * logic.
 */
package androidx.recyclerview.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView.LayoutManager

/**
 * 相对于 LinearSnapHelper ，以 setSelected 标记的选中项作为吸附和滚动的依据。
 */
open class SlidingTabSnapHelper : LinearSnapHelper() {

    override fun findSnapView(layoutManager: LayoutManager): View? {
        val selectedView = findSelectedView(layoutManager)
        if (selectedView != null) {
            return selectedView
        }
        return null
    }

    /**
     * Velocities are ignored. The target is the selected child's adapter position, or NO_POSITION
     * when no attached child is selected.
     */
    override fun findTargetSnapPosition(layoutManager: LayoutManager, velocityX: Int, velocityY: Int): Int {
        return findSelectedViewPosition(layoutManager) ?: RecyclerView.NO_POSITION
    }

    /**
     * 关闭 fling 向前向后滑动的能力
     */
    override fun onFling(velocityX: Int, velocityY: Int): Boolean {
        return false
    }

    override fun snapToTargetExistingView() {
        // Intentionally empty.
    }

    private fun actualSnapToTargetExistingView() {
        super.snapToTargetExistingView()
    }

    /**
     * 主动触发吸附到当前已有的目标 View
     */
    fun slidingToTargetExistingView() {
        actualSnapToTargetExistingView()
    }

    private fun findSelectedView(layoutManager: LayoutManager): View? {
        // Only children the layout manager currently holds are scanned, in child order. The first
        // selected one wins, and a selected item scrolled off screen is not found.
        for (index in 0 until layoutManager.childCount) {
            val view = layoutManager.getChildAt(index)
            if (view != null && view.isSelected) {
                return view
            }
        }
        return null
    }

    private fun findSelectedViewPosition(layoutManager: LayoutManager): Int? {
        return findSelectedView(layoutManager)?.let(layoutManager::getPosition)
    }

}
