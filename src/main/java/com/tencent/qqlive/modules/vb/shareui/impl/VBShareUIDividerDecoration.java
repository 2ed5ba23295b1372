/*
 * Gives every item except the first in a LinearLayoutManager list a fixed leading gap, so the
 * space appears only between items.
 */
package com.tencent.qqlive.modules.vb.shareui.impl;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 分享UI分割线
 */
public class VBShareUIDividerDecoration extends RecyclerView.ItemDecoration {

    private int mSpace;

    public VBShareUIDividerDecoration(int space) {
        mSpace = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int childPosition = parent.getChildAdapterPosition(view);
        // Position 0 gets no offset. RecyclerView.NO_POSITION (-1), which is returned for a view
        // whose adapter position is unknown, also falls here and gets no offset.
        if (childPosition <= 0) {
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        // With space 8, a horizontal list gives items 1, 2, … an 8 px left inset. A vertical list
        // gives them an 8 px top inset instead.
        if (linearLayoutManager.getOrientation() == RecyclerView.HORIZONTAL) {
            outRect.left = mSpace;
        } else {
            outRect.top = mSpace;
        }
    }
}
