/*
 * Holds the mutable cursor and per-span bookkeeping that a staggered grid section uses while
 * laying out and scrolling. It tracks the next position to fill and the direction it moves in,
 * per-span offsets, available space and scrolling offsets, and one deque of visible components per
 * span. next() walks the owning section's components in the item direction, while the array
 * helpers shift or reset every span at once. The deque helpers scan keys 0 to size()-1 to find the
 * first or last visible component, to offset, remove or re-anchor components, and to find a
 * scrollable child under a point.
 */
package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;
import android.util.SparseArray;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class StaggeredLayoutState {
    /**
     * Added to mCurrentPosition by next(), so -1 walks toward smaller positions and 1 walks toward
     * larger ones.
     */
    public static final int ITEM_DIRECTION_HEAD = -1;

    public static final int ITEM_DIRECTION_TAIL = 1;

    /**
     * Next position that next() will obtain from the owning section; hasMore() accepts it only
     * inside the section's start..end range.
     */
    public int mCurrentPosition;

    public int mItemDirection;

    public int mLayoutDirection;

    /**
     * Owning section, which supplies the valid position range, the components for next(), and
     * child removal.
     */
    private final StaggeredGridSection<?> mSelf;

    public int[] mScrollingOffsets;

    public int mLastScrollDelta;

    public int mAmount;

    public int[] mSpanOffset;

    public int[] mSpanAvailable;

    public int mExtra;

    public static final int SCROLLING_OFFSET_NaN = Integer.MIN_VALUE;

    public static final int POSITION_HAS_NO_ASSIGN_TO_SPAN = -1;

    /**
     * Visible components keyed by span, each deque ordered head to tail: getFirst() is treated as
     * the leading component and getLast() as the trailing one.
     */
    public SparseArray<ArrayDeque<IFlexibleComponent>> mLineDequeSparseArray = new SparseArray<>();

    public static final int SCROLL_DIRECTION_TYPE_VERTICAL = 0;
    public static final int SCROLL_DIRECTION_TYPE_HORIZONTAL = 1;

    public int mStartOffset;
    public int mEndOffset;
    public int mExtraForStart;
    public int mExtraForEnd;
    public boolean mLayoutFromEnd;

    public StaggeredLayoutState(StaggeredGridSection<?> self) {
        mSelf = self;
    }

    public boolean hasMore() {
        // Both ends are inclusive: with start 10 and end 20, positions 10 and 20 pass and 21
        // fails.
        return mCurrentPosition >= mSelf.getPositionStart() && mCurrentPosition <= mSelf.getPositionEnd();
    }

    public IFlexibleComponent next() {
        if (hasMore()) {
            IFlexibleComponent component = mSelf.obtainComponent(mCurrentPosition);
            // A component can cover several positions, so the cursor jumps past the whole
            // component: for one covering 5..7, tail direction gives 8 and head direction gives 4.
            if (mItemDirection > 0) {
                mCurrentPosition = component.getPositionEnd() + mItemDirection;
            } else {
                mCurrentPosition = component.getPositionStart() + mItemDirection;
            }
            return component;
        }
        // Null once the cursor leaves the range, so callers should test hasMore() or check the
        // result.
        return null;
    }

    public int getMaxOffset() {
        // Sorts a copy so the shared span array keeps its order; after the ascending sort the last
        // element is the largest. An empty array makes the index access throw.
        int[] spanOffset = Arrays.copyOf(mSpanOffset, mSpanOffset.length);
        Arrays.sort(spanOffset);
        return spanOffset[spanOffset.length - 1];
    }

    public int getMinOffset() {
        // Same copy-and-sort as getMaxOffset, taking the first element as the smallest.
        int[] spanOffset = Arrays.copyOf(mSpanOffset, mSpanOffset.length);
        Arrays.sort(spanOffset);
        return spanOffset[0];
    }

    @Override
    public String toString() {
        return "StaggeredLayoutState{" +
                "mSelf=" + mSelf +
                ", mAvailable=" + mSpanAvailable +
                ", mCurrentPosition=" + mCurrentPosition +
                ", mItemDirection=" + mItemDirection +
                ", mLayoutDirection=" + mLayoutDirection +
                ", mSpanOffset=" + mSpanOffset +
                ", mScrollingOffset=" + mScrollingOffsets +
                ", mExtra=" + mExtra +
                ", mLastScrollDelta=" + mLastScrollDelta +
                ", mAmount=" + mAmount +
                ", mLayoutFromEnd=" + mLayoutFromEnd +
                '}';
    }

    /**
     * Each span moves by the same amount, so the gaps between spans are kept.
     */
    public void reduceAllSpanOffsetByScrollSpacing(int offset) {
        for (int i = 0; i < mSpanOffset.length; i++) {
            mSpanOffset[i] -= offset;
        }
    }

    public void addAllSpanOffsetByScrollSpacing(int offset) {
        for (int i = 0; i < mSpanOffset.length; i++) {
            mSpanOffset[i] += offset;
        }
    }

    /**
     * 设置所有span对应的偏移, 包括bottom或者top, 具体含义由区域滚动方向而定
     */
    public void setAllSpanOffsetNewValue(int newValue) {
        for (int i = 0; i < mSpanOffset.length; i++) {
            mSpanOffset[i] = newValue;
        }
    }

    public void setAllScrollOffsetNewValue(int newValue){
        for(int i = 0 ; i < mScrollingOffsets.length ; i++){
            mScrollingOffsets[i] = newValue;
        }
    }

    /**
     * No bounds check, so index must be a valid span index.
     */
    public void setIndexSpanOffsetNewValue(int index, int offset) {
        mSpanOffset[index] = offset;
    }

    public int getAvailableMax() {
        // Copy-and-sort again, leaving mSpanAvailable in span order.
        final int[] availables = Arrays.copyOf(mSpanAvailable, mSpanAvailable.length);
        Arrays.sort(availables);
        return availables[availables.length - 1];
    }

    public int getAvailableMin() {
        final int[] availables = Arrays.copyOf(mSpanAvailable, mSpanAvailable.length);
        Arrays.sort(availables);
        return availables[0];
    }

    public void reduceAllSpanAvailableByScrollSpacing(int offset) {
        for (int i = 0; i < mSpanAvailable.length; i++) {
            mSpanAvailable[i] -= offset;
        }
    }

    /**
     * Per-span amounts; offsets must be at least as long as mSpanAvailable or the loop throws.
     */
    public void reduceAllSpanAvailableByScrollSpacing(int[] offsets) {
        for (int i = 0; i < mSpanAvailable.length; i++) {
            mSpanAvailable[i] -= offsets[i];
        }
    }

    public void setAllSpanAvailableNewValue(int value) {
        Arrays.fill(mSpanAvailable, value);
    }

    public void setIndexSpanAvailableNewValue(int index, int value) {
        mSpanAvailable[index] = value;
    }

    public int getMaxScrollOffset() {
        // Largest scrolling offset, found by sorting a copy.
        final int[] scrollOffsets = Arrays.copyOf(mScrollingOffsets, mScrollingOffsets.length);
        Arrays.sort(scrollOffsets);
        return scrollOffsets[scrollOffsets.length - 1];
    }

    public boolean isVisibleDequeEmpty() {
        // Returns true only when every deque for keys 0..size()-1 is empty.
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            if (mLineDequeSparseArray.get(i).size() != 0) {
                return false;
            }
        }
        return true;
    }

    public IFlexibleComponent getVisibleDequeFirst(int scrollDirection) {
        IFlexibleComponent target = null;
        // Starts at MAX_VALUE so any real position is smaller. If no span holds a component it
        // stays there and the method throws. With heads at first visible positions 12 and 9, the
        // head at 9 wins; strict > keeps the earlier span on ties.
        int position = Integer.MAX_VALUE;
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            if (mLineDequeSparseArray.get(i).size() > 0) {
                IFlexibleComponent component = mLineDequeSparseArray.get(i).getFirst();
                int temp = component.getFirstVisiblePosition(scrollDirection);
                if (position > temp) {
                    target = component;
                    position = temp;
                }
            }
        }
        if (position == Integer.MAX_VALUE) {
            throw new NoSuchElementException();
        }
        return target;
    }

    public IFlexibleComponent getTopMinVisibleDequeFirst(int scrollDirection) {
        IFlexibleComponent target = null;
        int top = Integer.MAX_VALUE;
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            if (mLineDequeSparseArray.get(i).size() > 0) {
                IFlexibleComponent component = mLineDequeSparseArray.get(i).getFirst();
                // Compares on-screen top edges instead of adapter positions; throws when every
                // deque is empty.
                int temp = component.getComponentBounds().top;
                if (top > temp) {
                    target = component;
                    top = temp;
                }
            }
        }
        if(target == null){
            throw new NoSuchElementException();
        }
        return target;
    }

    public IFlexibleComponent getVisibleDequeLast(int scrollDirection) {
        IFlexibleComponent target = null;
        // Picks the tail with the greatest last visible position; strict < keeps the earlier span
        // on ties, and staying at -1 means nothing was found, which throws.
        int position = -1;
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            if (mLineDequeSparseArray.get(i).size() > 0) {
                IFlexibleComponent component = mLineDequeSparseArray.get(i).getLast();
                int temp = component.getLastVisiblePosition(scrollDirection);
                if (position < temp) {
                    target = component;
                    position = temp;
                }
            }
        }
        if (position == -1) {
            throw new NoSuchElementException();
        }
        return target;
    }

    public IFlexibleComponent getBottomMaxDequeLast(int scrollDirection) {
        IFlexibleComponent target = null;
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            if (mLineDequeSparseArray.get(i).size() > 0) {
                IFlexibleComponent component = mLineDequeSparseArray.get(i).getLast();
                // Chooses the tail whose bottom edge is lowest on screen, starting from MIN_VALUE
                // so any real bottom wins.
                int temp = component.getComponentBounds().bottom;
                if (bottom < temp) {
                    target = component;
                    bottom = temp;
                }
            }
        }
        if(target == null){
            throw new NoSuchElementException();
        }
        return target;
    }

    public void offsetVisibleComponent(int offset, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge, int fixedRatio, IFlexibleComponent fixedChild) {
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            // Shifts every visible component in every span by the same offset, passing the fixed
            // child through to each.
            for (IFlexibleComponent component : mLineDequeSparseArray.get(i)) {
                component.offset(offset, context, bridge, fixedChild);
            }
        }
    }

    public void removeAllVisibleComponent(IFlexibleLayoutBridge bridge) {
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            Iterator<IFlexibleComponent> iterator = mLineDequeSparseArray.get(i).iterator();
            while (iterator.hasNext()) {
                IFlexibleComponent component = iterator.next();
                // Detaches each child through the bridge by its start position, then drops it from
                // the deque. Removing through the iterator lets the deque shrink while it is being
                // walked.
                bridge.removeAtPosition(component.getPositionStart());
                iterator.remove();
            }
        }
    }

    public IFlexibleComponent findCanScrollByType(IFlexibleComponent target, Point point, int scrollType) {
        if (scrollType == SCROLL_DIRECTION_TYPE_VERTICAL) {
            return target.findCanScrollVertically(point);
        } else if (scrollType == SCROLL_DIRECTION_TYPE_HORIZONTAL) {
            return target.findCanScrollHorizontally(point);
        }
        // Any scrollType other than the two constants yields null.
        return null;
    }

    /**
     * 在可见组件中查找可以滚动的组件
     */
    public IFlexibleComponent findCanScrollVerticallyComponent(Point point, int scrollType) {
        // Delegates to findCanScrollTarget with the caller's scrollType, so the direction searched
        // follows that argument.
        final IFlexibleComponent scrollTarget = findCanScrollTarget(point, scrollType);
        if(scrollTarget == null){
            return null;
        }
        // 能滚动组件不为空，返回真实滚动组件
        return scrollTarget;
    }

    /**
     * Only components whose bounds contain the point are asked. The first non-null result wins, in
     * span order then deque order. The lookup follows scrollType.
     */
    private IFlexibleComponent findCanScrollTarget(Point point, int scrollType) {
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            for (IFlexibleComponent visitComponent : mLineDequeSparseArray.get(i)) {
                if (visitComponent.getComponentBounds().contains(point.x, point.y)) {
                    IFlexibleComponent scrollComponent = findCanScrollByType(visitComponent, point, scrollType);
                    if (scrollComponent != null) {
                        return scrollComponent;
                    }
                }
            }
        }
        return null;
    }

    public IFlexibleComponent findCanScrollHorizontally(Point point, int scrollType) {
        // Same lookup as findCanScrollVerticallyComponent; scrollType decides whether vertical or
        // horizontal scrolling is searched.
        final IFlexibleComponent scrollTarget = findCanScrollTarget(point, scrollType);
        if(scrollTarget == null){
            return null;
        }
        // 能滚动组件不为空，返回真实滚动组件
        return scrollTarget;
    }

    public void updateAllVisibleAnchorState(FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            for (IFlexibleComponent visibleComponent : mLineDequeSparseArray.get(i)) {
                // Lets each visible component refresh its anchor state against the current context
                // and bridge.
                visibleComponent.updateAnchorState(context, bridge);
            }
        }
    }

    public int[] getStartLines(FlexibleOrientationHelper orientationHelper, int spanCount) {
        // One entry per span: the start edge of that span's head component along the helper's
        // orientation, or MIN_VALUE for an empty span so callers can tell it apart.
        int[] startLines = new int[spanCount];
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            if (mLineDequeSparseArray.get(i).size() > 0) {
                startLines[i] = orientationHelper.getStart(mLineDequeSparseArray.get(i).getFirst().getComponentBounds());
            } else {
                startLines[i] = Integer.MIN_VALUE;
            }
        }
        return startLines;
    }

    public void removeVisibleDequeByPosition(int position) {
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            Iterator<IFlexibleComponent> iterator = mLineDequeSparseArray.get(i).iterator();
            while (iterator.hasNext()) {
                IFlexibleComponent component = iterator.next();
                // Matches by start position and removes only the first match, detaching it from
                // the section before dropping it from its deque.
                if (component.getPositionStart() == position) {
                    mSelf.removeChildByComponent(component);
                    iterator.remove();
                    return;
                }
            }
        }
    }

    public boolean currentChildIsAdd(IFlexibleComponent component) {
        for (int i = 0; i < mLineDequeSparseArray.size(); i++) {
            for (IFlexibleComponent mergeComponent : mLineDequeSparseArray.get(i)) {
                // Compares start positions, not references, so a different instance at the same
                // position counts as already added.
                if (mergeComponent.getPositionStart() == component.getPositionStart()) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean checkSpanCountChange(StaggeredLayoutAnchor anchor, int spanCount) {
        // True only when the anchor has stored reference lines whose length differs from
        // spanCount; null lines, as when no earlier layout was recorded, give false.
        return anchor.mSpanReferenceLines != null && anchor.mSpanReferenceLines.length != spanCount;
    }
}
