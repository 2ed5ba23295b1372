/*
 * Lays out the children of one adaptive section. fill asks the virtual screen for the anchor
 * child's relative bound and turns it into an absolute start point. It then walks forward and
 * backward from the anchor, collects an absolute rect per position, and adds each child not yet in
 * the section. The class is also the virtual screen's callback: it converts relative positions to
 * absolute ones by the section's start position and answers span, spacing and length queries from
 * the provider. Lengths come from the provider when non-negative, otherwise from a trial layout,
 * and are kept in the length cache.
 */
package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;
import android.util.SparseArray;

import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleLayoutContextObjectPool;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutTraceUtils;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The provider's orientation is read once in the constructor and kept, so the virtual screen and
 * every child context use that value.
 */
public class AdaptiveLayoutHelper<T extends FlexibleAdaptiveSectionProvider>
        implements IVirtualSectionCallback {

    public static final String TAG = "AdaptiveLayoutHelper";
    private T mComponentProvider;
    private FlexibleAdaptiveSection<T> mAdaptiveSection;
    private int mOrientation;
    private SectionVirtualScreen mVirtualScreen;
    private AdaptiveLengthCache mLengthCache;
    /**
     * Every absolute position measured through the bridge proxy; it is only added to here, and
     * each fill pass scans it to remove views that never joined the section.
     */
    private Set<Integer> mAddViewPos = new HashSet<>();
    /**
     * Union of the absolute bounds forwarded through the proxy during the current fill; fill
     * empties it before laying out.
     */
    private final Rect mLayoutBound = new Rect();

    public AdaptiveLayoutHelper(FlexibleAdaptiveSection<T> adaptiveSection) {
        this.mAdaptiveSection = adaptiveSection;
        this.mComponentProvider = adaptiveSection.getComponentProvider();
        this.mOrientation = mComponentProvider.getOrientation();
        this.mLengthCache = new AdaptiveLengthCache(mComponentProvider.getChildCacheLengthInScrollDir());
        // The virtual screen receives this helper as its callback, so its position conversions and
        // length queries route back through the methods below.
        mVirtualScreen = new SectionVirtualScreen(mOrientation, this);
    }

    /**
     * Runs the forward pass first and then the backward pass, both from the same anchor and first
     * point, so children from the anchor onward are added before those ahead of it.
     */
    public void fill(Rect layoutBounds,
                     FlexibleLayoutAnchor anchor,
                     FlexibleLayoutContext layoutContext,
                     IFlexibleLayoutBridge iFlexibleLayoutBridge) {
        FlexibleLayoutLogger.d("key_log--adaptive", "[fill start]:%s", this);
        // Reset so the union only covers bounds reported in this pass.
        mLayoutBound.setEmpty();
        int anchorAbsPos = anchor.getPosition();
        Rect firstRelBound = mVirtualScreen.calculateRelBound(layoutBounds,
                convertAbsPosToRel(anchorAbsPos),
                iFlexibleLayoutBridge);
        // Returns before beginSection, so no endSection is left unmatched when the anchor's bound
        // cannot be computed.
        if (firstRelBound == null) {
            FlexibleLayoutLogger.w(TAG, "firstRelBound null anchorAbsPos: %d", anchorAbsPos);
            return;
        }

        FlexibleLayoutTraceUtils.beginSection("adaptiveFill");
        try {
            // The absolute point of the first child depends on the layout bounds, its relative
            // bound, the anchor and the context's layout direction.
            Point firstAbsPoint = FlexibleLayoutUtils.getFirstChildAbsPointByAnchor(layoutBounds, firstRelBound, anchor, layoutContext.getLayoutDirection());
            FlexibleLayoutLogger.d("key_log--adaptive", "anchorAbsPos=%d,firstAbsPoint=%s", anchorAbsPos, firstAbsPoint);
            // Direction 1 walks from the anchor to the section end; -1 collects positions before
            // the anchor.
            fillByDirection(1,
                    layoutBounds,
                    anchorAbsPos,
                    firstAbsPoint,
                    iFlexibleLayoutBridge);

            fillByDirection(-1,
                    layoutBounds,
                    anchorAbsPos,
                    firstAbsPoint,
                    iFlexibleLayoutBridge);
        } finally {
            FlexibleLayoutLogger.d("key_log--adaptive", "[fill end]:%s", this);
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    /**
     * -1 collects toward the start and any other value toward the end; after adding, views
     * measured but not in the section are removed, once per direction.
     */
    public void fillByDirection(int layoutDirection,
                                Rect layoutBounds,
                                int anchorAbsPos,
                                Point firstABsPoint,
                                IFlexibleLayoutBridge iFlexibleLayoutBridge) {
        SparseArray<Rect> pairList;
        if (-1 == layoutDirection) {
            pairList = collectionAbsBoundToStart(layoutBounds, anchorAbsPos, firstABsPoint, iFlexibleLayoutBridge);
        } else {
            pairList = collectionAbsBoundsToEnd(layoutBounds, anchorAbsPos, firstABsPoint, iFlexibleLayoutBridge);
        }
        addComponentList(layoutDirection, iFlexibleLayoutBridge, pairList);
        removeViewNotInSection(iFlexibleLayoutBridge);
    }


    /**
     * Walks from the anchor inclusive to the section end and stops at the first rect whose top
     * lies below the bounds' bottom, excluding that rect. Example: bottom 1000 and tops 0, 400,
     * 800, 1200 keep the first three positions.
     */
    private SparseArray<Rect> collectionAbsBoundsToEnd(Rect layoutBounds,
                                                       int anchorAbsPos,
                                                       Point firstAbsPoint,
                                                       IFlexibleLayoutBridge iFlexibleLayoutBridge) {
        SparseArray<Rect> paris = new SparseArray<>();
        Point offsetPoint = mVirtualScreen.calculateOffsetPoint(layoutBounds, anchorAbsPos, firstAbsPoint, iFlexibleLayoutBridge);
        int positionEnd = mAdaptiveSection.getPositionEnd();
        for (int currAbsPos = anchorAbsPos; currAbsPos <= positionEnd; ++currAbsPos) {
            Rect absRect = mVirtualScreen.calculateAbsBound(layoutBounds, currAbsPos, offsetPoint, iFlexibleLayoutBridge);
            if (absRect.top > layoutBounds.bottom) {
                FlexibleLayoutLogger.d(TAG, "absRect.top > layoutBounds.bottom:%d absRect:%s",
                        currAbsPos, absRect);
                break;
            }
            paris.append(currAbsPos, absRect);
        }
        return paris;
    }


    /**
     * The virtual screen picks the positions before the anchor that fall between the bounds' start
     * and end in the scroll orientation, given the offset. Returns null when it finds none, and
     * addComponentList then does nothing.
     */
    public SparseArray<Rect> collectionAbsBoundToStart(Rect layoutBounds,
                                                       int anchorAbsPos,
                                                       Point firstAbsPoint,
                                                       IFlexibleLayoutBridge iFlexibleLayoutBridge) {
        int start = FlexibleLayoutUtils.getStartInOrientation(layoutBounds, mOrientation);
        int end = FlexibleLayoutUtils.getEndInOrientation(layoutBounds, mOrientation);
        Point offsetPoint = mVirtualScreen.calculateOffsetPoint(layoutBounds, anchorAbsPos, firstAbsPoint, iFlexibleLayoutBridge);
        int offsetStartInScrollDir = FlexibleLayoutUtils.getStartInOrientation(offsetPoint, mOrientation);
        List<Integer> toAddComponentAbsPosList = mVirtualScreen.findToAddAbsPosListOnScrollDown(start, end, offsetStartInScrollDir);
        if (toAddComponentAbsPosList == null || toAddComponentAbsPosList.isEmpty()) {
            return null;
        }
        FlexibleLayoutLogger.d(TAG, "collectionAbsBoundToStart::toAddAbsPosList:%s", toAddComponentAbsPosList);
        SparseArray<Rect> pairList = new SparseArray<>();
        // SparseArray keeps its keys sorted, so addComponentList can walk them from last to first
        // for the backward pass.
        for (Integer currAbsPos : toAddComponentAbsPosList) {
            Rect absRect = mVirtualScreen.calculateAbsBound(layoutBounds, currAbsPos, offsetPoint, iFlexibleLayoutBridge);
            pairList.append(currAbsPos, absRect);
        }
        return pairList;
    }

    /**
     * Places the child at the top-left of absBound, then lays it out through a proxy. With
     * reportBaseInfo false, layout calls are swallowed, which serves length measurement, but
     * measured positions are still recorded.
     */
    public void layoutChildAtPosition(IFlexibleComponent childComponent,
                                      IFlexibleLayoutBridge iFlexibleLayoutBridge,
                                      Rect absBound, boolean reportBaseInfo) {
        if (childComponent == null) {
            return;
        }
        int startX = absBound.left;
        int startY = absBound.top;
        // The context comes from the object pool and is not returned to it here.
        FlexibleLayoutContext childContext = buildLayoutContext();
        childContext.setDisplayBounds(mAdaptiveSection.mDisplayBounds);
        childContext.setLayoutBounds(absBound);
        childComponent.locate(-1,
                null,
                new Coordinate(startX, startY),
                childContext,
                iFlexibleLayoutBridge);

        IFlexibleLayoutBridge layoutBridgeProxy = buildLayoutBridgeProxy(reportBaseInfo, iFlexibleLayoutBridge);
        childComponent.layout(childContext, layoutBridgeProxy);
    }

    private FlexibleLayoutContext buildLayoutContext() {
        FlexibleLayoutContext context = FlexibleLayoutContextObjectPool.obtainContext();
        context.setOrientation(mOrientation);
        // Children are always laid out with direction 1, whichever direction the section pass
        // runs.
        context.setLayoutDirection(1);
        return context;
    }

    private void addComponentList(int layoutDirection,
                                  IFlexibleLayoutBridge layoutBridge,
                                  SparseArray<Rect> pairList) {
        if (pairList == null || pairList.size() == 0) {
            return;
        }

        // Forward starts at index 0 and rises; backward starts at the last index and falls, so
        // children nearest the anchor are added first. Example: size 3 with -1 visits indices 2,
        // 1, 0, then the loop ends at -1.
        int i = layoutDirection == 1 ? 0 : pairList.size() - 1;
        while (i < pairList.size() && i >= 0) {

            int key = pairList.keyAt(i);
            Rect absRect = pairList.valueAt(i);

            addSingleComponent(layoutBridge, absRect, key);
            i = i + layoutDirection;
        }

    }

    /**
     * Skips positions already in the section or with no component, and registers the child as
     * visible before laying it out.
     */
    private void addSingleComponent(IFlexibleLayoutBridge layoutBridge, Rect absRect, int key) {
        FlexibleLayoutLogger.d("key_log--adaptive", "[addSingleComponent] start:%s", this);
        if (mAdaptiveSection.isAddToSection(key)) {
            FlexibleLayoutLogger.d(TAG, "componentAlreadyAdd::currPos:%d", key);
            return;
        }
        IFlexibleComponent childComponent = mAdaptiveSection.obtainComponent(key);
        if (childComponent == null) {
            return;
        }
        FlexibleLayoutLogger.d("key_log--adaptive", "add currPos:%d absRect:%s", key, absRect);
        mAdaptiveSection.addChildVisibleComponent(key, childComponent);
        layoutChildAtPosition(childComponent, layoutBridge, absRect, true);
        FlexibleLayoutLogger.d("key_log--adaptive", "childComponent:%s currPos:%d", childComponent, key);
        FlexibleLayoutLogger.d("key_log--adaptive", "[addSingleComponent] end:%s", this);
    }

    public int getLimitOffsetInScrollDir(Rect layoutBounds,
                                         int anchorAbsPos,
                                         Point firstAbsPoint,
                                         IFlexibleLayoutBridge iFlexibleLayoutBridge,
                                         int limitOffset) {
        return mVirtualScreen.getLimitOffsetInScrollDir(layoutBounds, anchorAbsPos, firstAbsPoint, iFlexibleLayoutBridge, limitOffset);
    }

    /**
     * Records every measured position so removeViewNotInSection can find it. Layout is forwarded
     * to the real bridge and unioned into mLayoutBound only when reportBaseInfo is true.
     */
    private IFlexibleLayoutBridge buildLayoutBridgeProxy(boolean reportBaseInfo, IFlexibleLayoutBridge layoutBridge) {
        return new FlexibleLayoutBridgeProxy(layoutBridge) {
            @Override
            public Rect measureViewBounds(int absPosition, int parentWidthSpec, int parentHeightSpec, int requestType) {
                mAddViewPos.add(absPosition);
                return layoutBridge.measureViewBounds(absPosition, parentWidthSpec, parentHeightSpec, requestType);
            }

            @Override
            public void layout(int absPosition, Rect localBounds, Rect absBounds) {
                if (reportBaseInfo) {
                    layoutBridge.layout(absPosition, localBounds, absBounds);
                    mLayoutBound.union(absBounds);
                }
            }
        };
    }

    @Override
    public Fraction getSpanRatio(int relPos) {
        return mComponentProvider.getSpanRatio(convertRelPosToAbs(relPos));
    }

    /**
     * Reads the cache first; a -100 result is a miss, so the real length is computed and saved. A
     * later call for the same position then returns the saved value while the cache is enabled.
     */
    @Override
    public int getLengthInScrollDir(int absPos, Rect layoutBound, IFlexibleLayoutBridge bridge) {
        try {
            FlexibleLayoutTraceUtils.beginSection("getLengthInScrollDir");
            int cacheLength = mLengthCache.getCache(absPos);
            FlexibleLayoutLogger.d("key_log--adaptive", "getCache absPos:%d,cacheLength=%d", absPos, cacheLength);
            // -100 表示没有可用的缓存长度
            if (cacheLength != -100) {
                return cacheLength;
            }
            int realLengthInScrollDir = getRealLengthInScrollDir(absPos, layoutBound, bridge);
            mLengthCache.saveCache(absPos, realLengthInScrollDir);
            return realLengthInScrollDir;
        } finally {
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    /**
     * The virtual screen works in relative positions, so its answer is shifted back by the
     * section's start.
     */
    public int getMaxOffsetAbsPosInScrollDir() {
        return convertRelPosToAbs(mVirtualScreen.getMaxOffsetRelPosInScrollDir());
    }

    @Override
    public boolean isAddToSection(int currAbsPos) {
        return mAdaptiveSection.isAddToSection(currAbsPos);
    }

    /**
     * Relative position is the offset from the section start: start 10 and abs 13 give 3.
     */
    @Override
    public int convertAbsPosToRel(int absPos) {
        return absPos - mAdaptiveSection.getPositionStart();
    }

    @Override
    public int convertRelPosToAbs(int relPos) {
        return relPos + mAdaptiveSection.getPositionStart();
    }

    @Override
    public boolean isOptionalCell(int relPos) {
        return mComponentProvider.isOptionalCell(convertRelPosToAbs(relPos));
    }

    @Override
    public boolean isForceNewLine(int relPos) {
        return mComponentProvider.isForceNewLine(convertRelPosToAbs(relPos));
    }

    /**
     * Both ends are inclusive: start 10 and end 14 give 5 items.
     */
    @Override
    public int getItemCount() {
        return mAdaptiveSection.getPositionEnd() - mAdaptiveSection.getPositionStart() + 1;
    }

    @Override
    public int getFixedSpacing() {
        return mComponentProvider.getFixedSpacing();
    }

    @Override
    public int getMaxLengthErrorInScrollDirection() {
        return mComponentProvider.getMaxLengthErrorInScrollDirection();
    }

    /**
     * The virtual screen's cache is cleared completely, while lengths are cleared only for the
     * given inclusive position ranges.
     */
    public void clearVirtualData(List<PairInt> positionList) {
        mVirtualScreen.clearCache();
        FlexibleLayoutTraceUtils.beginSection("clearCache");
        mLengthCache.clearCache(positionList);
        FlexibleLayoutTraceUtils.endSection();
    }

    /**
     * Asks the bridge to remove each recorded position that the section has not added.
     */
    private void removeViewNotInSection(IFlexibleLayoutBridge layoutBridge) {
        if (mAddViewPos.isEmpty()) {
            return;
        }
        for (Integer pos : mAddViewPos) {
            if (!isAddToSection(pos)) {
                FlexibleLayoutLogger.d(TAG, "removeViewNotInSection::pos:%d", pos);
                layoutBridge.removeAtPosition(pos);
            }
        }
    }

    public void calculateRelBound(Rect layoutBounds, int absPos, IFlexibleLayoutBridge layoutBridge) {
        mVirtualScreen.calculateRelBound(layoutBounds, convertAbsPosToRel(absPos), layoutBridge);
    }

    /**
     * A non-negative provider length wins. Otherwise the child is laid out over the whole layout
     * bounds without reporting, and its component bounds' height is used. Returns 0 when no
     * component exists for the position.
     */
    private int getRealLengthInScrollDir(int absPos, Rect layoutBounds, IFlexibleLayoutBridge bridge) {
        int lengthInScrollOrientation = mComponentProvider.getLengthInScrollOrientation(absPos, layoutBounds.width());
        if (lengthInScrollOrientation >= 0) {
            return lengthInScrollOrientation;
        }
        IFlexibleComponent childComponent = mAdaptiveSection.obtainComponent(absPos);
        if (childComponent != null) {
            layoutChildAtPosition(childComponent, bridge, layoutBounds, false);
            Rect componentBounds = childComponent.getComponentBounds();
            return componentBounds.height();
        }
        return 0;
    }
}
