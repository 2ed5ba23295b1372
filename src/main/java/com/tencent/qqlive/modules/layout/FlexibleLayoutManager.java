/*
 * Lays out RecyclerView items through a tree of flexible components, and serves as the bridge
 * between those components and real views. The root component comes from the provider. Each layout
 * pass resets the scroll state, merges queued item-change ranges into runs for updateCache, lets
 * the root locate its anchor from any pending scroll target, scraps attached views and then has
 * the root lay itself out. During that pass the components call back into the bridge to measure,
 * place, shift and remove the views at adapter positions. Views live in two position-keyed caches:
 * mMeasuredView holds views attached only for measuring, and mDisplayedView holds views that have
 * been placed. A view moves from the first cache to the second when it is laid out. Scrolling
 * picks a target component under the touch point, locks one orientation per gesture, and turns
 * consumed distance into view offsets, dropping views that leave the bounds.
 */
package com.tencent.qqlive.modules.layout;

import android.graphics.Point;
import android.graphics.PointF;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.FlexibleExposeLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.module.videoreport.collect.EventCollector;
import com.tencent.qqlive.modules.layout.component.Coordinate;
import com.tencent.qqlive.modules.layout.component.FlexibleAdaptiveSection;
import com.tencent.qqlive.modules.layout.component.FlexibleComponentProvider;
import com.tencent.qqlive.modules.layout.component.FlexibleLayoutContext;
import com.tencent.qqlive.modules.layout.component.FlexibleLinearSection;
import com.tencent.qqlive.modules.layout.component.IFlexibleComponent;
import com.tencent.qqlive.modules.layout.component.IFlexibleLayoutBridge;
import com.tencent.qqlive.modules.layout.component.PairInt;
import com.tencent.qqlive.modules.layout.component.Rect;
import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleLayoutContextObjectPool;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleRectObjectPool;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutTraceUtils;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * Both orientations can scroll: canScrollVertically and canScrollHorizontally answer per gesture,
 * from which component lies under the touch point, instead of from a fixed orientation.
 */
