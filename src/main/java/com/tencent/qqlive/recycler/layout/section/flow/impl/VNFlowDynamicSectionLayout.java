/*
 * Lays out the cells of one section as a flow of fractional-width items, placing each new cell
 * with a list of stairs, each pairing a share of the fixed-direction span with the lowest free
 * coordinate in the scroll direction. layoutCellAtPosition must be called once per cell in
 * ascending relative order: it appends each frame to the relative-frame cache, indexes the frame's
 * start and end under their scroll coordinates, and grows the section bounds. findCellOnShow later
 * reads those coordinate indexes and cached frames to report visible cells, isFinishLayout
 * compares the cache size with the cell count, and getInvalidPosition rechecks cached frames
 * against fresh measurements. The stair list and bounds are mutable state carried between
 * successive layout calls.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.tencent.qqlive.recycler.layout.IScrollDirectionLengthCalculator;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.impl.LayoutUtils;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.flow.layout.FlowSectionLayoutLookup;

import java.util.ArrayList;

/**
 * 流式分区布局，通过台阶(Stair)记录滚动方向上的可用位置
 */
public class VNFlowDynamicSectionLayout extends SectionLayout<FlowSectionLayoutLookup> {

    private static final String TAG = "VNFlowDynamicSectionLayout";

    /**
     * Static, so one query context is reused by every instance; getLayoutDataAtPosition overwrites
     * its position and first-line flag before each lookup.
     */
    private static final LayoutContext mQueryLayoutContext = new LayoutContext();
    /**
     * Reused result holder: each getLayoutDataAtPosition call refills and returns this same
     * object, so its values hold only until the next call.
     */
    private final LayoutDataInternal mLayoutDataInternal = new LayoutDataInternal();

    private final int mMinimumSpacingInFixedDirection;
    private final int mMaxLengthErrorInScrollDirection;

    /**
     * Maps a section-relative scroll-direction start coordinate to the absolute positions of cells
     * starting there; SparseArray keeps keys sorted, which lets findCellOnShow stop early.
     */
    @NonNull
    private final SparseArray<ArrayList<Integer>> mItemStartCoordsInScrollDirection;
    /**
     * Same bucketing by end coordinate, walked from the largest key down when scrolling backward.
     */
    @NonNull
    private final SparseArray<ArrayList<Integer>> mItemEndCoordsInScrollDirection;

    /**
     * Frames indexed by relative position; entries are only appended, so index i holds cell
     * getStartPosition()+i.
     */
    @NonNull
    private final ArrayList<Rect> mCachedRelItemFrames;
    /**
     * Ordered stair list; layoutCellAtPosition walks it from the tail and rewrites its tail after
     * each placement.
     */
    @NonNull
    private final ArrayList<Stair> mStairs;

    public VNFlowDynamicSectionLayout(@NonNull SectionInfo sectionInfo,
                                      @NonNull Rect inset,
                                      FlowSectionLayoutLookup sectionLayout,
                                      int scrollDirection,
                                      IScrollDirectionLengthCalculator calculator) {
        super(sectionInfo, inset, sectionLayout, scrollDirection, calculator);

        int minimumSpacingInFixedDirection = sectionLayout.minimumSpacingInFixedDirectionForSectionAtIndex(this, sectionInfo.getIndex());
        int maxLengthErrorInScrollDirection =
                sectionLayout.maxLengthErrorInScrollDirectionForSectionAtIndex(this, sectionInfo.getIndex());

        mMinimumSpacingInFixedDirection = minimumSpacingInFixedDirection;
        mMaxLengthErrorInScrollDirection = maxLengthErrorInScrollDirection;
        mItemStartCoordsInScrollDirection = new SparseArray<>(mSectionInfo.getCount());
        mItemEndCoordsInScrollDirection = new SparseArray<>(mSectionInfo.getCount());
        mBounds = new Rect(0, 0, 0, 0);
        mCachedRelItemFrames = new ArrayList<>();

        mStairs = new ArrayList<>();
        // Starts with a single stair at the scroll-direction start inset, so the first placed cell
        // lands just inside that inset.
        mStairs.add(new Stair(Fraction.ONE_FIRST, LayoutUtils.startInsetInOrientation(inset, scrollDirection)));
    }

