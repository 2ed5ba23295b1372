/*
 * Item decoration that gives every item the same offsets and replaces the leading or trailing
 * offset at the two ends of the list. Both setters return the decoration, so they can be chained
 * before it is added.
 */
package com.tencent.bbg.base.framework.ui.recycle

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts gapRect around every item, and edgeMargin before the first and after the last item along the
 * list's orientation.
 */
class RecyclerViewGapDecoration : RecyclerView.ItemDecoration() {
    private var edgeMargin = 0
    private val gapRect = Rect()

    fun setEdgeMargin(margin: Int): RecyclerViewGapDecoration {
        edgeMargin = margin
        return this
    }

    fun setGapRect(rect: Rect): RecyclerViewGapDecoration {
        // Copies the values, so later changes to the caller's Rect do not affect the decoration.
        gapRect.set(rect)
        return this
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Starting from the full gap means end items keep the gap on their other three sides.
        outRect.set(gapRect)
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, keeps the plain gap.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (position == 0) {
            if (horizontal) outRect.left = edgeMargin else outRect.top = edgeMargin
        }
        // With a single item both branches apply; for example, edgeMargin 16 on a vertical list
        // gives top 16 and bottom 16.
        if (position == state.itemCount - 1) {
            if (horizontal) outRect.right = edgeMargin else outRect.bottom = edgeMargin
        }
    }
}
