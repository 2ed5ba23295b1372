/*
 * Lays out children of one section as a staggered grid: each item goes into one of getSpanCount()
 * spans (columns), and each span keeps its own running offset, free space and deque of visible
 * children in mLayoutState. layout() rebuilds from the provider's cached StaggeredLayoutAnchor. It
 * fills from the anchor in one direction and then the other through fill() and layoutChunk(). It
 * then closes leading or trailing gaps or resizes its own bounds. scrollBy() extends the layout
 * from the current span edges through incLayout(). offset() shifts visible children and trims
 * those the bridge reports as outside. After each pass the anchor saves every span's start line,
 * so a later layout can rebuild the same columns.
 */
package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;
import android.util.SparseArray;

import com.tencent.qqlive.modules.layout.FlexibleSwitchConfig;
import com.tencent.qqlive.modules.layout.IFlexibleLayoutScrollToPositionListener;
import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleLayoutContextObjectPool;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleRectObjectPool;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * T supplies the span count, span and scroll spacing, span threshold, child widths and the cached
 * anchor that this section reads on every pass.
 */
public class StaggeredGridSection<T extends StaggeredGridSectionProvider> extends FlexibleScrollableSection<T> {

    public static final String TAG = "StaggeredGridSection";

    /**
     * Per-span arrays and deques shared by layout, scrollBy, offset and the anchor-saving code;
     * all are indexed by span number.
     */
    public final StaggeredLayoutState mLayoutState;
    /**
     * One result object reused for every chunk; fill() resets it before each layoutChunk call.
     */
    public final StaggeredLayoutChunkResult mLayoutChunkResult;

    /**
     * Per-span state is sized from the span count the provider reports at construction time.
     */
    public StaggeredGridSection(T componentProvider) {
        super(componentProvider);
        mLayoutState = new StaggeredLayoutState(this);
        mLayoutChunkResult = new StaggeredLayoutChunkResult();

        mLayoutState.mSpanOffset = new int[getSpanCount()];
        mLayoutState.mSpanAvailable = new int[getSpanCount()];
        mLayoutState.mScrollingOffsets = new int[getSpanCount()];

        mLayoutState.mLineDequeSparseArray = new SparseArray<>();
        // One empty deque per span index, so loops bounded by mLineDequeSparseArray.size() see
        // exactly spanCount keys and get(i) never returns null.
        for (int i = 0; i < getSpanCount(); i++) {
            mLayoutState.mLineDequeSparseArray.put(i, new ArrayDeque<IFlexibleComponent>());
        }
    }

    @Override
    public void updateCache(List<PairInt> changedPositions) {
        // An empty change list leaves the anchor, children and cached state untouched.
        if (changedPositions.isEmpty()) {
            return;
        }
        // When the span count changed, the old per-span reference lines no longer match, so a new
        // array of the current length is reset. Otherwise the current start line of each span is
        // saved so the next layout puts each column back where it was.
        if (mLayoutState.checkSpanCountChange((StaggeredLayoutAnchor) getLayoutAnchor(), getSpanCount())) {
            StaggeredLayoutAnchor anchor = (StaggeredLayoutAnchor) getLayoutAnchor();
            anchor.mSpanReferenceLines = new int[getSpanCount()];
            anchor.resetReferenceLine();
        } else {
            ((StaggeredLayoutAnchor) getLayoutAnchor())
                    .saveSpanReferenceLines(mLayoutState.getStartLines(getOrientationHelper(), getSpanCount()));
        }

        // Each child receives the change list before the list is emptied; layout rebuilds the
        // children afterwards.
        for (IFlexibleComponent child : mChildren) {
            child.updateCache(changedPositions);
        }
        mChildren.clear();

        // An expanded section always drops its anchor offset, and drops the column reference lines
        // as well when the section's first position moved.
        if (mIsExpanded) {
            resetAnchorOffset();
            if (mPositionStart != getComponentProvider().getPositionStart()) {
                ((StaggeredLayoutAnchor) getLayoutAnchor()).resetReferenceLine();
            }
            super.updateCache(changedPositions);
        } else {
            // A collapsed section with orientation 0 re-saves its anchor from the current children
            // when its start position moved, then drops the reference lines, so the column offsets
            // are rebuilt while the anchor position is kept.
            if (mOrientation == 0) {
                if (mPositionStart != getComponentProvider().getPositionStart()) {
                    updateAnchorOffset();
                    ((StaggeredLayoutAnchor) getLayoutAnchor()).resetReferenceLine();
                }
            }
            super.updateCache(changedPositions);
        }

    }

    @Override
    public void layout(FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutLogger.d("key_log--stagger", "[layout start]:%s", this);
        updateBoundsByParent(context);
        Rect displayBounds = FlexibleRectObjectPool.obtainRect(mLayoutBounds);

        // Visible children of every span are forgotten before each layout, so innerLayout rebuilds
        // the deques from the anchor instead of adding to stale entries.
        for (int i = 0; i < mLayoutState.mLineDequeSparseArray.size(); i++)
        {
            mLayoutState.mLineDequeSparseArray.get(i).clear();
        }
        try {
            innerLayout(context, bridge, displayBounds);
        } catch (Exception e) {
            FlexibleLayoutLogger.e("layout exception, " + e, TAG, "layout");
            throw e;
        } finally {
            FlexibleRectObjectPool.recyclerRect(displayBounds);
        }
        FlexibleLayoutLogger.d("key_log--stagger", "[layout end]:%s", this);
    }

    @Override
    public boolean isFulled(int orientation, Rect targetRect) {
        if (mLayoutState.isVisibleDequeEmpty()) {
            return false;
        }
        if (!mIsExpanded) {
            return true;
        }
        if (orientation == 1) {
            return isFullToEnd(orientation);
        }
        return isFullToStart(orientation);
    }

    @Override
    public boolean canScroll() {
        return !mLayoutState.isVisibleDequeEmpty();
    }

    @Override
    public int scrollBy(int amount, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutLogger.d("key_log--stagger", "[scrollBy start]:%s", this);
        if (mLayoutState.isVisibleDequeEmpty()) {
            return 0;
        }

        updateBoundsByParent(context);

        Rect displayBounds = FlexibleRectObjectPool.obtainRect(mLayoutBounds);

        try {
            return innerScrollBy(amount, displayBounds, context, bridge);
        } catch (Exception e) {
            FlexibleLayoutLogger.e("scrollBy exception, " + e, TAG, "scrollBy");
            throw e;
        } finally {
            FlexibleRectObjectPool.recyclerRect(displayBounds);
            FlexibleLayoutLogger.d("key_log--stagger", "[scrollBy end]:%s", this);
        }
    }

    @Override
    public void onScrollStateChanged(int newState, IFlexibleLayoutBridge bridge) {
        checkGap(bridge);
    }

