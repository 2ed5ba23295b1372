package androidx.recyclerview.widget;

import android.view.View;

/**
 * Base of AdaptiveLayoutManager: the exposed RecyclerView internals of FlexibleExposeLayoutManager,
 * plus the first/last visible lookups that leave out a floating item, the measure-twice hook, and
 * running the adapter updates that RecyclerView has deferred to the next layout.
 */
public abstract class AdaptiveExposeLayoutManager extends FlexibleExposeLayoutManager {

    /**
     * Asks for a relayout and applies the pending adapter updates now, as RecyclerView does at the
     * start of a layout pass.
     */
    public void handleDeferredOperations() {
        RecyclerView recyclerView = getRecyclerView();
        requestLayout();
        if (recyclerView != null) {
            recyclerView.consumePendingUpdateOperations();
        }
    }

    @Override
    public boolean shouldMeasureTwice() {
        return overrideShouldMeasureTwice();
    }

    public boolean overrideShouldMeasureTwice() {
        return super.shouldMeasureTwice();
    }

    /**
     * As findFirstVisibleView, but the child at floatPosition (pinned over the list) is skipped.
     */
    public View findFirstVisibleView(int floatPosition) {
        int topBest = Integer.MAX_VALUE;
        int posBest = Integer.MAX_VALUE;
        View targetView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position == floatPosition) {
                continue;
            }
            int top = getDecoratedTop(child);
            if (top <= topBest && position < posBest) {
                topBest = top;
                posBest = position;
                targetView = child;
            }
        }
        return targetView;
    }

    /**
     * As findLastVisibleView, but the child at floatPosition is skipped.
     */
    public View findLastVisibleView(int floatPosition) {
        int lowestBottom = Integer.MIN_VALUE;
        int posBest = -1;
        View targetView = null;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int position = getPosition(child);
            if (position == floatPosition) {
                continue;
            }
            int bottom = getDecoratedBottom(child);
            if (bottom >= lowestBottom && position > posBest) {
                lowestBottom = bottom;
                posBest = position;
                targetView = child;
            }
        }
        return targetView;
    }
}
