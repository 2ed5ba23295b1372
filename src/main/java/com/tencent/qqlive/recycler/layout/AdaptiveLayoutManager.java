/*
 * A RecyclerView layout manager for one scroll axis that leaves item placement to an
 * IAdaptiveLayoutHelper: the helper works out a rectangle for each position from an anchor, and
 * this class gets, measures, lays out and recycles views to match those rectangles. Both layout
 * and scrolling run through fill. fill sets an anchor (from the saved state or from the first or
 * last attached child), asks the helper for a scroll delta and the rects to add, lays those out,
 * then recycles children that are out of range. A SavedState holds the anchor and follows every
 * child offset, and position-keyed view caches are kept in step by the add, scrap and recycle
 * overrides. An optional IFloatLayoutHelper pins one position, which is never recycled and whose
 * decorated top and bottom come from a logical rect.
 */
package com.tencent.qqlive.recycler.layout;

import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.AdaptiveExposeLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.recycler.layout.floatview.IFloatLayoutHelper;
import com.tencent.qqlive.recycler.layout.impl.LayoutUtils;

/**
 * Implements IScrollDirectionLengthCalculator so the helper can call back into calculate, getView
 * and getLengthInScrollDirection (the constructor registers it). Implements ScrollVectorProvider
 * so LinearSmoothScroller can ask which way to move.
 */
public class AdaptiveLayoutManager extends AdaptiveExposeLayoutManager implements IScrollDirectionLengthCalculator, RecyclerView.SmoothScroller.ScrollVectorProvider {

    public static final String TAG = "AdaptiveLayoutManager";
    /**
     * Static, so it applies to every instance. When true, exceptions thrown during layout or
     * scroll are logged and rethrown instead of swallowed.
     */
    public static boolean DEBUG = false;

    public static void setDEBUG(boolean debug) {
        DEBUG = debug;
    }

    /**
     * Offset given to scrollToPositionWithOffset. The next innerLayoutChildren passes it to fill
     * as the offset, then sets it back to 0, so it is used for one layout only.
     */
    private int mPendingScrollPositionOffset;

    private final IAdaptiveLayoutHelper mLayoutHelper;

    @NonNull
    private SavedState mPositionState = new SavedState();

    @NonNull
    private final OrientationHelper mPrimaryOrientation;

    private final int mOrientation;

    /**
     * Views handed to the helper through getView during calculation, keyed by adapter position.
     * getViewCheckCache looks here first, so a view the helper already obtained is reused instead
     * of fetched from the recycler again.
     */
    private final SparseArray<View> mCalcViews = new SparseArray<>();

    /**
     * Passed to handleUpdateAll at the start of each layout. Each pending adapter op invalidates
     * the helper's assignments from that op's start position only; type and count are not used.
     */
    private final UpdateOpHandler mUpdateOpHandler = new UpdateOpHandler() {
        @Override
        public void handleUpdateOp(int type, int start, int count) {
            handleUpdate(start);
        }
    };

    /**
     * Told when a laid-out child's measured height differs from the height of the rect it was
     * given.
     */
    private IAdaptiveLayoutStateListener mAdaptiveLayoutStateListener = null;

    /**
     * 是否要处理延时操作
     */
    private boolean mHandleDeferredOperations = false;

    /**
     * Equals 1073741823, the largest size that fits a MeasureSpec's size bits. calculate uses it
     * as the AT_MOST bound when no height is fixed.
     */
    private static final int MAX_MEASURE_SIZE = (1 << 30) - 1;
    /**
     * Positions attached or placed in the current pass. Only whether a key is present matters:
     * this class always stores 0, and get(pos, -1) == -1 means absent. It is also handed to the
     * helper's calculateLayoutWithAnchor.
     */
    private SparseIntArray mVisibleChildPositions = new SparseIntArray();
    /**
     * Same keys as mVisibleChildPositions, mapped to the attached views. findVisibleViewByPosition
     * and the float lookups read it.
     */
    private SparseArray<View> mVisibleChildViews = new SparseArray<>();
    /**
     * Filled by the helper with position-to-rect pairs in content coordinates (padding not
     * included). Each fill reads it and then clears it.
     */
    private final SparseArray<Rect> mToAddViewRects = new SparseArray<>();

    private RecyclerView mRecyclerView;

    /**
     * Cross-axis length seen at the last layout. It starts at 0, so the first layout with a
     * nonzero length, or any later change, drops all assignments.
     */
    private int mOldLengthInFixedDirection;

    private boolean mIsSupportMathParent;

    private IFloatLayoutHelper mFloatLayoutHelper;

    public void setHandleDeferredOperations(boolean handleDeferredOperations) {
        this.mHandleDeferredOperations = handleDeferredOperations;
    }

    public void setAdaptiveLayoutStateListener(IAdaptiveLayoutStateListener adaptiveLayoutStateListener) {
        mAdaptiveLayoutStateListener = adaptiveLayoutStateListener;
    }

