/*
 * Item decoration for the fans and follow lists that sets only the top offset of each row.
 */
package com.tencent.bbg.usercenter.common

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the fans and follow rows: the first row gets topDividerHeight above it, every other row
 * dividerHeight.
 */
class FansFollowItemDecoration(
    private val topDividerHeight: Int,
    private val dividerHeight: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, where getChildAdapterPosition returns -1, gets
        // dividerHeight. Left, right and bottom stay as they were passed in.
        outRect.top = if (position == 0) topDividerHeight else dividerHeight
    }
}
