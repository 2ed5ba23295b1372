/*
 * Lays out one flow section one cell at a time, placing each cell against a list of stairs. Each
 * stair records a slice of the fixed direction and the scroll coordinate where that slice is free.
 * layoutCellAtPosition finds a run of stairs wide enough for the cell's fraction and sizes the
 * cell from the lookup or by measuring it. It then updates the stairs and caches the frame in a
 * list and in two coordinate indexes. findCellOnShow reads those indexes to collect frames in a
 * range, so it sees only cells already laid out. Calls to layoutCellAtPosition must come in
 * section order from zero, because frames are appended and read back by their offset from the
 * section start.
 */
package com.tencent.qqlive.recycler.layout.section.flow.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;
import com.tencent.qqlive.recycler.layout.IScrollDirectionLengthCalculator;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.impl.LayoutUtils;
import com.tencent.qqlive.recycler.layout.impl.SectionLayout;
import com.tencent.qqlive.recycler.layout.section.flow.layout.FlowSectionLayoutLookup;

import java.util.ArrayList;

public class FlowDynamicComputationSectionLayout extends SectionLayout<FlowSectionLayoutLookup> {

	private static final String TAG = "FlowDynamicComputationSectionLayout";

	/** 最小间距 */
	private final int mMinimumSpacingInFixedDirection;

	/**
	 * scroll方向上容许的误差：新台阶与其上方台阶在scroll方向上的坐标差不超过该值时，合并为同一层台阶。
	 */
	private final int mMaxLengthErrorInScrollDirection;

	/** cell在scroll方向上的起始坐标，key为坐标，value为起始于该坐标的cell（可能有多个） */
	@NonNull
	public final SparseArray<ArrayList<SectionLayout.CoordsCache>> mItemStartCoordsInScrollDirection;

	/** cell在scroll方向上的结束坐标，key为坐标，value为结束于该坐标的cell（可能有多个） */
	@NonNull
	public final SparseArray<ArrayList<SectionLayout.CoordsCache>> mItemEndCoordsInScrollDirection;

	/**
	 * Static, so one query context is shared by every instance; getLayoutDataAtPosition resets its
	 * position and first-line flag before each query.
	 */
	private static final LayoutContext mQueryLayoutContext = new LayoutContext();

	/**
	 * Reused for every cell, so the object returned by getLayoutDataAtPosition is overwritten by
	 * the next call and must not be kept.
	 */
	private final LayoutDataInternal mLayoutDataInternal = new LayoutDataInternal();

	/**
	 * 所有当前section中已缓存的cell对象Frame，左右上下边的坐标是相对section坐标。
	 * cell在这个list中的下标是其position减去section的起始position。
	 */
	@NonNull
	public final ArrayList<Rect> mCachedRelItemFrames;

	/**
	 * Open stairs, each holding a fraction of the fixed direction and the scroll coordinate where
	 * that slice is free; the search starts at the last stair, and every update leaves at least
	 * one stair in the list.
	 */
	@NonNull
	private final ArrayList<Stair> mStairs;

	public FlowDynamicComputationSectionLayout(@NonNull SectionInfo sectionInfo,
	                                           @NonNull Rect rect,
	                                           FlowSectionLayoutLookup layoutSource,
	                                           int sectionOrientation,
	                                           IScrollDirectionLengthCalculator lengthCalculator) {
		super(sectionInfo, rect, layoutSource, sectionOrientation, lengthCalculator);
		// Spacing and merge tolerance are read once for this section index and stay fixed for the
		// life of the layout.
		int minimumSpacingInFixedDirection = layoutSource.minimumSpacingInFixedDirectionForSectionAtIndex(this, sectionInfo.getIndex());
		int maxLengthErrorInScrollDirection = layoutSource.maxLengthErrorInScrollDirectionForSectionAtIndex(this, sectionInfo.getIndex());
		mMinimumSpacingInFixedDirection = minimumSpacingInFixedDirection;
		mMaxLengthErrorInScrollDirection = maxLengthErrorInScrollDirection;
		mItemStartCoordsInScrollDirection = new SparseArray<>(mSectionInfo.getCount());
		mItemEndCoordsInScrollDirection = new SparseArray<>(mSectionInfo.getCount());
		mBounds = new Rect(0, 0, 0, 0);
		mCachedRelItemFrames = new ArrayList<>();
		mStairs = new ArrayList<>();
		// 初始化台阶信息，开始时它只有一层（下标为0），起始坐标为inset的起始值
		mStairs.add(new Stair(Fraction.ONE_FIRST, LayoutUtils.startInsetInOrientation(rect, sectionOrientation)));
	}

