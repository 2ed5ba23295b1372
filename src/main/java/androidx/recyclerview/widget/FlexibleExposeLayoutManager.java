package androidx.recyclerview.widget;

import android.graphics.Rect;
import android.view.View;

import java.util.List;

public abstract class FlexibleExposeLayoutManager extends RecyclerView.LayoutManager {

    public static final int LAYOUT_START = -1;
    public static final int LAYOUT_END = 1;
    public static final int LAYOUT_INIT = 2;

    @Override
    public boolean shouldReMeasureChild(View child, int widthSpec, int heightSpec,
                                        RecyclerView.LayoutParams lp) {
        return super.shouldReMeasureChild(child, widthSpec, heightSpec, lp);
    }

    @Override
    public boolean shouldMeasureChild(View child, int widthSpec, int heightSpec, RecyclerView.LayoutParams lp) {
        return super.shouldMeasureChild(child, widthSpec, heightSpec, lp);
    }

    public int findFirstVisibleViewPosition() {
        final View child = findFirstVisibleView();
        // With no children this returns 0, so the caller cannot tell an empty layout from position
        // 0.
        return child != null && child.getLayoutParams() != null ? getPosition(child) : 0;
    }

    public View findFirstVisibleView() {
        return findFirstVisibleView(RecyclerView.NO_POSITION);
    }

