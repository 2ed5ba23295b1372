/*
 * Sets spacing around RecyclerView items based on the layout manager. A two-column grid gets a gap
 * on the inner side of each column plus a bottom gap. A linear list gets gaps on both sides, with
 * a wider left gap on the first item.
 */
package com.tencent.bbg.roomlive.model.livestream.game.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 游戏选择的布局边距
 */
class GameListItemDecoration(private val decoration: Int) : RecyclerView.ItemDecoration() {
    companion object {
        //网格布局的跨度
        private const val DEFAULT_SPAN_COUNT = 2
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so the grid check must run first; otherwise
     * grids would take the list branch.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val layoutManager = parent.layoutManager
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        if (layoutManager is GridLayoutManager) {
            // The column count comes from the constant, not from the layout manager. For example,
            // position 5 gives 5 % 2 = 1, so left = decoration, and two neighbours together form a
            // 2 × decoration gap.
            val column = itemPosition % DEFAULT_SPAN_COUNT // item column

            // -1 % 2 is -1 in Kotlin, so a view with no adapter position (NO_POSITION) gets only
            // the bottom gap.
            if (column == 0) {
                outRect.right = decoration
            } else if (column == 1) {
                outRect.left = decoration
            }
            outRect.bottom = decoration
        } else if (layoutManager is LinearLayoutManager) {
            if (itemPosition == 0) {
                //首项
                outRect.left = decoration * 2
                // The doubled left offset makes the list's outer edge match the 2 × decoration gap
                // between neighbours.
                outRect.right = decoration
            } else {
                outRect.left = decoration
                outRect.right = decoration
            }
        }
    }
}
