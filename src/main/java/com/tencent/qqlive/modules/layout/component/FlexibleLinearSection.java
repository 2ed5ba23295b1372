/*
 * Lays out child components one after another along a single axis, filling outward from an anchor
 * position and keeping the children currently placed in mVisibleDeque (first = start side, last =
 * end side). layout() resets the shared LinearLayoutState and fills in the preferred direction,
 * then the opposite one. A collapsed section then closes blank gaps by scrolling; an expanded one
 * resizes its bounds to its content. scrollBy() fills incrementally through incLayout, and
 * offset() shifts the visible children and drops those that report they left. scrollBy, isFulled
 * and canScroll depend on the deque that layout() fills, so layout must run first.
 */
package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleLayoutContextObjectPool;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleRectObjectPool;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutTraceUtils;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.List;

/**
 * Section whose children sit in a row along mOrientation; only a collapsed section scrolls its own
 * content, while an expanded one derives its bounds from its visible children.
 */
public class FlexibleLinearSection<T extends FlexibleLinearSectionProvider> extends
        FlexibleScrollableSection<T> {

    public static final String TAG = "FlexibleLinearSection";
    /**
     * Mutable fill cursor shared by layout, scroll and fill (offset, available space, current
     * position, directions, extras). resetLayoutState clears most of it at each layout, but
     * mLastScrollDelta carries over from the last scroll.
     */
    public final LinearLayoutState mLayoutState;
    /**
     * Reused for every chunk; fill calls resetInternal on it before each layoutChunk.
     */
    public final LinearLayoutChunkResult mLayoutChunkResult;
    /**
     * Children placed in the current pass. This class only clears it and removes from it; the one
     * place it is handed to other code is the updateChildBounds call in layoutChunk.
     */
    public final ArrayDeque<IFlexibleComponent> mVisibleDeque;

    public FlexibleLinearSection(T provider) {
        super(provider);
        mLayoutState = new LinearLayoutState(this);
        mLayoutChunkResult = new LinearLayoutChunkResult();
        mVisibleDeque = new ArrayDeque<>();
    }

    @Override
    public void updateCache(List<PairInt> cacheRange) {
        for (IFlexibleComponent child : mChildren) {
            child.updateCache(cacheRange);
        }
        mChildren.clear();

        if (mIsExpanded) {
            resetAnchorOffset();
        } else {
            super.updateCache(cacheRange);
        }
    }

    @Override
    public void layout(FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutLogger.d("key_log--linear", "[layout start]:%s", this);
        FlexibleLayoutLogger.d(TAG, "[layout before] (%d, %d)", getPositionStart(), getPositionEnd());
        updateBoundsByParent(layoutContext);
        Rect innerRect = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        mVisibleDeque.clear();
        try {
            FlexibleLayoutTraceUtils.beginSection("linearLayout");
            // If innerRect is empty, innerLayout returns at once and the section is left with no
            // visible children.
            innerLayout(layoutContext, bridge, innerRect);
        } catch (Exception e) {
            FlexibleLayoutLogger.e(TAG, e, "[layout error]");
            // Errors are logged and rethrown; the finally block still returns the pooled rect and
            // closes the trace section.
            throw e;
        } finally {
            FlexibleRectObjectPool.recyclerRect(innerRect);
            FlexibleLayoutTraceUtils.endSection();
            FlexibleLayoutLogger.d("key_log--linear", "[layout end]:%s", this);
        }
    }

    @Override
    public boolean isFulled(int layoutDirection, Rect displayBounds) {
        if (mVisibleDeque.isEmpty()) {
            return false;
        }

        if (!mIsExpanded) {
            return true;
        }

        return layoutDirection == 1 ? isFullToEnd(layoutDirection) : isFullToStart(layoutDirection);
    }

    @Override
    public boolean canScroll() {
        return !mVisibleDeque.isEmpty();
    }

    @Override
    public int scrollBy(int amount, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutLogger.d("key_log--linear", "[scrollBy start]:%s", this);
        if (mVisibleDeque.isEmpty()) {
            return 0;
        }
        FlexibleLayoutTraceUtils.beginSection("linearScrollBy");
        updateBoundsByParent(layoutContext);
        Rect innerRect = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        try {
            return innerScrollBy(amount, innerRect, layoutContext, bridge);
        } catch (Exception e) {
            FlexibleLayoutLogger.e(TAG, e, "[scrollBy error]");
            throw e;
        } finally {
            FlexibleRectObjectPool.recyclerRect(innerRect);
            FlexibleLayoutTraceUtils.endSection();
            FlexibleLayoutLogger.d("key_log--linear", "[scrollBy end]:%s", this);
        }
    }

    @Override
    public void onScrollStateChanged(int newState, IFlexibleLayoutBridge bridge) {
        if (!mVisibleDeque.isEmpty()) {
            for (IFlexibleComponent component : mVisibleDeque) {
                component.onScrollStateChanged(newState, bridge);
            }
        }
    }

    @Override
    public boolean offset(int offset, FlexibleLayoutContext layoutContext,
                          IFlexibleLayoutBridge bridge, IFlexibleComponent from) {
        FlexibleLayoutLogger.d("key_log--linear", "[offset start]:%s", this);
        FlexibleLayoutTraceUtils.beginSection("linearOffset");
        try {
            return innerOffset(offset, layoutContext, bridge);
        } finally {
            FlexibleLayoutTraceUtils.endSection();
            FlexibleLayoutLogger.d("key_log--linear", "[offset end]:%s", this);
        }
    }

    @Override
    public int obtainInitialAnchorPosition(int scrollDirection, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        return scrollDirection == 1 ? getPositionStart() : getPositionEnd();
    }

    /**
     * If the offset runs across this section's axis (parent orientation differs and is not -1),
     * the helper shifts the section's own bounds and copies the display bounds. Otherwise the
     * bounds are recomputed from the parent. With an empty deque it returns true; with a zero
     * offset it returns false and leaves the children untouched.
     */
    private boolean innerOffset(int offset,
                             FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        int orientation = layoutContext.getOrientation();
        if (orientation != mOrientation && orientation != -1) {
            getOrientationHelper(orientation).offsetBounds(offset, mComponentBounds, mLayoutBounds);
            mDisplayBounds.set(layoutContext.getDisplayBounds());
            updateDisplayBounds();
        } else {
            updateBoundsByParent(layoutContext);
            orientation = mOrientation;
        }
        if (mVisibleDeque.isEmpty()) {
            updateAnchorOffset();
            return true;
        } else if (offset == 0) {
            updateAnchorOffset();
            return false;
        }
        // Children get the parent's orientation so that they shift along the same axis as the
        // offset.
        FlexibleLayoutContext childLayoutContext = FlexibleLayoutContextObjectPool.obtainContext();
        childLayoutContext.setOrientation(orientation);
        childLayoutContext.setLayoutDirection(getDefaultLayoutDirection(layoutContext));
        childLayoutContext.setDisplayBounds(mDisplayBounds);
        childLayoutContext.setLayoutBounds(mLayoutBounds);
        // The first child is captured before the loop because the loop may remove it. The
        // cross-axis anchor update below still measures from it.
        IFlexibleComponent anchorChild = mVisibleDeque.getFirst();
        for (Iterator<IFlexibleComponent> iterator = mVisibleDeque.iterator(); iterator
                .hasNext(); ) {
            IFlexibleComponent child = iterator.next();
            // A child returning true has left the visible area and is dropped from the deque.
            if (child.offset(offset, childLayoutContext, bridge, this)) {
                iterator.remove();
            }
        }
        // An expanded section shrinks or grows to fit the children that remain.
        if (mIsExpanded && !mVisibleDeque.isEmpty()) {
            updateBoundsByContent();
        }
        if (orientation != mOrientation) {
            updateAnchorOffset(anchorChild);
        } else {
            updateAnchorOffset();
        }
        FlexibleLayoutContextObjectPool.recyclerContext(childLayoutContext);
        return mVisibleDeque.isEmpty();
    }

    /**
     * Builds the union of all visible children's bounds, seeded with the first child's rect. For
     * example, (0,0,100,50) and (0,60,100,120) give (0,0,100,120). The orientation helper then
     * applies that rect plus mInset to the component and layout bounds.
     */
    private void updateBoundsByContent() {
        if (mIsExpanded && !mVisibleDeque.isEmpty()) {
            Iterator<IFlexibleComponent> iterator = mVisibleDeque.iterator();
            boolean needInit = true;
            Rect contentRect = new Rect();
            while (iterator.hasNext()) {
                IFlexibleComponent child = iterator.next();
                Rect bounds = child.getComponentBounds();
                if (needInit) {
                    needInit = false;
                    contentRect.left = bounds.left;
                    contentRect.top = bounds.top;
                    contentRect.right = bounds.right;
                    contentRect.bottom = bounds.bottom;
                } else {
                    contentRect.union(bounds);
                }
            }
            FlexibleOrientationHelper orientationHelper = getOrientationHelper();
            orientationHelper.updateBoundsByContent(mComponentBounds, mLayoutBounds, mInset, contentRect);
            updateDisplayBounds();
        }
    }

    @Override
    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public int getFirstVisiblePosition(int orientation) {
        if (orientation == -1 || orientation == mOrientation) {
            if (mVisibleDeque.isEmpty()) {
                return getPositionEnd();
            }
            return getFirstVisibleComponent().getFirstVisiblePosition(mOrientation);
        }
        return getPositionStart();
    }

    @Override
    public int getLastVisiblePosition(int orientation) {
        if (orientation == -1 || orientation == mOrientation) {
            if (mVisibleDeque.isEmpty()) {
                return getPositionStart();
            }
            return getLastVisibleComponent().getLastVisiblePosition(mOrientation);
        }
        return getPositionEnd();
    }

    @Override
    public IFlexibleComponent findCanScrollVertically(Point point) {
        for (IFlexibleComponent child : mVisibleDeque) {
            if (child.getComponentBounds().contains(point.x, point.y)) {
                IFlexibleComponent component = child.findCanScrollVertically(point);
                if (component != null) {
                    return component.getOrientation() == mOrientation ? this : component;
                }
            }
        }
        return canScrollVertically() ? this : null;
    }

    @Override
    public boolean canScrollVertically() {
        // Expanded sections never scroll themselves; only collapsed vertical ones do.
        return !mIsExpanded && mOrientation == 1;
    }

    @Override
    public IFlexibleComponent findCanScrollHorizontally(Point point) {
        for (IFlexibleComponent child : mVisibleDeque) {
            if (child.getComponentBounds().contains(point.x, point.y)) {
                IFlexibleComponent component = child.findCanScrollHorizontally(point);
                if (component != null) {
                    return component;
                }
            }
        }
        return canScrollHorizontally() ? this : null;
    }

    @Override
    public boolean canScrollHorizontally() {
        return !mIsExpanded && mOrientation == 0;
    }

    @Override
    public void updateAnchorState(FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutContext childLayoutContext = FlexibleLayoutContextObjectPool.obtainContext();
        childLayoutContext.setOrientation(mOrientation);
        childLayoutContext.setLayoutDirection(1);
        childLayoutContext.setDisplayBounds(mDisplayBounds);
        childLayoutContext.setLayoutBounds(mLayoutBounds);
        for (IFlexibleComponent child : mVisibleDeque) {
            child.updateAnchorState(childLayoutContext, bridge);
        }
        FlexibleLayoutContextObjectPool.recyclerContext(childLayoutContext);
        if (mIsExpanded) {
            resetAnchorOffset();
        } else {
            super.updateAnchorState(layoutContext, bridge);
        }
    }

    /**
     * Gap the provider asks for between neighbouring children along the scroll axis.
     */
    private int getScrollSpacing() {
        return getComponentProvider().getScrollSpacing();
    }

    /**
     * Does nothing when rect is empty. Otherwise it resets the state and fills first from the
     * anchor toward the side the context prefers, then the other way. A collapsed section then
     * closes leftover gaps; an expanded one fits its bounds to the content. Finally the anchor
     * offset is taken from the first visible child.
     */
    private void innerLayout(
            FlexibleLayoutContext layoutContext,
            IFlexibleLayoutBridge bridge, Rect rect) {
        if (rect.isEmpty()) {
            return;
        }
        resetLayoutState();
        mLayoutState.mLayoutFromEnd = getLayoutFromEnd(layoutContext);

        if (mLayoutState.mLayoutFromEnd) {
            layoutToStart(bridge, rect);
        } else {
            layoutToEnd(bridge, rect);
        }
        if (mVisibleDeque.isEmpty()) {
            return;
        }
        if (!mIsExpanded) {
            fixLayoutGap(bridge);
        } else {
            updateBoundsByContent();
        }
        updateAnchorOffset();
    }

    /**
     * Closes the gap at the start first and then the gap at the end, using the offsets that
     * layoutToStart/layoutToEnd recorded. The context has orientation -1, so scrollBy and offset
     * treat it as this section's own axis. Only the start fix may force content past what
     * scrolling achieved (canOverflow).
     */
    private void fixLayoutGap(IFlexibleLayoutBridge bridge) {
        int startOffset = mLayoutState.mStartOffset;
        int endOffset = mLayoutState.mEndOffset;
        FlexibleLayoutLogger.d(TAG, "[fixLayout start] startOffset=%d, endOffset=%d", startOffset, endOffset);
        FlexibleLayoutContext gapLayoutContext = FlexibleLayoutContextObjectPool.obtainContext();
        gapLayoutContext.setOrientation(-1);
        gapLayoutContext.setLayoutBounds(mComponentBounds);
        gapLayoutContext.setDisplayBounds(mDisplayBounds);
        gapLayoutContext.setLayoutDirection(-1);
        // 先修复头部的空白区域
        int startGap = fixLayoutStartGap(startOffset, true, gapLayoutContext, bridge);
        // 处理修复完头部后整体内容偏移，需要相应的修改endOffset
        endOffset += startGap;
        // The end fix fills toward the end, so the direction flips after the start fix.
        gapLayoutContext.setLayoutDirection(1);
        int endGap = fixLayoutEndGap(endOffset, false, gapLayoutContext, bridge);
        FlexibleLayoutLogger.d(TAG, "[fixLayout end] startOffset=%d, endOffset=%d", (startOffset + startGap + endGap), (endOffset + endGap));
        FlexibleLayoutContextObjectPool.recyclerContext(gapLayoutContext);
    }

    /**
     * Pass 1 fills from the anchor toward the end. Pass 2 fills toward the start from the first
     * visible child's edge, with any unused end space added to the start extra. If space is still
     * left at the start of a collapsed section, pass 3 fills toward the end again. It then records
     * the outer offsets and extras for fixLayoutGap.
     */
    private void layoutToEnd(IFlexibleLayoutBridge bridge, Rect rect) {
        int startExtraForStart = mLayoutState.mExtraForStart;
        int startExtraForEnd = mLayoutState.mExtraForEnd;
        updateLayoutStateToFillEnd();
        mLayoutState.mExtra = startExtraForEnd;
        fill(rect, bridge);
        int firstEnd = mLayoutState.mOffset;
        int lastPosition = mLayoutState.mCurrentPosition;
        int extraForStart = startExtraForStart;
        // Space the end pass could not use goes to the start side. For example, 200 px left over
        // means the start pass gets 200 extra.
        if (mLayoutState.mAvailable > 0) {
            extraForStart += mLayoutState.mAvailable;
        }
        int extraForEnd = startExtraForEnd;

        updateLayoutStateToFillStart();
        mLayoutState.mExtra = extraForStart;
        // The state is advanced once, with its result discarded, before the reverse fill starts
        // from the same anchor position.
        mLayoutState.next();
        if (!mVisibleDeque.isEmpty()) {
            IFlexibleComponent firstComponent = mVisibleDeque.getFirst();
            // The reverse fill starts at the start edge of what pass 1 placed, not at the raw
            // anchor coordinate, and one spacing is taken off both the offset and the available
            // space.
            mLayoutState.mOffset = getOrientationHelper().getStart(firstComponent.getComponentBounds());
        }
        mLayoutState.mOffset -= getScrollSpacing();
        mLayoutState.mAvailable -= getScrollSpacing();
        fill(rect, bridge);
        int firstStart = mLayoutState.mOffset;
        int remainingAvailable = mLayoutState.mAvailable;
        if (remainingAvailable > 0 && !mIsExpanded) {
            // This call only supplies mAvailable = end of bounds minus firstEnd. updateLayoutState
            // then re-derives the position and offset from the last visible child and uses that
            // space as requiredSpace. The start-side leftover becomes mExtra.
            updateLayoutStateToFillEnd(lastPosition, firstEnd);
            updateLayoutState(1, mLayoutState.mAvailable, true, rect);
            mLayoutState.mExtra = remainingAvailable;
            fill(rect, bridge);
            firstEnd = mLayoutState.mOffset;
            extraForEnd = remainingAvailable;
        }
        mLayoutState.mStartOffset = firstStart;
        mLayoutState.mEndOffset = firstEnd;
        mLayoutState.mExtraForStart = extraForStart;
        mLayoutState.mExtraForEnd = extraForEnd;
    }

    private void resetLayoutState() {
        // The extra layout space goes on the side the last scroll moved toward: a delta of 0 or
        // more puts it at the end, a negative delta at the start. getExtraLayoutSpace returns 0
        // here, so both extras are zero unless a subclass overrides it.
        mLayoutState.mAmount = 0;
        int extra = getExtraLayoutSpace();
        if (mLayoutState.mLastScrollDelta >= 0) {
            mLayoutState.mExtraForStart = 0;
            mLayoutState.mExtraForEnd = extra;
        } else {
            mLayoutState.mExtraForStart = extra;
            mLayoutState.mExtraForEnd = 0;
        }
        mLayoutState.mStartOffset = 0;
        mLayoutState.mEndOffset = 0;
    }

    /**
     * Mirror of layoutToEnd. It fills toward the start from the anchor, then toward the end from
     * the last visible child's end plus spacing with any unused start space as extra. If end space
     * is still left in a collapsed section, it fills toward the start again.
     */
    private void layoutToStart(IFlexibleLayoutBridge bridge, Rect rect) {
        int startExtraForStart = mLayoutState.mExtraForStart;
        int startExtraForEnd = mLayoutState.mExtraForEnd;
        updateLayoutStateToFillStart();
        mLayoutState.mExtra = startExtraForStart;
        fill(rect, bridge);
        int firstStart = mLayoutState.mOffset;
        int lastPosition = mLayoutState.mCurrentPosition;
        int extraForStart = startExtraForStart;
        int extraForEnd = startExtraForEnd;
        if (mLayoutState.mAvailable > 0) {
            extraForEnd += mLayoutState.mAvailable;
        }

        updateLayoutStateToFillEnd();
        mLayoutState.mExtra = extraForEnd;
        mLayoutState.next();
        if (!mVisibleDeque.isEmpty()) {
            IFlexibleComponent lastComponent = mVisibleDeque.getLast();
            mLayoutState.mOffset = getOrientationHelper().getEnd(lastComponent.getComponentBounds());
        }
        mLayoutState.mOffset += getScrollSpacing();
        mLayoutState.mAvailable -= getScrollSpacing();
        fill(rect, bridge);
        int firstEnd = mLayoutState.mOffset;
        int remainingAvailable = mLayoutState.mAvailable;
        if (remainingAvailable > 0 && !mIsExpanded) {
            updateLayoutStateToFillStart(lastPosition, firstStart);
            updateLayoutState(-1, mLayoutState.mAvailable, true, rect);
            mLayoutState.mExtra = remainingAvailable;
            fill(rect, bridge);
            firstStart = mLayoutState.mOffset;
            extraForStart = remainingAvailable;
        }
        mLayoutState.mStartOffset = firstStart;
        mLayoutState.mEndOffset = firstEnd;
        mLayoutState.mExtraForStart = extraForStart;
        mLayoutState.mExtraForEnd = extraForEnd;
    }

    /**
     * Anchors on the first visible child, or clears the anchor when nothing is placed.
     */
    private void updateAnchorOffset() {
        if (mVisibleDeque.size() > 0) {
            IFlexibleComponent firstChild = mVisibleDeque.getFirst();
            updateAnchorOffset(firstChild);
        } else {
            resetAnchorOffset();
        }
    }

    /**
     * Applies the start inset to a pooled copy of mLayoutBounds. The section counts as full only
     * if its very first position is visible and that child is full against the inset bounds. The
     * rect is recycled in finally.
     */
    private boolean isFullToStart(int layoutDirection) {
        Rect displayBounds = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        orientationHelper.setStartInset(displayBounds, mInset);
        IFlexibleComponent firstVisibleComponent = getFirstVisibleComponent();
        try {
            // 必须是section的第一个child，才判断isFull
            // 否则需要判断下一个section
            return firstVisibleComponent.getFirstVisiblePosition(mOrientation) == getPositionStart()
                    && firstVisibleComponent.isFulled(layoutDirection, displayBounds);
        } finally {
            FlexibleRectObjectPool.recyclerRect(displayBounds);
        }
    }

    /**
     * End-side mirror of isFullToStart, using the end inset and the section's last position.
     */
    private boolean isFullToEnd(int layoutDirection) {
        Rect displayBounds = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        orientationHelper.setEndInset(displayBounds, mInset);
        IFlexibleComponent lastVisibleComponent = getLastVisibleComponent();
        try {
            // 必须是section的最后一个child，才判断isFull
            // 否则需要判断下一个section
            return lastVisibleComponent.getLastVisiblePosition(mOrientation) == getPositionEnd()
                    && lastVisibleComponent.isFulled(layoutDirection, displayBounds);
        } finally {
            FlexibleRectObjectPool.recyclerRect(displayBounds);
        }
    }



    /**
     * Returns 0 for an empty rect. When the children consume less than requested, an expanded
     * section moves its own bounds by the rest. For example, amount 100 with 60 scrolled shifts
     * the bounds by 40 through the direction-1 helper.
     */
    private int innerScrollBy(int amount, Rect rect, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        if (rect.isEmpty()) {
            return 0;
        }
        int scrolled = incLayout(amount, rect, layoutContext, bridge);
        if (scrolled != amount) {
            FlexibleLayoutLogger.d(TAG, "[scrollBy end] (%d, %d) amount=%d, scrolled=%d", getPositionStart(), getPositionEnd(), amount, scrolled);
            if (!mVisibleDeque.isEmpty()) {
                IFlexibleComponent firstVisibleComponent = getFirstVisibleComponent();
                IFlexibleComponent lastVisibleComponent = getLastVisibleComponent();
                FlexibleOrientationHelper orientationHelper = getOrientationHelper();
                int start = orientationHelper.getStart(firstVisibleComponent.getComponentBounds());
                int end = orientationHelper.getEnd(lastVisibleComponent.getComponentBounds());
                FlexibleLayoutLogger.d(TAG, "[scrollBy end] firstPosition=%d, lastPositionEnd=%d, start=%d, end=%d",
                        getFirstVisiblePosition(mOrientation), getLastVisiblePosition(mOrientation), start, end);
            }
            if (mIsExpanded) {
                // 展开状态下，未被子组件消耗的滚动距离用于移动自身边界
                int direction = amount > 0 ? 1 : -1;
                int remainAmount = amount - scrolled;
                FlexibleOrientationHelper orientationHelper = getOrientationHelper(mOrientation, direction);
                orientationHelper.updateBounds(remainAmount, mComponentBounds, mLayoutBounds);
                updateDisplayBounds();
            }
        }
        return scrolled;
    }

    /**
     * Prepares the scroll state for the delta's direction and fills new children into the freed
     * space. consumed = space already available past the edge (mScrollingOffset) plus what fill
     * added. The result is limited to consumed, keeping the sign of amount. For example, amount
     * -80 with consumed 50 scrolls -50.
     */
    private int incLayout(int amount, Rect rect, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutLogger.d("key_log--linear", "[incLayout start]:%s", this);
        FlexibleLayoutLogger.d(TAG, "[scrollBy before] (%d, %d)", getPositionStart(), getPositionEnd());

        FlexibleLayoutLogger.d("key_log--linear", "extra before mLayoutBounds=%s", mLayoutBounds);

        // extraBounds and reExtraBounds bracket the fill, and rect is copied from mLayoutBounds as
        // it stands between them.
        extraBounds(amount, layoutContext);

        FlexibleLayoutLogger.d("key_log--linear", "extra after mLayoutBounds=%s", mLayoutBounds);

        rect.set(mLayoutBounds);
        mLayoutState.mAmount = amount;
        final int layoutDirection = amount > 0 ? 1 : -1;
        final int absDelta = Math.abs(amount);
        updateLayoutState(layoutDirection, absDelta, true, rect);

        final int consumed = mLayoutState.mScrollingOffset + fill(rect, bridge);

        FlexibleLayoutLogger.d("key_log--linear", "consumed=%d,", consumed);

        reExtraBounds(amount, layoutContext);

        // A negative consumption scrolls nothing and leaves mLastScrollDelta unchanged.
        if (consumed < 0) {
            return 0;
        }
        final int scrolled = absDelta > consumed ? layoutDirection * consumed : amount;

        FlexibleLayoutLogger.d("key_log--linear", "scrolled=%d,", scrolled);
        FlexibleLayoutLogger.d("key_log--linear", "[incLayout end]:%s", this);

        // Remembered so that the next resetLayoutState puts extra space on this side.
        mLayoutState.mLastScrollDelta = scrolled;
        return scrolled;
    }

    /**
     * Gap = end of bounds minus where content ends (less the end inset when expanded). A positive
     * gap scrolls toward the start by that much and shifts the content forward by what was
     * scrolled. For example, end 1000 and endOffset 950 give gap 50; a full scrollBy(-50) moves
     * content by 50. With canOverflow, any gap still left is closed by a plain offset.
     */
    private int fixLayoutEndGap(int endOffset, boolean canOverflow, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int gap = orientationHelper.getEnd(mLayoutBounds) - endOffset;
        if (mIsExpanded) {
            gap -= orientationHelper.getEnd(mInset);
        }
        if (gap > 0) {
            int scrolled = -scrollBy(-gap, layoutContext, bridge);
            offset(scrolled, layoutContext, bridge, this);

            endOffset += scrolled;
            if (canOverflow) {
                int fixed = orientationHelper.getEnd(mLayoutBounds) - endOffset;
                if (fixed > 0) {
                    offset(fixed, layoutContext, bridge, this);
                    scrolled += fixed;
                }
            }
            return scrolled;
        }
        return 0;
    }

    /**
     * Gap = content start minus bounds start minus the anchor offset (less the start inset when
     * expanded). For example, startOffset 30 at bounds start 0 and anchor offset 0 gives gap 30.
     * If scrollBy(30) manages 20, content shifts -20; with canOverflow the remaining 10 is forced
     * by offset(-10), and -30 is returned.
     */
    private int fixLayoutStartGap(int startOffset, boolean canOverflow, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge bridge) {
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int gap = startOffset - orientationHelper.getStart(mLayoutBounds) - orientationHelper.getAnchorOffset(getAnchorCoordinate());
        if (mIsExpanded) {
            gap -= orientationHelper.getStart(mInset);
        }
        if (gap > 0) {
            int scrolled = -scrollBy(gap, layoutContext, bridge);
            offset(scrolled, layoutContext, bridge, this);

            startOffset += scrolled;
            if (canOverflow) {
                int fixed = startOffset - orientationHelper.getStart(mLayoutBounds);
                if (fixed > 0) {
                    offset(-fixed, layoutContext, bridge, this);
                    scrolled -= fixed;
                }
            }
            return scrolled;
        }
        return 0;
    }



    /**
     * Extra space to lay out beyond the visible bounds; always 0 here.
     */
    public int getExtraLayoutSpace() {
        return 0;
    }

    /**
     * Places the fill cursor just past the edge child on the requested side and records in
     * mScrollingOffset how far one can scroll without new children. With canUseExistingSpace,
     * mAvailable = requiredSpace - scrollingOffset. For example, end 1000, next child at 1040 and
     * required 100 give scrollingOffset 140 and mAvailable -40.
     */
    private void updateLayoutState(int layoutDirection, int requiredSpace, boolean canUseExistingSpace, Rect rect) {
        FlexibleLayoutLogger.d("key_log--linear", "[updateLayoutState start]:%s", this);

        mLayoutState.mExtra = getExtraLayoutSpace();
        mLayoutState.mLayoutDirection = layoutDirection;
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        final int scrollingOffset;
        if (layoutDirection == 1) {
            scrollingOffset = updateScrollStateToEnd(layoutDirection, requiredSpace, rect, orientationHelper);
        } else {
            scrollingOffset = updateScrollStateToStart(layoutDirection, requiredSpace, rect, orientationHelper);
        }

        mLayoutState.mAvailable = requiredSpace;
        if (canUseExistingSpace) {
            mLayoutState.mAvailable -= scrollingOffset;
        }

        mLayoutState.mScrollingOffset = scrollingOffset;

        FlexibleLayoutLogger.d("key_log--linear",
                "mLayoutState.mAvailable=%d,mLayoutState.mScrollingOffset=%d", mLayoutState.mAvailable, mLayoutState.mScrollingOffset);
        FlexibleLayoutLogger.d("key_log--linear", "[updateLayoutState end]:%s", this);
    }

    /**
     * If the first visible child is full toward the start, the cursor moves to the position before
     * it, at its start edge minus the start inset (expanded, first child) or the spacing.
     * Otherwise the cursor stays on that child from its end edge, and mNotFulledPosition stops
     * fill from counting its length twice.
     */
    private int updateScrollStateToStart(int layoutDirection,
                                         int requiredSpace, Rect rect, FlexibleOrientationHelper orientationHelper) {
        FlexibleLayoutLogger.d("key_log--linear", "[updateScrollStateToStart start]:%s", this);
        mLayoutState.mItemDirection = -1;
        IFlexibleComponent firstChild = getFirstVisibleComponent();
        int currentPosition = firstChild.getFirstVisiblePosition(mOrientation);
        Rect childBounds = firstChild.getComponentBounds();
        int currentOffset = orientationHelper.getEnd(childBounds);
        FlexibleLayoutLogger.d("key_log--linear", "boundsStart=%d", currentOffset);
        boolean isFulled = firstChild.isFulled(layoutDirection, rect);
        if (isFulled) {
            currentPosition = firstChild.getPositionStart() + mLayoutState.mItemDirection;
            currentOffset = orientationHelper.getStart(childBounds);

            FlexibleLayoutLogger.d("key_log--linear", "isFulled boundsStart=%d", currentOffset);

            // 第一个child前面是section的起始inset，否则是child之间的间距
            if (firstChild.getPositionStart() == getPositionStart()) {
                if (mIsExpanded) {
                    currentOffset -= orientationHelper.getStart(mInset);
                }
            } else {
                currentOffset -= getScrollSpacing();
            }
            mLayoutState.mNotFulledPosition = -1;
        } else {
            mLayoutState.mNotFulledPosition = currentPosition;
        }
        mLayoutState.mCurrentPosition = currentPosition;
        mLayoutState.mOffset = currentOffset;

        // redundant space expectation
        final int scrollOffset = -currentOffset + orientationHelper.getStart(mLayoutBounds) + requiredSpace;

        FlexibleLayoutLogger.d("key_log--linear",
                "mCurrentPosition=%d,mOffset=%d,absAmount=%d,scrollOffset=%d", currentPosition, currentOffset, requiredSpace, scrollOffset);

        FlexibleLayoutLogger.d("key_log--linear", "[updateScrollStateToStart end]:%s", this);

        return scrollOffset;
    }

    /**
     * End-side mirror. A last child that is full moves the cursor to the next position at its end
     * edge plus the end inset (expanded, section end) or the spacing; a child that is not full is
     * relaid from its start edge.
     */
    private int updateScrollStateToEnd(int layoutDirection,
                                       int requiredSpace, Rect rect, FlexibleOrientationHelper orientationHelper) {
        FlexibleLayoutLogger.d("key_log--linear", "[updateScrollStateToEnd start]:%s", this);

        mLayoutState.mItemDirection = 1;
        IFlexibleComponent lastChild = getLastVisibleComponent();
        int currentPosition = lastChild.getLastVisiblePosition(mOrientation);
        Rect childBounds = lastChild.getComponentBounds();
        int currentOffset = orientationHelper.getStart(childBounds);

        FlexibleLayoutLogger.d("key_log--linear", "boundsEnd=%d", currentOffset);

        boolean isFulled = lastChild.isFulled(layoutDirection, rect);
        if (isFulled) {
            currentPosition = lastChild.getPositionEnd() + mLayoutState.mItemDirection;
            currentOffset = orientationHelper.getEnd(childBounds);
            FlexibleLayoutLogger.d("key_log--linear", "isFulled boundsEnd=%d", currentOffset);

            // range check
            if (lastChild.getPositionEnd() == getPositionEnd()) {
                if (mIsExpanded) {
                    currentOffset += orientationHelper.getEnd(mInset);
                }
            } else {
                currentOffset += getScrollSpacing();
            }
            mLayoutState.mNotFulledPosition = -1;
        } else {
            mLayoutState.mNotFulledPosition = currentPosition;
        }

        mLayoutState.mCurrentPosition = currentPosition;
        mLayoutState.mOffset = currentOffset;
        // redundant space expectation
        final int scrollOffset = currentOffset - orientationHelper.getEnd(mLayoutBounds) + requiredSpace;

        FlexibleLayoutLogger.d("key_log--linear",
                "mCurrentPosition=%d,mOffset=%d,absAmount=%d,scrollOffset=%d", currentPosition, currentOffset, requiredSpace, scrollOffset);
        FlexibleLayoutLogger.d("key_log--linear", "[updateScrollStateToEnd end]:%s", this);
        return scrollOffset;
    }

    /**
     * ArrayDeque.getLast throws NoSuchElementException on an empty deque, so callers need at least
     * one visible child.
     */
    private @NonNull
    IFlexibleComponent getLastVisibleComponent() {
        return mVisibleDeque.getLast();
    }

    /**
     * Throws NoSuchElementException on an empty deque, like getLastVisibleComponent.
     */
    private @NonNull
    IFlexibleComponent getFirstVisibleComponent() {
        return mVisibleDeque.getFirst();
    }

    /**
     * Places children while available + extra space is left and the state has more, moving mOffset
     * to each new child's far edge. Returns the available space used. For example, available 300,
     * extra 0 and 120 px children give three chunks, mAvailable -60 and consumed 360.
     */
    private int fill(Rect rect, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutLogger.d("key_log--linear", "[fill start]:%s", this);

        final int start = mLayoutState.mAvailable;
        final int scrollingOffset = mLayoutState.mScrollingOffset;
        // Integer.MIN_VALUE marks a fill that is not a scroll, which skips scrolling-offset
        // bookkeeping. A negative start balance lowers the offset by the overshoot.
        if (scrollingOffset != Integer.MIN_VALUE) {
            if (mLayoutState.mAvailable < 0) {
                mLayoutState.mScrollingOffset += mLayoutState.mAvailable;
            }
        }
        int remainingSpace = mLayoutState.mAvailable + mLayoutState.mExtra;
        LinearLayoutChunkResult layoutChunkResult = mLayoutChunkResult;
        FlexibleLayoutLogger.d("key_log--linear", "remainingSpace=%d,mLayoutState.mAvailable=%d,mLayoutState.mScrollingOffset=%d", remainingSpace,
                mLayoutState.mAvailable, mLayoutState.mScrollingOffset);

        while (remainingSpace > 0 && mLayoutState.hasMore()) {
            final int layoutPosition = mLayoutState.mCurrentPosition;
            FlexibleLayoutLogger.d("key_log--linear", "layoutPosition=%d,", layoutPosition);
            layoutChunkResult.resetInternal();
            layoutChunk(rect, bridge, layoutChunkResult);
            if (layoutChunkResult.mFinished) {
                break;
            }

            // The length includes any spacing that layoutChunk added to mBounds, so the next child
            // starts after the gap.
            int lengthInScrollOrientation = getOrientationHelper().getLengthInScrollOrientation(layoutChunkResult.mBounds);
            if (mLayoutState.mLayoutDirection == -1) {
                mLayoutState.mOffset = getOrientationHelper().getStart(layoutChunkResult.mBounds);
            } else if (mLayoutState.mLayoutDirection == 1) {
                mLayoutState.mOffset = getOrientationHelper().getEnd(layoutChunkResult.mBounds);
            }

            mLayoutState.mAvailable -= lengthInScrollOrientation;
            remainingSpace -= lengthInScrollOrientation;

            FlexibleLayoutLogger.d("key_log--linear",
                    "mLayoutState.mOffset=%d,layoutChunkResult.mConsumed=%d,mLayoutState.mAvailable=%d,remainingSpace=%d", mLayoutState.mOffset,
                    lengthInScrollOrientation, mLayoutState.mAvailable, remainingSpace);

            if (mLayoutState.mScrollingOffset != Integer.MIN_VALUE) {
                // A child already counted before the scroll (mNotFulledPosition) does not add to
                // the scroll budget; every later child does.
                if (mLayoutState.mNotFulledPosition == -1
                        || layoutPosition != mLayoutState.mNotFulledPosition) {
                    mLayoutState.mScrollingOffset += lengthInScrollOrientation;
                    mLayoutState.mNotFulledPosition = -1;
                    FlexibleLayoutLogger.d("key_log--linear", "1mLayoutState.mScrollingOffset=%d", mLayoutState.mScrollingOffset);
                }

                if (mLayoutState.mAvailable < 0) {
                    mLayoutState.mScrollingOffset += mLayoutState.mAvailable;
                    FlexibleLayoutLogger.d("key_log--linear", "2mLayoutState.mScrollingOffset=%d", mLayoutState.mScrollingOffset);
                }
            }
        }
        int consumed = start - mLayoutState.mAvailable;
        FlexibleLayoutLogger.d("key_log--linear", "final consumed=%d,", consumed);
        FlexibleLayoutLogger.d("key_log--linear", "[fill end]:%s", this);
        return consumed;
    }

    /**
     * Takes the next child and lets the orientation helper compute its bounds and origin from
     * mOffset and mExtra. A child that is already located is laid out, or is scrolled by mAmount
     * when that is non-zero and the child can scroll. Otherwise it is first located at the section
     * anchor, and only when the anchor falls inside its range.
     */
    private void layoutChunk(Rect rect, IFlexibleLayoutBridge bridge, LinearLayoutChunkResult result) {
        FlexibleLayoutLogger.d("key_log--linear", "[layoutChunk start]:%s", this);

        IFlexibleComponent childComponent = mLayoutState.next();
        if (childComponent == null) {
            result.mFinished = true;
            return;
        }
        FlexibleLayoutLogger.d("key_log--linear", "mLayoutState.mOffset=%d", mLayoutState.mOffset);
        int layoutDirection = mLayoutState.mLayoutDirection;
        Rect innerRect = new Rect();

        FlexibleOrientationHelper orientationHelper = getOrientationHelper(mOrientation, layoutDirection);
        Coordinate origin = orientationHelper.updateChildBounds(mLayoutState.mOffset, mLayoutState.mExtra, rect, childComponent, mVisibleDeque, innerRect);
        FlexibleLayoutLogger.d("key_log--linear", "origin=%s,childBounds=%s", origin, innerRect);

        FlexibleLayoutContext childLayoutContext = FlexibleLayoutContextObjectPool.obtainContext();
        childLayoutContext.setLayoutDirection(layoutDirection);
        childLayoutContext.setOrientation(mOrientation);
        childLayoutContext.setDisplayBounds(mDisplayBounds);
        childLayoutContext.setLayoutBounds(innerRect);

        if (childComponent.isLocated()) {
            // mAmount is 0 during layout (resetLayoutState) and is the scroll delta during
            // incLayout.
            int amount = mLayoutState.mAmount;
            // 根据amount判断是否只需要scroll即可
            if (amount == 0 || !childComponent.canScroll()) {
                FlexibleLayoutLogger.d("key_log--linear", "isLocated layout childComponent=%s", childComponent);
                childComponent.layout(childLayoutContext, bridge);
            } else {
                FlexibleLayoutLogger.d("key_log--linear", "isLocated scrollBy childComponent=%s", childComponent);
                childComponent.scrollBy(amount, childLayoutContext, bridge);
            }
        } else {
            FlexibleLayoutAnchor layoutAnchor = getLayoutAnchor();
            int anchorPosition = layoutAnchor.getPosition();
            Coordinate anchorCoordinate = layoutAnchor.getCoordinate();
            // An anchor outside this child's range is discarded so the child positions itself from
            // the origin alone.
            if (anchorPosition == -1
                    || anchorPosition < childComponent.getPositionStart()
                    || anchorPosition > childComponent.getPositionEnd()) {
                anchorPosition = -1;
                anchorCoordinate = null;
            }

            FlexibleLayoutLogger.d("key_log--linear", "locate childComponent=%s", childComponent);
            childComponent.locate(anchorPosition, anchorCoordinate, origin, childLayoutContext, bridge);
            FlexibleLayoutLogger.d("key_log--linear", "layout childComponent=%s", childComponent);
            childComponent.layout(childLayoutContext, bridge);
        }
        result.mBounds.set(childComponent.getComponentBounds());
        FlexibleLayoutLogger.d("key_log--linear", "after layout childComponent=%s", childComponent);

        // Spacing goes on the side the fill is heading. For example, spacing 8 while filling a
        // vertical section toward the end turns bottom 200 into 208, so fill moves the next
        // child's offset to 208.
        if (childComponent.getPositionEnd() != getPositionEnd()) {
            // 非最后一个child需要在滑动方向上加上间距，并相应的修正一下他的边界
            if (mOrientation == 0) {
                if (mLayoutState.mLayoutDirection == -1) {
                    result.mMargin.left -= getScrollSpacing();
                    result.mBounds.left -= getScrollSpacing();
                } else {
                    result.mMargin.right += getScrollSpacing();
                    result.mBounds.right += getScrollSpacing();
                }
            } else if (mOrientation == 1) {
                if (mLayoutState.mLayoutDirection == -1) {
                    result.mMargin.top -= getScrollSpacing();
                    result.mBounds.top -= getScrollSpacing();
                } else {
                    result.mMargin.bottom += getScrollSpacing();
                    result.mBounds.bottom += getScrollSpacing();
                }
            }
        }
        FlexibleLayoutLogger.d("key_log--linear", "result.mBounds=%s", result.mBounds);
        FlexibleLayoutContextObjectPool.recyclerContext(childLayoutContext);
        FlexibleLayoutLogger.d("key_log--linear", "[layoutChunk end]:%s", this);

    }

    /**
     * Turns the section anchor's coordinate into an axis offset and starts a start-ward fill
     * there.
     */
    private void updateLayoutStateToFillStart() {
        FlexibleLayoutAnchor layoutAnchor = getLayoutAnchor();
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int startOffset = orientationHelper.getAnchorOffset(layoutAnchor.getCoordinate());
        updateLayoutStateToFillStart(layoutAnchor.getPosition(),
                startOffset);
    }

    /**
     * Available space is the distance from the offset back to the bounds start. For example,
     * offset 400 with start 0 gives 400.
     */
    private void updateLayoutStateToFillStart(int anchorPosition, int offset) {
        mLayoutState.mAvailable = offset - getOrientationHelper().getStart(mLayoutBounds);
        mLayoutState.mCurrentPosition = anchorPosition;
        mLayoutState.mItemDirection = -1;
        mLayoutState.mLayoutDirection = -1;
        mLayoutState.mOffset = offset;
        mLayoutState.mScrollingOffset = Integer.MIN_VALUE;
    }

    /**
     * Turns the section anchor's coordinate into an axis offset and starts an end-ward fill there.
     */
    private void updateLayoutStateToFillEnd() {
        FlexibleLayoutAnchor layoutAnchor = getLayoutAnchor();
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int startOffset = orientationHelper.getAnchorOffset(layoutAnchor.getCoordinate());
        updateLayoutStateToFillEnd(layoutAnchor.getPosition(), startOffset);
    }

    /**
     * Available space is the distance from the offset to the bounds end. For example, end 1000
     * with offset 400 gives 600.
     */
    private void updateLayoutStateToFillEnd(int anchorPosition, int offset) {
        mLayoutState.mAvailable = getOrientationHelper().getEnd(mLayoutBounds) - offset;
        mLayoutState.mItemDirection = 1;
        mLayoutState.mCurrentPosition = anchorPosition;
        mLayoutState.mLayoutDirection = 1;
        mLayoutState.mOffset = offset;
        mLayoutState.mScrollingOffset = Integer.MIN_VALUE;
    }

    /**
     * A default direction of -1 makes layout fill toward the start first.
     */
    private boolean getLayoutFromEnd(FlexibleLayoutContext layoutContext) {
        return getDefaultLayoutDirection(layoutContext) == -1;
    }
}
