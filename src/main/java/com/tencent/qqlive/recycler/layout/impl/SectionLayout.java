/*
 * Base class for the layout of one section. It binds a SectionInfo's position range to a layout
 * object of type T, an inset rect and a scroll axis, and leaves cell placement, caching and
 * completion checks to subclasses. Absolute adapter positions map into the section by subtracting
 * the section's start, and the size methods add the insets on both sides of mBounds.
 */
package com.tencent.qqlive.recycler.layout.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;

import com.tencent.qqlive.recycler.layout.IScrollDirectionLengthCalculator;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;

/**
 * SectionLayout 布局类的基类：
 * - 负责拿到可用布局区域的 bounds 的位置、高度等信息，根据绑定 Section 内部的布局算法，计算出其所有子节点的元素的位置
 */
public abstract class SectionLayout<T> {

    public static final int INVALID_POSITION = -1;

    @NonNull
    public final SectionInfo mSectionInfo;

    @NonNull
    public final T mSectionLayout;

    /**
     * The constructor leaves this unset; it must be assigned before getWidth, getHeight or
     * getLengthInScrollDirection, which read it.
     */
    @NonNull
    public Rect mBounds;
    @NonNull
    public final Rect mInset;


    // 横向 或者 纵向
    public final int mScrollDirection;
    /**
     * Always the axis opposite the scroll axis: HORIZONTAL scrolling gives VERTICAL here, and any
     * other value gives HORIZONTAL.
     */
    public final int mFixedDirection;
    public final IScrollDirectionLengthCalculator mLengthCalculator;


    public SectionLayout(@NonNull SectionInfo sectionInfo, @NonNull Rect insets, T layout, int scrollDirection, IScrollDirectionLengthCalculator calculator) {
        this.mLengthCalculator = calculator;
        this.mSectionInfo = sectionInfo;
        this.mInset = insets;
        this.mSectionLayout = layout;
        this.mScrollDirection = scrollDirection;
        this.mFixedDirection = (scrollDirection == OrientationHelper.HORIZONTAL) ? OrientationHelper.VERTICAL : OrientationHelper.HORIZONTAL;
    }

    /**
     * 判断当前 Section 的状态是否为稳定的数据
     */
    public abstract boolean isStableLayout();


    // get and set sub cell rect
    public abstract Rect layoutCellAtPosition(int relPosition, int absPosition, int sectionLeft, int sectionTop, int sectionWidth);

    public abstract Rect getCachedRelItemFrameAtAbsPosition(int absPosition);

    public abstract int getCachedItemCount();

    public abstract boolean isFinishLayout();

    public int getInvalidPosition() {
        return INVALID_POSITION;
    }



    // 计算 Cell 的坐标位置
    // 传入的参数默认都是 Margin 和 Padding 之后的展示在 Content 区域中的展示位置
    public abstract void findCellOnShow(final Point bounds, int startPosition, int startCoord, SparseArray<Rect> framesInfo, SparseIntArray dataHeights, boolean easySpan, int padding);


    /**
     * Example: a section spanning 10 to 14 maps 12 to 2, and maps 15 to INVALID_POSITION (-1).
     */
    public int relPositionForAbsPosition(int absPosition) {
        if (isValidAbsPosition(absPosition)) {
            return absPosition - mSectionInfo.getStartPosition();
        }
        return INVALID_POSITION;
    }

    public boolean isValidAbsPosition(int absPosition) {
        // Both ends are inclusive, matching SectionInfo's range.
        return absPosition >= mSectionInfo.getStartPosition() && absPosition <= mSectionInfo.getEndPosition();
    }

    public int getWidth() {
        // Insets sit outside the bounds: bounds 300 wide with left and right insets of 16 give
        // 332.
        return mInset.left + mBounds.width() + mInset.right;
    }
    public int getHeight() {
        return mInset.top + mBounds.height() + mInset.bottom;
    }
    public int getLengthInScrollDirection() {
        // Same sum as getWidth or getHeight, chosen by the scroll axis, so a vertical section
        // reports its full height including top and bottom insets.
        return mScrollDirection == OrientationHelper.HORIZONTAL ? (mInset.left + mBounds.width() + mInset.right) : (mInset.top + mBounds.height() + mInset.bottom);
    }
    public int getSectionIndex() {
        return mSectionInfo.getIndex();
    }
    public int getStartPosition() {
        return mSectionInfo.getStartPosition();
    }
    public int getEndPosition() {
        return mSectionInfo.getEndPosition();
    }



    public void printDebugInfo() {
    }




    /**
     * Plain holder of a position with its start and end coordinates along the layout; it has no
     * behavior of its own.
     */
    public static class CoordsCache {
        public int position;
        public int startCoord;
        public int endCoord;
    }


}