    /** The child at skipPosition (a floating item pinned over the list) is left out; NO_POSITION for none. */
    public View findFirstVisibleView(int skipPosition) {
        // On equal tops the lower adapter position wins. A child is taken only if its top is not
        // greater than the best so far and its position is smaller.
        int topBest = Integer.MAX_VALUE;
        int posBest = Integer.MAX_VALUE;
        View targetView = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int top = getDecoratedTop(child);
            if (top <= topBest) {
                int position = getPosition(child);
                if (position < posBest && position != skipPosition) {
                    topBest = top;
                    posBest = position;
                    targetView = child;
                }
            }
        }
        return targetView;
    }

    public int findLastVisibleViewPosition() {
        final View child = findLastVisibleView();
        // With no children this returns 0, like findFirstVisibleViewPosition.
        return child != null && child.getLayoutParams() != null ? getPosition(child) : 0;
    }

    public View findLastVisibleView() {
        return findLastVisibleView(RecyclerView.NO_POSITION);
    }

    /** As findFirstVisibleView(int), from the bottom. */
    public View findLastVisibleView(int skipPosition) {
        // Children are scanned from last to first. On equal bottoms the higher adapter position
        // wins.
        int lowestBottom = Integer.MIN_VALUE;
        int posBest = -1;
        View targetView = null;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            int bottom = getDecoratedBottom(child);
            if (bottom >= lowestBottom) {
                int position = getPosition(child);
                if (position > posBest && position != skipPosition) {
                    lowestBottom = bottom;
                    posBest = position;
                    targetView = child;
                }
            }
        }
        return targetView;
    }

    /**
     * The first and last visible views are found by decorated top and bottom, not by child order,
     * because flow rows can put children out of position order.
     */
    public int computeScrollRange(RecyclerView.State state, OrientationHelper orientationHelper, boolean smoothScrollbarEnabled) {
        if (getChildCount() == 0) {
            return 0;
        }
        View mFirstVisibleChild = findFirstVisibleView();
        View mLastVisibleChild = findLastVisibleView();
        return ScrollbarHelper.computeScrollRange(state, orientationHelper, mFirstVisibleChild, mLastVisibleChild, this, smoothScrollbarEnabled);
    }

    public int computeScrollExtent(RecyclerView.State state, OrientationHelper orientationHelper, boolean smoothScrollbarEnabled) {
        if (getChildCount() == 0) {
            return 0;
        }
        View mFirstVisibleChild = findFirstVisibleView();
        View mLastVisibleChild = findLastVisibleView();
        return ScrollbarHelper.computeScrollExtent(state, orientationHelper, mFirstVisibleChild,
                mLastVisibleChild, this, smoothScrollbarEnabled);
    }

    public int computeScrollOffset(RecyclerView.State state, OrientationHelper orientationHelper, boolean smoothScrollbarEnabled) {
        if (getChildCount() == 0) {
            return 0;
        }
        View mFirstVisibleChild = findFirstVisibleView();
        View mLastVisibleChild = findLastVisibleView();
        return ScrollbarHelper.computeScrollOffset(state, orientationHelper, mFirstVisibleChild,
                mLastVisibleChild, this, smoothScrollbarEnabled, false);
    }

    /**
     * Only the postponed list of the adapter helper is replayed. The ops go to the handler in
     * queue order, with cmd, start and count as raw values.
     */
    public static void handleUpdateAll(RecyclerView recyclerView, UpdateOpHandler handler) {
        AdapterHelper helper = recyclerView.mAdapterHelper;
        List<AdapterHelper.UpdateOp> updateOpList = helper.mPostponedList;
        for (AdapterHelper.UpdateOp updateOp : updateOpList) {
            int type = updateOp.cmd;
            int positionStart = updateOp.positionStart;
            int itemCount = updateOp.itemCount;
            handler.handleUpdateOp(type,positionStart,itemCount);
        }
    }

    @Override
    public boolean shouldMeasureTwice() {
        // A second measure pass is done only when neither dimension is EXACTLY and some child is
        // flexible in both orientations.
        return getHeightMode() != View.MeasureSpec.EXACTLY && getWidthMode() != View.MeasureSpec.EXACTLY
                && FlexibleExposeLayoutManager.this.hasFlexibleChildInBothOrientations();
    }

    /**
     * Finds the first View that is visible in the direction of scrolling by comparing the
     * decorated child boundaries with the RecyclerView's padded content boundaries.
     * <p>
     * <p>If a child is anywhere in or past the View in the scrolled direction we return
     * that child as a candidate.</p>
     *
     * @param completelyVisible Whether to consider only fully visible Views.
     * @return The closest visible child in the layout direction to the beginning of the View,
     * or <code>null</code> if no such child is found
     */
    public View findFirstVisibleItemClosestToStart(OrientationHelper orientationHelper, boolean completelyVisible) {
        final int start = orientationHelper.getStartAfterPadding();
        final int end = orientationHelper.getEndAfterPadding();
        final int childCount = getChildCount();
        View partiallyVisible = null;
        // The scan follows child order. A child that is fully visible, or any visible child when
        // completelyVisible is false, returns at once; otherwise the first partly visible child is
        // the fallback.
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);
            final int childStart = orientationHelper.getDecoratedStart(child);
            final int childEnd = orientationHelper.getDecoratedEnd(child);
            if (childEnd > start && childStart < end) {
                // The child is partially visible if at least one pixel of it isn't hidden
                // by either the start or end decoration.
                if (childStart >= start || !completelyVisible) {
                    return child;
                } else if (partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }
        return partiallyVisible;
    }

    /**
     * Finds the first View that is visible in the direction of scrolling from the end by comparing
     * the decorated child boundaries with the RecyclerView's padded content boundaries.
     * <p>
     * <p>If a child is anywhere in or past the View in the scrolled direction we return
     * that child as a candidate.</p>
     *
     * @param completelyVisible Whether to consider only fully visible Views.
     * @return the last child that is visible in the direction of scrolling from the end of the list
     */
    public View findFirstVisibleItemClosestToEnd(OrientationHelper orientationHelper, boolean completelyVisible) {
        final int start = orientationHelper.getStartAfterPadding();
        final int end = orientationHelper.getEndAfterPadding();
        View partiallyVisible = null;
        // This mirrors the start search from the last child, and it checks the child's end against
        // the padded end.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            final int childStart = orientationHelper.getDecoratedStart(child);
            final int childEnd = orientationHelper.getDecoratedEnd(child);
            if (childEnd > start && childStart < end) {
                // The child is partially visible if at least one pixel of it isn't hidden
                // by either the start or end decoration.
                if (childEnd <= end || !completelyVisible) {
                    return child;
                } else if (partiallyVisible == null) {
                    partiallyVisible = child;
                }
            }
        }
        return partiallyVisible;
    }

    public RecyclerView.Recycler getRecycler(){
        return mRecyclerView.mRecycler;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public boolean hasFlexibleChildInBothOrientations() {
        return super.hasFlexibleChildInBothOrientations();
    }

    public Rect getItemDecorInsetsForChild(View view) {
        return getRecyclerView().getItemDecorInsetsForChild(view);
    }

    public interface UpdateOpHandler{
        void handleUpdateOp(int type,int positionStart,int itemCount);
    }
}