public class FlexibleLayoutManager extends FlexibleExposeLayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    private static final String TAG = "FlexibleLayoutManager";

    /**
     * 测量的View缓存
     * View 是通过 measureViewBounds 创建出来的，为了有个缓存所以用 mMeasuredView 作为存储
     */
    private final HashMap<Integer, View> mMeasuredView = new HashMap<>();
    /**
     * 已经展示在RecyclerView上的View，View 是通过 layout 创建出来的，所以用 mDisplayedView 作为存储
     */
    private final SparseArray<View> mDisplayedView = new SparseArray<>();

    /**
     * Adapter position asked for by scrollToPosition or scrollToPositionWithOffset, or NO_POSITION
     * when no jump is pending. It is cleared only in onLayoutCompleted, so both the pre-layout and
     * the real layout of the same cycle see it.
     */
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    /**
     * Offset paired with the pending position. scrollToPosition sets (0,0), and onLayoutCompleted
     * sets it back to null.
     */
    private Coordinate mPendingScrollPositionOffset = null;
    /**
     * 这个表示了全部需要更新缓存数据的 position
     * 由 onItemsUpdated、onItemsMoved、onItemsRemoved 等回调告知
     */
    private final ArrayList<PairInt> mPendingUpdateList = new ArrayList<>();

    /**
     * 用于计算滚动条的范围和偏移
     */
    private final OrientationHelper mOrientationHelper = OrientationHelper.createVerticalHelper(this);

    /**
     * Layout会使用到的信息
     *
     * 这里的 layoutBounds 使用的时候有些区别，有些要取实时的，有些取开始数据的
     */
    private final FlexibleLayoutContext mLayoutContext = new FlexibleLayoutContext();
    /**
     * 表示布局时的区域，由innerLayoutChildren计算
     */
    private final Rect mLayoutBounds = new Rect();
    /**
     * Running total of the shifts applied by offsetChildrenHorizontal/Vertical.
     * innerLayoutChildren adds it back to the fresh padding rectangle, so a relayout keeps the
     * shifted area. Example: after dx=-30 and dy=-100, padding bounds (0,0,1080,1920) become
     * (-30,-100,1050,1820).
     */
    private final Point mOffsetPoint = new Point();

    /**
     * Callback surface handed to every component call. Components ask it to measure, place, shift,
     * clip or drop the view at an adapter position, and these methods keep mMeasuredView and
     * mDisplayedView in step with the attached children.
     */
    private final IFlexibleLayoutBridge mLayoutBridge = new IFlexibleLayoutBridge() {
        /**
         * 测量指定位置、指定类型的 View 并获取他及他的 LayoutMargin 占据的区域
         * 这里操作了 mMeasuredView 缓存来避免多次测量
         *
         * @return 返回这个 View 的区域
         */
        @Override
        public Rect measureViewBounds(int pos, int layoutType, int widthSize, int heightSize) {
            // 检查有没有被其他地方的占用，暂不销毁，会在 obtainView 的时候使用
            View view = mDisplayedView.get(pos);
            // A view already on screen for this position is measured in place, so measuring never
            // adds a second view for a displayed position.
            if (view == null) {
                // Otherwise a measure-only view is reused or created. It stays in mMeasuredView
                // until obtainDisplayedView promotes it, removeAtPosition drops it, or a scrap
                // clears the caches.
                view = obtainViewCache(pos);
            }
            FlexibleLayoutTraceUtils.beginSection("measureViewBounds " + view.getClass().getSimpleName() + ", " + pos);
            try {
                // The result comes from FlexibleRectObjectPool: origin (0,0), size including the
                // item's margins and decoration insets.
                return measureChildWithDecorationsAndMargin(view, layoutType, widthSize, heightSize);
            } finally {
                FlexibleLayoutTraceUtils.endSection();
                // Logged in finally, so the request is recorded even when measuring throws.
                FlexibleLayoutLogger.d(TAG, "[measureViewBounds, %d], %d, %d", pos, widthSize, heightSize);
            }
        }

        /**
         * 调用这个方法让item展示在RecyclerView上
         * @param pos 要布局的item
         * @param itemPaddingBounds 可以让 item 显示出来的区域
         * @param itemBounds 这个 item 所在的位置
         */
        @Override
        public void layout(int pos, Rect itemPaddingBounds, Rect itemBounds) {
            FlexibleLayoutTraceUtils.beginSection("layout " + pos);
            try {
                // 检查有没有被其他地方的占用
                View view = obtainDisplayedView(pos);

                // itemBounds is the full slot including margins and decoration insets, in
                // RecyclerView coordinates. layoutDecoratedWithMargins places the view inside that
                // slot.
                layoutDecoratedWithMargins(view,
                        itemBounds.left,
                        itemBounds.top,
                        itemBounds.right,
                        itemBounds.bottom);
                // Clipping runs after placement, because the clip is computed relative to the
                // child's final bounds. A view partly outside itemPaddingBounds then draws only
                // its visible part.
                clipChild(itemPaddingBounds, itemBounds, view);
            } finally {
                FlexibleLayoutTraceUtils.endSection();
                FlexibleLayoutLogger.d(TAG, "[layout, %d] %s, %s", pos, itemBounds, itemPaddingBounds);
            }
        }

        @Override
        public boolean offsetChildren(int pos, int offset, int offsetDirection, Rect itemPaddingBounds, IFlexibleComponent component) {
            FlexibleLayoutTraceUtils.beginSection("offsetChildren " + pos);
            try {
                // True when the view is not displayed or was removed for leaving the bounds; false
                // when it stays and was clipped again (see innerOffset).
                return innerOffset(pos, offset, offsetDirection, itemPaddingBounds, component);
            } finally {
                FlexibleLayoutTraceUtils.endSection();
            }
        }

        @Override
        public void removeAtPosition(int pos) {
            // The measure cache is checked first. The displayed view is looked up and removed only
            // when no measure-only view exists, so one call recycles at most one view.
            View view = mMeasuredView.remove(pos);
            if (view == null) {
                view = mDisplayedView.get(pos);
                mDisplayedView.remove(pos);
            }
            if (view != null) {
                // Goes through the override of removeAndRecycleView below, which wraps the
                // platform call in a trace section.
                removeAndRecycleView(view, getRecycler());
            }
        }

        @Override
        public int updateAnchorPosition(int pos) {
            // Maps the position a component remembers to the view's current adapter position,
            // which can differ after inserts or removals that are not laid out yet. Falls back to
            // the given position when the view is not displayed or has no adapter position.
            View view = mDisplayedView.get(pos);
            if (view != null) {
                int layoutPosition = getRecyclerView().getChildAdapterPosition(view);
                if (layoutPosition != RecyclerView.NO_POSITION) {
                    return layoutPosition;
                }
            }
            return pos;
        }

        @Override
        public void bridgeRequestLayout() {
            // A component asks for relayout this way, which leads back into onLayoutChildren.
            requestLayout();
        }

        /**
         * 如果超出区域就移除，并返回是否有移除动作的状态。
         * @param pos item 的位置
         * @return 没有展示或已被移除时返回 true
         */
        @Override
        public boolean checkIsOutSideAndRemove(int pos) {
            View view = mDisplayedView.get(pos);
            // A position never displayed has nothing to remove and reports true, the same as a
            // removed view.
            if (view == null) {
                // 没被展示过就不用做操作
                return true;
            }
            // 获取限制Padding区域
            Rect paddingBounds;
            // The test bounds follow the active gesture: the horizontal target while inside
            // scrollHorizontallyBy, the vertical target while inside scrollVerticallyBy, otherwise
            // the root component.
            if (isInScrollHorizontal && mHorizontalScrollTargetComponent != null) {
                paddingBounds = mHorizontalScrollTargetComponent.getComponentBounds();
            } else if (isInScrollVertical && mVerticalScrollTargetComponent != null) {
                paddingBounds = mVerticalScrollTargetComponent.getComponentBounds();
            } else {
                paddingBounds = mRootComponent.getComponentBounds();
            }

            // 超出区域就remove
            if (checkViewOutSide(view, paddingBounds)) {
                // Dropped from the display cache before recycling, so a later lookup for this
                // position fetches a view again instead of reusing the recycled one.
                mDisplayedView.remove(pos);
                removeAndRecycleView(view, getRecycler());
                return true;
            }
            return false;
        }

        @Override
        public void setScrollToPositionListener(IFlexibleLayoutScrollToPositionListener listener) {
            // Kept in a HashSet, so registering the same listener twice keeps one entry. They are
            // called from notifyScrollToPositon.
            mListeners.add(listener);
        }
    };

    /**
     * 最外层的Component
     */
    private final IFlexibleComponent mRootComponent;


    /**
     * The root component is created once from the provider and kept for the manager's life.
     * mLayoutContext starts with NO_POSITION orientation and layout direction 1, and is given
     * mLayoutBounds as both its layout and display bounds.
     */
    public FlexibleLayoutManager(FlexibleComponentProvider componentFactory) {
        super();
        mLayoutContext.setOrientation(RecyclerView.NO_POSITION);
        mLayoutContext.setLayoutBounds(mLayoutBounds);
        mLayoutContext.setDisplayBounds(mLayoutBounds);
        mLayoutContext.setLayoutDirection(1);
        mRootComponent = componentFactory.generateFlexibleComponent();
    }

    private boolean checkIsOutsideParentDisplay(View child, Rect parentBounds) {
        // Tests the horizontal axis only: true when the child lies wholly left or wholly right of
        // parentBounds, whatever its vertical position.
        return child.getRight() < parentBounds.left || child.getLeft() > parentBounds.right;
    }

    /**
     * 判断View的 top/bottom/left/right 任意一个是否在子Component的Bounds之外
     * @param child 需要检查的View
     * @param componentBounds 子Component的Bounds
     * @return true 超出child bounds之外
     */
    private boolean checkViewOutSide(View child, Rect componentBounds) {
        // Touching an edge still counts as inside. With componentBounds.right=500, a child whose
        // left is 500 is kept and one whose left is 501 is outside. A partly visible child is
        // never outside.
        return child.getLeft() > componentBounds.right
                || child.getTop() > componentBounds.bottom
                || child.getRight() < componentBounds.left
                || child.getBottom() < componentBounds.top;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items wrap their content by default. measureChildWithDecorationsAndMargin later turns
        // WRAP_CONTENT on the fixed axis into MATCH_PARENT.
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void removeAndRecycleView(@NonNull View child, @NonNull RecyclerView.Recycler recycler) {
        FlexibleLayoutTraceUtils.beginSection("removeAndRecycleView");
        try {
            super.removeAndRecycleView(child, recycler);
        } finally {
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        FlexibleLayoutTraceUtils.beginSection("onLayoutChildren");
        try {
            // isInLayout marks that a layout pass is running. It is reset in finally, so an
            // exception cannot leave it set.
            isInLayout = true;
            innerLayoutChildren(recycler, state);
        } catch (Exception exception) {
            // Exceptions are logged and reported instead of escaping to RecyclerView.
            // handlerException rethrows them only in debug config.
            handlerException(exception, "onLayoutChildren");
        } finally {
            isInLayout = false;
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // The pending jump is consumed here, after the whole layout cycle, not in
        // onLayoutChildren.
        mPendingScrollPosition = RecyclerView.NO_POSITION;
        mPendingScrollPositionOffset = null;
    }

    @Override
    public void detachAndScrapAttachedViews(@NonNull RecyclerView.Recycler recycler) {
        super.detachAndScrapAttachedViews(recycler);
        // Scrapping detaches every child, so both caches are emptied. Views are then fetched again
        // through obtainView, where the recycler can hand back the scrapped ones.
        mDisplayedView.clear();
        mMeasuredView.clear();
    }

    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        // Offset (0,0) puts the target at the padding origin that handleAnchor passes to locate.
        mPendingScrollPositionOffset = new Coordinate(0, 0);
        // Listeners hear about the jump before the requested layout runs.
        notifyScrollToPositon(position);
        requestLayout();
        EventCollector.getInstance().onRecyclerViewScrollToPosition(this);
    }

    private void notifyScrollToPositon(int position) {
        // Listeners are called only when this switch is on. Otherwise the jump still happens, but
        // no listener is notified.
        if (FlexibleSwitchConfig.isOpenClearStaggeredAnchorWhenScrollToPosition()) {
            for (IFlexibleLayoutScrollToPositionListener listener : mListeners) {
                listener.onScrollToPosition(position);
            }
        }
    }

    /**
     * Same flow as scrollToPosition, but with the caller's offset handed to locate unchanged. It
     * does not report to EventCollector.
     */
    public void scrollToPositionWithOffset(int position, Coordinate offset) {
        mPendingScrollPosition = position;
        mPendingScrollPositionOffset = offset;
        notifyScrollToPositon(position);
        requestLayout();
    }

    /**
     * 判断是否可以垂直滑动
     */
    @Override
    public boolean canScrollVertically() {

        // The touch point is captured once while the orientation is undecided. checkTouchPoint
        // compares later touches against it to detect a new gesture.
        if ((mScrollOrientation == RecyclerView.NO_POSITION) && mTouchPoint == null) {
            mTouchPoint = FlexibleLayoutUtils.getRecyclerTouchPoint(getRecyclerView());
        }

        // 检查RecyclerView的TouchPoint与记录的TouchPoint是否不同，若不同则重置滚动状态
        checkTouchPoint();

        // 如果滚动方向未确定，并且TouchPoint存在，则查找可垂直滚动的组件
        if (mScrollOrientation == RecyclerView.NO_POSITION && mTouchPoint != null) {
            // The component under the touch point that can scroll vertically becomes the target.
            // Null means nothing there scrolls vertically, so false is returned. Once a scroll has
            // locked the orientation, only VERTICAL answers true.
            mVerticalScrollTargetComponent = mRootComponent.findCanScrollVertically(mTouchPoint);
            return  (mVerticalScrollTargetComponent != null);
        }
        // 如果滚动方向已经确定，是垂直滚动时返回true
        return mScrollOrientation == RecyclerView.VERTICAL;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        FlexibleLayoutTraceUtils.beginSection("scrollVerticallyBy");
        int scrolled = 0;
        try {
            // Read by checkIsOutSideAndRemove to test against the vertical target's bounds, and
            // reset in finally.
            isInScrollVertical = true;
            scrolled = innerScrollVerticallyBy(dy);
        } catch (Exception exception) {
            handlerException(exception, "scrollVerticallyBy");
        } finally {
            isInScrollVertical = false;
            FlexibleLayoutTraceUtils.endSection();
        }
        // Returns 0 when an exception was swallowed, so RecyclerView sees no distance consumed.
        return scrolled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // Unlike the vertical check, this fetches the touch point again on every call while the
        // orientation is undecided, so the horizontal target follows the latest touch.
        checkTouchPoint();
        if (mScrollOrientation == RecyclerView.NO_POSITION) {
            mTouchPoint = FlexibleLayoutUtils.getRecyclerTouchPoint(getRecyclerView());
            mHorizontalScrollTargetComponent = mRootComponent.findCanScrollHorizontally(mTouchPoint);
            return (mHorizontalScrollTargetComponent != null);
        }
        return mScrollOrientation == RecyclerView.HORIZONTAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        FlexibleLayoutTraceUtils.beginSection("scrollHorizontallyBy");
        int scrolled = 0;
        try {
            // Read by checkIsOutSideAndRemove to test against the horizontal target's bounds, and
            // reset in finally.
            isInScrollHorizontal = true;
            scrolled = innerScrollHorizontallyBy(dx);
        } catch (Exception exception) {
            handlerException(exception, "scrollHorizontallyBy");
        } finally {
            isInScrollHorizontal = false;
            FlexibleLayoutTraceUtils.endSection();
        }
        return scrolled;
    }

    @Override
    public void offsetChildrenHorizontal(int dx) {
        FlexibleLayoutTraceUtils.beginSection("offsetChildrenHorizontal");
        try {
            // Instead of shifting children directly, this moves the logical layout area and lets
            // the root component move its own views through the bridge.
            innerOffsetChildrenHorizontal(dx);
        } catch (Exception exception) {
            handlerException(exception, "offsetChildrenHorizontal: " + dx);
        } finally {
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    private void innerOffsetChildrenHorizontal(int dx) {
        // mLayoutBounds and mOffsetPoint move together, because innerLayoutChildren rebuilds
        // mLayoutBounds from padding plus mOffsetPoint and must land on the same place.
        mLayoutBounds.offset(dx, 0);
        mOffsetPoint.offset(dx, 0);

        // A pooled copy of the shifted bounds goes into a pooled context. Both are returned to
        // their pools in finally, even when the offset throws.
        Rect displayBounds = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        FlexibleLayoutContext layoutContext = FlexibleLayoutContextObjectPool.obtainContext();
        layoutContext.setOrientation(RecyclerView.HORIZONTAL);
        // Copies the layout direction from the shared context, so offsetting follows the same
        // direction as layout.
        layoutContext.setLayoutDirection(mLayoutContext.getLayoutDirection());
        layoutContext.setDisplayBounds(displayBounds);
        layoutContext.setLayoutBounds(displayBounds);

        try {
            mRootComponent.offset(dx, layoutContext, mLayoutBridge, mRootComponent);
        } finally {
            FlexibleLayoutContextObjectPool.recyclerContext(layoutContext);
            FlexibleRectObjectPool.recyclerRect(displayBounds); // 回收Rect对象
        }
    }

    @Override
    public void offsetChildrenVertical(int dy) {
        FlexibleLayoutTraceUtils.beginSection("offsetChildrenHorizontal");
        try {
            innerOffsetChildrenVertical(dy);
        } catch (Exception exception) {
            handlerException(exception, "offsetChildrenHorizontal: " + dy);
        } finally {
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    private void innerOffsetChildrenVertical(int dy) {
        // Vertical twin of innerOffsetChildrenHorizontal: the area and the running offset move by
        // dy, then the root shifts its views with a VERTICAL context.
        mLayoutBounds.offset(0, dy);
        mOffsetPoint.offset(0, dy);

        Rect displayBounds = FlexibleRectObjectPool.obtainRect(mLayoutBounds);
        FlexibleLayoutContext layoutContext = FlexibleLayoutContextObjectPool.obtainContext();
        layoutContext.setOrientation(RecyclerView.VERTICAL);
        layoutContext.setLayoutDirection(mLayoutContext.getLayoutDirection());
        layoutContext.setDisplayBounds(displayBounds);
        layoutContext.setLayoutBounds(displayBounds);

        try {
            mRootComponent.offset(dy, layoutContext, mLayoutBridge, mRootComponent);
        } finally {
            FlexibleLayoutContextObjectPool.recyclerContext(layoutContext);
            FlexibleRectObjectPool.recyclerRect(displayBounds); // 回收Rect对象
        }
    }

    @Override
    public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsAdded(recyclerView, positionStart, itemCount);
        FlexibleLayoutLogger.d("key_log--flex_layout_manager", "onItemsAdded positionStart=%d,itemCount=%d", positionStart, itemCount);
        // Adapter changes only queue a (start, count) range. Nothing is recomputed until the next
        // non-pre-layout pass runs handleUpdateCache.
        updateComponent(positionStart, itemCount);
    }

    @Override
    public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
        super.onItemsMoved(recyclerView, from, to, itemCount);
        FlexibleLayoutLogger.d("key_log--flex_layout_manager", "onItemsMoved from=%d,to=%d,itemCount=%d", from, to, itemCount);
        // A move touches both the source range and the destination range, so both are queued. With
        // from=2, to=8, count=1, positions 2 and 8 are refreshed.
        updateComponent(from, itemCount);
        updateComponent(to, itemCount);
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsRemoved(recyclerView, positionStart, itemCount);
        FlexibleLayoutLogger.d("key_log--flex_layout_manager", "onItemsRemoved positionStart=%d,itemCount=%d", positionStart, itemCount);
        updateComponent(positionStart, itemCount);
    }

    @Override
    public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
        super.onItemsUpdated(recyclerView, positionStart, itemCount);
        FlexibleLayoutLogger.d("key_log--flex_layout_manager", "onItemsUpdated positionStart=%d,itemCount=%d", positionStart, itemCount);
        updateComponent(positionStart, itemCount);
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        super.onItemsChanged(recyclerView);
        FlexibleLayoutLogger.d("key_log--flex_layout_manager", "onItemsChanged");
        // A full data change queues every position, from 0 up to getItemCount()-1.
        updateComponent(0, getItemCount());
    }

    /**
     * The six scroll bar callbacks share mOrientationHelper and differ only in the base-class
     * helper they call and the trailing flag, which is true for the vertical ones.
     */
    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state, mOrientationHelper, true);
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state, mOrientationHelper, true);
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state, mOrientationHelper, true);
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return computeScrollExtent(state, mOrientationHelper, false);
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return computeScrollOffset(state, mOrientationHelper, false);
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        return computeScrollRange(state, mOrientationHelper, false);
    }

    @Override
    public void onScrollStateChanged(int state) {
        // At idle only one component is told, vertical target before horizontal target, otherwise
        // the root. The per-gesture state is then cleared, so the next touch picks new targets.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            if (mVerticalScrollTargetComponent != null) {
                mVerticalScrollTargetComponent.onScrollStateChanged(state, mLayoutBridge);
            } else if (mHorizontalScrollTargetComponent != null) {
                mHorizontalScrollTargetComponent.onScrollStateChanged(state, mLayoutBridge);
            } else {
                mRootComponent.onScrollStateChanged(state, mLayoutBridge);
            }
            resetScrollState();
        } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            // Marks the state as possibly stale. On the next canScroll query, checkTouchPoint
            // resets it if the touch point has moved.
            mResetScrollState = true;
        }
    }

    /**
     * 平滑滚动到指定item
     * @param recyclerView The RecyclerView to which this layout manager is attached
     * @param state    Current State of RecyclerView
     * @param position The adapter position to scroll to
     */
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        updateScrollStateByTargetPosition(position);
        // A new LinearSmoothScroller is created on each call and aimed at the adapter position.
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext());
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    @Override
    public boolean supportsPredictiveItemAnimations () {
        // Predictive animations are off while a jump is pending, so no animated pre-layout runs
        // for the jump layout.
        return mPendingScrollPosition == RecyclerView.NO_POSITION;
    }

    /**
     * Order matters: bounds, then cache refresh, then anchor, then scrap, then component layout.
     * The anchor must see refreshed caches, and the root must lay out with no attached children so
     * every view is added again through the bridge.
     */
    private void innerLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 如果item数量为0，就清空所有view
        if(state.getItemCount() == 0 || state.getItemCount() < 0){
            // With an empty adapter all views are recycled, both caches are cleared, and no
            // component is called.
            removeAndRecycleAllViews(recycler);
            mDisplayedView.clear();
            mMeasuredView.clear();
            return;
        }

        // 更新Layout区域
        mLayoutBounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        mLayoutBounds.offset(mOffsetPoint.x, mOffsetPoint.y);
        // Pre-layout leaves the scroll state and the queued ranges alone, so the real pass that
        // follows applies them against final positions.
        if (!state.isPreLayout()) {
            // 重置滑动状态
            resetScrollState();
            // 处理缓存
            handleUpdateCache(state);
        }
        // 定位Anchor
        handleAnchor();
        // 移除当前在RecyclerView上的View到Scrap
        detachAndScrapAttachedViews(recycler);
        // 重新布局Component
        mRootComponent.layout(mLayoutContext, mLayoutBridge);
    }

    private void handleAnchor() {
        // locate receives the pending target (NO_POSITION and null when no jump is pending) and
        // the padding origin as reference point. updateAnchorState then runs on the located
        // anchor.
        mRootComponent.locate(mPendingScrollPosition, mPendingScrollPositionOffset, new Coordinate(getPaddingLeft(), getPaddingTop()), mLayoutContext, mLayoutBridge);
        mRootComponent.updateAnchorState(mLayoutContext, mLayoutBridge);
    }

    /**
     * 更新Component中的itemHeight缓存
     *
     * @param state 提供当前的item总数
     */
    private void handleUpdateCache(RecyclerView.State state) {

        // Children that requested layout since the last pass are queued first as single-position
        // ranges, so a view whose size changed is measured again.
        addLayoutRequestPos();


        if (mPendingUpdateList.size() == 0) {
            return;
        }

        FlexibleLayoutLogger.d("key_log--flex_layout_manager", "handleUpdateCache mPendingUpdateList=%s", mPendingUpdateList);
        int allItemCount = state.getItemCount();
        // One flag per adapter position marks what needs refreshing. Positions at or beyond the
        // current item count are cut off, so stale ranges from removals at the end are dropped.
        boolean[] flags = new boolean[allItemCount];
        // min starts at the item count and max at -1. If every range lies beyond the item count,
        // max stays -1, the merge loop never runs, and updateCache receives an empty list.
        int min = allItemCount;
        int max = -1;
        for (int i = 0; i < mPendingUpdateList.size(); i++) {
            PairInt pair = mPendingUpdateList.get(i);
            int start = pair.first;
            int count = pair.second;
            min = Math.min(min, start);
            for (int j = 0; j < count; j++) {
                if (start + j < allItemCount) {
                    flags[start + j] = true;
                    max = Math.max(max, start + j);
                }
            }
        }
        List<PairInt> pendingUpdateList = new ArrayList<>();
        int currentStart = min;
        boolean needUpdate = true;
        // Merges flagged positions into inclusive runs. Queued pairs mean (start, count), but
        // produced pairs mean (first, last). Example on 10 items: (2,3) and (4,2) flag 2..5 and
        // give one pair (2,5), while (1,1) and (3,1) give (1,1) and (3,3).
        for (int i = min; i <= max; i++) {
            if (flags[i]) {
                if (needUpdate) {
                    currentStart = i;
                    needUpdate = false;
                }
            } else {
                if (!needUpdate) {
                    pendingUpdateList.add(new PairInt(currentStart, i - 1));
                    needUpdate = true;
                }
            }
        }
        // Closes the run still open at max, because the loop closes a run only when it meets an
        // unflagged position.
        if (!needUpdate) {
            pendingUpdateList.add(new PairInt(currentStart, max));
        }
        FlexibleLayoutLogger.d("key_log--flex_layout_manager", "handleUpdateCache pendingUpdateList=%s", pendingUpdateList);
        // The queue is cleared before updateCache, so its ranges are not applied twice.
        mPendingUpdateList.clear();
        mRootComponent.updateCache(pendingUpdateList);
    }


    private void addLayoutRequestPos() {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            if(view == null) {
                continue;
            }
            if (!view.isLayoutRequested()) {
                continue;
            }
            // Children without an adapter position are skipped, since their position cannot be
            // refreshed.
            int position = getRecyclerView().getChildAdapterPosition(view);
            if (position != RecyclerView.NO_POSITION) {
                mPendingUpdateList.add(new PairInt(position, 1));
                FlexibleLayoutLogger.d("key_log--flex_layout_manager", "addLayoutRequestPos requestPos=%d", position);
            }
        }
    }

    /**
     * 从缓存获取未被使用的Item
     *
     * <p>
     * 与{@link IFlexibleLayoutBridge#measureViewBounds(int, int, int, int)}配合使用，用来确定Item的大小
     * </p>
     *
     * @param position Item Adapter 位置
     * @return 缓存中未被使用的Item
     */
    @NonNull
    private View obtainViewCache(int position) {
        // Returns the measure-only view for the position. On first use it is created and attached
        // at once, like in obtainDisplayedView, so measuring works on a child of the RecyclerView.
        View view = mMeasuredView.get(position);
        if (view == null) {
            view = obtainView(position);
            addView(view);
            // 放入测量缓存
            mMeasuredView.put(position, view);
        }
        return view;
    }

    private View obtainView(int position) {
        FlexibleLayoutTraceUtils.beginSection("obtainView " + position);
        try {
            // The recycler may return a scrapped or cached view, or bind a new one.
            return getRecycler().getViewForPosition(position);
        } finally {
            FlexibleLayoutTraceUtils.endSection();
        }
    }


    // region 裁边
    private final android.graphics.Rect mTempClipBounds = new android.graphics.Rect();

    private void clipChild(Rect displayBounds, Rect childBounds, View child) {
        ViewGroup recyclerView = getRecyclerView();
        // Nothing is clipped when the RecyclerView does not clip children.
        if (recyclerView == null || !recyclerView.getClipChildren()) {
            return;
        }

        Rect clipChildBounds = FlexibleRectObjectPool.obtainRect();
        clipChildBounds.set(childBounds);
        // A child wholly inside the display area has any earlier clip removed. Otherwise the
        // overlap is computed on a pooled copy, and childBounds stays the reference.
        if (displayBounds.contains(clipChildBounds)) {
            child.setClipBounds(null);
        } else {
            clipChild(displayBounds, childBounds, child, clipChildBounds);
        }
        FlexibleRectObjectPool.recyclerRect(clipChildBounds);
    }

    private void clipChild(Rect displayBounds, Rect childBounds, View child, Rect clipChildBounds) {
        // No overlap gives an empty clip, so the view draws nothing. Otherwise the overlap is
        // turned into the child's own coordinates. Example: a child at (100,200)-(300,400) and a
        // display area whose top is 250 give the clip (0,50,200,200).
        if (!clipChildBounds.intersect(displayBounds)) {
            mTempClipBounds.set(0, 0, 0, 0);
        } else {
            mTempClipBounds.set(clipChildBounds.left - childBounds.left,
                    clipChildBounds.top - childBounds.top,
                    clipChildBounds.left - childBounds.left + clipChildBounds.width(),
                    clipChildBounds.top - childBounds.top + clipChildBounds.height());
        }

        child.setClipBounds(mTempClipBounds);
    }
    // endregion

    @NonNull
    private View obtainDisplayedView(int position) {
        // 检查有没有被其他地方的占用
        View view = mDisplayedView.get(position);
        // Lookup order is display cache, then measure cache, then a new view, so a view measured
        // in this pass is placed without binding it again.
        if (view == null) {
            // 检查有没有测量缓存
            view = mMeasuredView.get(position);
            if (view == null) {
                // 还是创建新的
                view = obtainView(position);
                // 先添加到RecyclerView上，确保measure能拿到parent
                addView(view);
            } else {
                // 在测量缓存中，就放到显示缓存中
                mMeasuredView.remove(position);
            }
            // SparseArray.append is fast when keys come in increasing order, and falls back to an
            // ordered insert otherwise.
            mDisplayedView.append(position, view);
        }
        return view;
    }

    /**
     * 如果需要重制滑动状态，就重制，
     *
     * <p>
     *     如果TouchPoint不一样了就需要重制，
     * </p>
     */
    private void checkTouchPoint() {
        // Acts only after a drag has started and a touch point was recorded. A different current
        // touch point means a new gesture, so the orientation and targets are dropped before they
        // are chosen again.
        if (mResetScrollState && mTouchPoint != null) {
            Point newTouchPoint = FlexibleLayoutUtils.getRecyclerTouchPoint(getRecyclerView());
            if (!mTouchPoint.equals(newTouchPoint)) {
                resetScrollState();
            }
        }
    }

    /**
     * Per-gesture scroll state: set on dragging, first touch point, first horizontal dx, and the
     * locked direction (NO_POSITION while undecided). resetScrollState clears all of it.
     */
    private boolean mResetScrollState;
    private Point mTouchPoint;
    private int mHorizontalOffset = 0;
    private int mScrollOrientation = RecyclerView.NO_POSITION;
    private IFlexibleComponent mVerticalScrollTargetComponent = null;
    private IFlexibleComponent mHorizontalScrollTargetComponent = null;
    /**
     * Starts from the switch value, but resetScrollState sets it to true. After the first reset,
     * each gesture decides its direction again on its first vertical delta.
     */
    private boolean mNeedCheckFirstScrollDirection = FlexibleSwitchConfig.isNeedCheckFirstScrollDirection();

    /**
     * 重置滚动状态
     */
    private void resetScrollState() {
        mResetScrollState = false;
        mTouchPoint = null;
        mHorizontalOffset = 0;
        mScrollOrientation = RecyclerView.NO_POSITION;
        mNeedCheckFirstScrollDirection = true;
        mVerticalScrollTargetComponent = null;
        mHorizontalScrollTargetComponent = null;
    }


    /**
     * 添加需要更新缓存的数目，先缓存起来，在下次 layoutChild 的时候处理
     * @param start 起始位置
     * @param count 数量
     */
    private void updateComponent(int start, int count) {
        // Ranges are appended as given, duplicates and overlaps included. handleUpdateCache merges
        // them.
        mPendingUpdateList.add(new PairInt(start, count));
    }

    /**
     * 测量 View 获取他及他的 LayoutMargin 占据的区域
     *
     * @param child 需要测量的view
     * @param layoutType    决定哪个子组件是测量模式
     * @param widthSize 宽度
     * @param heightSize 高度
     * @return 这个 View 的区域
     */
    private Rect measureChildWithDecorationsAndMargin(View child, int layoutType, int widthSize, int heightSize) {
        // ItemView 的宽/高是包含 layoutMargin 的，所以算 ItemView 的大小可以直接计算
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        android.graphics.Rect decorInsets = getItemDecorInsetsForChild(child);
        // Margins and decoration insets count as used space: they are subtracted from the size
        // handed to the child and added back to the returned bounds.
        final int widthUsed = lp.leftMargin + lp.rightMargin + decorInsets.left + decorInsets.right;
        final int heightUsed = lp.topMargin + lp.bottomMargin + decorInsets.top + decorInsets.bottom;
        // In a VERTICAL layout the width is the fixed axis, so a wrap-content width becomes
        // match-parent; HORIZONTAL does the same for height. The child's LayoutParams are changed
        // in place, so the change holds for later measures.
        if (layoutType == RecyclerView.VERTICAL) {
            if (lp.width == RecyclerView.LayoutParams.WRAP_CONTENT) {
                lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
            }
        } else {
            if (lp.height == RecyclerView.LayoutParams.WRAP_CONTENT) {
                lp.height = RecyclerView.LayoutParams.MATCH_PARENT;
            }
        }
        // On the scrolling axis wrap-content stays unbounded, while the other axis is limited to
        // its size minus used space. Example: widthSize 1080 with margins 16 and 16, no insets,
        // and a match-parent width gives EXACTLY 1048, and the returned width is 1080.
        final int widthSpec = RecyclerView.LayoutManager.getChildMeasureSpec(widthSize, View.MeasureSpec.EXACTLY, widthUsed, lp.width, layoutType == RecyclerView.HORIZONTAL);
        final int heightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(heightSize, View.MeasureSpec.EXACTLY, heightUsed, lp.height, layoutType == RecyclerView.VERTICAL);
        // shouldMeasureChild skips the measure when the view's last specs already fit, which saves
        // work when the same view is measured again.
        if (shouldMeasureChild(child, widthSpec, heightSpec, lp)) {
            child.measure(widthSpec, heightSpec);
        }
        Rect itemBounds = FlexibleRectObjectPool.obtainRect();
        itemBounds.set(0, 0, child.getMeasuredWidth() + widthUsed, child.getMeasuredHeight() + heightUsed);
        return itemBounds;
    }

    private void handlerException(Exception exception, String flag) {
        FlexibleLayoutLogger.e(TAG, exception, "[%s] error", flag);
        // Every caught error is logged and sent to the configured reporter. Only in debug config
        // is it rethrown, wrapped in a RuntimeException.
        FlexibleLayoutConfig.getLayoutReporter().reportException(exception, flag);
        if (FlexibleLayoutConfig.isDebug()) {
            throw new RuntimeException(exception);
        }
    }

    private int innerScrollHorizontallyBy(int dx) {
        // A zero delta returns before any state changes, so it cannot lock an orientation.
        if (dx == 0) {
            return 0;
        }
        // When the orientation is locked horizontal but no target is set, canScrollHorizontally
        // decides. It picks a target again only if checkTouchPoint finds a new gesture.
        if (mScrollOrientation == RecyclerView.HORIZONTAL && mHorizontalScrollTargetComponent == null && !canScrollHorizontally()) {
            return 0;
        }
        // The first horizontal dx of a gesture is remembered. innerScrollVerticallyBy compares it
        // with the first dy to choose the direction.
        if (mScrollOrientation == RecyclerView.NO_POSITION && mHorizontalOffset == 0) {
            mHorizontalOffset = dx;
        }
        mScrollOrientation = RecyclerView.HORIZONTAL;
        mVerticalScrollTargetComponent = null;

        Rect recordBounds = FlexibleRectObjectPool.obtainRect();
        recordBounds.set(mLayoutBounds);
        // mLayoutBounds is swapped to the target's bounds while it scrolls, then restored from the
        // pooled copy. Views shift by -result: consuming dx=40 moves them 40 to the left. The
        // consumed amount is returned to RecyclerView.
        if (mHorizontalScrollTargetComponent != null) {
            mLayoutBounds.set(mHorizontalScrollTargetComponent.getComponentBounds());
            int result = mHorizontalScrollTargetComponent.scrollBy(dx, mLayoutContext, mLayoutBridge);
            mHorizontalScrollTargetComponent.offset(-result, mLayoutContext, mLayoutBridge, mHorizontalScrollTargetComponent);
            mLayoutBounds.set(recordBounds);
            FlexibleRectObjectPool.recyclerRect(recordBounds);
            return result;
        } else if (mRootComponent != null && mRootComponent.canScrollHorizontally()) {
            mLayoutBounds.set(mRootComponent.getComponentBounds());
            int result = mRootComponent.scrollBy(dx, mLayoutContext, mLayoutBridge);
            mRootComponent.offset(-result, mLayoutContext, mLayoutBridge, mRootComponent);
            mLayoutBounds.set(recordBounds);
            FlexibleRectObjectPool.recyclerRect(recordBounds);
            return result;
        } else {
            return 0;
        }
    }

    private int innerScrollVerticallyBy(int dy) {
        if (dy == 0) {
            return 0;
        }
        if (mScrollOrientation == RecyclerView.VERTICAL && mVerticalScrollTargetComponent == null && !canScrollVertically()) {
            return 0;
        }
        // The direction is decided on the first vertical delta of a gesture. Horizontal wins when
        // a horizontal target exists and |first dx| > |dy| - 3. With first dx=5 and dy=7, 5 > 4
        // keeps horizontal. With dy=9, 5 > 6 fails, so vertical is locked and the horizontal
        // target is dropped.
        if (mScrollOrientation == RecyclerView.NO_POSITION || mNeedCheckFirstScrollDirection) {
            mNeedCheckFirstScrollDirection = false;
            // 水平方向的位移占优时保持水平滚动
            boolean isFling = mHorizontalScrollTargetComponent != null && Math.abs(mHorizontalOffset) > Math.abs(dy) - 3;
            if (isFling) {
                mScrollOrientation = RecyclerView.HORIZONTAL;
            } else {
                mScrollOrientation = RecyclerView.VERTICAL;
                mHorizontalScrollTargetComponent = null;
            }
        }
        // A gesture locked horizontal consumes no vertical distance.
        if (mScrollOrientation == RecyclerView.HORIZONTAL) {
            return 0;
        }

        Rect recordBounds = FlexibleRectObjectPool.obtainRect();
        recordBounds.set(mLayoutBounds);
        // Mirrors the horizontal path: the bounds are swapped to the target while it scrolls,
        // views shift by -result, and the bounds are restored.
        if (mVerticalScrollTargetComponent != null) {
            mLayoutBounds.set(mVerticalScrollTargetComponent.getComponentBounds());
            int result = mVerticalScrollTargetComponent.scrollBy(dy, mLayoutContext, mLayoutBridge);
            mVerticalScrollTargetComponent.offset(-result, mLayoutContext, mLayoutBridge, mVerticalScrollTargetComponent);
            mLayoutBounds.set(recordBounds);
            FlexibleRectObjectPool.recyclerRect(recordBounds);
            return result;
        } else if (mRootComponent != null && mRootComponent.canScrollVertically()) {
            mLayoutBounds.set(mRootComponent.getComponentBounds());
            int result = mRootComponent.scrollBy(dy, mLayoutContext, mLayoutBridge);
            mRootComponent.offset(-result, mLayoutContext, mLayoutBridge, mRootComponent);
            mLayoutBounds.set(recordBounds);
            FlexibleRectObjectPool.recyclerRect(recordBounds);
            return result;
        } else {
            return 0;
        }
    }

    private boolean innerOffset(int pos, int dt, int offsetDirection, Rect itemPaddingBounds, IFlexibleComponent component) {
        View view = mDisplayedView.get(pos);
        // A position not displayed reports true, the same result as a removed view.
        if (view == null) {
            return true;
        }
        Rect paddingBounds;
        // Unlike checkIsOutSideAndRemove, the bounds come from whichever target is set, horizontal
        // first, not from the in-scroll flags.
        if (mHorizontalScrollTargetComponent != null) {
            paddingBounds = mHorizontalScrollTargetComponent.getComponentBounds();
        } else if (mVerticalScrollTargetComponent != null) {
            paddingBounds = mVerticalScrollTargetComponent.getComponentBounds();
        } else {
            paddingBounds = mRootComponent.getComponentBounds();
        }
        // Any other offsetDirection leaves the view where it is, but the outside check and clip
        // below still run.
        if (offsetDirection == RecyclerView.HORIZONTAL) {
            view.offsetLeftAndRight(dt);
        } else if (offsetDirection == RecyclerView.VERTICAL) {
            view.offsetTopAndBottom(dt);
        }

        // 验证是否正常
        RecyclerView.ViewHolder holder = getRecyclerView().getChildViewHolder(view);

        FlexibleLayoutLogger.d(TAG, "[offsetChildren %d] \n%s \n%s \n%s", pos, holder, view, holder.itemView);

        // 只处理Adaptive和Linear Section
        if (checkViewOutSide(view, paddingBounds) &&
                (component instanceof FlexibleAdaptiveSection || component instanceof FlexibleLinearSection)) {
            // Only views of FlexibleAdaptiveSection or FlexibleLinearSection components are
            // removed when they leave the bounds. Views of other components stay attached and are
            // only clipped.
            mDisplayedView.remove(pos);
            removeAndRecycleView(view, getRecycler());

            return true;
        }

        Rect viewBounds = FlexibleRectObjectPool.obtainRect();
        // The view is still kept, so its clip is computed again from its frame after the shift,
        // against itemPaddingBounds.
        viewBounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        clipChild(itemPaddingBounds, viewBounds, view);
        FlexibleRectObjectPool.recyclerRect(viewBounds);

        return false;
    }

    /**
     * Filled through the bridge by components and notified on position jumps when the switch
     * allows.
     */
    private HashSet<IFlexibleLayoutScrollToPositionListener> mListeners = new HashSet<>();
    /**
     * True only while onLayoutChildren runs.
     */
    private boolean isInLayout = false;

    /**
     * 水平滚动时可以获取这个值，如果不是在水平滚动的过程中就会返回false
     */
    private boolean isInScrollHorizontal = false;
    /**
     * 垂直滚动时可以获取这个值，如果不是在垂直滚动的过程中就会返回false
     */
    private boolean isInScrollVertical = false;

    private void updateScrollStateByTargetPosition(int position) {
    }
}
