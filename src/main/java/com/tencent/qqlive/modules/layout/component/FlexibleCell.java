/*
 * Represents one adapter position as a leaf component: it measures and lays out one view through
 * the layout bridge, forwards offsets to that view, and answers every start, end and
 * visible-position query with its own position. It never scrolls, so scroll queries give false or
 * null and scrollBy consumes nothing. updateCache reads the position from the provider again and
 * zeroes the bounds, so the next layout measures afresh.
 */
package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.objectpool.FlexibleRectObjectPool;

import java.util.List;

public class FlexibleCell<T extends FlexibleCellProvider> extends AbsFlexibleComponent<T> {

    public static final String TAG = "FlexibleCell";
    public int mPosition;

    public FlexibleCell(T provider) {
        super(provider);
        // Read once here; afterwards it changes only in updateCache.
        this.mPosition = provider.getPosition();
    }

    @Override
    public void updateCache(List<PairInt> cachePositions) {
        mPosition = getComponentProvider().getPosition();
        mComponentBounds.set(0, 0, 0, 0);
    }

    @Override
    public int getOrientation() {
        return -1;
    }

    @Override
    public boolean isLocated() {
        return false;
    }


    @Override
    public FlexibleLayoutAnchor getLayoutAnchor() {
        // A new anchor on each call, with the coordinate at the current top-left, which is (0, 0)
        // after updateCache.
        FlexibleLayoutAnchor layoutAnchor = new FlexibleLayoutAnchor(mComponentProvider);
        layoutAnchor.setPosition(mPosition);
        layoutAnchor.setCoordinate(new Coordinate(mComponentBounds.left, mComponentBounds.top));
        return layoutAnchor;
    }


    @NonNull
    @Override
    public Coordinate locate(int currLayoutPos, @Nullable Coordinate relLocation, @NonNull Coordinate startPoint, @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        // -1 means no particular position is requested; any other position that is not this cell's
        // throws.
        if (currLayoutPos != -1 && currLayoutPos != mPosition) {
            throw new RuntimeException("locateError");
        }
        // Both branches return a new Coordinate, so the caller's relLocation and startPoint are
        // not handed back.
        return relLocation == null ? new Coordinate(startPoint) : new Coordinate(relLocation);
    }

    @Override
    public void layout(@NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        // Measuring first lets the bridge receive bounds computed for this layout pass.
        measureBounds(mPosition, layoutContext, layoutBridge);
        layoutBridge.layout(mPosition, layoutContext.getDisplayBounds(), mComponentBounds);
    }

    private void measureBounds(int currPos, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge layoutBridge) {
        Rect layoutBound = layoutContext.getLayoutBounds();
        int widthSpace = layoutBound.width();
        int heightSpace = layoutBound.height();
        Rect drawRect;
        // The bridge is skipped only when both dimensions are zero; a zero width with a non-zero
        // height still measures. The empty Rect made here also goes back to the pool below.
        if (widthSpace == 0 && heightSpace == 0) {
            drawRect = new Rect();
        } else {
            drawRect = layoutBridge.measureViewBounds(currPos, layoutContext.getOrientation(), widthSpace, heightSpace);
        }
        FlexibleOrientationHelper orientationHelper = getOrientationHelper(layoutContext);
        // The orientation helper turns the measured size into bounds within the layout bound,
        // writing into mComponentBounds.
        orientationHelper.updateBounds(drawRect.width(), drawRect.height(), layoutBound, mComponentBounds);
        FlexibleRectObjectPool.recyclerRect(drawRect);
    }

    @Override
    public boolean canScroll() {
        return false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return false;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public boolean isFulled(int orientation, @NonNull Rect parentRect) {
        // Full only when the parent rect contains the whole cell.
        return parentRect.contains(mComponentBounds);
    }


    @Override
    public IFlexibleComponent findCanScrollVertically(Point anchor) {
        return canScrollVertically() ? this : null;
    }

    @Override
    public IFlexibleComponent findCanScrollHorizontally(Point anchor) {
        return canScrollHorizontally() ? this : null;
    }

    @Override
    public int scrollBy(int consumed, @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge) {
        return 0;
    }

    @Override
    public boolean offset(int offset, @NonNull FlexibleLayoutContext layoutContext, @NonNull IFlexibleLayoutBridge layoutBridge, @NonNull IFlexibleComponent requestChild) {
        int orientation = layoutContext.getOrientation();
        FlexibleOrientationHelper orientationHelper = getOrientationHelper(orientation);
        // The cell's bounds move before the bridge moves the view, and the bridge's result is what
        // a parent section uses to drop this cell.
        orientationHelper.offsetBounds(offset, mComponentBounds);
        FlexibleLayoutLogger.d(TAG, "[FlexibleCell] offset:%s currPos:%d", mComponentBounds, mPosition);
        return layoutBridge.offsetChildren(mPosition, offset, orientation, layoutContext.getDisplayBounds(), requestChild);
    }

    @Override
    public int obtainInitialAnchorPosition(int layoutDirection, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge layoutBridge) {
        // A cell is its own anchor, whichever direction is asked for.
        return mPosition;
    }


    @Override
    public int getFirstVisiblePosition(int orientation) {
        return mPosition;
    }

    @Override
    public int getLastVisiblePosition(int orientation) {
        return mPosition;
    }

    @Override
    public int getPositionStart() {
        return mPosition;
    }

    @Override
    public int getPositionEnd() {
        return mPosition;
    }

    @Override
    public String toString() {
        return "FlexibleCell{" +
                "mPosition=" + mPosition +
                ", mComponentBounds=" + mComponentBounds +
                '}';
    }

    @Override
    public void onScrollStateChanged(int newState, IFlexibleLayoutBridge layoutBridge) {
    }

}
