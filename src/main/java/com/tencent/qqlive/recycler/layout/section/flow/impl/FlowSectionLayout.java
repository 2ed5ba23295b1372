/*
 * Places the items of one section in a flow grid, where each item takes a Fraction of the width
 * across the fixed direction and a length along the scroll direction. layoutCellAtPosition must be
 * called once per item, in ascending relative order from 0. It keeps a list of Stair records, each
 * holding a share of the cross width and the scroll coordinate that share is filled to, and places
 * each new item on a trailing run of stairs wide enough for it. Each frame is cached by index and
 * also indexed by its start and end scroll coordinates, which findCellOnShow scans to collect
 * items in a visible range.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qqlive.recycler.layout.IScrollDirectionLengthCalculator;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.impl.LayoutUtils;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.flow.layout.FlowSectionLayoutLookup;

import java.util.ArrayList;

/**
 * flow layout，主要用于换行排列的布局<br/>
 * 1. 支持flow流布局，若item的length超了的话，进行换行排列<br/>
 * 2. 支持item 指定特定的fraction 用来确定之后多个列的宽
 */
public class FlowSectionLayout extends SectionLayout<FlowSectionLayoutLookup> {

    private static final String TAG = "FlowSectionLayout";

    // 用来缓存item 的布局后位置frame
    @NonNull
    private final ArrayList<Rect> mCachedRelItemFrames;
    // 记录item在 fix 方向上各段的底边界
    @NonNull
    private final ArrayList<Stair> mStairs;
    // 记录下item scroll方向起始坐标对应的 postion
    @NonNull
    private final SparseArray<ArrayList<Integer>> mItemStartCoordsInScrollDirection;
    // 记录下item scroll方向结束坐标对应的 postion
    @NonNull
    private final SparseArray<ArrayList<Integer>> mItemEndCoordsInScrollDirection;
    // fixed的最小间隔
    private final int mMinimumSpacingInFixedDirection;
    // 最大允许的scroll方向长度相等的误差
    private final int mMaxLengthErrorInScrollDirection;
    // 做为 layoutContext的复用单例
    private static final LayoutContext mQueryLayoutContext = new LayoutContext();
    // 做为 layoutDataInternal的复用单例
    private final LayoutDataInternal mLayoutDataInternal = new LayoutDataInternal();

    public FlowSectionLayout(@NonNull SectionInfo sectionInfo,
                             @NonNull Rect endPadding,
                             FlowSectionLayoutLookup sectionLayout, int fixedDirection,
                             IScrollDirectionLengthCalculator lengthCalculator) {
        super(sectionInfo, endPadding, sectionLayout, fixedDirection, lengthCalculator);
        this.mMinimumSpacingInFixedDirection = sectionLayout.minimumSpacingInFixedDirectionForSectionAtIndex(this,
                sectionInfo.getIndex());
        this.mMaxLengthErrorInScrollDirection = sectionLayout.maxLengthErrorInScrollDirectionForSectionAtIndex(this,
                sectionInfo.getIndex());
        this.mItemStartCoordsInScrollDirection = new SparseArray<>(mSectionInfo.getCount());
        this.mItemEndCoordsInScrollDirection = new SparseArray<>(mSectionInfo.getCount());
        this.mBounds = new Rect(0, 0, 0, 0);
        this.mCachedRelItemFrames = new ArrayList<>();
        this.mStairs = new ArrayList<>();
        // A single full-width stair at the start inset means nothing has been placed yet.
        this.mStairs.add(new Stair(
                Fraction.ONE_FIRST,
                LayoutUtils.startInsetInOrientation(endPadding, fixedDirection) ));
    }

