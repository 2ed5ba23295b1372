/*
 * Lays out a scrolling staggered section whose children are placed by an AdaptiveLayoutHelper, and
 * keeps a record, keyed by adapter position, of the child components placed in the current pass.
 * layout clears that record, resolves the provider's cached anchor (picking an initial position
 * when it is -1) and has the helper fill the layout bounds, with children entered through
 * addChildVisibleComponent. After each layout, scroll or offset, the section's top and bottom are
 * taken from the recorded start component and from the component at the helper's furthest position
 * in the scroll direction, and the anchor offset follows the first recorded entry. scrollBy fills
 * further in the scroll direction and reports how much of dy fits, while offset moves every
 * recorded child and drops those that report themselves consumed.
 */
package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.qqlive.modules.layout.FlexibleSwitchConfig;
import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleLayoutContextObjectPool;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleRectObjectPool;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutTraceUtils;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutUtils;

import java.util.List;

/**
 * 适应性StaggeredGrid Section
 *
 * 采用显隐记录，记录可显的component
 */
public class FlexibleAdaptiveSection<T extends FlexibleAdaptiveSectionProvider> extends FlexibleScrollableSection<T> {

    private static String TAG = "FlexibleAdaptiveSection";
    /**
     * 保存当前屏幕内可见的component
     */
    private final SparseArray<IFlexibleComponent> mVisibleArray = new SparseArray<>();
    /**
     * 用来记录FlexibleAdaptiveSection自身layout的状态
     */
    private AdaptiveLayoutState mLayoutState = new AdaptiveLayoutState();
    /**
     * 填充器
     */
    private AdaptiveLayoutHelper<T> mLayoutHelper;

    /**
     * The helper gets a reference to this section and is created once, so the same helper serves
     * every layout, scroll and cache update of this section.
     */
    public FlexibleAdaptiveSection(T provider) {
        super(provider);
        mLayoutHelper = new AdaptiveLayoutHelper<>(this);
    }

    @Override
    public void layout(@NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        FlexibleLayoutLogger.d("key_log--adaptive", "[layout start]:%s", this);
        updateBoundsByParent(layoutContext);
        // Works on a pooled copy of the bounds; every exit path below must hand the copy back to
        // the pool.
        Rect layoutBound = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        // Empty bounds lay out nothing, and because the clear below is skipped, the visible record
        // from the previous pass stays in place.
        if (layoutBound.isEmpty()) {
            FlexibleRectObjectPool.recyclerRect(layoutBound);
            return;
        }
        FlexibleLayoutTraceUtils.beginSection("adaptiveLayout");
        try {
            // The record is rebuilt on every layout; any child not recorded again during fill no
            // longer counts for scrolling, hit-testing or bounds updates.
            mVisibleArray.clear();
            // 锚点未设置位置时，按布局方向取初始锚点位置
            if (getLayoutAnchor().getPosition() == -1) {
                // The coordinate is cleared only together with a freshly chosen position, so an
                // anchor that already has a position keeps its coordinate.
                getLayoutAnchor().setPosition(obtainInitialAnchorPosition(layoutContext.getLayoutDirection(), layoutContext, layoutBridge));
                getLayoutAnchor().setCoordinate(null);
            }
            mLayoutHelper.fill(layoutBound, getLayoutAnchor(), layoutContext, layoutBridge);
            // Bounds must be updated before the anchor offset, which is measured from the first
            // recorded child.
            updateRealComponentBounds();
            updateAnchorOffset();
            FlexibleRectObjectPool.recyclerRect(layoutBound);
        } finally {
            FlexibleLayoutTraceUtils.endSection();
            FlexibleLayoutLogger.d("key_log--adaptive", "[layout end]:%s", this);
        }
    }

    @Override
    public boolean isFulled(int orientation, @NonNull Rect displayBounds) {
        // Orientation 1 checks the end edge; any other value, including -1, checks the start edge.
        // displayBounds is not used.
        return orientation == 1 ? isFulledToEnd() : isFullToStart();
    }

    @Override
    public boolean canScroll() {
        // False before the first layout that records a child and after offset has recycled every
        // recorded child.
        return mVisibleArray.size() > 0;
    }

