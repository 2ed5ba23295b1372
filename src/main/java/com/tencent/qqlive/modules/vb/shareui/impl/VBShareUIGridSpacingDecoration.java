/*
 * Spreads a horizontal gap evenly across the cells of each line of a GridLayoutManager and adds a
 * full gap before every line except the first. The result is equal-sized cells with uniform
 * spacing.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VBShareUIGridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int mHorizontalSpacing;
    private int mVerticalSpacing;

    public VBShareUIGridSpacingDecoration(int horizontalSpacing, int verticalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
        mVerticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof GridLayoutManager)) {
            return;
        }
        int childPosition = parent.getChildAdapterPosition(view);
        GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
        int spanCount = gridLayoutManager.getSpanCount();
        // The column is adapter position modulo spanCount. This matches the real layout only while
        // every item spans exactly one cell.
        int column = childPosition % spanCount;
        // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right insets of 0/20, 10/10
        // and 20/0. Every adjacent pair sums to 30, and every cell gives up 20 in total, so widths
        // stay equal.
        int leftOffset = column * mHorizontalSpacing / spanCount;
        int rightOffset = (spanCount - 1 - column) * mHorizontalSpacing / spanCount;

        // A horizontal grid uses mHorizontalSpacing both between lines and, through top/bottom,
        // within a line. mVerticalSpacing is read only in the vertical branch.
        if (gridLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            if (childPosition >= spanCount) {
                outRect.left = mHorizontalSpacing;
            }
            outRect.top = leftOffset;
            outRect.bottom = rightOffset;
        } else {
            // Positions at or beyond spanCount lie past the first row, so only they get a top gap.
            if (childPosition >= spanCount) {
                outRect.top = mVerticalSpacing;
            }
            outRect.left = leftOffset;
            outRect.right = rightOffset;
        }
    }
}