    /**
     * Looks only at children whose params are null or whose height is WRAP_CONTENT, and returns
     * the smallest position with a pending layout request, or Integer.MAX_VALUE if there is none.
     * It checks height whatever the orientation. Example: children at 3, 4 and 5, where 4 and 5
     * are wrap-content and requesting layout, give 4.
     */
    public int getRequestedLayoutViewPosition() {
        int pos = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); ++i) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params != null && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                continue;
            }
            int position = getPosition(child);
            if (child.isLayoutRequested() && position < pos) {
                if (DEBUG) {
                    String message = "position " + position + " view layout requested, view is " + child;
                }
                pos = position;
            }
        }
        return pos;
    }

    /**
     * On any exception, all helper assignments are dropped so the next pass recomputes from
     * scratch. Only in DEBUG is the exception logged and rethrown; otherwise the pass ends with
     * whatever views were already placed.
     */
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            innerLayoutChildren(recycler, state);
        } catch (Exception e) {
            mLayoutHelper.invalidateLayoutAssignments();
            // 不需要大促外抛异常到线上，只在开发过程中抛出问题
            if (DEBUG) {
                Log.e(TAG, "onLayoutChildren", e);
                throw e;
            }
        }
    }

    private void innerLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Consumes the pending adapter update ops first, so getInvalidPosition below already
        // reflects them.
        handleUpdateAll(mRecyclerView, mUpdateOpHandler);
        int invalidatePos = mLayoutHelper.getInvalidPosition();
        if (DEBUG) {
            String message = "invalidPosition=" + invalidatePos;
        }
        int requestedLayoutViewPosition = getRequestedLayoutViewPosition();
        if (requestedLayoutViewPosition != Integer.MAX_VALUE) {
            // Takes the earlier of the two positions, with -1 meaning none. Example: invalid 10
            // and requested 4 give 4; invalid -1 and requested 7 give 7.
            if (invalidatePos == -1 || requestedLayoutViewPosition < invalidatePos) {
                invalidatePos = requestedLayoutViewPosition;
            }
        }
        if (DEBUG) {
            String message = "Finish invalidPosition=" + invalidatePos;
        }
        if (invalidatePos != -1) {
            mLayoutHelper.invalidateLayoutAssignments(invalidatePos);
        }

        // With an anchor pending and no items, views are cleared and the state reset. With no
        // anchor pending, the first visible child becomes the anchor, so the rebuild starts where
        // the screen was.
        if (mPositionState.needFindAnchor()) {
            if (getItemCount() == 0 || state.getItemCount() == 0) {
                removeAndRecycleAllViews(recycler);
                mPositionState.resetState(0, 0);
                return;
            }
        } else {
            savePositionState();
        }
        // A change in the cross-axis length (for example the width of a vertical list) can change
        // every item's size, so all assignments are dropped and the anchor is re-saved before the
        // old length is replaced.
        if (mOldLengthInFixedDirection != mLayoutHelper.getLengthInFixDirection()) {
            mLayoutHelper.invalidateLayoutAssignments();
            savePositionState();
            mOldLengthInFixedDirection = mLayoutHelper.getLengthInFixDirection();
        }
        // Every child is scrapped, which also clears the three caches, so fill rebuilds from the
        // anchor alone. A nonzero delta from fill is then applied through a real scroll, which
        // runs a second fill in scroll mode.
        detachAndScrapAttachedViews(recycler);
        int delta = fill(recycler, 1, state, mPendingScrollPositionOffset, false);
        if (delta != 0) {
            if (mOrientation == RecyclerView.HORIZONTAL) {
                scrollHorizontallyBy(delta, recycler, state);
            } else {
                scrollVerticallyBy(delta, recycler, state);
            }
            if (DEBUG) {
                String message = "onLayoutChildren: delta:" + delta;
            }
        }
        mPendingScrollPositionOffset = 0;
    }

    /**
     * Wraps along the scroll axis and matches the parent across it.
     */
    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        if (mOrientation == RecyclerView.HORIZONTAL) {
            return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.MATCH_PARENT);
        } else {
            return new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Predictive animations are turned off while an anchor is still pending.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return !mPositionState.needFindAnchor();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A Parcelable of any other type is ignored. A restored state only takes effect in the
        // layout requested here.
        if (state instanceof SavedState) {
            mPositionState = (SavedState) state;
            requestLayout();
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Refreshes the anchor from the first visible child before returning a copy.
        savePositionState();
        return new SavedState(mPositionState);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        return scrollBy(dy, recycler, state);
    }

    /**
     * Same error policy as onLayoutChildren. A swallowed exception returns 0, so RecyclerView sees
     * no movement.
     */
    private int scrollBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            return innerScrollBy(d, recycler, state);
        } catch (Exception e) {
            mLayoutHelper.invalidateLayoutAssignments();
            // 不需要大促外抛异常到线上，只在开发过程中抛出问题
            if (DEBUG) {
                Log.e(TAG, "innerScrollBy", e);
                throw e;
            }
        }
        return 0;
    }

    private int innerScrollBy(int d, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0 || d == 0) {
            return 0;
        }
        // Fills in the direction given by the sign of d, with scroll handling on. The returned
        // delta, not d, is what children are moved by and what is reported back. Example: d = 30
        // with fill returning 30 offsets every child by -30.
        final int delta = fill(recycler, d > 0 ? 1 : -1,
            state, d, true);
        // scrollBy accept delta = -1 if finger goes down
        // if delta == -1, it means offset 1px from head to tail, reverse as children offset delta
        mPrimaryOrientation.offsetChildren(-delta);
        if (DEBUG) {
            String message = "scrollBy: asked=" + d + ", scrolled=" + delta;
        }
        return delta;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == RecyclerView.VERTICAL;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Always 1 or -1 along the scroll axis. Example: a vertical list with first visible 5 and
        // target 20 gives (0, 1).
        int i = calculateScrollDirectionForPosition(targetPosition);
        PointF vector = new PointF();
        if (i == 0) {
            return null;
        }
        if (mOrientation == RecyclerView.HORIZONTAL) {
            vector.x = i;
            vector.y = 0;
        } else {
            vector.x = 0;
            vector.y = i;
        }
        return vector;
    }

    private int calculateScrollDirectionForPosition(int targetPosition) {
        // With no children it reports -1, toward the start. Otherwise the target is compared with
        // the first visible position.
        if (getChildCount() == 0) {
            return -1;
        }
        final int firstChildPos = findFirstVisibleItemPosition();
        return targetPosition >= firstChildPos ? 1 : -1;
    }

    @Override
    public void assertInLayoutOrScroll(String message) {
        // The superclass check runs only while an anchor is pending.
        if (mPositionState.needFindAnchor()) {
            super.assertInLayoutOrScroll(message);
        }
    }

    @Override
    public void offsetChildrenHorizontal(int dx) {
        super.offsetChildrenHorizontal(dx);
        // Every offset also moves the saved anchor point, so the state keeps following the content
        // between layouts.
        mPositionState.scroll(dx, 0);
    }

    @Override
    public void offsetChildrenVertical(int dy) {
        // With a float item, the float helper performs the offset so it can keep the pinned view
        // placed itself. The anchor is shifted either way.
        if (checkHasFloatItem()) {
            mFloatLayoutHelper.offsetChildrenVertical(dy, mRecyclerView, this);
        } else {
            super.offsetChildrenVertical(dy);
        }
        mPositionState.scroll(0, dy);
    }

    @Override
    public void scrollToPosition(int position) {
        // Moving to a different position clears the old anchor before the new one is set with
        // offset 0. The move itself happens in the requested layout.
        if (mPositionState.getAnchorPosition() != position) {
            mPositionState.resetState(0, 0);
        }
        mPositionState.setNewAnchor(position, 0);
        requestLayout();
        EventCollector.getInstance().onRecyclerViewScrollToPosition(this);
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        // Stored before scrollToPosition so the layout it requests passes the offset to fill.
        mPendingScrollPositionOffset = offset;
        scrollToPosition(position);
        EventCollector.getInstance().onRecyclerViewScrollToPositionWithOffset(this);
    }

    @Override
    public void onAttachedToWindow(RecyclerView recyclerView) {
        super.onAttachedToWindow(recyclerView);
        // Kept for padding reads in layoutChildAtPosition and for float helper calls, so the
        // manager must be attached before layout.
        mRecyclerView = recyclerView;
        mLayoutHelper.onAttachedToWindow(recyclerView);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        mLayoutHelper.onDetachWindow(view);
        // After the helper is told of detachment, the view is asked to lay out again.
        view.requestLayout();
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        handleUpdate(positionStart);
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        // Invalidates from the item just before the insertion point, or from 0 when inserting at
        // the head. Example: an insert at 5 invalidates from 4.
        handleUpdate(positionStart > 0 ? positionStart - 1 : positionStart);
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        // Invalidates from the earlier end of the move. Example: a move from 8 to 3 invalidates
        // from 3.
        handleUpdate(Math.min(from, to));
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        handleUpdate(positionStart);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        // An unknown change: all assignments are dropped, the current first visible child is kept
        // as anchor, and a full layout is requested.
        mLayoutHelper.invalidateLayoutAssignments();
        savePositionState();
        requestLayout();
    }

    private void handleUpdate(int startPosition) {
        mLayoutHelper.invalidateLayoutAssignments(startPosition);
    }

    @Override
    public void detachAndScrapAttachedViews(RecyclerView.Recycler recycler) {
        // No child stays attached after this, so every cache entry is stale and cleared.
        mVisibleChildPositions.clear();
        mVisibleChildViews.clear();
        mCalcViews.clear();
        super.detachAndScrapAttachedViews(recycler);
    }

    @Override
    public void detachAndScrapViewAt(int index, RecyclerView.Recycler recycler) {
        // The cache entries keyed by this view's position are dropped before the view is scrapped.
        View view = getChildAt(index);
        removeViewCache(view);
        super.detachAndScrapViewAt(index, recycler);
    }

    @Override
    public void detachAndScrapView(View view, RecyclerView.Recycler recycler) {
        removeViewCache(view);
        super.detachAndScrapView(view, recycler);
    }

    @Override
    public void removeAndRecycleAllViews(RecyclerView.Recycler recycler) {
        mVisibleChildPositions.clear();
        mVisibleChildViews.clear();
        mCalcViews.clear();
        super.removeAndRecycleAllViews(recycler);
    }

    /**
     * A null view (for example from an index with no child) is ignored. Otherwise the view's
     * position is removed from all three caches.
     */
    private void removeViewCache(View view) {
        if (view == null) {
            return;
        }
        int position = getPosition(view);
        mVisibleChildPositions.delete(position);
        mVisibleChildViews.delete(position);
        mCalcViews.remove(position);
    }

    @Override
    public void removeAndRecycleViewAt(int index, RecyclerView.Recycler recycler) {
        View view = getChildAt(index);
        removeViewCache(view);
        super.removeAndRecycleViewAt(index, recycler);
    }

    @Override
    public void removeAndRecycleView(View view, RecyclerView.Recycler recycler) {
        removeViewCache(view);
        super.removeAndRecycleView(view, recycler);
    }

    /**
     * Registers the child's position in both visible caches. getViewCheckCache calls super.addView
     * directly, so those views are registered by layoutChildAtPosition instead.
     */
    @Override
    public void addView(View child) {
        super.addView(child);
        int position = getPosition(child);
        mVisibleChildPositions.append(position, 0);
        mVisibleChildViews.append(position, child);
    }

    @Override
    public void addView(View child, int index) {
        super.addView(child, index);
        int position = getPosition(child);
        mVisibleChildPositions.append(position, 0);
        mVisibleChildViews.append(position, child);
    }

    public IAdaptiveLayoutHelper getLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Returns the decorated left or top in RecyclerView coordinates, padding included.
     */
    private int getOffsetInScrollDirection(View view) {
        return mOrientation == RecyclerView.HORIZONTAL ? getDecoratedLeft(view) : getDecoratedTop(view);
    }

    private int getFirstChildOffsetInScrollDirection() {
        if (getChildCount() == 0) {
            return 0;
        }
        View view = findFirstVisibleView();
        return getOffsetInScrollDirection(view);
    }

    /**
     * Uses the smaller of the adapter count and the state count, so positions beyond either one
     * are never requested while they disagree.
     */
    private int getItemCount(RecyclerView.State state) {
        return Math.min(getItemCount(), state.getItemCount());
    }

    /**
     * 填充View
     *
     * @param layoutDirection 1 向尾部填充，-1 向头部填充
     * @param offset 偏移量
     * @param handleScrollStart 用于区分是RecyclerView在scroll中还是layout中
     * @return 移动的距离
     */
    private int fill(RecyclerView.Recycler recycler, int layoutDirection,
                     RecyclerView.State state, int offset, boolean handleScrollStart) {
        // With no items nothing is laid out and the delta is 0.
        final int itemCount = getItemCount(state);
        if (itemCount == 0) {
            return 0;
        }
        if (DEBUG) {
            String message = "fill before anchorPosition=" + mPositionState.getAnchorPosition()
                + ", offset=" + mPositionState.getAnchorOffset() + ", delta=" + offset;
        }

        // With no children and no pending anchor, the anchor is reset to position 0, offset 0
        // before the pending-anchor branch. That branch clamps the position into [0, itemCount -
        // 1]; for example, anchor 50 with 20 items becomes 19.
        if (getChildCount() == 0) {
            if (!mPositionState.needFindAnchor()) {
                mPositionState.setNewAnchor(0, 0);
            }
            if (mPositionState.needFindAnchor()) {
                mPositionState.setNewAnchor(Math.max(0, Math.min(itemCount - 1, mPositionState.getAnchorPosition())),
                    mPositionState.getAnchorOffset());
                int rePosition = mPositionState.getAnchorPosition();
                int reOffset = mPositionState.getAnchorOffset();
                final Rect absRect = new Rect();
                // The helper writes the anchor item's rect into absRect and returns viewHeight,
                // its length along the scroll axis.
                final int viewHeight = mLayoutHelper.calculateAnchor(rePosition, reOffset, layoutDirection, absRect);

                if (mOrientation == RecyclerView.HORIZONTAL) {
                    int left = absRect.left;

                    // The rect is first moved so its leading edge sits at the saved offset. If
                    // that moved it back by less than viewHeight (original - offset < viewHeight),
                    // it instead starts viewHeight before the original edge.
                    final int originalLeft = absRect.left;
                    // 定位到上次记录的位置,保持左对齐
                    absRect.offset(mPositionState.getAnchorOffset() - absRect.left, 0); // 只保证左对齐

                    // 发生了压缩tail，就保持tail
                    if (originalLeft - absRect.left < viewHeight) {
                        absRect.offset(left - absRect.left - viewHeight, 0);
                    }
                } else {

                    int top = absRect.top;

                    final int originalTop = absRect.top;
                    // Example: original top 100, saved offset 0 and viewHeight 200. The move is
                    // 100, which is less than 200, so the top ends at 100 - 200 = -100. With
                    // original top 500, the top stays at 0.
                    absRect.offset(0, mPositionState.getAnchorOffset() - absRect.top); // 只保证top对齐

                    // 发生了压缩tail，就保持tail
                    if (originalTop - absRect.top < viewHeight) {
                        absRect.offset(0, top - absRect.top - viewHeight);
                    }
                }

                // When the anchor is the float item, the float helper may adjust its rect before
                // it is laid out.
                if (checkHasFloatItem() && getFolatItemPostion() == rePosition) {
                    mFloatLayoutHelper.CheckAnchorRect(mRecyclerView, this, absRect, handleScrollStart);
                }
                layoutChildAtPosition(recycler, layoutDirection, rePosition, absRect);

                // For the float item, the anchor's top comes from the float helper's logical rect
                // rather than from absRect.
                if (checkHasFloatItem() && getFolatItemPostion() == rePosition) {
                    mPositionState.resetState(absRect.left, mFloatLayoutHelper.getLogicRect().top);
                } else {
                    mPositionState.resetState(absRect.left, absRect.top);
                }
            }
        } else {
            View anchorView;
            // Scrolling toward the end anchors on the last attached child, and toward the start on
            // the first. Padding is subtracted so the anchor is in the helper's content
            // coordinates.
            if (layoutDirection == 1) {
                anchorView = findLastVisibleView();
            } else {
                anchorView = findFirstVisibleView();
            }
            final int anchorPosition = getPosition(anchorView);
            final int anchorLeft = getDecoratedLeft(anchorView) - getPaddingLeft();
            final int anchorTop = getDecoratedTop(anchorView) - getPaddingTop();
            mPositionState.setNewAnchor(anchorPosition, mOrientation == RecyclerView.VERTICAL ? anchorTop : anchorLeft);
            mPositionState.resetState(anchorLeft, anchorTop);
        }

        int anchorPosition = mPositionState.getAnchorPosition();
        // A copy of the anchor point goes to the helper. The helper returns the scroll delta it
        // allows and fills mToAddViewRects, using mVisibleChildPositions to see what is already
        // attached.
        Point anchorPoint = new Point(mPositionState.getAnchorPoint());
        int cal = mLayoutHelper.calculateLayoutWithAnchor(state, anchorPosition, anchorPoint, handleScrollStart,
                offset, layoutDirection, mVisibleChildPositions, mToAddViewRects);
        if (checkHasFloatItem()) {
            int floatPosition = getFolatItemPostion();
            // The float view is looked up in the calculation cache, then in the visible cache, and
            // may be null. The float helper can then change the rects about to be added.
            View floatView = mCalcViews.get(floatPosition);
            if (floatView == null) {
                floatView = mVisibleChildViews.get(floatPosition);
            }
            mFloatLayoutHelper.CheckAddRects(mRecyclerView, this, mToAddViewRects, handleScrollStart, floatView);
        }

        if (DEBUG) {
            String message = "fill after anchorPosition=" + mPositionState.getAnchorPosition()
                + ", offset=" + mPositionState.getAnchorOffset() + ", delta=" + cal;
        }

        int size = mToAddViewRects.size();
        // SparseArray keys are in ascending order, so toward the end positions are added in
        // ascending order and toward the start in descending order. New views then go onto the
        // matching end of the child list.
        if (layoutDirection == 1) {
            for (int i = 0; i < size; i++) {
                layoutChild(i, cal, recycler, layoutDirection);
            }
        } else {
            for (int i = size - 1; i >= 0; i--) {
                layoutChild(i, cal, recycler, layoutDirection);

            }
        }
        mToAddViewRects.clear();
        int tempVisibleChildCount = getChildCount();
        if (getChildCount() > 0) {
            // Walks children from the last index down so removing one does not shift the indices
            // still to be visited. Children the helper did not keep are hidden and recycled,
            // except the float item. The rest are checked against the edge the delta moves them
            // toward, or against both edges when the delta is 0.
            for (int i = getChildCount() - 1; i >= 0; i--) {
                final View child = getChildAt(i);
                final int pos = getPosition(child);
                if (mVisibleChildPositions.get(pos, -1) == -1) {
                    if (DEBUG) {
                        String message = "[ViewChange]\t measure rmv:" + String.format("%3d", getPosition(child));
                    }
                    if (checkHasFloatItem() && pos == getFolatItemPostion()) {
                        String info = "[fill] float item do't recycler position = " + pos;
                    } else {
                        child.setVisibility(View.GONE);
                        removeAndRecycleView(child, recycler);
                    }
                } else if (cal > 0) {
                    recyclerTop(child, recycler, cal);
                } else if (cal < 0) {
                    recyclerBottom(child, recycler, cal);
                } else {
                    recyclerTop(child, recycler, cal);
                    recyclerBottom(child, recycler, cal);
                }
            }
        }

        if (DEBUG && getChildCount() != tempVisibleChildCount) {
            String message = "[ViewChange] OnScreen Count:" + getChildCount();
        }
        return cal;
    }

    /**
     * Recycles the child when its leading edge, shifted by the delta, lies past the helper's end
     * coordinate. Example: top 1900 and delta -200 give 2100, which is past an end of 2000, so it
     * is recycled.
     */
    private void recyclerBottom(View child, RecyclerView.Recycler recycler, int delta) {
        int offset = mOrientation == RecyclerView.HORIZONTAL ? getDecoratedLeft(child) : getDecoratedTop(child);
        if (offset - delta > mLayoutHelper.getEndCoordInScrollDirection()) {
            if (DEBUG) {
                String message = "[ViewChange]\tbottom rmv:" + String.format("%3d", getPosition(child));
            }
            removeAndRecycleView(child, recycler);
        }
    }

    /**
     * The float item is never recycled here. Any other child is recycled when its trailing edge
     * minus the delta lies before the start coordinate. Example: bottom 150 and delta 200 give
     * -50, which is before 0.
     */
    private void recyclerTop(View child, RecyclerView.Recycler recycler, int delta) {

        int pos = getPosition(child);
        if (checkHasFloatItem() && pos == getFolatItemPostion()) {
            String info = "[fill] float item do't recycler position = " + pos;
            return;
        }
        int offset = mOrientation == RecyclerView.HORIZONTAL ? getDecoratedRight(child) : getDecoratedBottom(child);
        if (offset - delta < mLayoutHelper.getStartCoordInScrollDirection()) {
            if (DEBUG) {
                String message = "[ViewChange]\ttop rmv:" + String.format("%3d", getPosition(child));
            }
            removeAndRecycleView(child, recycler);
        }
    }

    /**
     * Skips a rect that falls wholly outside once the delta is applied. For a positive delta, its
     * end edge minus the delta is compared with the start coordinate; otherwise its start edge
     * minus the delta is compared with the end coordinate. A position already in the visible set
     * is not laid out again.
     */
    private void layoutChild(int index, int cal, RecyclerView.Recycler recycler, int layoutDirection) {
        int position = mToAddViewRects.keyAt(index);
        Rect absRect = mToAddViewRects.valueAt(index);
        if (cal > 0) {
            int endCoord = mLayoutHelper.getStartCoordInScrollDirection();
            // Example: a rect bottom of 100 with delta 150 gives -50, which is before a start of
            // 0, so the view is not added.
            if (LayoutUtils.endCoordInOrientation(absRect, mOrientation) - cal < endCoord) {
                if (DEBUG) {
                    String message = "[ToAddView]\trmv:" + String.format("%3d", position)
                        + ", absRect=" + absRect + ", endCoord=" + endCoord + ", delta=" + cal;
                }
                return;
            }
        } else {
            int endCoord = mLayoutHelper.getEndCoordInScrollDirection();
            if (LayoutUtils.startCoordInOrientation(absRect, mOrientation) - cal > endCoord) {
                if (DEBUG) {
                    String message = "[ToAddView]\trmv:" + String.format("%3d", position)
                        + ", absRect=" + absRect + ", endCoord=" + endCoord + ", delta=" + cal;
                }
                return;
            }
        }

        if (mVisibleChildPositions.get(position, -1) < 0) {
            layoutChildAtPosition(recycler, layoutDirection, position, absRect);
        }
        if (DEBUG) {
            String message = "[ViewChange]\tadd:" + String.format("%3d", position) + ",rect:"
                + LayoutUtils.rectInfoStr(absRect);
        }
    }

    /**
     * Gets or reuses the view, registers it in both caches, and makes it visible again (fill hides
     * views it recycles). It is then measured exactly to the rect and laid out shifted by the
     * RecyclerView padding, since rects are in content coordinates.
     */
    private void layoutChildAtPosition(RecyclerView.Recycler recycler, int layoutDirection, int position, Rect rect) {
        View v = getViewCheckCache(position, recycler, layoutDirection);
        mVisibleChildPositions.append(position, 0);
        mVisibleChildViews.append(position, v);
        v.setVisibility(View.VISIBLE);
        if (DEBUG) {
            String message = "child measure position=" + position + ", hashCode=" + v.hashCode();
        }
        measureChild(v, rect);
        final int paddingLeft = mRecyclerView.getPaddingLeft();
        final int paddingTop = mRecyclerView.getPaddingTop();
        layoutDecoratedWithMargins(v, rect.left + paddingLeft, rect.top + paddingTop,
            rect.right + paddingLeft, rect.bottom + paddingTop);
        if (DEBUG) {
            String message = "layoutChildAtPosition: position=" + position + ", measureHeight=" + v.getMeasuredHeight()
                + ", height=" + rect.height();
        }
        // For the float position, the float helper's logical rect is refreshed with the padded
        // rect just used.
        if (getFolatItemPostion() == position) {
            Rect mRect = new Rect(rect.left + paddingLeft, rect.top + paddingTop,
                rect.right + paddingLeft, rect.bottom + paddingTop);
            mFloatLayoutHelper.refreshLogicRect(mRect, true);
        }
        // Compares measured height with rect height whatever the orientation, and reports any
        // mismatch to the listener.
        if (v.getMeasuredHeight() != rect.height() && mAdaptiveLayoutStateListener != null) {
            mAdaptiveLayoutStateListener.onLayoutErrorOfChildHeight(this, position, v, rect.height(), v.getMeasuredHeight());
        }
    }

    private void measureChild(View v, Rect rect) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
        // Both specs are EXACTLY at the rect's size. The measure is skipped when
        // shouldMeasureChild says the current measurement already fits.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(rect.width(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(rect.height(), View.MeasureSpec.EXACTLY);
        if (shouldMeasureChild(v, widthSpec, heightSpec, lp)) {
            v.measure(widthSpec, heightSpec);
        }
    }

    private void savePositionState() {
        // Skipped while an anchor is pending, so a target set by scrollToPosition or a restore is
        // not overwritten by the current screen.
        if (getChildCount() > 0 && !mPositionState.needFindAnchor()) {
            View anchor = findFirstVisibleView();
            int position = getPosition(anchor);
            mPositionState.setNewAnchor(position, getOffsetInScrollDirection(anchor));
        }
    }

    /**
     * Drops all assignments and keeps the first visible child as anchor. It then either runs the
     * deferred operations at once or waits for a requested layout, depending on
     * mHandleDeferredOperations.
     */
    public void invalidateLayoutAssignments() {
        mLayoutHelper.invalidateLayoutAssignments();
        savePositionState();
        if (mHandleDeferredOperations) {
            handleDeferredOperations();
        } else {
            requestLayout();
        }
    }

    /**
     * Same as the full version, but the helper drops assignments only from the given position.
     */
    public void invalidateLayoutAssignments(int position) {
        if (DEBUG) {
            String message = "invalidateLayoutAssignments position=" + position;
        }
        mLayoutHelper.invalidateLayoutAssignments(position);
        savePositionState();
        if (mHandleDeferredOperations) {
            handleDeferredOperations();
        } else {
            requestLayout();
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
    }

    @Override
    public void recycler(View view) {
    }

    /**
     * All six scroll metrics go through the same primary OrientationHelper with the flag set to
     * true, whichever axis is asked.
     */
    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state, mPrimaryOrientation, true);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state, mPrimaryOrientation, true);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state, mPrimaryOrientation, true);
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state, mPrimaryOrientation, true);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state, mPrimaryOrientation, true);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state, mPrimaryOrientation, true);
    }

    /**
     * Returns current orientation of AdaptiveLayoutManager.
     * <p>
     * Returned value can be one of {@link RecyclerView#HORIZONTAL} or {@link RecyclerView#VERTICAL}.
     *
     * @return Current orientation of AdaptiveLayoutManager.
     */
    public int getOrientation() {
        return mOrientation;
    }

    /**
     * Finds the first fully visible item in the current screen of visible items. If no item is
     * fully visible, returns the first partially visible item.
     *
     * @return first fully visible item
     */
    public int findFirstVisibleItemPosition() {
        // Returns 0 when there is no visible child, which cannot be told apart from position 0.
        final View child = findFirstVisibleView();
        return child == null ? 0 : getPosition(child);
    }

    /**
     * Finds the last fully visible item in the current screen of visible items. If no item is
     * fully visible, returns the last partially visible item.
     *
     * @return last fully visible item
     */
    public int findLastVisibleItemPosition() {
        final View child = findLastVisibleView();
        // Returns getChildCount() - 1 when no child is found, which is -1 for an empty list.
        return child == null ? getChildCount() - 1 : getPosition(child);
    }

    /**
     * Looks in the calculation cache, then the visible cache, and only then asks the recycler. A
     * new view is attached through super.addView, which skips the cache registration in this
     * class's addView. The float view is appended last; while the float view is cached, other
     * views filling toward the end go in before the current last child, so that child stays last.
     */
    private View getViewCheckCache(int position, RecyclerView.Recycler recycler, int layoutDirection) {
        View visibleView = mCalcViews.get(position);
        if (visibleView == null) {
            visibleView = mVisibleChildViews.get(position);
        }
        if (visibleView == null) {
            visibleView = recycler.getViewForPosition(position);
            if (checkHasFloatItem()) {
                int floatPosition = getFolatItemPostion();
                if (floatPosition == position) {
                    super.addView(visibleView, -1);
                    String info = "[getViewCheckCache] add float item,index=" + -1 + "  position=" + position;
                } else {
                    if (mCalcViews.get(floatPosition) != null || mVisibleChildViews.get(floatPosition) != null) {
                        int index = layoutDirection == 1 ? getChildCount() - 1 : 0;
                        super.addView(visibleView, index);
                        String info = "[getViewCheckCache] add other item with float,  index=" + index + "  position=" + position;
                    } else {
                        int index = layoutDirection == 1 ? -1 : 0;
                        super.addView(visibleView, index);
                        String info = "[getViewCheckCache] add other item  index=" + index + "  position=" + position;
                    }
                }
            } else {
                if (layoutDirection == 1)
                    super.addView(visibleView, -1);
                else
                    super.addView(visibleView, 0);
            }
        }
        return visibleView;
    }

    @Override
    public View getView(int position, int layoutDirection) {
        // Entry point for the helper during calculation. The view is attached and recorded in
        // mCalcViews, so layoutChildAtPosition later reuses the same instance.
        View retView = getViewCheckCache(position, getRecycler(), layoutDirection);

        mCalcViews.put(position, retView);
        if (DEBUG) {
            String message = "getView position=" + position + ", hashCode=" + retView.hashCode();
        }
        return retView;
    }

    @Nullable
    public View findVisibleViewByPosition(int position) {
        View view = mVisibleChildViews.get(position);
        return view;
    }

    @Override
    public int calculate(View view, int width, int height, int childCount) {
        // Width is always exact. A negative height measures AT_MOST MAX_MEASURE_SIZE, so the view
        // picks its own height; for example, height -1 returns the view's natural height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            height >= 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) :
                View.MeasureSpec.makeMeasureSpec(MAX_MEASURE_SIZE, View.MeasureSpec.AT_MOST));
        return view.getMeasuredHeight();
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto-measure, and the second measure below, apply only when the scroll-axis dimension is
        // not EXACTLY.
        return mOrientation == RecyclerView.VERTICAL ? getHeightMode() != View.MeasureSpec.EXACTLY : getWidthMode() != View.MeasureSpec.EXACTLY;
    }

    @Override
    public boolean overrideShouldMeasureTwice() {
        return mOrientation == RecyclerView.VERTICAL ? getHeightMode() != View.MeasureSpec.EXACTLY :
            getWidthMode() != View.MeasureSpec.EXACTLY;
    }

    @Override
    public int getLengthInScrollDirection() {
        return mLayoutHelper.getLengthInScrollDirection();
    }

    public AdaptiveLayoutManager(IAdaptiveLayoutHelper layoutHelper, int orientation) {
        this(layoutHelper, orientation, false);
    }

    /**
     * Hands the orientation to the helper and registers this class as its measurement callback, so
     * the helper can size items through calculate and getView.
     */
    public AdaptiveLayoutManager(IAdaptiveLayoutHelper layoutHelper, int orientation, boolean recyler) {
        super();
        mOrientation = orientation;
        mPrimaryOrientation = OrientationHelper.createOrientationHelper(this, orientation);
        mIsSupportMathParent = recyler;
        mLayoutHelper = layoutHelper;
        mLayoutHelper.setOrientation(orientation);
        mLayoutHelper.setScrollDirectionLengthCalculator(this);
    }

    @Override
    public boolean isSupportMatchParent() {
        return mIsSupportMathParent;
    }

    public void setIsSupportMatchParent(boolean recyler) {
        mIsSupportMathParent = recyler;
    }

    public void setFloatLayoutHelper(IFloatLayoutHelper helper) {
        mFloatLayoutHelper = helper;
    }

    /**
     * True only when a float helper is set and its position lies in [0, getItemCount()).
     */
    public boolean checkHasFloatItem() {
        return mFloatLayoutHelper != null
            && mFloatLayoutHelper.getFloatLayoutPosition(mRecyclerView) >= 0
            && mFloatLayoutHelper.getFloatLayoutPosition(mRecyclerView) < getItemCount();
    }

    /**
     * Returns -1 when there is no float item.
     */
    public int getFolatItemPostion() {
        if (checkHasFloatItem()) {
            return mFloatLayoutHelper.getFloatLayoutPosition(mRecyclerView);
        }
        return -1;
    }

    @Override
    public View findFirstVisibleView() {
        // With a float item, the superclass overload that takes the float position is used.
        if (checkHasFloatItem()) {
            return findFirstVisibleView(getFolatItemPostion());
        }
        return super.findFirstVisibleView();
    }

    @Override
    public View findLastVisibleView() {
        if (checkHasFloatItem()) {
            return findLastVisibleView(getFolatItemPostion());
        }
        return super.findLastVisibleView();
    }

    @Override
    public int getDecoratedTop(View child) {
        // For the float item, top and bottom come from the float helper's logical rect plus
        // decorations, not from where the view is drawn. Anchor and recycle math then treat it at
        // its logical slot. A null rect falls back to the real edges.
        if (checkHasFloatItem() && getPosition(child) == getFolatItemPostion()) {
            Rect rect = mFloatLayoutHelper.getLogicRect();
            if (rect != null) {
                return rect.top - getTopDecorationHeight(child);
            }
        }
        return super.getDecoratedTop(child);
    }

    @Override
    public int getDecoratedBottom(View child) {
        if (checkHasFloatItem() && getPosition(child) == getFolatItemPostion()) {
            Rect rect = mFloatLayoutHelper.getLogicRect();
            if (rect != null) {
                return rect.bottom + getBottomDecorationHeight(child);
            }
        }
        return super.getDecoratedBottom(child);
    }

}
