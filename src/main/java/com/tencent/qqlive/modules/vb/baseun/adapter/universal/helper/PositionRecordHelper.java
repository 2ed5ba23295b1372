/*
 * Saves a RecyclerView's first visible position and pixel offset in a view tag, and later scrolls
 * back to them. The save must come first, because restore does nothing when the tag holds no saved
 * state.
 */
package com.tencent.qqlive.modules.vb.baseun.adapter.universal.helper;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.bbg.ibase.universal.R;

/**
 * 支持recyclerview位置记录和恢复
 */
public class PositionRecordHelper {

    /**
     * 保存当前的位置信息
     * @param recyclerView
     */
    public static void onSavePosition(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }

        PositionState positionState = new PositionState();
        positionState.position = RecyclerViewHelper.getFirstVisibleItemPosition(recyclerView);
        if (recyclerView.getChildCount() > 0 ) {
            // The top of the first attached child becomes the pixel offset used on restore; with
            // no children it stays 0.
            positionState.offsetX = recyclerView.getChildAt(0).getTop();
        }
        recyclerView.setTag(R.id.recyclerview_position_tag, positionState);
    }


    /**
     * 恢复位置信息
     * @param recyclerView
     */
    public static void onRestorePosition(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }

        if (recyclerView.getTag(R.id.recyclerview_position_tag) instanceof PositionState) {
            PositionState state = (PositionState) recyclerView.getTag(R.id.recyclerview_position_tag);
            if (state != null && state.position != RecyclerView.NO_POSITION) {
                RecyclerViewHelper.scrollToPositionWithOffset(recyclerView, state.position, state.offsetX);
            } else {
                RecyclerViewHelper.scrollToPositionWithOffset(recyclerView, 0, 0);
            }
        }
    }

    public static class PositionState {
        private int position = RecyclerView.NO_POSITION;
        private int offsetX = 0;

        private PositionState() {
        }
    }
}