    @Override
    public boolean canScrollVertically() {
        // An expanded section does not scroll itself; innerScrollBy instead moves its own edges by
        // the part of dy its children could not take.
        return FlexibleLayoutUtils.isLayoutVertical(mOrientation) ? !mIsExpanded : false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public int scrollBy(int dy, @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        FlexibleLayoutLogger.d("key_log--adaptive", "[scrollBy start]:%s", this);
        FlexibleLayoutTraceUtils.beginSection("adaptiveScrollBy");
        try {
            return innerScrollBy(dy, layoutContext, layoutBridge);
        } finally {
            FlexibleLayoutLogger.d("key_log--adaptive", "[scrollBy end]:%s", this);
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    @Override
    public FlexibleLayoutAnchor getLayoutAnchor() {
        // The anchor is stored on the provider, so every section generated from the same provider
        // reads and writes the same anchor.
        return getComponentProvider().getCacheAnchor();
    }

    private int innerScrollBy(int dy, @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        // With nothing recorded there is no child to extend from, so no scroll is consumed.
        if (mVisibleArray.size() == 0) {
            return 0;
        }
        updateBoundsByParent(layoutContext);
        FlexibleLayoutLogger.d(TAG, "after updateBoundsByParent:%s", this);
        Rect layoutBounds = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        if (layoutBounds.isEmpty()) {
            FlexibleRectObjectPool.recyclerRect(layoutBounds);
            return 0;
        }
        FlexibleLayoutLogger.d("key_log--adaptive", "layoutBounds:%s", layoutBounds);
        FlexibleLayoutLogger.d("key_log--adaptive", "before extraBounds:%s", this);
        // extraBounds changes mLayoutBounds for this scroll and is paired with reExtraBounds after
        // the fill; the copy below picks up the bounds as extraBounds left them.
        extraBounds(dy, layoutContext);
        FlexibleLayoutLogger.d("key_log--adaptive", "after extraBounds:%s", this);
        layoutBounds.set(mLayoutBounds);
        int scrollConsumed;
        // Positive dy scrolls toward the end (direction 1); zero and negative dy take the start
        // path.
        mLayoutState.mLayoutDirection = dy > 0 ? 1 : -1;
        if (mLayoutState.mLayoutDirection == 1) {
            scrollConsumed = handleScrollToEnd(dy, layoutBounds, layoutBridge);
        } else {
            scrollConsumed = handleScrollToStart(dy, layoutBounds, layoutBridge);
        }
        reExtraBounds(dy, layoutContext);
        // absDy keeps dy's sign, so the moved edge follows the scroll. Example: dy=30, consumed=10
        // gives absDy=20 and bottom -= 20; dy=-30, consumed=-10 gives absDy=-20 and top += 20.
        if (scrollConsumed != dy && mIsExpanded) {
            final int direction = dy > 0 ? 1 : -1;
            final int absDy = dy - scrollConsumed;
            if (mOrientation == 1) {
                if (direction == -1) {
                    mComponentBounds.top -= absDy;
                } else {
                    mComponentBounds.bottom -= absDy;
                }
            } else {
                if (direction == -1) {
                    mComponentBounds.left -= absDy;
                } else {
                    mComponentBounds.right -= absDy;
                }
            }
        }
        updateRealComponentBounds();
        updateAnchorOffset();
        FlexibleRectObjectPool.recyclerRect(layoutBounds);
        FlexibleLayoutLogger.d("key_log--adaptive", "scrollConsumed=%d", scrollConsumed);
        return scrollConsumed;
    }

    private int handleScrollToEnd(int dy, @NonNull Rect layoutBounds, @NonNull IFlexibleLayoutBridge layoutBridge) {
        IFlexibleComponent lastVisibleComponent = getLastVisibleComponent();
        if (lastVisibleComponent == null) {
            return 0;
        }
        FlexibleOrientationHelper orientationHelper = getOrientationHelper();
        int endPos = lastVisibleComponent.getLastVisiblePosition(mOrientation);
        // parentOffset is how far the last child's end passes the bounds' end, plus dy. Example:
        // child end 900, bounds end 1000, dy 50 gives -50 < 50, so more is filled; with child end
        // 1100 it is 150 and no fill happens.
        int parentOffset = orientationHelper.getEnd(lastVisibleComponent.getComponentBounds()) - orientationHelper.getEnd(mLayoutBounds) + dy;
        Point anchorPoint = FlexibleLayoutUtils.getPointByBound(lastVisibleComponent.getComponentBounds());
        if (parentOffset < Math.abs(dy)) {
            mLayoutHelper.fillByDirection(mLayoutState.mLayoutDirection, layoutBounds, endPos, anchorPoint, layoutBridge);
        }
        // The limit includes the bottom inset. Example: bounds bottom 1000, dy 50, limit 980 gives
        // 980 - 950 = 30 consumed; limit 940 gives max(0, -10) = 0; limit 1000 or more consumes
        // all 50.
        int limitSpe = mLayoutHelper.getLimitOffsetInScrollDir(layoutBounds, endPos, anchorPoint, layoutBridge, 1) + mInset.bottom;
        int parentLimit = layoutBounds.bottom;
        int scrollConsumed = limitSpe >= parentLimit ? dy : Math.max(0, limitSpe - (parentLimit - dy));
        FlexibleLayoutLogger.d(TAG, "[handleScrollToEnd] scrollOffset:%d consumed:%d", dy, scrollConsumed);
        return scrollConsumed;
    }

    private int handleScrollToStart(int dy, @NonNull Rect layoutBounds, @NonNull IFlexibleLayoutBridge layoutBridge) {
        IFlexibleComponent firstVisibleComponent = getFirstVisibleComponent();
        if (firstVisibleComponent == null) {
            return 0;
        }
        int startPos = firstVisibleComponent.getFirstVisiblePosition(mOrientation);
        Point anchorPoint = FlexibleLayoutUtils.getPointByBound(firstVisibleComponent.getComponentBounds());
        // Unlike the end direction, the start direction always fills before measuring the limit.
        mLayoutHelper.fillByDirection(mLayoutState.mLayoutDirection, layoutBounds, startPos, anchorPoint, layoutBridge);
        // The limit has the top inset subtracted. Example: top 0, dy -50, limit 20 gives 20 - 50 =
        // -30 consumed; limit 60 gives min(0, 10) = 0; a limit at or above top consumes all of dy.
        int limitSpe = mLayoutHelper.getLimitOffsetInScrollDir(layoutBounds, startPos, anchorPoint, layoutBridge, -1) - mInset.top;
        int parentLimit = layoutBounds.top;
        int scrollConsumed = limitSpe <= parentLimit ? dy : Math.min(0, limitSpe - (parentLimit - dy));
        FlexibleLayoutLogger.d(TAG, "[handleScrollToStart] scrollOffset:%d consumed:%d", dy, scrollConsumed);
        return scrollConsumed;
    }

    /**
     * 获取可见记录中最后一个component
     */
    private IFlexibleComponent getLastVisibleComponent() {
        if (mVisibleArray.size() <= 0) {
            return null;
        }
        // SparseArray keeps keys in ascending order, so this is the recorded child with the
        // highest position.
        return mVisibleArray.valueAt(mVisibleArray.size() - 1);
    }

    /**
     * 获取可见记录中第一个component
     */
    private IFlexibleComponent getFirstVisibleComponent() {
        if (mVisibleArray.size() <= 0) {
            return null;
        }
        // The recorded child with the lowest position.
        return mVisibleArray.valueAt(0);
    }

    public boolean isAddToSection(int position) {
        // True only for positions recorded in the current pass.
        return mVisibleArray.get(position) != null;
    }

    /**
     * 判断给定的区域是否能放得下当前component所有子cell
     *
     * @return true:可以完全放下;
     * false:不可完全放下
     */
    private boolean isFulledToEnd() {
        if (mComponentBounds == null) {
            return false;
        }
        // True only when the child at the helper's furthest position is recorded and ends within
        // the layout bottom minus the bottom inset.
        int endLimit = mLayoutHelper.getMaxOffsetAbsPosInScrollDir();
        IFlexibleComponent child = mVisibleArray.get(endLimit);
        return child != null && child.getComponentBounds() != null &&
                child.getComponentBounds().bottom <= (mLayoutBounds.bottom - mInset.bottom);
    }

    /**
     * 判断给定的区域是否能放得下当前component所有子cell
     *
     * @return true:可以完全放下;
     * false:不可完全放下
     */
    private boolean isFullToStart() {
        if (mComponentBounds == null) {
            return false;
        }
        // True only when the child at the section's start position is recorded and begins at or
        // below the layout top plus the top inset.
        IFlexibleComponent child = mVisibleArray.get(getPositionStart());
        return child != null && child.getComponentBounds() != null &&
                child.getComponentBounds().top >= (mLayoutBounds.top + mInset.top);
    }

    @Override
    public boolean offset(int offset, @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge, @NonNull IFlexibleComponent requestChild) {
        FlexibleLayoutLogger.d("key_log--adaptive", "[offset start]:%s", this);
        FlexibleLayoutLogger.d("key_log--adaptive", "consumed=%d:", offset);
        FlexibleLayoutTraceUtils.beginSection("adaptiveOffset");
        try {
            // requestChild is not used here; innerOffset passes this section to its children as
            // the requester instead.
            return innerOffset(offset, layoutContext, layoutBridge);
        } finally {
            FlexibleLayoutLogger.d("key_log--adaptive", "[offset end]:%s", this);
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    @Override
    public int obtainInitialAnchorPosition(int layoutDirection, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge layoutBridge) {
        // Scrolling to the end starts from the first position. Scrolling to the start uses the
        // last position, or, when the switch is on, the furthest position the helper finds after
        // computing bounds from that last position.
        if (layoutDirection == 1) {
            return getPositionStart();
        } else {
            if (FlexibleSwitchConfig.isOpenFindAnchorPosOnScrollToStart()) {
                // 按顺序，获取滑动向头部之前，容器的末尾子项
                mLayoutHelper.calculateRelBound(mLayoutBounds, getPositionEnd(), layoutBridge);
                return mLayoutHelper.getMaxOffsetAbsPosInScrollDir();
            } else {
                return getPositionEnd();
            }
        }
    }

    /**
     * Returns true when nothing is left recorded, which is what a parent reads as this section
     * being consumed.
     */
    private boolean innerOffset(int consumed, @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        boolean isRequestChildConsumed = false;
        updateBoundsByParent(layoutContext);
        // An empty record resets the anchor offset through updateAnchorOffset and reports the
        // section consumed.
        if (mVisibleArray.size() == 0) {
            updateAnchorOffset();
            return true;
        }
        // A zero offset moves nothing and keeps the section.
        if (consumed == 0) {
            updateAnchorOffset();
            return false;
        }
        FlexibleLayoutContext childContext = FlexibleLayoutContextObjectPool.obtainContext();
        // Every child gets the same context, carrying this section's orientation, layout and
        // display bounds, with layout direction 1.
        childContext.setOrientation(mOrientation);
        childContext.setLayoutBounds(mLayoutBounds);
        childContext.setDisplayBounds(mDisplayBounds);
        childContext.setLayoutDirection(1);
        // 子component自行处理offset，返回true的子项被回收
        FlexibleLayoutUtils.recyclerComponent(mVisibleArray, child -> {
            if (child == null) {
                return false;
            }
            boolean isChildConsumed = child.offset(consumed, childContext, layoutBridge, this);
            if (isChildConsumed) {
                // A consumed child is also removed from mChildren, not only from the visible
                // record.
                mChildren.remove(child);
                return true;
            }
            return false;
        });
        // An expanded section resizes along the scroll orientation to span from the first child's
        // top to the last end offset, then refreshes its display bounds.
        if (mIsExpanded && mVisibleArray.size() != 0) {
            int firstStartOffset = getFirstStartOffset();
            int lastEndOffset = getLastEndOffset();
            FlexibleOrientationHelper orientationHelper = getOrientationHelper();
            orientationHelper.setBoundsInScrollOrientation(mComponentBounds, mLayoutBounds, mInset, firstStartOffset, lastEndOffset);
            updateDisplayBounds();
        }
        updateRealComponentBounds();
        updateAnchorOffset();
        if (mVisibleArray.size() != 0) {
            isRequestChildConsumed = false;
        } else {
            isRequestChildConsumed = true;
        }
        return isRequestChildConsumed;
    }

    public int getFirstStartOffset() {
        IFlexibleComponent child = getFirstVisibleComponent();
        if (child != null && child.getComponentBounds() != null) {
            // Returns 0 when nothing is recorded, which looks the same as a child whose real top
            // is 0.
            return child.getComponentBounds().top;
        }
        return 0;
    }

    public int getLastEndOffset() {
        // Reads the child at the helper's furthest position, not the highest recorded key; returns
        // 0 when that position is not recorded.
        int endLimit = mLayoutHelper.getMaxOffsetAbsPosInScrollDir();
        IFlexibleComponent child = mVisibleArray.get(endLimit);
        if (child != null && child.getComponentBounds() != null) {
            return child.getComponentBounds().bottom;
        }
        return 0;
    }

    @Override
    public int getOrientation() {
        return mOrientation;
    }

    @Override
    public void updateAnchorState(FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        if (mIsExpanded) {
            // An expanded section resets its anchor offset instead of using the scrollable
            // section's update.
            resetAnchorOffset();
        } else {
            super.updateAnchorState(layoutContext, layoutBridge);
        }
    }

    @Override
    public int getFirstVisiblePosition(int orientation) {
        // For -1 or this section's own orientation the answer comes from the recorded children,
        // and -1 means nothing is recorded; across orientation the start of the whole range is
        // returned.
        if (orientation == -1 || orientation == mOrientation) {
            IFlexibleComponent child = getFirstVisibleComponent();
            return child != null ? child.getFirstVisiblePosition(mOrientation) : -1;
        }
        return getPositionStart();
    }

    @Override
    public int getLastVisiblePosition(int orientation) {
        // The same rule as getFirstVisiblePosition, using the last recorded child and the end of
        // the range.
        if (orientation == -1 || orientation == mOrientation) {
            IFlexibleComponent child = getLastVisibleComponent();
            return child != null ? child.getLastVisiblePosition(mOrientation) : -1;
        }
        return getPositionEnd();
    }

    @Override
    public IFlexibleComponent findCanScrollHorizontally(Point anchor) {
        // Recorded children are tested in ascending position order and the first hit that yields a
        // scrollable component wins; since this section never scrolls horizontally, the fallback
        // is null.
        for (int i = 0; i < mVisibleArray.size(); i++) {
            IFlexibleComponent component = mVisibleArray.valueAt(i);
            if (component.getComponentBounds().contains(anchor.x, anchor.y)) {
                IFlexibleComponent horizontalScrollableComponent = component.findCanScrollHorizontally(anchor);
                if (null != horizontalScrollableComponent) {
                    return horizontalScrollableComponent;
                }
            }
        }
        return canScrollHorizontally() ? this : null;
    }

    @Override
    public IFlexibleComponent findCanScrollVertically(Point anchor) {
        // Same search for vertical scrolling; the section returns itself only when it is vertical
        // and not expanded.
        for (int i = 0; i < mVisibleArray.size(); i++) {
            IFlexibleComponent component = mVisibleArray.valueAt(i);
            if (component.getComponentBounds().contains(anchor.x, anchor.y)) {
                IFlexibleComponent verticalScrollableComponent = component.findCanScrollVertically(anchor);
                if (null != verticalScrollableComponent) {
                    return verticalScrollableComponent;
                }
            }
        }
        return canScrollVertically() ? this : null;
    }

    @Override
    public void updateCache(List<PairInt> cachePositions) {
        super.updateCache(cachePositions);
        for (IFlexibleComponent child : mChildren) {
            child.updateCache(cachePositions);
        }
        // mChildren is emptied after each child updates its cache, while the visible record is
        // left to be cleared by the next layout.
        mChildren.clear();
        mLayoutHelper.clearVirtualData(cachePositions);
        if (mIsExpanded) {
            resetAnchorOffset();
        }
    }

    /**
     * child调用，记录当前位置可见的component
     */
    public void addChildVisibleComponent(int position, IFlexibleComponent child) {
        if (child != null) {
            // Null children are ignored; recording the same position again replaces the earlier
            // entry.
            mVisibleArray.put(position, child);
        }
    }

    private void updateAnchorOffset() {
        // The anchor offset follows the lowest-position recorded child; an empty record resets it.
        if (mVisibleArray.size() > 0) {
            updateAnchorOffset(mVisibleArray.valueAt(0));
        } else {
            resetAnchorOffset();
        }
    }

    /**
     * 更新实际layout时填充的component的总边界
     */
    private void updateRealComponentBounds() {
        FlexibleLayoutLogger.d("key_log--adaptive", "[updateRealComponentBounds start]:%s", this);
        // Only top and bottom change. If the start position is no longer recorded (scrolled out),
        // top keeps its previous value, and the same holds for bottom at the end.
        IFlexibleComponent startComponent = mVisibleArray.get(getPositionStart());
        if (startComponent != null && startComponent.getComponentBounds() != null) {
            mComponentBounds.top = startComponent.getComponentBounds().top;
        }
        // 可视屏幕末尾对应绝对位置
        int endPos = mLayoutHelper.getMaxOffsetAbsPosInScrollDir();
        IFlexibleComponent endComponent = mVisibleArray.get(endPos);
        if (endComponent != null && endComponent.getComponentBounds() != null) {
            mComponentBounds.bottom = endComponent.getComponentBounds().bottom;
        }
        FlexibleLayoutLogger.d("key_log--adaptive", "[updateRealComponentBounds end]:%s", this);
    }

    @Override
    public void onScrollStateChanged(int newState, IFlexibleLayoutBridge layoutBridge) {
    }
}
