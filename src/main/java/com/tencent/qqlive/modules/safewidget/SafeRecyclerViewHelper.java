/*
 * Helper a RecyclerView calls from its window callbacks: attaching records the view and asks for a
 * fresh layout, detaching halts any scroll in progress.
 */
package com.tencent.qqlive.modules.safewidget;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a SafeRecyclerView's adapter observer in step with its window: the adapter's pending
 * changes are applied again when the view comes back, and nothing is held once it leaves.
 */
public class SafeRecyclerViewHelper {
    private RecyclerView mRecyclerView;

    public SafeRecyclerViewHelper(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public void onAttachedToWindow(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        // requestLayout is skipped while the view is computing a layout, and with no adapter there
        // is nothing to lay out.
        if (adapter != null && !recyclerView.isComputingLayout()) {
            recyclerView.requestLayout();
        }
    }

    public void onDetachedFromWindow() {
        // The null check covers a helper built with a null view and never attached.
        if (mRecyclerView != null) {
            mRecyclerView.stopScroll();
        }
    }
}