    @Override
    public Rect layoutCellAtPosition(int relCellIndex, int fixedLength, int lengthInScrollDirection, int leftFraction, int rightFraction) {
        int cellIndex = getStartPosition() + relCellIndex;
        boolean isOpt = mSectionLayout.isOptionalCellAtPosition(this, cellIndex);
        LayoutDataInternal layoutData = getLayoutDataAtPosition(cellIndex);
        Fraction fractionInFixedDirection = mSectionLayout.fractionInFixedDirectionAtPosition(this, cellIndex);
        // fixedLength arrives including both fixed-direction insets; removing them makes the
        // column math below use the inner span only.
        fixedLength -= LayoutUtils.startInsetInOrientation(mInset, mFixedDirection);
        fixedLength -= LayoutUtils.endInsetInOrientation(mInset, mFixedDirection);

        /**
         * 算法: 服从最短优先策略
         * 1. 如果是可选元素且只有一个台阶，则仅仅缓存布局，不进入 stairs 的寻优计算，否则可能会导致在后续插入新的元素时，新元素会跑到可选元素的后面
         * 2. stairs 上的台阶存的是 fraction, scrollDirectionCoord, 表示一种可用的位置的最小值，将所有的台阶从尾部开始遍历，找到第一个能存入布局元素的位置
         * 3. 确定位置后，如果元素强制换行，则所有台阶合并为一个新台阶；
         *    否则移除被占用的台阶，并把滚动方向上与元素末端之差不超过误差值的台阶合并到新台阶中，剩余的 fraction 作为台阶保留在原位置
         */
        Rect itemFrame = new Rect(mBounds.right, mBounds.bottom, mBounds.right, mBounds.bottom);
        int stairCnt = mStairs.size();
        // When this branch is skipped, or when no run of stairs adds up to the cell's fraction,
        // itemFrame stays the empty rect at the current bounds corner yet is still cached and
        // indexed, keeping relative indexes aligned.
        if (!(isOpt && stairCnt == 1)) {
            // 从尾部台阶开始向前累加 fraction，直到可以容纳当前元素
            Fraction traversalCurFraction = null;
            // Each step grows the run of tail stairs by one; the first i whose accumulated
            // fraction covers the cell wins, and stair i's coordinate becomes the cell's scroll
            // start.
            for (int i = stairCnt - 1; i >= 0; i--) {
                if (traversalCurFraction == null) {
                    traversalCurFraction = mStairs.get(i).getFraction();
                } else {
                    traversalCurFraction = traversalCurFraction.addFraction(mStairs.get(i).getFraction());
                }
                if (traversalCurFraction.equalsOrGreaterThan(fractionInFixedDirection)) {
                    // 寻优到一个可容纳的可行值
                    int curItemFixedLength = Math.max((fixedLength - (mMinimumSpacingInFixedDirection * (fractionInFixedDirection.getDenominator() - 1)))/fractionInFixedDirection.getDenominator(), 0);
                    int itemFixedLength = Math.max(curItemFixedLength * fractionInFixedDirection.getNumerator() + mMinimumSpacingInFixedDirection * (fractionInFixedDirection.getNumerator() - 1) , 0);
                    // The lookup measures the scroll length for the fixed length just computed;
                    // the result is clamped at zero.
                    int itemScrollDirectionLength = Math.max(mSectionLayout.lengthInScrollDirectionForCellAtPosition(this, cellIndex, itemFixedLength), 0);
                    Fraction afterFraction = traversalCurFraction.remainderThenChangeDenominatorTo(fractionInFixedDirection);
                    // The fixed-direction offset is one column plus one gap per unit of
                    // afterFraction's numerator; continuing the example, a numerator of 1 shifts
                    // the item 326+10 = 336 past the start inset, while a zero remainder leaves it
                    // at the inset.
                    int curCellPaddingInFixedDirection = afterFraction.equalsZero() ? 0 : afterFraction.getNumerator() * curItemFixedLength + afterFraction.getNumerator() *  mMinimumSpacingInFixedDirection;
                    int itemFixedStart = LayoutUtils.startInsetInOrientation(mInset, mFixedDirection) + curCellPaddingInFixedDirection;
                    int scrollDirectionOrdinate = mStairs.get(i).getCoord();
                    // The cell counts as first line when its stair sits at or before the scroll
                    // start inset; the flag is set before the margins below are read.
                    layoutData.setFirstLine(scrollDirectionOrdinate <= LayoutUtils.startInsetInOrientation(mInset, mScrollDirection));
                    // 确定了位置，接下来考虑是否需要合并台阶(此时原有的台阶并没有发生改变)
                    itemFrame = (mScrollDirection == 1)?
                            new Rect(itemFixedStart, scrollDirectionOrdinate + layoutData.getMarginLeading(), itemFixedStart + itemFixedLength, scrollDirectionOrdinate + layoutData.getMarginLeading() + itemScrollDirectionLength):
                            new Rect(scrollDirectionOrdinate + layoutData.getMarginLeading(), itemFixedStart, scrollDirectionOrdinate + layoutData.getMarginLeading() + itemScrollDirectionLength, itemFixedStart + itemFixedLength);
                    // itemEnd includes the trailing margin, which the frame itself excludes, so
                    // the next stair leaves room for it.
                    int itemEnd = scrollDirectionOrdinate + layoutData.getMarginLeading() + layoutData.getMarginTrailing() + itemScrollDirectionLength;
                    // A forced break collapses every stair into one, never lower than the current
                    // first stair's coordinate.
                    if(layoutData.isForceLineBreak()) {
                        int lineOrdinate = Math.max(itemEnd, mStairs.get(0).getCoord());
                        mStairs.clear();
                        mStairs.add(new Stair(Fraction.ONE_FIRST, lineOrdinate));
                        break;
                    }
                    // Stairs i through the tail are the ones the cell consumed; they are removed
                    // before merging.
                    for(int j = mStairs.size() - 1; j >= i; j--) {
                        mStairs.remove(j);
                    }
                    // 合并当前元素和前面的台阶: 和前一个台阶之间的差值应该要小于 layout 的误差值，使得看起来是平齐的
                    int startOptIndex = i - 1;
                    int topMaxScrollDirection = itemEnd;
                    // Walks earlier stairs while each lies no more than the allowed error beyond
                    // itemEnd; stairs below itemEnd always qualify since the difference is
                    // negative, and the merged stair takes the highest coordinate met. Example:
                    // stairs (1/2,100),(1/2,40), cell 1/2 ending at 90, error 20: stair 0 merges
                    // into one stair of 1/2+1/2 at 100; with error 5 it stays, leaving
                    // (1/2,100),(1/2,90).
                    while (startOptIndex >= 0 && mStairs.get(startOptIndex).getCoord() - itemEnd <= mMaxLengthErrorInScrollDirection) {
                        topMaxScrollDirection = Math.max(topMaxScrollDirection, mStairs.get(startOptIndex).getCoord());
                        startOptIndex--;
                    }
                    // Undoes the final decrement so startOptIndex points at the first merged
                    // stair, or equals the list size when none merged.
                    startOptIndex = startOptIndex + 1;
                    Fraction lineFraction = fractionInFixedDirection;
                    if(startOptIndex < mStairs.size()) {
                        for (int startUdpateIndex = startOptIndex; startUdpateIndex < mStairs.size(); startUdpateIndex++) {
                            lineFraction = lineFraction.addFraction(mStairs.get(startUdpateIndex).getFraction());
                        }
                        for (int deleteStairIndex = mStairs.size() - 1; deleteStairIndex >= startOptIndex; deleteStairIndex--) {
                            mStairs.remove(deleteStairIndex);
                        }
                    }
                    // 添加当前台阶, 和优化过下的剩余台阶
                    mStairs.add(new Stair(lineFraction, topMaxScrollDirection));
                    // Any fraction the run held beyond the cell's own share becomes a stair back
                    // at the consumed stair's coordinate.
                    if (!traversalCurFraction.equals(fractionInFixedDirection)) {
                        mStairs.add(new Stair(traversalCurFraction.subFraction(fractionInFixedDirection), scrollDirectionOrdinate));
                    }
                    break;
                }
            }
        }
        mCachedRelItemFrames.add(itemFrame);
        // Both indexes use the frame edges without margins.
        saveCoordAtPosition(cellIndex, LayoutUtils.startCoordInOrientation(itemFrame, mScrollDirection), mItemStartCoordsInScrollDirection);
        saveCoordAtPosition(cellIndex, LayoutUtils.endCoordInOrientation(itemFrame, mScrollDirection), mItemEndCoordsInScrollDirection);

        // The first cell resets bounds to start at the origin, so the leading insets fall inside
        // them; later cells widen them by union, which ignores empty frames.
        if (relCellIndex == 0) {
            mBounds = new Rect(0, 0, itemFrame.right, itemFrame.bottom);
        } else {
            mBounds.union(itemFrame);
        }

        // Trailing right and bottom insets are added only after the last cell, so bounds are final
        // only once every cell is laid out.
        if(relCellIndex == getItemCount() - 1) {
            mBounds.right += mInset.right;
            mBounds.bottom += mInset.bottom;
        }
        return itemFrame;
    }

