/*
 * Holds the mutable cursor, offsets and amounts for laying out a FlexibleLinearSection's children,
 * and walks its child components in either direction. next() moves mCurrentPosition past the whole
 * component found at the current position, so a child spanning several positions is visited once.
 * hasMore() confines the walk to the section's start and end positions.
 */
package com.tencent.qqlive.modules.layout.component;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 记录一次布局的结果以及所用到的参数，属于GC友好的类，节省内存开销
 */
public class LinearLayoutState {

    public static final int SCROLLING_OFFSET_NaN = Integer.MIN_VALUE;


    /**
     * Width / height 什么的，小于0说明是View不存在的
     */
    public int mAvailable;

    /**
     * 当前的位置
     */
    public int mCurrentPosition;

    public static final int ITEM_DIRECTION_HEAD = -1;

    public static final int ITEM_DIRECTION_TAIL = 1;

    public int mItemDirection; //-1 1

    /**
     * 布局方向
     */
    public int mLayoutDirection;


   public int mStartOffset;

    public  int mEndOffset;

    public int mOffset;

    /**
     * 为了measure配置的，会有mMeasurePaddingOffset，对于初始化时认为这个值是0的
     */
    public int mScrollingOffset;

    /**
     * 必须是正数，可以等于0，因为有些itemView的大小可以返回0
     */
    public int mExtra;

    /**
     * 上一包裹滚动量
     */
    public int mLastScrollDelta;

    /**
     * 一次布局滚动量
     */
    public int mAmount;


    public int mNotFulledPosition;

    public int mExtraForStart;

    public int mExtraForEnd;

    /**
     * 是否需要layoutFromEnd
     */
    public boolean mLayoutFromEnd;

    /**
     * The section whose position range bounds hasMore() and whose obtainComponent() supplies each
     * step of next().
     */
    private final FlexibleLinearSection<?> mSelf;

    public LinearLayoutState(@NonNull FlexibleLinearSection<?> self) {
        mSelf = self;
    }

    public boolean hasMore() {
        // Both ends are inclusive; a position outside them ends the walk.
        return mCurrentPosition >= mSelf.getPositionStart() && mCurrentPosition <= mSelf.getPositionEnd();
    }

    @Nullable
    public IFlexibleComponent next() {
        if (hasMore()) {
            IFlexibleComponent nextComp = mSelf.obtainComponent(mCurrentPosition);
            if (mItemDirection > 0) {
                // Jumps past the whole component. For a child covering 5 to 7 reached at 6, a step
                // of 1 gives 8 and a step of -1 gives 4.
                mCurrentPosition = nextComp.getPositionEnd() + mItemDirection;
            } else {
                mCurrentPosition = nextComp.getPositionStart() + mItemDirection;
            }
            return nextComp;
        } else {
            // Returned once the cursor is out of range, including after stepping past either end.
            return null;
        }
    }

    @Override
    public String toString() {
        return "LinearLayoutState{" +
                "mSelf=" + mSelf +
                ", mAvailable=" + mAvailable +
                ", mCurrentPosition=" + mCurrentPosition +
                ", mItemDirection=" + mItemDirection +
                ", mLayoutDirection=" + mLayoutDirection +
                ", mOffset=" + mOffset +
                ", mScrollingOffset=" + mScrollingOffset +
                ", mExtra=" + mExtra +
                ", mLastScrollDelta=" + mLastScrollDelta +
                ", mAmount=" + mAmount +
                ", mLayoutFromEnd=" + mLayoutFromEnd +
                '}';
    }

}
