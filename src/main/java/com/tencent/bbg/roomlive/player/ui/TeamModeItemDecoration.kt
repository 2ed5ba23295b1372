/*
 * Adds left and right offsets to each item of a horizontal list so that a fixed number of
 * equal-width items spread evenly across the screen width, with an extra padding outside the first
 * and last items.
 */
package com.tencent.bbg.roomlive.player.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TeamModeItemDecoration(
    private val itemCount: Int,
    private val itemWidth: Int,
    private val itemPadding: Int,
    private val screenWidth: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (itemCount < 1) {
            super.getItemOffsets(outRect, view, parent, state)
        } else {
            val pos = parent.getChildAdapterPosition(view)
            // The screen holds itemCount items, two paddings and itemCount + 1 equal gaps; for
            // example, with width 1080, items 3×300 and padding 15, the gap is (1080 - 900 - 30) /
            // 4 = 37.
            val margin = (screenWidth - itemWidth * itemCount - itemPadding * 2) / (itemCount + 1)
            if (itemCount == 1) {
                outRect.set(margin + itemPadding, 0, margin + itemPadding, 0)
                return
            }
            val itemCountProcess = itemCount
            // Only the first item gets a left gap, so each inner gap comes from one right offset.
            if (pos == 0) {
                outRect.set(margin + itemPadding, 0, margin, 0)
            } else if (pos == itemCountProcess - 1) {
                outRect.set(0, 0, margin + itemPadding, 0)
            } else {
                outRect.set(0, 0, margin, 0)
            }
        }
    }
}