    @Override
    public void findCellOnShow(Point offsetPoint, int startCoord, int endCoord, SparseArray<Rect> outVisibleCells, SparseIntArray visitCellIndexes, boolean searchAll, int direction) {
        // Cached frames are section-relative; this offset moves their coordinates into the space
        // of startCoord and endCoord for comparison only, and the frames returned stay relative.
        int offsetCoordInScrollDirection = (mScrollDirection == 0) ? offsetPoint.x : offsetPoint.y;
        /**
         * 寻找的可见区间为 min_end_coord >= startCoord && max_start_coord <= endCoord
         */
        if(direction < 0 || !searchAll) {
            // The start-coordinate keys ascend, so the scan stops at the first start past
            // endCoord. Each cell's end coordinate is read from its cached frame.
            for (int ii = 0, mm = mItemStartCoordsInScrollDirection.size(); ii < mm; ii++) {
                int startCoordInScrollDirection = mItemStartCoordsInScrollDirection.keyAt(ii) + offsetCoordInScrollDirection;
                if (startCoordInScrollDirection > endCoord) {
                    break;
                }
                ArrayList<Integer> cellStartIndexes = mItemStartCoordsInScrollDirection.valueAt(ii);
                if (cellStartIndexes.isEmpty()) {
                    continue;
                }
                for (int cellIndex : cellStartIndexes) {
                    // A cell already present in visitCellIndexes, holding any value other than the
                    // -1 default, is skipped.
                    if (visitCellIndexes.get(cellIndex, -1) != -1) {
                        continue;
                    }
                    int endCoordInScrollDirection = LayoutUtils.endCoordInOrientation(getCachedRelItemFrameAtAbsPosition(cellIndex), mScrollDirection) + offsetCoordInScrollDirection;
                    if (endCoordInScrollDirection < startCoord) {
                        continue;
                    }
                    // Optional cells left with an empty frame are never reported; reported frames
                    // are copies, so callers can change them without touching the cache.
                    if (!(LayoutUtils.isEmpty(getCachedRelItemFrameAtAbsPosition(cellIndex)) && mSectionLayout.isOptionalCellAtPosition(this, cellIndex))) {
                        outVisibleCells.put(cellIndex, copyCachedRelItemFrameAtAbsPosition(cellIndex));
                    }
                }
            }
        }
        // Backward scans also walk end coordinates from the largest down, stopping once an end
        // falls before startCoord; cells found by both loops are simply put again under the same
        // key.
        if(direction < 0) {
            for (int ii = mItemEndCoordsInScrollDirection.size() - 1, mm = 0; ii >= mm; ii--) {
                int endCoordInScrollDirection = mItemEndCoordsInScrollDirection.keyAt(ii) + offsetCoordInScrollDirection;
                if (endCoordInScrollDirection < startCoord) {
                    break;
                }
                ArrayList<Integer> cellStartIndexes = mItemEndCoordsInScrollDirection.valueAt(ii);
                for (int cellIndex : cellStartIndexes) {
                    if (visitCellIndexes.get(cellIndex, -1) != -1) {
                        continue;
                    }
                    int startCoordInScrollDirection = LayoutUtils.startCoordInOrientation(getCachedRelItemFrameAtAbsPosition(cellIndex), mScrollDirection) + offsetCoordInScrollDirection;
                    if (startCoordInScrollDirection > endCoord) {
                        continue;
                    }
                    if (!(LayoutUtils.isEmpty(getCachedRelItemFrameAtAbsPosition(cellIndex)) && mSectionLayout.isOptionalCellAtPosition(this, cellIndex))) {
                        outVisibleCells.put(cellIndex, copyCachedRelItemFrameAtAbsPosition(cellIndex));
                    }
                }
            }
        }
    }