    /**
     * Computes and caches the frame of one item, updates the stairs and section bounds, and
     * returns the very Rect that is cached.
     */
    @Override
    public Rect layoutCellAtPosition(int relItemPos, int anchorLengthInScrollDirection,
                                     int itemWidth, int itemHeight, int itemCount) {
        int position = relItemPos + getStartPosition();
        boolean isOptionCell = mSectionLayout.isOptionalCellAtPosition(this, position);
        LayoutDataInternal layoutData = getLayoutDataAtPosition(position);

        Fraction itemFraction = mSectionLayout.fractionInFixedDirectionAtPosition(this, position);
        int itemLengthInScrollDirection = mSectionLayout.lengthInScrollDirectionForCellAtPosition(this, position,
                anchorLengthInScrollDirection);

        // Cross-direction length left for items once the section's start and end insets are taken
        // off.
        int availableLength = anchorLengthInScrollDirection -
                LayoutUtils.startInsetInOrientation(mInset, mFixedDirection) -
                LayoutUtils.endInsetInOrientation(mInset, mFixedDirection);

        // 初始化 item frame
        Rect rect = new Rect(mBounds.right, mBounds.bottom, mBounds.right, mBounds.bottom);
        int stairSize = mStairs.size();
        // When the item is skipped here, or when no run of stairs is wide enough, the frame stays
        // a zero-size rect at the bounds corner and the stairs are left unchanged.
        if (isOptionCell && stairSize == 1) {
            // 可选的 item 在只有一层阶梯时不参与布局计算
        } else {
            Fraction searchFraction = null;
            // Sums fractions from the trailing stair backward until the run from stairIndex to the
            // end covers the item: with stairs [1/2, 1/4, 1/4] and an item of 1/2, 1/4 alone
            // fails, then 2/4 passes, so the item goes on stair 1.
            for (int stairIndex = stairSize - 1; stairIndex >= 0; stairIndex--) {
                if (searchFraction == null) {
                    searchFraction = mStairs.get(stairIndex).getFraction();
                } else {
                    searchFraction = searchFraction.addFraction(mStairs.get(stairIndex).getFraction());
                }
                if (!searchFraction.equalsOrGreaterThan(itemFraction)) {
                    continue;
                }

                // 每个格子对应的 length
                int unitLength = Math.max(
                        (availableLength - mMinimumSpacingInFixedDirection * (
                                itemFraction.getDenominator() - 1)) / itemFraction.getDenominator(), 0);
                // 当前item 占的总长度
                int fractionLength = Math.max(unitLength * itemFraction.getNumerator() +
                        mMinimumSpacingInFixedDirection * (itemFraction.getNumerator() - 1), 0);

                // 当前item scrollDirection方面的长度
                int realItemLengthInScrollDirection = Math.max(itemLengthInScrollDirection, 0);

                // The share before the run is 1 minus searchFraction, truncated into the item's
                // denominator; with searchFraction 1/2 and item 1/4 it is (2-1)*4/2 = 2/4.
                Fraction leadingFraction = searchFraction.remainderThenChangeDenominatorTo(itemFraction);
                // Example with availableLength 1000, spacing 10 and item 1/3: unitLength is
                // (1000-20)/3 = 326, the item is 326 wide, and a leading 1/3 puts it at inset +
                // 326 + 10.
                int fractionLeading = LayoutUtils.startInsetInOrientation(mInset, mFixedDirection) +
                        (leadingFraction.equalsZero() ? 0 : leadingFraction.getNumerator() * unitLength +
                                leadingFraction.getNumerator() * mMinimumSpacingInFixedDirection);
                int stairCoord = mStairs.get(stairIndex).getCoord();
                // A stair at or above the section's start inset counts as the first line, which
                // picks the first-line margins and break flag.
                layoutData.setFirstLine(stairCoord <= LayoutUtils.startInsetInOrientation(mInset, mScrollDirection));
                // The item starts at the run's first stair plus the leading margin chosen by the
                // first-line flag.
                int itemScrollCoord = stairCoord + layoutData.getMarginLeading();
                // The fixed-direction share goes on x for vertical scrolling and on y for
                // horizontal scrolling.
                if (mScrollDirection == LinearLayoutManager.VERTICAL) {
                    rect = new Rect(fractionLeading, itemScrollCoord,
                            fractionLeading + fractionLength, itemScrollCoord + realItemLengthInScrollDirection);
                } else {
                    rect = new Rect(itemScrollCoord, fractionLeading,
                            itemScrollCoord + realItemLengthInScrollDirection, fractionLeading + fractionLength);
                }
                // The stair is raised to this end, which includes both margins, so the trailing
                // margin separates this item from whatever is placed after it.
                int itemScrollEndCoord = stairCoord
                        + layoutData.getMarginLeading() + layoutData.getMarginTrailing() + realItemLengthInScrollDirection;
                // Collapses all stairs into one full-width stair at the larger of the item's end
                // and the first stair's coord, so the next item starts a new line past both.
                if (layoutData.isForceLineBreak()) {
                    // 是换行标志，需要将 mStairs 全部合并成1层
                    int finalCoord = Math.max(itemScrollEndCoord, mStairs.get(0).getCoord());
                    mStairs.clear();
                    mStairs.add(new Stair(Fraction.ONE_FIRST, finalCoord));
                    break;
                }
                // 移除 stairIndex 及之后的阶梯
                for (int j = mStairs.size() - 1; j >= stairIndex; j--) {
                    // Drops the run the item used; it is rebuilt below as the item's stair plus
                    // any leftover share.
                    mStairs.remove(j);
                }
                int finalStairIndex = stairIndex - 1;
                int finalStairCoord = itemScrollEndCoord;
                // Merges each leading neighbour whose coord is at most
                // mMaxLengthErrorInScrollDirection past the item's end, shallower ones included;
                // with error 10 and end 200, neighbours at 205 then 150 merge into coord 205,
                // while 230 stops the walk.
                while (finalStairIndex >= 0) {
                    // 检测 下面几层 只要下沉高度差 不超过 误差值 就一并合并
                    int coord = mStairs.get(finalStairIndex).getCoord();
                    if (coord - itemScrollEndCoord <= mMaxLengthErrorInScrollDirection) {
                        finalStairIndex--;
                        finalStairCoord = Math.max(finalStairCoord, coord);
                    } else {
                        break;
                    }
                }
                // The walk stops one before the last merged stair; if nothing merged, this equals
                // mStairs.size() and no stairs are combined.
                finalStairIndex++; // 指向第一个需要合并的阶梯
                Fraction finalStairFraction = itemFraction;
                // Merged stairs hand their shares to the new stair, so the total share of all
                // stairs is unchanged.
                if (finalStairIndex < mStairs.size()) {
                    // 这里将 finalStairIndex 要合并这些层的 fraction 全部累加，并且全部移除，成新阶梯
                    for (int j = finalStairIndex; j < mStairs.size(); j++) {
                        finalStairFraction = finalStairFraction.addFraction(mStairs.get(j).getFraction());
                    }
                    for (int j = mStairs.size() - 1; j >= finalStairIndex; j--) {
                        mStairs.remove(j);
                    }
                }
                // 外面再把合并的阶梯，记录下来
                mStairs.add(new Stair(finalStairFraction, finalStairCoord));
                // equals compares values, so 2/4 against 1/2 leaves no leftover stair.
                if (!searchFraction.equals(itemFraction)) {
                    // 若当前阶梯还有剩余fraction空出来，这里将剩下的fraction 记录下来
                    mStairs.add(new Stair(searchFraction.subFraction(itemFraction), stairCoord));
                }
                break;
            }
        }

        // Skipped items still append a frame, which keeps the cache index aligned with relItemPos.
        mCachedRelItemFrames.add(rect);
        // Coordinates are relative to the section; findCellOnShow adds the section origin.
        saveCoordAtPosition(position, LayoutUtils.startCoordInOrientation(rect, mScrollDirection),
                mItemStartCoordsInScrollDirection);
        saveCoordAtPosition(position, LayoutUtils.endCoordInOrientation(rect, mScrollDirection),
                mItemEndCoordsInScrollDirection);
        // calculate bounds
        if (relItemPos == 0) {
            // The first item resets the bounds to run from the origin to its own far corner.
            mBounds = new Rect(0, 0, rect.right, rect.bottom);
        } else {
            mBounds.union(rect);
        }
        // The right and bottom insets are added once, after the last item.
        if (relItemPos == getItemCount() - 1) {
            mBounds.right += mInset.right;
            mBounds.bottom += mInset.bottom;
        }
        return rect;
    }