	@Override
	public boolean isStableLayout() {
		return false;
	}

	@Override
	public Rect layoutCellAtPosition(int absPosition, int lengthInFixDirection, int widthSpec, int headerLength, int footerLength) {

		if (AdaptiveLayoutManager.DEBUG) {
			String extra = "lengthInFixDirection=" + lengthInFixDirection;
		}

		// absPosition is the index inside the section, and lookups use the adapter position; e.g.
		// index 2 in a section starting at 10 is position 12.
		int position = absPosition + getStartPosition();

		boolean isOptional = mSectionLayout.isOptionalCellAtPosition(this, position);
		LayoutDataInternal layoutData = getLayoutDataAtPosition(position);
		Fraction fraction = mSectionLayout.fractionInFixedDirectionAtPosition(this, position);

		Rect itemFrame;
		// 默认取calculator给出的scroll方向长度
		int itemLengthInScrollDirection = mLengthCalculator.getLengthInScrollDirection();
		int availableLengthInFixedDirection = lengthInFixDirection - LayoutUtils.startInsetInOrientation(mInset, mFixedDirection) - LayoutUtils.endInsetInOrientation(mInset, mFixedDirection);
		// A zero-size frame at the current bounds corner, kept when the cell is skipped or when no
		// run of stairs adds up to its fraction.
		itemFrame = new Rect(mBounds.right, mBounds.bottom, mBounds.right, mBounds.bottom);	// 避免程序出错，赋初值

		int stairCount = mStairs.size();
		// An optional cell is skipped only while exactly one stair exists.
		if (isOptional && stairCount == 1) {
			// 只有一层台阶时，可选cell不参与布局，使用空的frame
		} else {
			Fraction stairLayoutFraction = null;
			// Sums stair fractions from the last stair backward until the sum reaches the cell's
			// fraction; stair i is then the lowest-index stair the cell consumes.
			for (int i = stairCount - 1; i >= 0; i--) {
				// 从最后一层台阶开始累计
				if (stairLayoutFraction == null) {
					stairLayoutFraction = mStairs.get(i).getFraction();
				} else {
					stairLayoutFraction = stairLayoutFraction.addFraction(mStairs.get(i).getFraction());
				}
				if (stairLayoutFraction.equalsOrGreaterThan(fraction)) {
					// 累计的fraction已足够放下当前cell，计算单位长度和cell在fixed方向上的长度
					int eachUnitLengthInFixedDirection = (availableLengthInFixedDirection - (fraction.getDenominator() - 1) * mMinimumSpacingInFixedDirection) / fraction.getDenominator();
					// Goes negative when the spacing alone exceeds the available length, so it is
					// clamped to zero.
					eachUnitLengthInFixedDirection = Math.max(eachUnitLengthInFixedDirection, 0);
					int itemLengthInFixedDirection = fraction.getNumerator() * eachUnitLengthInFixedDirection + (fraction.getNumerator() - 1) * mMinimumSpacingInFixedDirection;
					itemLengthInFixedDirection = Math.max(itemLengthInFixedDirection, 0);

					// The lookup answers WRAP_CONTENT, MATCH_PARENT or a fixed length, given the
					// width just computed.
					int lengthForCell = mSectionLayout.lengthInScrollDirectionForCellAtPosition(this, position, itemLengthInFixedDirection);

					// WRAP_CONTENT需要测量view得到长度
					View view;
					if (lengthForCell == ViewGroup.LayoutParams.WRAP_CONTENT) {
						// The view is measured at the computed fixed-direction length and handed
						// back to the calculator right after.
						view = mLengthCalculator.getView(position, widthSpec);
						itemLengthInScrollDirection = mLengthCalculator.calculate(view, itemLengthInFixedDirection, lengthForCell, widthSpec);
						mLengthCalculator.recycler(view);
					} else if (lengthForCell == ViewGroup.LayoutParams.MATCH_PARENT && mLengthCalculator.isSupportMatchParent()) {
						// MATCH_PARENT takes the full length minus the footer when headerLength is
						// Integer.MIN_VALUE, otherwise minus the header and the bounds bottom so
						// far; e.g. 800 - 100 - 300 = 400. A result outside 1..full length keeps
						// the full length.
						int matchParentLength = 0;
						if (headerLength == Integer.MIN_VALUE) {
							matchParentLength = itemLengthInScrollDirection - footerLength;
						} else {
							matchParentLength = itemLengthInScrollDirection - headerLength - mBounds.bottom;
						}
						if (matchParentLength > 0 && matchParentLength <= itemLengthInScrollDirection) {
							itemLengthInScrollDirection = matchParentLength;
						}
					} else {
						itemLengthInScrollDirection = lengthForCell;
					}

					// 处理一下负值
					itemLengthInScrollDirection = Math.max(itemLengthInScrollDirection, 0);

					if (AdaptiveLayoutManager.DEBUG) {
						String extra = "calc itemLengthInFixedDirection=" + itemLengthInFixedDirection
								+ ", itemLengthInScrollDirection=" + itemLengthInScrollDirection;
					}

					// 计算cell坐标
					Fraction leftTopFraction = stairLayoutFraction.remainderThenChangeDenominatorTo(fraction);
					// Each numerator step of leftTopFraction adds one unit and one spacing; with
					// unit 326, spacing 10 and numerator 1 the cell starts 336 past the start
					// inset.
					int startX = LayoutUtils.startInsetInOrientation(mInset, mFixedDirection) +
							(leftTopFraction.equalsZero() ? 0 : leftTopFraction.getNumerator() * eachUnitLengthInFixedDirection
									+ leftTopFraction.getNumerator() * mMinimumSpacingInFixedDirection);
					int stairCoord = mStairs.get(i).getCoord();
					// The first-line flag is set from the stair coordinate before the margins are
					// read, so a stair at or above the section's start inset counts as the first
					// line.
					layoutData.setFirstLine(stairCoord <= LayoutUtils.startInsetInOrientation(mInset, mScrollDirection));
					int ymin = stairCoord + layoutData.getMarginLeading();
					if (mScrollDirection == LinearLayout.VERTICAL) {
						itemFrame = new Rect(startX, ymin, startX + itemLengthInFixedDirection, ymin + itemLengthInScrollDirection);
					} else {
						itemFrame = new Rect(ymin, startX, ymin + itemLengthInScrollDirection, startX + itemLengthInFixedDirection);
					}
					// Far edge of the cell including both margins; this is the starting coordinate
					// of the stair the cell leaves behind.
					int ymax = mStairs.get(i).getCoord() + layoutData.getMarginLeading() + layoutData.getMarginTrailing() + itemLengthInScrollDirection;
					// 重置阶梯信息
					if (layoutData.isForceLineBreak()) {
						// 强制换行后只保留一层台阶
						ymax = Math.max(ymax, mStairs.get(0).getCoord());
						mStairs.clear();
						mStairs.add(new Stair(Fraction.ONE_FIRST, ymax));
					} else {
						// 清除大于等于i层的台阶
						for (int m = mStairs.size() - 1; m >= i; m--) {
							mStairs.remove(m);
						}
						// 向上找到与ymax的差不超过误差范围的台阶
						int j = i - 1;
						int currYmax = ymax;
						// Absorbs earlier stairs whose coordinate is no more than the tolerance
						// past ymax; e.g. with tolerance 5 and ymax 200, a stair at 204 merges and
						// moves the new stair to 204.
						while (j >= 0 && (mStairs.get(j).getCoord() - ymax <= mMaxLengthErrorInScrollDirection)) {
							currYmax = Math.max(currYmax, mStairs.get(j).getCoord());
							j--;
						}

						// 拼接台阶
						Fraction newStairFraction = fraction;	// 新台阶的fraction
						// The merged stairs' fractions join the new stair, so the width they
						// covered stays counted.
						if (j + 1 < mStairs.size()) {
							// 对将要合并的台阶数据进行合并
							for (int m = j + 1; m < mStairs.size(); m++) {
								newStairFraction = newStairFraction.addFraction(mStairs.get(m).getFraction());
							}
							for (int m = mStairs.size() - 1; m >= j + 1; m--) {
								mStairs.remove(m);
							}
						}
						ymax = currYmax;	// 更新新台阶的Y坐标
						mStairs.add(new Stair(newStairFraction, ymax));    // 新台阶
						if (!stairLayoutFraction.equals(fraction)) {
							// When the consumed run was wider than the cell, the unused part stays
							// open at its old coordinate as the last stair, so the next cell tries
							// it first.
							mStairs.add(new Stair(stairLayoutFraction.subFraction(fraction), stairCoord));
						}
					}
					break;
				}
			}
		}
		// 添加到保存Rect的list和保存整个流式布局的Rect
		mCachedRelItemFrames.add(itemFrame);

		// 记录左（上）边和右（下）边的坐标信息
		int startCoord = LayoutUtils.startCoordInOrientation(itemFrame, mScrollDirection);
		int endCoord = LayoutUtils.endCoordInOrientation(itemFrame, mScrollDirection);
		// Each frame is indexed twice, by its start and by its end in the scroll direction, one
		// index for each search direction in findCellOnShow.
		saveCoordAtPosition(position, startCoord, endCoord, startCoord, mItemStartCoordsInScrollDirection);
		saveCoordAtPosition(position, startCoord, endCoord, endCoord, mItemEndCoordsInScrollDirection);

		// Bounds restart from the section origin on the first cell, and later cells only grow
		// them.
		if (absPosition == 0) {
			mBounds = new Rect(0, 0, itemFrame.right, itemFrame.bottom);
		} else {
			mBounds.union(itemFrame);
		}

		// End insets are added once, after the last cell of the section.
		if (absPosition == getItemCount() - 1) {
			mBounds.right = mBounds.right + mInset.right;
			mBounds.bottom = mBounds.bottom + mInset.bottom;
		}

		return itemFrame;
	}