    /**
     * Only when the section's first position is the first visible one and some column starts too
     * far from the top does it reset the anchor and column lines and ask the bridge for a new
     * layout, so all columns realign at the section start. Returns false only when nothing is
     * visible.
     */
    private boolean checkGap(IFlexibleLayoutBridge bridge) {
        if (mLayoutState.isVisibleDequeEmpty()) {
            return false;
        }
        int firstPosition = getFirstVisiblePosition(mOrientation);
        if (firstPosition == getComponentProvider().getPositionStart() && hasGapsToFix()) {
            getLayoutAnchor().reset();
            resetAnchorOffset();
            ((StaggeredLayoutAnchor) getLayoutAnchor()).resetReferenceLine();
            bridge.bridgeRequestLayout();
        }
        return true;
    }

    /**
     * A gap counts when a span's first child starts more than the scroll spacing past the layout
     * start; for example, start 0, spacing 10 and a first child at 25 gives 25 > 10, so true.
     */
    private boolean hasGapsToFix() {
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int startOffset = orientationHelper.getStart(mLayoutBounds);
        for (int i = 0; i < mLayoutState.mLineDequeSparseArray.size(); i++) {
            if (mLayoutState.mLineDequeSparseArray.get(i).size() > 0 && orientationHelper.getStart(mLayoutState.mLineDequeSparseArray.get(i).getFirst().getComponentBounds()) - startOffset > getScrollSpacing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean offset(int diff, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge, IFlexibleComponent stickyComponent) {
        FlexibleLayoutLogger.d("key_log--stagger", "[offset start]:%s", this);
        int currentOrientation = context.getOrientation();
        if (currentOrientation == mOrientation || currentOrientation == -1) {
            updateBoundsByParent(context);
            currentOrientation = mOrientation;
        } else {
            getOrientationHelper(currentOrientation).offsetBounds(diff, mComponentBounds, mLayoutBounds);
            mDisplayBounds.set(context.getDisplayBounds());
            updateDisplayBounds();
        }

        // With nothing visible, only the anchor is refreshed (reset here) and true is returned
        // before any pooled context is taken.
        if (mLayoutState.isVisibleDequeEmpty()) {
            updateAnchorOffset();
            return true;
        }

        // A zero shift moves nothing but still refreshes the anchor; false means children are
        // still visible.
        if (diff == 0) {
            updateAnchorOffset();
            return false;
        }
        FlexibleLayoutContext offsetContext = FlexibleLayoutContextObjectPool.obtainContext();
        offsetContext.setOrientation(currentOrientation);
        offsetContext.setLayoutDirection(getDefaultLayoutDirection(context));
        offsetContext.setDisplayBounds(mDisplayBounds);
        offsetContext.setLayoutBounds(mLayoutBounds);

        // Only the vertical extent is compared: top 500 with parent bottom 400 counts as outside.
        boolean isOverflow = checkIsCurrentDisplayOutSideParent(mLayoutBounds, context.getLayoutBounds());
        // A horizontal section that has left the parent vertically drops all visible children at
        // once, after saving the anchor from them.
        if (isOverflow && mOrientation == 0) {
            updateAnchorOffset();
            mLayoutState.removeAllVisibleComponent(bridge);
        } else {
            // Otherwise children move by diff and are then trimmed from both ends, because a shift
            // can push items past either edge.
            mLayoutState.offsetVisibleComponent(diff, offsetContext, bridge, mOrientation, this);
            removeFromStart(bridge);
            removeFromEnd(bridge);
        }

        // An expanded section resizes itself along its axis to run from the topmost child start to
        // the bottommost child end, so its bounds follow the moved content.
        if (mIsExpanded && !mLayoutState.isVisibleDequeEmpty()) {
            FlexibleOrientationHelper orientationHelper = getOrientationHelper();
            int startOffset = orientationHelper.getStart(mLayoutState.getTopMinVisibleDequeFirst(mOrientation).getComponentBounds());
            int endOffset = orientationHelper.getEnd(mLayoutState.getBottomMaxDequeLast(mOrientation).getComponentBounds());
            orientationHelper.setBoundsInScrollOrientation(mComponentBounds, mLayoutBounds, mInset, startOffset, endOffset);
            updateDisplayBounds();
        }
        // The anchor is saved only for shifts along the section's own axis; a cross-axis move does
        // not change which item leads.
        if (currentOrientation == mOrientation) {
            updateAnchorOffset();
        }

        FlexibleLayoutContextObjectPool.recyclerContext(offsetContext);
        FlexibleLayoutLogger.d("key_log--stagger", "[offset end]:%s", this);
        return mLayoutState.isVisibleDequeEmpty();
    }

    /**
     * Walks forward from the first visible child's start position, asking the bridge to remove
     * each one while it reports the item outside, and stops at the first item still inside. For
     * example, with first start 5 and last end 9 it tries 5, 6, 7 and 8 but never 9, so one
     * position always stays.
     */
    private void removeFromStart(IFlexibleLayoutBridge bridge) {
        int posStart = mLayoutState.getVisibleDequeFirst(mOrientation).getPositionStart();
        int posEnd = mLayoutState.getVisibleDequeLast(mOrientation).getPositionEnd();
        while (true) {
            boolean flag = bridge.checkIsOutSideAndRemove(posStart);
            if (!flag) {
                break;
            }
            FlexibleLayoutLogger.d(TAG, "remove start flag = " + flag + " posStart = " + posStart + " posEnd = " + posEnd);
            mLayoutState.removeVisibleDequeByPosition(posStart);
            posStart++;
            if (posStart >= posEnd) {
                break;
            }
        }
    }

    /**
     * The mirror of removeFromStart: it walks backward from the last visible child's start down to
     * just above the first child's end. The catch ends the trimming quietly when a deque accessor
     * throws NoSuchElementException, as ArrayDeque getFirst and getLast do on an empty deque.
     */
    private void removeFromEnd(IFlexibleLayoutBridge bridge) {
        try {
            int posStart = mLayoutState.getVisibleDequeLast(mOrientation).getPositionStart();
            int posEnd = mLayoutState.getVisibleDequeFirst(mOrientation).getPositionEnd();
            while (true) {
                boolean flag = bridge.checkIsOutSideAndRemove(posStart);
                if (!flag) {
                    break;
                }
                FlexibleLayoutLogger.d(TAG, "remove end flag = " + flag + " posStart = " + posStart + " posEnd = " + posEnd);
                mLayoutState.removeVisibleDequeByPosition(posStart);
                posStart--;
                if (posStart <= posEnd) {
                    break;
                }
            }
        } catch (NoSuchElementException e) {
            //忽略
        }
    }

    /**
     * A null component is ignored; only mChildren changes, and the span deques keep their entries.
     */
    public void removeChildByComponent(IFlexibleComponent component) {
        if (component == null) {
            return;
        }
        mChildren.remove(component);
    }

    private boolean checkIsCurrentDisplayOutSideParent(Rect boundsInLayout, Rect boundsOfParent) {
        return boundsInLayout.top > boundsOfParent.bottom || boundsInLayout.bottom < boundsOfParent.top;
    }

    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public int obtainInitialAnchorPosition(int orientationDirection, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        if (orientationDirection == 1) {
            return getPositionStart();
        } else {
            return getPositionEnd();
        }
    }

    /**
     * On the section's own axis, or with -1, the result comes from the first visible child, or is
     * -1 when none is visible. Along the other axis the section's own first position is returned.
     */
    public int getFirstVisiblePosition(int orientation) {
        if (orientation == -1 || orientation == mOrientation) {
            IFlexibleComponent component = getFirstVisibleComponent();
            return component != null ? component.getFirstVisiblePosition(mOrientation) : -1;
        }
        return getPositionStart();
    }

    /**
     * Same rule as getFirstVisiblePosition, using the last visible child, or the section's last
     * position on the other axis.
     */
    public int getLastVisiblePosition(int orientation) {
        if (orientation == -1 || orientation == mOrientation) {
            IFlexibleComponent component = getLastVisibleComponent();
            return component != null ? component.getLastVisiblePosition(orientation) : -1;
        }
        return getPositionEnd();
    }

    /**
     * A visible child that can scroll under the touch point wins; the section itself qualifies
     * only when it is collapsed and its orientation is 1.
     */
    public IFlexibleComponent findCanScrollVertically(Point touchPoint) {
        IFlexibleComponent targetComponent = mLayoutState.findCanScrollVerticallyComponent(touchPoint, 0);
        if (targetComponent != null) {
            return targetComponent;
        }
        return canScrollVertically() ? this : null;
    }

    /**
     * Only a collapsed section scrolls on its own; an expanded one grows with its content instead.
     */
    public boolean canScrollVertically() {
        return !mIsExpanded && mOrientation == 1;
    }

    /**
     * Children are asked first with axis argument 1; the section itself qualifies only when
     * collapsed with orientation 0.
     */
    public IFlexibleComponent findCanScrollHorizontally(Point touchPoint) {
        IFlexibleComponent targetComponent = mLayoutState.findCanScrollHorizontally(touchPoint, 1);
        if (targetComponent != null) {
            return targetComponent;
        }
        return canScrollHorizontally() ? this : null;
    }

    public boolean canScrollHorizontally() {
        return !mIsExpanded && mOrientation == 0;
    }

    @Override
    public void updateAnchorState(FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        FlexibleLayoutContext childContext = FlexibleLayoutContextObjectPool.obtainContext();
        childContext.setOrientation(mOrientation);
        childContext.setLayoutDirection(1);
        childContext.setDisplayBounds(mDisplayBounds);
        childContext.setLayoutBounds(mLayoutBounds);
        mLayoutState.updateAllVisibleAnchorState(childContext, bridge);
        FlexibleLayoutContextObjectPool.recyclerContext(childContext);

        if (mIsExpanded) {
            return;
        }

        ((StaggeredLayoutAnchor) getLayoutAnchor())
                .saveSpanReferenceLines(mLayoutState.getStartLines(getOrientationHelper(), getSpanCount()));

        super.updateAnchorState(context, bridge);
    }

    private int getScrollSpacing() {
        return getComponentProvider().getScrollSpacing();
    }

    /**
     * Extra free space a later span needs before it is preferred over the earlier candidate in
     * getMaxRemainSpaceIndex and its backward twin.
     */
    private int getSpanThreshold() {
        return getComponentProvider().getSpanThreshold();
    }

    private int getSpanCount() {
        return getComponentProvider().getSpanCount();
    }

    private int getSpanSpacing() {
        return getComponentProvider().getSpanSpacing();
    }

    /**
     * An empty display rect means no layout at all. After both fills, an empty result returns
     * without touching the anchor. A collapsed section scrolls its content to close gaps, and an
     * expanded one sets its own bounds to the filled range before the anchor is saved.
     */
    private void innerLayout(FlexibleLayoutContext context, IFlexibleLayoutBridge bridge, Rect displayBounds) {
        if (displayBounds.isEmpty()) {
            return;
        }
        // When the switch is on, the anchor is told about scroll-to-position requests so it can
        // clear its stored state.
        if (FlexibleSwitchConfig.isOpenClearStaggeredAnchorWhenScrollToPosition() && getLayoutAnchor() instanceof IFlexibleLayoutScrollToPositionListener) {
            bridge.setScrollToPositionListener((IFlexibleLayoutScrollToPositionListener) getLayoutAnchor());
        }

        // Resetting sets mAmount to 0, so layoutChunk lays children out instead of scrolling them.
        resetLayoutState();
        mLayoutState.mLayoutFromEnd = getLayoutFromEnd(context);

        if (mLayoutState.mLayoutFromEnd) {
            layoutToStart(bridge, displayBounds);
        } else {
            layoutToEnd(bridge, displayBounds);
        }
        if (mLayoutState.isVisibleDequeEmpty()) {
            FlexibleLayoutLogger.d("Layout end, mVisibleDeque is Empty!\n" + this.toString(), TAG, "layout");
            return;
        }

        if (!mIsExpanded) {
            fixLayoutGap(context, bridge);
        } else {
            int startOffset = mLayoutState.mStartOffset;
            int endOffset = mLayoutState.mEndOffset;
            getOrientationHelper().setBoundsInScrollOrientation(mComponentBounds, mLayoutBounds, mInset, startOffset, endOffset);
            updateDisplayBounds();
        }

        updateAnchorOffset();
    }

    /**
     * The start gap is closed first, moving backward, and its shift is added to both offsets so
     * the end gap is measured against the moved content. The end gap then moves forward without
     * the extra push. The -1 orientation lets offset() treat each move as along this section's
     * axis. The final offsets are only logged.
     */
    private void fixLayoutGap(FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        int startOffset = mLayoutState.mStartOffset;
        int endOffset = mLayoutState.mEndOffset;

        FlexibleLayoutContext layoutContext = FlexibleLayoutContextObjectPool.obtainContext();
        layoutContext.setOrientation(-1);
        layoutContext.setLayoutBounds(mComponentBounds);
        layoutContext.setDisplayBounds(mDisplayBounds);
        layoutContext.setLayoutDirection(-1);
        // Example: content starting at 50 with layout start 0 gives gap 50. If scrollBy consumes
        // 30, children shift by -30 and a gap of 20 remains, which offset(-20) closes, so -50 is
        // returned and added to both offsets.
        int startTotalOffset = fixLayoutStartGap(startOffset, true, layoutContext, bridge);
        startOffset += startTotalOffset;
        endOffset += startTotalOffset;

        layoutContext.setLayoutDirection(1);
        int endTotalOffset = fixLayoutEndGap(endOffset, false, layoutContext, bridge);
        startOffset += endTotalOffset;
        endOffset += endTotalOffset;

        FlexibleLayoutLogger.d("fixLayout end, startOffset=" + startOffset + ", endOffset=" + endOffset, TAG, "fixLayoutGap");
        FlexibleLayoutContextObjectPool.recyclerContext(layoutContext);
    }

    /**
     * Fills forward from the anchor, records the largest span end, then fills backward. Forward
     * space that stayed unfilled because items ran out is added to the backward extra, so the
     * start side covers it. The offsets and extras are stored for innerLayout and fixLayoutGap.
     */
    private void layoutToEnd(IFlexibleLayoutBridge bridge, Rect displayBounds) {
        int extraForStart = mLayoutState.mExtraForStart;
        int extraForEnd = mLayoutState.mExtraForEnd;

        updateLayoutStateToFillEnd();
        mLayoutState.mExtra = extraForEnd;
        fill(displayBounds, bridge);
        int endOffset = mLayoutState.getMaxOffset();

        int lastElementPosition = mLayoutState.mCurrentPosition;
        if (mLayoutState.getAvailableMax() > 0) {
            extraForStart += mLayoutState.getAvailableMax();
        }

        updateLayoutStateToFillStart();
        mLayoutState.mExtra = extraForStart;
        fill(displayBounds, bridge);

        int startOffset = mLayoutState.getMinOffset();

        mLayoutState.mStartOffset = startOffset;
        mLayoutState.mEndOffset = endOffset;
        mLayoutState.mExtraForStart = extraForStart;
        mLayoutState.mExtraForEnd = extraForEnd;
    }

    /**
     * The extra space goes to the side of the last scroll: a delta of zero or more favours the
     * end, and a negative one favours the start. With getExtraLayoutSpace returning 0 here, both
     * extras are 0.
     */
    private void resetLayoutState() {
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
     * 先从anchor向起始方向填充，再向末尾方向填充
     */
    private void layoutToStart(IFlexibleLayoutBridge bridge, Rect displayBounds) {
        int extraForStart = mLayoutState.mExtraForStart;
        int extraForEnd = mLayoutState.mExtraForEnd;

        updateLayoutStateToFillStart();
        mLayoutState.mExtra = extraForStart;
        fill(displayBounds, bridge);
        int startOffset = mLayoutState.getMinOffset();
        int firstElementPosition = mLayoutState.mCurrentPosition;
        if (mLayoutState.getAvailableMax() > 0) {
            extraForEnd += mLayoutState.getAvailableMax();
        }
        updateLayoutStateToFillEnd();
        mLayoutState.mExtra = extraForEnd;
        fill(displayBounds, bridge);
        int endOffset = mLayoutState.getMaxOffset();

        mLayoutState.mStartOffset = startOffset;
        mLayoutState.mEndOffset = endOffset;
        mLayoutState.mExtraForStart = extraForStart;
        mLayoutState.mExtraForEnd = extraForEnd;
    }

    /**
     * With children visible, the anchor takes the first visible child's position and the current
     * start line of every span. With none, both are reset so the next layout starts from defaults.
     */
    private void updateAnchorOffset() {
        if (!mLayoutState.isVisibleDequeEmpty()) {
            updateAnchorOffset(mLayoutState.getVisibleDequeFirst(mOrientation));
            ((StaggeredLayoutAnchor) getLayoutAnchor())
                    .saveSpanReferenceLines(mLayoutState.getStartLines(getOrientationHelper(), getSpanCount()));
        } else {
            resetAnchorOffset();
            ((StaggeredLayoutAnchor) getLayoutAnchor()).resetReferenceLine();
        }
    }

    /**
     * True only when the section's first position is shown and the topmost child lies inside the
     * bounds after the start inset is applied. Requires visible children, because
     * getTopMaxComponent throws otherwise.
     */
    private boolean isFullToStart(int orientation) {
        Rect visibleBounds = new Rect(mLayoutBounds);
        getOrientationHelper().setStartInset(visibleBounds, mInset);
        IFlexibleComponent firstComponent = getFirstVisibleComponent();
        IFlexibleComponent topMaxComponent = getTopMaxComponent();
        return firstComponent.getFirstVisiblePosition(mOrientation) == getPositionStart() && isFull(topMaxComponent, visibleBounds);
    }

    /**
     * The pooled rect is recycled in finally even if the lookups throw; getBottomMaxComponent
     * throws when nothing is visible.
     */
    private boolean isFullToEnd(int orientation) {
        Rect visibleBounds= FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        getOrientationHelper().setEndInset(visibleBounds, mInset);

        IFlexibleComponent lastComponent = getLastVisibleComponent();
        IFlexibleComponent bottomMaxComponent = getBottomMaxComponent();
        try {
            return lastComponent.getLastVisiblePosition(mOrientation) == getPositionEnd() && isFull(bottomMaxComponent, visibleBounds);
        }finally {
            FlexibleRectObjectPool.recyclerRect(visibleBounds);
        }
    }

    /**
     * The child must have a non-empty rect and lie within visibleBounds along the scroll axis (top
     * and bottom for orientation 1). For example, bounds top 20, bottom 80 inside 0..100 is full.
     */
    private boolean isFull(IFlexibleComponent component, Rect visibleBounds) {
        Rect bounds = component.getComponentBounds();
        if (mOrientation == 1) {
            return bounds.left < bounds.right &&
                    bounds.top < bounds.bottom &&
                    bounds.top >= visibleBounds.top &&
                    bounds.bottom <= visibleBounds.bottom;
        } else {
            return bounds.left < bounds.right &&
                    bounds.top < bounds.bottom &&
                    bounds.left >= visibleBounds.left &&
                    bounds.right <= visibleBounds.right;
        }
    }

    /**
     * An empty display rect scrolls nothing. When incLayout consumes the whole amount it returns
     * at once. Otherwise only logging and bound updates follow, and the partial amount is
     * returned.
     */
    private int innerScrollBy(int amount, Rect displayBounds, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {

        if (displayBounds.isEmpty()) {
            return 0;
        }

        int scrolled = incLayout(amount, displayBounds, context, bridge);
        if (scrolled == amount) {
            return scrolled;
        }
        FlexibleLayoutLogger.d(TAG, "[scrollBy end] (%d, %d) amount=%d, scrolled=%d", getPositionStart(), getPositionEnd(), amount, scrolled);
        if (!mLayoutState.isVisibleDequeEmpty()) {
            IFlexibleComponent firstComponent = getFirstVisibleComponent();
            IFlexibleComponent lastComponent = getLastVisibleComponent();
            FlexibleOrientationHelper orientationHelper = getOrientationHelper();
            int start = orientationHelper.getStart(firstComponent.getComponentBounds());
            int end = orientationHelper.getEnd(lastComponent.getComponentBounds());
            FlexibleLayoutLogger.d(TAG, "[scrollBy end] firstPosition=%d, lastPositionEnd=%d, start=%d, end=%d", getFirstVisiblePosition(mOrientation), getLastVisiblePosition(mOrientation), start, end);
        }

        // An expanded section takes the rest of the scroll by moving its own bounds: amount 100
        // with 60 scrolled moves the bounds by the remaining 40 toward the end, and amounts of
        // zero or less pick the backward helper.
        if (mIsExpanded) {
            int orientation = (amount <= 0) ? -1 : 1;
            int remain = amount - scrolled;
            getOrientationHelper(mOrientation, orientation).updateBounds(remain, mComponentBounds, mLayoutBounds);
            updateDisplayBounds();
        }
        if (FlexibleSwitchConfig.isUpdateComponentWhenLastOrTopIsFulled()) {
            updateComponentWhenLastOrFirstIsFulled(amount);
        }

        return scrolled;
    }

    /**
     * Forward scrolls can only reveal the end, so only the bottom is snapped; other amounts snap
     * the top.
     */
    private void updateComponentWhenLastOrFirstIsFulled(int amount) {
        if (!mLayoutState.isVisibleDequeEmpty()) {
            if (amount > 0) {
                updateComponentBottom();
            } else {
                updateComponentTop();
            }
        }
    }

    /**
     * Only when the section's first position is the first visible one is the section's top pulled
     * to the topmost child's top.
     */
    private void updateComponentTop() {
        IFlexibleComponent firstComponent = getFirstVisibleComponent();
        if (firstComponent != null && firstComponent.getPositionStart() == getPositionStart()) {
            IFlexibleComponent topMaxComponent = getTopMaxComponent();
            if (topMaxComponent != null && topMaxComponent.getComponentBounds() != null) {
                mComponentBounds.top = topMaxComponent.getComponentBounds().top;
            }
        }
    }

    /**
     * Only when the last visible child ends the section is the section's bottom set to the
     * bottommost child's bottom.
     */
    private void updateComponentBottom() {
        IFlexibleComponent lastComponent = getLastVisibleComponent();
        if (lastComponent != null && lastComponent.getPositionEnd() == getPositionEnd()) {
            IFlexibleComponent bottomMaxComponent = getBottomMaxComponent();
            if (bottomMaxComponent != null && bottomMaxComponent.getComponentBounds() != null) {
                mComponentBounds.bottom = bottomMaxComponent.getComponentBounds().bottom;
            }
        }
    }

    /**
     * extraBounds changes the bounds for this scroll before the display rect is copied, and
     * reExtraBounds after fill undoes it. The scrolled value combines the room already laid out
     * beyond the edges with what fill adds. The stored delta picks the extra-space side in the
     * next resetLayoutState.
     */
    private int incLayout(int amount, Rect displayBounds, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {

        FlexibleLayoutLogger.d("before scrollBy (" + getPositionStart() + ", " + getPositionEnd() + ")", TAG, "scrollBy");

        extraBounds(amount, context);
        displayBounds.set(mLayoutBounds);

        // A non-zero mAmount makes layoutChunk pass the scroll to located children that can
        // scroll, instead of laying them out again.
        mLayoutState.mAmount = amount;
        final int direction = (amount > 0) ? 1 : -1;
        final int absAmount = Math.abs(amount);
        updateLayoutState(direction, absAmount, true, displayBounds);
        final int freeScroll = mLayoutState.getMaxScrollOffset();

        final int consumed = freeScroll + fill(displayBounds, bridge);

        reExtraBounds(amount, context);

        if (consumed < 0) {
            return 0;
        }
        // The result is capped by what was consumed: amount -120 with 80 consumed gives -80, and
        // amount 50 with 80 consumed gives 50. A negative consumed value scrolls nothing.
        final int scrolled = absAmount > consumed ? direction * consumed : amount;
        mLayoutState.mLastScrollDelta = scrolled;
        return scrolled;
    }

    /**
     * Measures how far the content end falls short of the layout end (minus the end inset when
     * expanded), then scrolls backward by that much and shifts the children by the scrolled
     * amount. For example, end 1000, content end 900: gap 100; scrollBy(-100) returning -60 moves
     * the content 60 toward the end.
     */
    private int fixLayoutEndGap(int endOffset, boolean canOffsetChildren, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int gap = orientationHelper.getEnd(mLayoutBounds) - endOffset;
        if (mIsExpanded) {
            gap -= orientationHelper.getEnd(mInset);
        }
        if (gap <= 0) {
            return 0;
        }
        int deltaX = -scrollBy(-gap, context, bridge);
        offset(deltaX, context, bridge, this);
        endOffset += deltaX;
        if (canOffsetChildren) {
            gap = orientationHelper.getEnd(mLayoutBounds) - endOffset;
            if (gap > 0) {
                offset(gap, context, bridge, this);
                deltaX += gap;
            }
        }
        return deltaX;
    }

    /**
     * Start-side mirror of fixLayoutEndGap. A positive scrollBy fills the end, and the children
     * move back by what it scrolled. With canOffsetChildren, any gap still left is closed by a
     * plain offset.
     */
    private int fixLayoutStartGap(int startOffset, boolean canOffsetChildren, FlexibleLayoutContext context, IFlexibleLayoutBridge bridge) {
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int gap = startOffset - orientationHelper.getStart(mLayoutBounds);
        if (mIsExpanded) {
            gap -= orientationHelper.getStart(mInset);
        }
        if (gap <= 0) {
            return 0;
        }
        int deltaX = -scrollBy(gap, context, bridge);
        offset(deltaX, context, bridge, this);
        startOffset += deltaX;
        if (canOffsetChildren) {
            gap = startOffset - orientationHelper.getStart(mLayoutBounds);
            if (gap > 0) {
                offset(-gap, context, bridge, this);
                deltaX -= gap;
            }
        }
        return deltaX;
    }

    /**
     * Stretches the section's top and bottom to the topmost and bottommost visible children. It
     * throws through getTopMaxComponent when nothing is visible.
     */
    private void updateRealComponentBounds() {
        IFlexibleComponent topMaxComponent = getTopMaxComponent();
        if (topMaxComponent != null && topMaxComponent.getComponentBounds() != null) {
            mComponentBounds.top = topMaxComponent.getComponentBounds().top;
        }
        IFlexibleComponent bottomMaxComponent = getBottomMaxComponent();
        if (bottomMaxComponent != null && bottomMaxComponent.getComponentBounds() != null) {
            mComponentBounds.bottom = bottomMaxComponent.getComponentBounds().bottom;
        }
    }

    /**
     * Prepares a scroll pass. Direction 1 starts each span from its last child's end and other
     * directions from its first child's start. incLayout always passes true, so span free space is
     * adjusted by the scrolling offsets before they are stored for fill and getMaxScrollOffset.
     */
    private void updateLayoutState(int layoutDirection, int requiredSpace, boolean canUseExistingSpace, Rect displayBounds) {

        mLayoutState.mExtra = getExtraLayoutSpace();
        mLayoutState.mLayoutDirection = layoutDirection;

        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int scrollingOffset[];
        if (layoutDirection == 1) {
            scrollingOffset = updateScrollStateToEnd(layoutDirection, requiredSpace, displayBounds, orientationHelper);
        } else {
            scrollingOffset = updateScrollStateToStart(layoutDirection, requiredSpace, displayBounds, orientationHelper);
        }
        if (canUseExistingSpace) {
            mLayoutState.reduceAllSpanAvailableByScrollSpacing(scrollingOffset);
        }
        mLayoutState.mScrollingOffsets = scrollingOffset;
    }

    /**
     * Each non-empty span starts one scroll spacing before its first child. Example: child start
     * -40, spacing 10 gives -50. With layout start 0 and required 30, the scrolling offset is 50 +
     * 30 = 80 and the free space |-50| + |30| = 80. An empty span starts one spacing past the
     * layout end.
     */
    private int[] updateScrollStateToStart(int layoutDirection, int requiredSpace, Rect displayBounds, FlexibleOrientationHelper orientationHelper) {
        int[] scrollingOffset;
        scrollingOffset = new int[getSpanCount()];

        mLayoutState.mItemDirection = -1;
        final int[] spanStart = new int[getSpanCount()];
        int position = Integer.MAX_VALUE;
        for (int i = 0; i < mLayoutState.mLineDequeSparseArray.size(); i++) {
            if (mLayoutState.mLineDequeSparseArray.get(i).size() > 0) {
                IFlexibleComponent flexibleComponent = mLayoutState.mLineDequeSparseArray.get(i).getFirst();
                spanStart[i] = orientationHelper.getStart(flexibleComponent.getComponentBounds());

                spanStart[i] -= getScrollSpacing();
                mLayoutState.setIndexSpanOffsetNewValue(i, spanStart[i]);

                scrollingOffset[i] = -spanStart[i] + orientationHelper.getStart(mLayoutBounds) + requiredSpace;

                int tempFirstPosition = flexibleComponent.getFirstVisiblePosition(mOrientation);
                if (position > flexibleComponent.getFirstVisiblePosition(mOrientation)) {
                    position = tempFirstPosition;
                }
                mLayoutState.setIndexSpanAvailableNewValue(i, Math.abs(spanStart[i]) + Math.abs(requiredSpace));
            } else {
                spanStart[i] = orientationHelper.getEnd(mLayoutBounds);
                spanStart[i] += getScrollSpacing();
                scrollingOffset[i] = getScrollSpacing();
                mLayoutState.setIndexSpanOffsetNewValue(i, spanStart[i] - getScrollSpacing());
                mLayoutState.setIndexSpanAvailableNewValue(i, Math.abs(spanStart[i]) + Math.abs(requiredSpace));
            }
        }
        // The next item is one before the smallest first visible position among span heads. If
        // every span is empty, position stays Integer.MAX_VALUE and this becomes MAX_VALUE - 1.
        mLayoutState.mCurrentPosition = position + mLayoutState.mItemDirection;
        return scrollingOffset;
    }

    /**
     * Each non-empty span starts one spacing after its last child. Example: child end 1050,
     * spacing 10 gives 1060. With layout end 1000 and required 30, the scrolling offset is 60 + 30
     * = 90, while free space is only the required 30.
     */
    private int[] updateScrollStateToEnd(int layoutDirection, int requiredSpace, Rect displayBounds, FlexibleOrientationHelper orientationHelper) {

        final int[] scrollingOffset;
        scrollingOffset = new int[getSpanCount()];
        mLayoutState.mItemDirection = 1;
        final int[] spanEnd = new int[getSpanCount()];
        int position = 0;
        for (int i = 0; i < mLayoutState.mLineDequeSparseArray.size(); i++) {
            if (mLayoutState.mLineDequeSparseArray.get(i).size() > 0) {
                IFlexibleComponent flexibleComponent = mLayoutState.mLineDequeSparseArray.get(i).getLast();
                spanEnd[i] = orientationHelper.getEnd(flexibleComponent.getComponentBounds());

                spanEnd[i] += getScrollSpacing();
                mLayoutState.setIndexSpanOffsetNewValue(i, spanEnd[i]);

                scrollingOffset[i] = spanEnd[i] - orientationHelper.getEnd(mLayoutBounds) + requiredSpace;
                int tempFirstPosition = flexibleComponent.getFirstVisiblePosition(mOrientation);
                if (position < flexibleComponent.getFirstVisiblePosition(mOrientation)) {
                    position = tempFirstPosition;
                }
                mLayoutState.setIndexSpanAvailableNewValue(i, Math.abs(requiredSpace));
            } else {
                spanEnd[i] = orientationHelper.getStart(mLayoutBounds);
                spanEnd[i] += getScrollSpacing();
                scrollingOffset[i] = getScrollSpacing();
                mLayoutState.setIndexSpanOffsetNewValue(i, spanEnd[i] - getScrollSpacing());
                mLayoutState.setIndexSpanAvailableNewValue(i, Math.abs(requiredSpace));
            }
        }
        // The next item follows the largest first visible position among span tails; with every
        // span empty this gives 1.
        mLayoutState.mCurrentPosition = position + mLayoutState.mItemDirection;
        return scrollingOffset;
    }

    private IFlexibleComponent getLastVisibleComponent() {
        if (mLayoutState.isVisibleDequeEmpty()) {
            return null;
        }
        return mLayoutState.getVisibleDequeLast(mOrientation);
    }

    /**
     * Unlike the null-returning lookups, the max lookups throw when nothing is visible, so callers
     * must check the deques first.
     */
    private IFlexibleComponent getBottomMaxComponent() {
        if (mLayoutState.isVisibleDequeEmpty()) {
            throw new RuntimeException("Not visible child!");
        }
        return mLayoutState.getBottomMaxDequeLast(mOrientation);
    }

    private IFlexibleComponent getFirstVisibleComponent() {
        if (mLayoutState.isVisibleDequeEmpty()) {
            return null;
        }
        return mLayoutState.getVisibleDequeFirst(mOrientation);
    }

    private IFlexibleComponent getTopMaxComponent() {
        if (mLayoutState.isVisibleDequeEmpty()) {
            throw new RuntimeException("Not visible child!");
        }
        return mLayoutState.getTopMinVisibleDequeFirst(mOrientation);
    }

    /**
     * Places items until no span has positive space left or the items run out. Each item goes to
     * the span the anchor remembers for its position, or else to the span with the most room.
     * Consumed space moves that span's offset in the layout direction and reduces its free space.
     * Returns the largest drop in free space of any span.
     */
    private int fill(Rect displayBounds, IFlexibleLayoutBridge bridge) {
        // Snapshot taken before prepareScrollOffsets and the loop, so the return value measures
        // only this pass.
        final int[] oldSpanAvailable = Arrays.copyOf(mLayoutState.mSpanAvailable, mLayoutState.mSpanAvailable.length);
        prepareScrollOffsets();

        // A separate copy drives the loop condition and the span choice, while mSpanAvailable
        // keeps the state that callers read afterwards.
        final int[] remainFreeSpace = new int[getSpanCount()];
        for (int i = 0; i < remainFreeSpace.length; i++) {
            remainFreeSpace[i] = mLayoutState.mSpanAvailable[i];
        }
        final StaggeredLayoutChunkResult layoutChunkResult = mLayoutChunkResult;
        while (getMaxRemainSpace(remainFreeSpace) > 0
                && mLayoutState.hasMore()) {
            // A remembered span keeps an item in the same column across relayouts; -1 means none
            // is recorded, so forward fills prefer earlier spans on near-ties and backward fills
            // later ones.
            int currentSpanIndex = ((StaggeredLayoutAnchor) getLayoutAnchor()).getSpanByPosition(mLayoutState.mCurrentPosition);
            if (currentSpanIndex == -1) {
                if (mLayoutState.mLayoutDirection == 1) {
                    currentSpanIndex = getMaxRemainSpaceIndex(remainFreeSpace);
                } else {
                    currentSpanIndex = getMaxRemainSpaceIndexBackward(remainFreeSpace);
                }
            }
            layoutChunkResult.resetInternal();
            layoutChunk(mLayoutState.next(), displayBounds, bridge, layoutChunkResult, currentSpanIndex);
            // A null next item marks the end; nothing is charged to the chosen span.
            if (layoutChunkResult.mFinished) {
                break;
            }
            mLayoutState.mSpanOffset[currentSpanIndex] += mLayoutState.mLayoutDirection * layoutChunkResult.mConsumed;
            mLayoutState.mSpanAvailable[currentSpanIndex] -= layoutChunkResult.mConsumed;
            remainFreeSpace[currentSpanIndex] -= layoutChunkResult.mConsumed;
            // Integer.MIN_VALUE marks offsets that layout passes do not track; adding to it would
            // overflow.
            if (mLayoutState.mScrollingOffsets[currentSpanIndex] != Integer.MIN_VALUE) {
                mLayoutState.mScrollingOffsets[currentSpanIndex] += layoutChunkResult.mConsumed;
            }
        }
        return getMaxAvailable(oldSpanAvailable, mLayoutState.mSpanAvailable);
    }

    /**
     * Example: old [200, 300], new [50, 250] gives drops [150, 50], and the sorted last element,
     * 150, is returned.
     */
    private int getMaxAvailable(int[] oldSpanAvailable, int[] newSpanAvailable) {
        int[] realConsume = new int[oldSpanAvailable.length];
        for (int i = 0; i < oldSpanAvailable.length; i++) {
            realConsume[i] = oldSpanAvailable[i] - newSpanAvailable[i];
        }
        Arrays.sort(realConsume);
        return realConsume[realConsume.length - 1];
    }

    /**
     * Folds overdrawn free space into the scroll offset: offset 80 with free space -20 becomes 60.
     * Sentinel spans are skipped.
     */
    private void prepareScrollOffsets() {
        for (int i = 0; i < getSpanCount(); i++) {
            if (mLayoutState.mScrollingOffsets[i] != Integer.MIN_VALUE) {
                if (mLayoutState.mSpanAvailable[i] < 0) {
                    mLayoutState.mScrollingOffsets[i] += mLayoutState.mSpanAvailable[i];
                }
            }
        }
    }

    /**
     * 默认填充第一个，然后找出空白区域大于第一个的进行重新赋值；
     * 否则就使用一开始填充的第一个
     */
    private int getMaxRemainSpaceIndex(int[] freeSpaces) {
        int threshold = getSpanThreshold();
        int maxIndex = 0;
        for (int i = 0; i <= freeSpaces.length - 1; i++) {
            // Example: threshold 20, spaces [100, 115, 130]: 115 is not past 100 + 20, but 130 is,
            // so span 2 wins.
            if (freeSpaces[maxIndex] + threshold < freeSpaces[i]) {
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    private int getMaxRemainSpaceIndexBackward(int[] freeSpaces) {
        int threshold = getSpanThreshold();
        int maxIndex = freeSpaces.length - 1;
        for (int i = freeSpaces.length - 1; i >= 0; i--) {
            // Example: threshold 20, spaces [130, 115, 100]: starting from span 2, 130 > 100 + 20,
            // so span 0 wins; ties keep the later span.
            if (freeSpaces[maxIndex] + threshold < freeSpaces[i]) {
                maxIndex = i;
            }
        }
        return maxIndex;
    }

    /**
     * 返回剩余空间最小的 span 下标
     */
    private int getMinRemainSpaceIndex(int[] freeSpaces) {
        int minIndex = 0;
        for (int i = 0; i <= freeSpaces.length - 1; i++) {
            // Strict comparison keeps the earliest span when several share the minimum.
            if (freeSpaces[minIndex] > freeSpaces[i]) {
                minIndex = i;
            }
        }
        return minIndex;
    }

    /**
     * Sorts a copy because the caller's array is indexed by span and must keep its order.
     */
    private int getMaxRemainSpace(int[] maxSpanEnd) {
        int[] copy = Arrays.copyOf(maxSpanEnd, maxSpanEnd.length);
        Arrays.sort(copy);
        return copy[copy.length - 1];
    }

    /**
     * A null component finishes the fill. Otherwise the helper for this orientation and direction
     * computes the child's rect from the span's current offset. The provider is given that width.
     * A placed child is scrolled during a scroll pass if it can scroll, and laid out otherwise. A
     * new child is placed first. The child's length along the axis, adjusted for spacing, is
     * recorded as consumed.
     */
    private void layoutChunk(IFlexibleComponent component, Rect displayBounds, IFlexibleLayoutBridge bridge,
                             StaggeredLayoutChunkResult result, int currentSpanIndex) {
        if (component == null) {
            result.mFinished = true;
            return;
        }
        final int layoutDirection = mLayoutState.mLayoutDirection;
        Rect temp = new Rect();
        Coordinate coordinate = getOrientationHelper(mOrientation, layoutDirection).updateChildBounds(currentSpanIndex,
                mLayoutState.mSpanOffset[currentSpanIndex],
                displayBounds, component, temp, getSpanCount(),
                getSpanSpacing(), mLayoutState, (StaggeredLayoutAnchor) getLayoutAnchor());

        FlexibleLayoutContext context = FlexibleLayoutContextObjectPool.obtainContext();
        context.setLayoutDirection(layoutDirection);
        context.setOrientation(mOrientation);
        context.setDisplayBounds(mDisplayBounds);
        context.setLayoutBounds(temp);

        getComponentProvider().setChildWidth(component.getPositionStart(), temp.right - temp.left);

        if (component.isLocated()) {
            if (mLayoutState.mAmount != 0 && component.canScroll()) {
                int amount = mLayoutState.mAmount;
                component.scrollBy(amount, context, bridge);
            } else {
                component.layout(context, bridge);
            }
        } else {
            FlexibleLayoutAnchor layoutAnchor = getLayoutAnchor();

            int anchorPosition = layoutAnchor.getPosition();
            Coordinate anchorCoordinate = layoutAnchor.getCoordinate();
            // The section anchor applies only if its position falls inside this child's range;
            // anchor 12 with a child covering 10..11 is dropped, so the child places itself with
            // no anchor.
            if (anchorPosition == -1 ||
                    anchorPosition < component.getPositionStart() ||
                    anchorPosition > component.getPositionEnd()) {
                anchorPosition = -1;
                anchorCoordinate = null;
            }
            component.locate(anchorPosition, anchorCoordinate, coordinate, context, bridge);
            component.layout(context, bridge);
        }

        result.mConsumed = getOrientationHelper().getLengthInScrollOrientation(component.getComponentBounds());
        adjustConsumed(component, result, layoutDirection);
        FlexibleLayoutContextObjectPool.recyclerContext(context);
    }

    /**
     * Both directions add one scroll spacing (backward: minus spacing times -1), except the child
     * at the section's last position going forward or its first position going backward. A
     * 200-long child with spacing 10 consumes 210 in the middle.
     */
    private void adjustConsumed(IFlexibleComponent childFlexibleComponent, StaggeredLayoutChunkResult result, int layoutDirection) {
        if (childFlexibleComponent.getPositionEnd() != getPositionEnd()) {
            if (layoutDirection == 1) {
                result.mConsumed += (getScrollSpacing() * layoutDirection);
            }
        }
        if (childFlexibleComponent.getPositionStart() != getPositionStart()) {
            if (layoutDirection == -1) {
                result.mConsumed -= (getScrollSpacing() * layoutDirection);
            }
        }
    }

    /**
     * The anchor coordinate is converted to an offset along this section's axis before the
     * backward state is set.
     */
    private void updateLayoutStateToFillStart() {
        FlexibleLayoutAnchor layoutAnchor = getLayoutAnchor();
        int anchorOffset = getOrientationHelper().getAnchorOffset(layoutAnchor.getCoordinate());
        updateLayoutStateToFillStart(layoutAnchor.getPosition(), anchorOffset);
    }

    private void updateLayoutStateToFillStart(int anchorPosition, int anchorOffset) {
        StaggeredLayoutAnchor layoutAnchor = (StaggeredLayoutAnchor) getLayoutAnchor();
        if (layoutAnchor.mSpanReferenceLines != null) {
            for (int i = 0; i < layoutAnchor.mSpanReferenceLines.length; i++) {
                int currentSpanRef = layoutAnchor.mSpanReferenceLines[i];
                if (currentSpanRef == Integer.MIN_VALUE) {
                    mLayoutState.setAllSpanOffsetNewValue(anchorOffset);
                    mLayoutState.setAllSpanAvailableNewValue(
                            anchorOffset - getOrientationHelper().getStart(mLayoutBounds) - getScrollSpacing());
                    break;
                }
                mLayoutState.setIndexSpanOffsetNewValue(i, currentSpanRef);
                if (getOrientationHelper().getStart(mLayoutBounds) < 0) {
                    mLayoutState.setIndexSpanAvailableNewValue(i, 0);
                } else {
                    mLayoutState.setIndexSpanAvailableNewValue(i, currentSpanRef - getOrientationHelper().getStart(mLayoutBounds) - getScrollSpacing());
                }
            }
        } else {
            mLayoutState.setAllSpanOffsetNewValue(anchorOffset);
            mLayoutState.setAllSpanAvailableNewValue(
                    anchorOffset - getOrientationHelper().getStart(mLayoutBounds) - getScrollSpacing());
        }

        mLayoutState.mCurrentPosition = anchorPosition;
        mLayoutState.mItemDirection = -1;
        mLayoutState.mLayoutDirection = -1;
        mLayoutState.setAllScrollOffsetNewValue(Integer.MIN_VALUE);
    }

    private void updateLayoutStateToFillEnd() {
        FlexibleLayoutAnchor layoutAnchor = getLayoutAnchor();
        int anchorOffset = getOrientationHelper().getAnchorOffset(layoutAnchor.getCoordinate());
        updateLayoutStateToFillEnd(layoutAnchor.getPosition(), anchorOffset);
    }

    private void updateLayoutStateToFillEnd(int anchorPosition, int anchorOffset) {
        StaggeredLayoutAnchor layoutAnchor = (StaggeredLayoutAnchor) getLayoutAnchor();
        if (layoutAnchor.mSpanReferenceLines != null) {
            for (int i = 0; i < layoutAnchor.mSpanReferenceLines.length; i++) {
                int currentSpanRef = layoutAnchor.mSpanReferenceLines[i];
                if (currentSpanRef == Integer.MIN_VALUE) {
                    mLayoutState.setAllSpanOffsetNewValue(anchorOffset);
                    mLayoutState.setAllSpanAvailableNewValue(
                            getOrientationHelper().getEnd(mLayoutBounds) - anchorOffset - getScrollSpacing());
                    break;
                }

                mLayoutState.setIndexSpanOffsetNewValue(i, currentSpanRef);
                mLayoutState.setIndexSpanAvailableNewValue(i, getOrientationHelper().getEnd(mLayoutBounds) - currentSpanRef - getScrollSpacing());
            }
        } else {
            mLayoutState.setAllSpanOffsetNewValue(anchorOffset);
            mLayoutState.setAllSpanAvailableNewValue(getOrientationHelper().getEnd(mLayoutBounds) - anchorOffset - getScrollSpacing());
        }

        mLayoutState.mItemDirection = 1;
        mLayoutState.mCurrentPosition = anchorPosition;
        mLayoutState.mLayoutDirection = 1;
        mLayoutState.setAllScrollOffsetNewValue(Integer.MIN_VALUE);
    }

    /**
     * A positive anchor position lays out toward the start first; otherwise the context's default
     * direction decides, with -1 meaning from the end.
     */
    private boolean getLayoutFromEnd(FlexibleLayoutContext context) {
        if (getAnchorPosition() > 0) {
            return true;
        } else {
            return getDefaultLayoutDirection(context) == -1;
        }
    }

    /**
     * Public and non-final, so a subclass can return extra space; here both extras stay 0.
     */
    public int getExtraLayoutSpace() {
        return 0;
    }

    @Override
    public FlexibleLayoutAnchor getLayoutAnchor() {
        return getComponentProvider().getCacheAnchor();
    }

    @Override
    public void updateAnchorOffset(IFlexibleComponent component) {
        FlexibleLayoutAnchor anchor = mLayoutState.getTopMinVisibleDequeFirst(mOrientation).getLayoutAnchor();
        if (anchor != null) {
            updateAnchorOffset(mLayoutState.getVisibleDequeFirst(mOrientation).getPositionStart(), anchor.getCoordinate());
        } else {
            resetAnchorOffset();
        }
    }
}