    /**
     * Asks the lookup twice for the same position, first for first-line data and then for
     * other-line data, through the shared static context; layoutCellAtPosition then chooses one
     * with setFirstLine.
     */
    private LayoutDataInternal getLayoutDataAtPosition(int postion) {
        // 首行
        LayoutContext context = mQueryLayoutContext;
        context.setPosition(postion).setFirstLine(true);
        // 重复使用 mLayoutDataInternal
        mLayoutDataInternal.setFirstLineLayoutData(
                mSectionLayout.layoutDataForLayoutContext(this, context));
        // 非首行的布局
        context.setFirstLine(false);
        mLayoutDataInternal.setLayoutData(
                mSectionLayout.layoutDataForLayoutContext(this, context));
        return mLayoutDataInternal;
    }

    /**
     * Appends pos to the list stored under coord, creating that list on first use.
     */
    private void saveCoordAtPosition(int pos, int coord, SparseArray<ArrayList<Integer>> cachePosition) {
        ArrayList<Integer> arrayList = cachePosition.get(coord);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            cachePosition.put(coord, arrayList);
        }
        arrayList.add(pos);
    }

    /**
     * Puts into presentCells copies of cached frames that overlap
     * fixedDirectionStart..fixedDirectionEnd once shifted by the section origin, skipping
     * positions already in presentPosition and frames LayoutUtils.isEmpty rejects. The
     * start-coordinate scan runs when scrolling back or when cellExistedAnyWay is false; the
     * end-coordinate scan runs only when scrollDirection is negative.
     */
    @Override
    public void findCellOnShow(Point sectionOrigin, int fixedDirectionStart, int fixedDirectionEnd,
                               SparseArray<Rect> presentCells, SparseIntArray presentPosition, boolean cellExistedAnyWay, int scrollDirection) {
        // section 在 scroll 方向上的起点
        final int startCoordInScrollDirectionMargin = mScrollDirection == LinearLayoutManager.HORIZONTAL ?
                sectionOrigin.x : sectionOrigin.y;
        // 按起始坐标从小到大查找可见范围内、尚未展示的 item
        if (scrollDirection < 0 || !cellExistedAnyWay) {
            // Keys of a SparseArray are sorted ascending, so the scan can stop at the first start
            // past the visible end. Each item's end coordinate is read from its own cached frame.
            int startCoordsCount = mItemStartCoordsInScrollDirection.size();
            for (int i = 0; i < startCoordsCount; i++) {
                int startCoord = mItemStartCoordsInScrollDirection.keyAt(i) + startCoordInScrollDirectionMargin;
                if (startCoord > fixedDirectionEnd) {
                    break;
                }
                ArrayList<Integer> coordPositions = mItemStartCoordsInScrollDirection.valueAt(i);
                if (!coordPositions.isEmpty()) {
                    for (int pos : coordPositions) {
                        Rect frame = getCachedRelItemFrameAtAbsPosition(pos);
                        // A default of -1 marks a position that presentPosition does not list yet.
                        if (presentPosition.get(pos, -1) == -1 && !LayoutUtils.isEmpty(frame)
                                && LayoutUtils.endCoordInOrientation(frame, mScrollDirection)
                                + startCoordInScrollDirectionMargin >= fixedDirectionStart) {
                            presentCells.put(pos, copyCachedRelItemFrameAtAbsPosition(pos));
                        }
                    }
                }
            }
        }
        // 往回滑动时，再按结束坐标从大到小查找
        if (scrollDirection < 0) {
            // Keys are read in descending order here, so the scan stops at the first end before
            // the visible start; a position found by both scans is put again with an equal copy.
            for (int i = mItemEndCoordsInScrollDirection.size() - 1; i >= 0; i--) {
                int itemEndCoord = mItemEndCoordsInScrollDirection.keyAt(i) + startCoordInScrollDirectionMargin;
                if (itemEndCoord < fixedDirectionStart) {
                    break;
                }
                ArrayList<Integer> coordPositions = mItemEndCoordsInScrollDirection.valueAt(i);
                for (int pos : coordPositions) {
                    Rect frame = getCachedRelItemFrameAtAbsPosition(pos);
                    if (presentPosition.get(pos, -1) == -1 && !LayoutUtils.isEmpty(frame)
                            && LayoutUtils.startCoordInOrientation(frame, mScrollDirection)
                            + startCoordInScrollDirectionMargin <= fixedDirectionEnd) {
                        presentCells.put(pos, copyCachedRelItemFrameAtAbsPosition(pos));
                    }
                }
            }
        }
    }

    @Override
    public void printDebugInfo() {
        String tab = "\t\t";
        StringBuilder builder = new StringBuilder();
        builder.append("section_").append(getSectionIndex()).append(":{");
        for (Rect rect : mCachedRelItemFrames) {
            builder.append(tab).append(LayoutUtils.rectInfoStr(rect));
        }
    }

    @Override
    public boolean isFinishLayout() {
        // True once every position has a frame, since each layoutCellAtPosition call appends
        // exactly one.
        return mCachedRelItemFrames.size() == getItemCount();
    }

    @Override
    public Rect getCachedRelItemFrameAtAbsPosition(int position) {
        // Positions outside the section, or not laid out yet, give null.
        int index = position - mSectionInfo.getStartPosition();
        if (index >= 0 && index < mCachedRelItemFrames.size()) {
            return mCachedRelItemFrames.get(index);
        }
        return null;
    }

    /**
     * Returns a new Rect, so callers can shift it without touching the cache.
     */
    public Rect copyCachedRelItemFrameAtAbsPosition(int position) {
        Rect result = getCachedRelItemFrameAtAbsPosition(position);
        if (result != null) {
            return new Rect(result);
        }
        return null;
    }

    public int getItemCount() {
        // Both positions are inclusive: a section from 10 to 14 has 5 items.
        return getEndPosition() - getStartPosition() + 1;
    }

    @Override
    public int getCachedItemCount() {
        return mCachedRelItemFrames.size();
    }

    @Override
    public boolean isStableLayout() {
        return false;
    }
}