	// firstVisibleCellRect是item的相对home的位置
	@Override
	public void findCellOnShow(Point firstVisibleCellRect,
	                           int preferredMaxLengthInFixedDirection,
	                           int preferredMaxLengthInScrollDirection,
	                           SparseArray<Rect> itemFrames,
	                           SparseIntArray positionRecords,
	                           boolean isFirstFindCall,
	                           int finalScrollVelocity) {
		int scrolledLengthInScrollDirection = mScrollDirection == LinearLayout.HORIZONTAL ? firstVisibleCellRect.x : firstVisibleCellRect.y;
		// A negative velocity runs both searches; otherwise only calls after the first one run the
		// forward search, and a first call with zero or positive velocity adds nothing.
		if (finalScrollVelocity < 0 || !isFirstFindCall) {
			// 向上滑
			findCellOnLookUp(preferredMaxLengthInFixedDirection, preferredMaxLengthInScrollDirection, itemFrames, positionRecords, scrolledLengthInScrollDirection);
		}
		if (finalScrollVelocity < 0) {
			// 向下滑
			findCellOnLookDown(preferredMaxLengthInFixedDirection, preferredMaxLengthInScrollDirection, itemFrames, positionRecords, scrolledLengthInScrollDirection);
		}
	}

	/** 在scroll方向上，往左/上（起点）找cell */
	private void findCellOnLookDown(int preferredMaxLengthInFixedDirection,
	                                int preferredMaxLengthInScrollDirection,
	                                SparseArray<Rect> itemFrames,
	                                SparseIntArray positionRecords,
	                                int scrolled) {
		// SparseArray keys are ascending, so this walks from the largest end coordinate down and
		// stops at the first key that fails the test.
		for (int i = mItemEndCoordsInScrollDirection.size() - 1; i >= 0 && mItemEndCoordsInScrollDirection.keyAt(i) + scrolled >= preferredMaxLengthInFixedDirection; i--) {
			ArrayList<CoordsCache> coordsCaches = mItemEndCoordsInScrollDirection.valueAt(i);
			for (CoordsCache coordsCache : coordsCaches) {
				if (coordsCache.startCoord + scrolled <= preferredMaxLengthInScrollDirection) {
					int pos = coordsCache.position;
					// Positions already in positionRecords are skipped; -1 is the default that
					// means no record.
					if (positionRecords.get(pos, -1) == -1) {
						// Empty frames of optional cells are left out, while a non-optional cell
						// is added even when its frame is empty.
						if (!LayoutUtils.isEmpty(getCachedRelItemFrameAtAbsPosition(pos)) ||
								!mSectionLayout.isOptionalCellAtPosition(this, pos)) {
							// Puts a copy, so callers editing itemFrames leave the cached frames
							// unchanged.
							itemFrames.put(pos, copyCachedRelItemFrameAtAbsPosition(pos));
						}
					}
				}
			}
		}
	}

