/*
 * Contract for the helper that tracks one floating item. It finds that item's position, keeps a
 * logic rect and the last shown rect, and shifts children on vertical offsets. It also checks the
 * anchor rect and the added rects, and reports state changes to a listener.
 */
package com.tencent.qqlive.recycler.layout.floatview;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;

/**
 * Keeps one item of an AdaptiveLayoutManager floating at the top of the list while it scrolls.
 */
public interface IFloatLayoutHelper {

    int getFloatLayoutPosition(RecyclerView recyclerView);

    void refreshLogicRect(Rect rect, boolean force);

    Rect getLogicRect();

    void offsetChildrenVertical(int offset, RecyclerView recyclerView, AdaptiveLayoutManager adaptiveLayoutManager);

    Rect getLastShowRect();

    void CheckAnchorRect(RecyclerView recyclerView, AdaptiveLayoutManager adaptiveLayoutManager, Rect rect,
            boolean isTargetItem);

    void CheckAddRects(RecyclerView recyclerView, AdaptiveLayoutManager adaptiveLayoutManager,
            SparseArray<Rect> mAddViewRects, boolean isTargetItem, View targetItemView);

    void setFloatLayoutListener(IFloatLayoutListener listener);
}