    @Override
    public boolean isStableLayout() {
        return false;
    }

    @Override
    public boolean isFinishLayout() {
        // The cache grows by one per layoutCellAtPosition call, so this turns true once every cell
        // of the section has a frame.
        return mCachedRelItemFrames.size() == (getEndPosition() - getStartPosition() + 1);
    }

    @Override
    public Rect getCachedRelItemFrameAtAbsPosition(int itemPosition) {
        // Positions outside the cache, including cells not laid out yet, yield null.
        int relIndex = itemPosition - mSectionInfo.getStartPosition();
        return (relIndex >= 0 && relIndex < mCachedRelItemFrames.size())? mCachedRelItemFrames.get(relIndex) : null;
    }

    public Rect copyCachedRelItemFrameAtAbsPosition(int itemPosition) {
        Rect item = getCachedRelItemFrameAtAbsPosition(itemPosition);
        return (item != null)? new Rect(item) : null;
    }

    /**
     * Fetches two layout data sets for the position, one with the first-line flag on and one with
     * it off, so the choice between them can be made later through setFirstLine once the cell's
     * row is known.
     */
    private LayoutDataInternal getLayoutDataAtPosition(int position) {
        mQueryLayoutContext.setPosition(position).setFirstLine(true);
        mLayoutDataInternal.setFirstLineLayoutData(mSectionLayout.layoutDataForLayoutContext(this, mQueryLayoutContext));
        mQueryLayoutContext.setFirstLine(false);
        mLayoutDataInternal.setLayoutData(mSectionLayout.layoutDataForLayoutContext(this, mQueryLayoutContext));
        return mLayoutDataInternal;
    }