    /** 在scroll方向上，往右/下（终点）找cell */
	private void findCellOnLookUp(int preferredMaxLengthInFixedDirection,
	                              int preferredMaxLengthInScrollDirection,
	                              SparseArray<Rect> itemFrames,
	                              SparseIntArray positionRecords,
	                              int scrolled) {
		// Start keys are ascending, so the loop stops at the first start beyond
		// preferredMaxLengthInScrollDirection once scrolled is added.
		for (int i = 0, count = mItemStartCoordsInScrollDirection.size(); i < count && mItemStartCoordsInScrollDirection.keyAt(i) + scrolled <= preferredMaxLengthInScrollDirection; i++) {
			ArrayList<CoordsCache> coordsCaches = mItemStartCoordsInScrollDirection.valueAt(i);
			for (CoordsCache coordsCache : coordsCaches) {
				if (coordsCache.endCoord + scrolled >= preferredMaxLengthInFixedDirection) {
					int pos = coordsCache.position;
					if (positionRecords.get(pos, -1) == -1) {
						if (!LayoutUtils.isEmpty(getCachedRelItemFrameAtAbsPosition(pos)) ||
								!mSectionLayout.isOptionalCellAtPosition(this, pos)) {
							itemFrames.put(pos, copyCachedRelItemFrameAtAbsPosition(pos));
						}
					}
				}
			}
		}
	}

	@Override
	public boolean isFinishLayout() {
		// True once a frame is cached for every cell, counting the empty frames of skipped
		// optional cells.
		return mCachedRelItemFrames.size() == getEndPosition() - getStartPosition() + 1;
	}

	/**
	 * 根据adapter中item的位置得到cell的frame，左右上下边的坐标是相对section坐标
	 *
	 * @param position adapter中item的位置
	 * @return null or Rect
	 */
	@Override
	public Rect getCachedRelItemFrameAtAbsPosition(int position) {
		// Converts the adapter position to a list index; a cell not laid out yet, or outside the
		// section, gives null.
		position -= mSectionInfo.getStartPosition();
		if (position >= 0 && position < mCachedRelItemFrames.size()) {
			return mCachedRelItemFrames.get(position);
		} else {
			return null;
		}
	}

    /**
     * 根据adapter中item的位置得到cell的frame拷贝，左右上下边的坐标是相对section坐标
     * @param position adapter中item的位置
     * @return null or Rect拷贝
     */
	public Rect copyCachedRelItemFrameAtAbsPosition(int position) {
		Rect rect = getCachedRelItemFrameAtAbsPosition(position);
		return rect != null ? new Rect(rect) : null;
	}

	private LayoutDataInternal getLayoutDataAtPosition(int position) {
		LayoutContext layoutContext = mQueryLayoutContext;
		// Queries the lookup twice for the same position, once as first line and once not, so
		// layoutCellAtPosition can pick one later from the stair coordinate.
		layoutContext.setPosition(position).setFirstLine(true);
		mLayoutDataInternal.setFirstLineLayoutData(mSectionLayout.layoutDataForLayoutContext(this, layoutContext));
		layoutContext.setFirstLine(false);
		mLayoutDataInternal.setLayoutData(mSectionLayout.layoutDataForLayoutContext(this, layoutContext));
		return mLayoutDataInternal;
	}

	/**
	 * @param key 作为索引的坐标（起点或终点）
	 */
	private void saveCoordAtPosition(int position, int start, int end, int key, SparseArray<ArrayList<CoordsCache>> coordsList) {
		// Cells sharing a coordinate share one list; e.g. two cells starting at 120 both go under
		// key 120.
		ArrayList<CoordsCache> coordsCaches = coordsList.get(key);
		if (coordsCaches == null) {
			coordsCaches = new ArrayList<>();
			coordsList.put(key, coordsCaches);
		}
		CoordsCache coordsCache = new CoordsCache();
		coordsCache.position = position;
		coordsCache.startCoord = start;
		coordsCache.endCoord = end;
		coordsCaches.add(coordsCache);
	}

	@Override
	public int getInvalidPosition() {
		return -1;
	}

	public int getItemCount() {
		// The range is inclusive: start 10 and end 14 give 5 cells.
		return getEndPosition() - getStartPosition() + 1;
	}

	@Override
	public int getCachedItemCount() {
		return mCachedRelItemFrames.size();
	}

	@Override
	public void printDebugInfo() {
		String item = "section_" + getSectionIndex() + ":{";
		for (Rect coord : mCachedRelItemFrames) {
			item = "\t\t" + LayoutUtils.rectInfoStr(coord);
		}
	}
}