    /**
     * Buckets the position under its coordinate, creating the list on first use; cells sharing a
     * coordinate keep their layout order.
     */
    private void saveCoordAtPosition(int position, int scrollDirectionCoord, SparseArray<ArrayList<Integer>> coordss) {
        ArrayList<Integer> cellIndexes = coordss.get(scrollDirectionCoord);
        if (cellIndexes == null) {
            cellIndexes = new ArrayList<>();
            coordss.put(scrollDirectionCoord, cellIndexes);
        }
        cellIndexes.add(position);
    }

    /**
     * The range is inclusive, so start 5 and end 9 give 5 cells.
     */
    public int getItemCount() {
        return getEndPosition() - getStartPosition() + 1;
    }

    @Override
    public int getCachedItemCount() {
        return mCachedRelItemFrames.size();
    }

    @Override
    public void printDebugInfo() {
        String indent = "\t";
        String info = "section_"  + getSectionIndex() + ":" + "{";
        for(Rect rect : mCachedRelItemFrames) {
            String itemInfoStr = indent + indent + LayoutUtils.rectInfoStr(rect);
        }
    }

    @Override
    public int getInvalidPosition() {
        for (int ii = 0, mm = mCachedRelItemFrames.size(); ii < mm; ii++) {
            Rect item = mCachedRelItemFrames.get(ii);
            int position = getStartPosition() + ii;
            // Returns the first cached cell whose measured length no longer matches its fixed
            // length, using the frame's extents in the fixed and scroll directions.
            // Returns -1 when every cell still matches.
            if (mSectionLayout.lengthInScrollDirectionForCellAtPosition(this, position, (mScrollDirection == 1) ? item.width() : item.height()) != ((mScrollDirection == 1) ? item.height() : item.width())) {
                return position;
            }
        }
        return -1;
    }
}
