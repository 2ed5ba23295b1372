package com.tencent.qqlive.recycler.layout.impl;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.recycler.layout.AdaptiveLayoutLookup;
import com.tencent.qqlive.recycler.layout.AdaptiveLayoutManager;
import com.tencent.qqlive.recycler.layout.IAdaptiveLayoutHelper;
import com.tencent.qqlive.recycler.layout.IScrollDirectionLengthCalculator;
import com.tencent.qqlive.recycler.layout.data.SectionInfo;
import com.tencent.qqlive.recycler.layout.section.ISectionLayoutLookup;
import com.tencent.qqlive.recycler.layout.section.flow.impl.VNFlowDynamicSectionLayout;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Holds the per-section layout cache and the current RecyclerView, manager, orientation and state,
 * which every lookup and layout method reads.
 */
public class DefaultAdaptiveLayoutHelper implements IAdaptiveLayoutHelper {
    private static final String TAG = DefaultAdaptiveLayoutHelper.class.getSimpleName();
    /**
     * Fallback end coordinate along the scroll axis, used when the measured size minus end padding
     * is zero or less and the measure mode is not EXACTLY.
     */
    public static final int MAX_LENGTH = 3000;

    @Nullable
    private RecyclerView mRecyclerView;
    @Nullable
    private AdaptiveLayoutManager mAdaptiveLayoutManager;

    // 整体滚动方向
    private int mScrollDirection;
    /**
     * Handed to each SectionLayout constructor, so a new calculator only reaches sections created
     * after it is set.
     */
    private IScrollDirectionLengthCalculator mLengthCalculator;

    /**
     * Captured at the start of calculateLayoutWithAnchor; until then getItemCount returns 0, so
     * every walk over positions does nothing.
     */
    private RecyclerView.State mState;

    /**
     * Keyed by section index, filled lazily by sectionAtSectionIndex and pruned by the
     * invalidateLayoutAssignments overloads.
     */
    @NonNull
    private final SparseArray<SectionLayout> mSections;
    @NonNull
    private final AdaptiveLayoutLookup mAdaptiveLayoutLookup;
    // temp mem optimize
    private static final SparseArray<Rect> mTmpFrameCache = new SparseArray<>();

    /**
     * Sections are not created here; the first lookup of each section index builds it.
     */
    public DefaultAdaptiveLayoutHelper(@NonNull AdaptiveLayoutLookup adaptiveLayoutLookup) {
        mAdaptiveLayoutLookup = adaptiveLayoutLookup;
        mSections = new SparseArray<>();
    }

    @Override
    public void setOrientation(int orientation) {
        // Sections read the orientation only when constructed, so cached sections keep the old
        // value until the cache is invalidated.
        mScrollDirection = orientation;
    }

    /**
     * 通过anchor布局填充整个列表
     *
     * @param state                  RecyclerView的状态
     * @param anchorAbsPosition      锚点位置
     * @param anSectionPoint         锚点所在section的坐标
     * @param flag                   是否只计算anchor.可见区域
     * @param scrolled               已经滚动的距离
     * @param spanSize               每项所占的份数
     * @param showingPositionArray   position和可见状态
     * @param currentFrameDifference 已填充的区域
     * @return 独立坐标系绘制的滚动的距离
     */
    @Override
    public int calculateLayoutWithAnchor(RecyclerView.State state, int anchorAbsPosition, @NonNull Point anSectionPoint, boolean flag, int scrolled, int spanSize
            , @NonNull SparseIntArray showingPositionArray, @NonNull SparseArray<Rect> currentFrameDifference) {
        // Must be stored first, because getItemCount, used by every loop below, reads this state.
        this.mState = state;
        // The anchor's section is required; a null here means the lookup produced an invalid or
        // unconstructible section, and the method throws rather than guess.
        SectionLayout<?> anchorSection = sectionAtAbsPosition(anchorAbsPosition);
        if (null == anchorSection) {
            throw new NullPointerException("anchorSection == null anchorAbsPosition=" + anchorAbsPosition);
        }
        // Lays out cells of the anchor's section up to the anchor and returns the anchor's frame
        // relative to its section's origin.
        int anchorOffset = LayoutUtils.offsetInOrientation(anSectionPoint, mScrollDirection);
        Rect anchorRelRect = layoutCellAtPosition(anchorAbsPosition, spanSize, Integer.MIN_VALUE, anchorOffset);
        if (null == anchorRelRect) {
            throw new NullPointerException("anchorRelRect == null anchorAbsPosition=" + anchorAbsPosition);
        }
        // anSectionPoint is the anchor cell's absolute point; subtracting the cell's relative
        // origin gives the section's absolute origin. Example: anchor at absolute y 120 whose
        // relative top is 300 gives a section origin at y -180.
        Point anchorSectionPoint = new Point(anSectionPoint);
        anchorSectionPoint.offset(-anchorRelRect.left, -anchorRelRect.top);
        // Start and end of the anchor section along the scroll axis; the end uses the section's
        // current length, which grows as more of its cells are laid out.
        int anchorStartCoordInScrollDirection = mScrollDirection == RecyclerView.HORIZONTAL ? anchorSectionPoint.x : anchorSectionPoint.y;
        int anchorEndCoordInScrollDirection = (mScrollDirection == RecyclerView.HORIZONTAL ? anchorSection.getWidth() : anchorSection.getHeight()) + anchorStartCoordInScrollDirection;
        // The window is widened by the pending scroll: a negative scroll pulls the start back, a
        // positive one pushes the end out. Example: top padding 10, end coordinate 1000 and
        // scrolled -50 give a window of [-40, 1000].
        int currentScrollDirectionStartCoord = getStartCoordInScrollDirection() + Math.min(0, scrolled);
        int currentScrollDirectionEndCoord = getEndCoordInScrollDirection() + Math.max(0, scrolled);
        int scrollDirectionFixedLength = getLengthInFixDirection();

        // step walks forward from the anchor; the post-increment in the loop makes the first cell
        // laid out anchorAbsPosition + 1.
        int step = anchorAbsPosition;
        // step1.填充anchor所在section.(anchor下方)
        while (anchorEndCoordInScrollDirection < currentScrollDirectionStartCoord && !anchorSection.isFinishLayout()) {
            // Stops once step reaches the item count, so an unfinished section whose data ran out
            // cannot loop forever.
            if (step++ >= getItemCount()) break;
            int relOffset = LayoutUtils.offsetInOrientation(anchorSectionPoint, mScrollDirection);
            // Passes the position relative to the section's start, since the section indexes its
            // cells from zero.
            anchorSection.layoutCellAtPosition(step - anchorSection.getStartPosition(), scrollDirectionFixedLength, spanSize, relOffset, 0);

            // Recomputed after each cell so the loop condition sees the section's new length.
            anchorEndCoordInScrollDirection = (mScrollDirection == RecyclerView.HORIZONTAL ? anchorSection.getWidth() : anchorSection.getHeight()) + anchorStartCoordInScrollDirection;
        }

        // Anchor section starts past the window end, so only sections above it can be visible.
        if (anchorStartCoordInScrollDirection > currentScrollDirectionEndCoord) {
            // 滚动方向起始偏移大于屏幕末尾,只需要查找上方顶部元素cell
            scrolled = lookUpSections(anchorSection, anchorSectionPoint, anchorStartCoordInScrollDirection, currentScrollDirectionStartCoord,
                    currentScrollDirectionEndCoord, flag, scrolled, spanSize, showingPositionArray, currentFrameDifference);
        } else if (anchorEndCoordInScrollDirection < currentScrollDirectionStartCoord) {
            // anchor section 不足以填充屏幕,需要向下查找
            int sectionStep = anchorSection.getEndPosition() + 1;
            // If the anchor section is the last one, look down starts at its own first cell and
            // the while loop below is skipped because sectionStep is already at or past the item
            // count.
            int itemCount = getItemCount();
            if (sectionStep >= itemCount) {
                // anchor section 已是最后一个section,从其第一个cell向下补齐
                int lookDownStartAbsPosition = anchorSection.getStartPosition();
                // The first cell's relative frame added to the section origin gives that cell's
                // absolute point, which lookDownCells needs as its start.
                Rect anchorItemFrame = getCellRect(anchorSection, anchorSectionPoint, lookDownStartAbsPosition, spanSize);
                anchorSectionPoint.offset(anchorItemFrame.left, anchorItemFrame.top);
                scrolled = lookDownCells(lookDownStartAbsPosition, anchorSectionPoint, currentFrameDifference, scrolled, currentScrollDirectionStartCoord,
                        currentScrollDirectionEndCoord, flag, spanSize, showingPositionArray);
            }
            Point sectionOffsetPoint = anchorSectionPoint;
            // Walks later sections, each time moving the origin forward by the previous section's
            // length, until one reaches the window.
            while (sectionStep < itemCount) {
                SectionLayout<?> currentSection = sectionAtAbsPosition(sectionStep);
                // 当前section未布局完成,从上一个section的最后一个cell向下补齐
                if (!currentSection.isFinishLayout()) {
                    Point lookDownPoint = new Point(sectionOffsetPoint);
                    int lookDownStartAbsPosition = sectionStep - 1;
                    Rect anchorItemFrame = getCellRect(anchorSection, anchorSectionPoint, lookDownStartAbsPosition, spanSize);
                    lookDownPoint.offset(anchorItemFrame.left, anchorItemFrame.top);
                    scrolled = lookDownCells(lookDownStartAbsPosition, lookDownPoint, currentFrameDifference, scrolled, currentScrollDirectionStartCoord,
                            currentScrollDirectionEndCoord, flag, spanSize, showingPositionArray);
                    break;
                }
                // A new Point is made so the origin already held for the previous section is not
                // shifted in place.
                sectionOffsetPoint = new Point(sectionOffsetPoint);
                if (mScrollDirection == RecyclerView.HORIZONTAL) {
                    sectionOffsetPoint.offset(anchorSection.getWidth(), 0);
                } else {
                    sectionOffsetPoint.offset(0, anchorSection.getHeight());
                }
                int currentSectionStartCoordInScrollDirection = mScrollDirection == RecyclerView.HORIZONTAL ? sectionOffsetPoint.x : sectionOffsetPoint.y;
                int currentEndCoordInScrollDirection = (mScrollDirection == RecyclerView.HORIZONTAL ? currentSection.getWidth() : currentSection.getHeight()) + currentSectionStartCoordInScrollDirection;

                // Sections that end before the window start are skipped and become the reference
                // section for the next step.
                if (currentEndCoordInScrollDirection < currentScrollDirectionStartCoord) {
                    sectionStep = currentSection.getEndPosition() + 1;
                    anchorSection = currentSection;
                    continue;
                }
                // Only a section starting inside the window is looked down from its first cell;
                // one starting past the window end means nothing below is visible.
                if (currentSectionStartCoordInScrollDirection <= currentScrollDirectionEndCoord) {
                    Point lookDownPoint = new Point(sectionOffsetPoint);
                    int lookDownStartAbsPosition = currentSection.getStartPosition();
                    Rect itemFrame = getCellRect(currentSection, anchorSectionPoint, lookDownStartAbsPosition, spanSize);
                    lookDownPoint.offset(itemFrame.left, itemFrame.top);
                    scrolled = lookDownCells(lookDownStartAbsPosition, lookDownPoint, currentFrameDifference, scrolled, currentScrollDirectionStartCoord,
                            currentScrollDirectionEndCoord, flag, spanSize, showingPositionArray);
                }
                // One lookDownCells call suffices because it keeps going across sections until the
                // window end or the last item.
                break;
            }
        } else {
            // Anchor section overlaps the window: sections above are filled first, then cells from
            // this section downward.
            if (AdaptiveLayoutManager.DEBUG) {
                final String info = "lookUpSections: anchorSection:" + anchorSection.getSectionIndex() + ",anSectionPoint:" + anSectionPoint + ",anchorStartCoordInScrollDirection:" + anchorStartCoordInScrollDirection;
            }

            // step3. 补齐上方的section
            scrolled = lookUpSections(anchorSection, anchorSectionPoint, anchorStartCoordInScrollDirection, currentScrollDirectionStartCoord,
                    currentScrollDirectionEndCoord, flag, scrolled, spanSize, showingPositionArray, currentFrameDifference);

            // Origin from which the downward fill starts; only built when flag is false.
            Point sectionOffsetPoint;
            // step4. 从anchor所属section的第一个cell开始向下补齐
            if (!flag) {
                // Without flag, the whole anchor section is refilled from its first cell down,
                // rather than only from the anchor.
                sectionOffsetPoint = new Point(anchorSectionPoint);
                int lookDownStartAbsPosition = anchorSection.getStartPosition();
                Rect anchorItemFrame = getCellRect(anchorSection, anchorSectionPoint, lookDownStartAbsPosition, spanSize);
                if (anchorItemFrame == null) {
                    anchorItemFrame = layoutCellAtPosition(lookDownStartAbsPosition, spanSize, LayoutUtils.offsetInOrientation(anchorSectionPoint, mScrollDirection), 0);
                }
                sectionOffsetPoint.offset(anchorItemFrame.left, anchorItemFrame.top);
                scrolled = lookDownCells(lookDownStartAbsPosition, sectionOffsetPoint, currentFrameDifference, scrolled, currentScrollDirectionStartCoord,
                        currentScrollDirectionEndCoord, flag, spanSize, showingPositionArray);
            } else {
                // 填满当前屏幕的上方
                if (scrolled < 0) {
                    // With flag and a backward scroll, only the anchor section's visible cells are
                    // gathered; nothing below is looked at.
                    collectionFrameOnShow(anchorSection, anchorSectionPoint, currentScrollDirectionStartCoord, currentScrollDirectionEndCoord,
                            flag, scrolled, showingPositionArray, currentFrameDifference);
                }
                // 填满当前屏幕的下方
                else if (scrolled > 0) {
                    // With flag and a forward scroll, look down starts at the anchor itself using
                    // its own absolute point. With flag and zero scroll no downward fill happens.
                    scrolled = lookDownCells(anchorAbsPosition, anSectionPoint, currentFrameDifference, scrolled, currentScrollDirectionStartCoord,
                            currentScrollDirectionEndCoord, flag, spanSize, showingPositionArray);
                }
            }
        }
        // The scroll value may have been clamped by lookUpSections or lookDownCells at the ends of
        // the data.
        return scrolled;
    }

    @NonNull
    private Rect getCellRect(SectionLayout<?> anchorSection, Point sectionOffsetPoint, int anchorSectionIndex, int spanSize) {
        // The third argument is an absolute position, as every caller passes; a cached frame is
        // reused, otherwise cells are laid out up to that position.
        Rect anchorItemFrame = anchorSection.getCachedRelItemFrameAtAbsPosition(anchorSectionIndex);
        if(null == anchorItemFrame) {
            anchorItemFrame = layoutCellAtPosition(anchorSectionIndex, spanSize, LayoutUtils.offsetInOrientation(sectionOffsetPoint, mScrollDirection), 0);
        }
        // Throws instead of returning null, so callers can offset the result directly.
        if(null == anchorItemFrame) {
            throw new NullPointerException("getCellRect is null, position=" + anchorSectionIndex + ", sectionIndex=" + anchorSection.getSectionIndex());
        }
        return anchorItemFrame;
    }


    /**
     * 计算锚点在滚动方向上的偏移
     * @param anchorAbsPosition 锚点位置
     * @param anchorOffset 锚点偏移
     * @param spanSize span size
     * @param anchorFrame cell的frame
     * @return 滚动方向上的偏移
     */
    @Override
    public int calculateAnchor(int anchorAbsPosition, int anchorOffset, int spanSize, Rect anchorFrame) {
        // 确定锚点的截取位置
        Rect relAnchorFrame = layoutCellAtPosition(anchorAbsPosition, spanSize, Integer.MIN_VALUE, anchorOffset);
        // A position whose section or relative index cannot be resolved gives an offset of 0 and
        // leaves anchorFrame unchanged.
        if (relAnchorFrame == null) return 0;
        // Copies the relative frame into the caller's Rect, so the caller does not share the
        // section's Rect object.
        anchorFrame.set(relAnchorFrame);
        if (AdaptiveLayoutManager.DEBUG) {
            final String info = "[Layout] calculateAnchor:" +
                    String.format("%3d", anchorAbsPosition) +
                    ",frame:" + LayoutUtils.rectInfoStr(relAnchorFrame) +
                    ",flag:anchor";
        }

        // 判断此时的滚动偏移
        int scrolledOffset = mScrollDirection == RecyclerView.HORIZONTAL ? relAnchorFrame.left : relAnchorFrame.top;
        // 上方有无部分item刷新不到
        SectionLayout<?> currentSection = sectionAtAbsPosition(anchorAbsPosition);
        // The section just before the anchor's is found through the position one before its start;
        // a section starting at 0 has none.
        SectionLayout<?> nextSection = (currentSection != null && currentSection.getStartPosition() > 0 ?
                sectionAtAbsPosition(currentSection.getStartPosition() - 1) : null);
        // 补齐第一屏可视区域.
        while (nextSection != null && scrolledOffset > 1 - getLengthInScrollDirection()) {
            // Laying out the earlier section's last cell makes its full length known before it is
            // subtracted.
            if (!nextSection.isFinishLayout()) {
                layoutCellAtPosition(nextSection.getEndPosition(), spanSize, Integer.MIN_VALUE, 0);
            }
            // Each earlier section's length is subtracted from the anchor's relative offset.
            // Example: viewport length 1000, anchor top 300 and earlier sections of 200 and 400
            // give 100 and then -300; the loop continues while the offset stays above 1 - 1000.
            scrolledOffset -= mScrollDirection == RecyclerView.HORIZONTAL ? (nextSection.getWidth()) : (nextSection.getHeight());
            // Stops at the section starting at position 0.
            if (nextSection.getStartPosition() > 0) {
                nextSection = sectionAtAbsPosition(nextSection.getStartPosition() - 1);
            } else {
                break;
            }
        }
        // The result is the anchor's relative offset minus the lengths of the earlier sections
        // that were walked.
        return scrolledOffset;
    }

    /**
     * 向下搜索，填充下方cell
     *
     * @param startAbsPosition       填充起始位置
     * @param startSectionPoint      填充起始section内坐标
     * @param currentFrameDifference 已填充的区域
     * @param scrolled               已经滚动的距离
     * @param startCoord             有效区域开始位置(windowStart+padding top)
     * @param endCoord               有效区域结束位置(windowEnd - padding bottom)
     * @param flag                   只填充显示区域
     * @param spanSize               每项所占的份数
     * @param showingPositionArray   通过position查找每项是否可见
     * @return 独立坐标系绘制的滚动的距离
     */
    private int lookDownCells(int startAbsPosition, @NonNull Point startSectionPoint, @NonNull SparseArray<Rect> currentFrameDifference, int scrolled,
                              int startCoord, int endCoord, boolean flag, int spanSize, SparseIntArray showingPositionArray) {
        // bottomCellFrame keeps the section-relative frame of the latest cell and cellFrameCopy
        // its absolute copy; both feed the end-of-data clamp after the loop.
        Rect bottomCellFrame = null;
        Rect cellFrameCopy = null;
        int index = startAbsPosition;
        // index is left at the position that ended the loop, or at the item count if all items
        // were visited.
        for (; index < getItemCount(); index++) {
            // The first cell is laid out from the start point's coordinate; later cells use the
            // previous absolute frame's bottom as the offset.
            if (cellFrameCopy == null) {
                bottomCellFrame = layoutCellAtPosition(index, spanSize, LayoutUtils.offsetInOrientation(startSectionPoint, mScrollDirection), 0);
            } else {
                bottomCellFrame = layoutCellAtPosition(index, spanSize, Integer.MIN_VALUE, cellFrameCopy.bottom);
            }
            // Offsetting a new Rect leaves the frame returned by layoutCellAtPosition untouched.
            cellFrameCopy = new Rect(bottomCellFrame);
            startSectionPoint.set(startSectionPoint.x, startSectionPoint.y);
            // relToAbs gives the absolute origin of this index's section, derived from the start
            // cell's absolute point, so cells in later sections land after the sections before
            // them.
            Point tmpPoint = relToAbs(index, startAbsPosition, startSectionPoint, spanSize);
            cellFrameCopy.offset(tmpPoint.x, tmpPoint.y);

            // 已经布局超出屏幕外.
            if (LayoutUtils.startCoordInOrientation(cellFrameCopy, mScrollDirection) > endCoord) break;

            // 先判断可见,再判断是否在屏幕内.
            final int isVisible = showingPositionArray.get(index, -1);
            // Positions present in showingPositionArray, whatever their value, are skipped, as are
            // cells ending before the window start; only the rest are recorded as newly visible
            // frames.
            if (isVisible != -1 || LayoutUtils.endCoordInOrientation(cellFrameCopy, mScrollDirection) < startCoord) {
                if (AdaptiveLayoutManager.DEBUG) {
                    String var = "[Layout] lookdown isVisible=" + isVisible + ", position=" + index;
                }
            } else {
                currentFrameDifference.put(index, cellFrameCopy);
            }
        }

        // Clamps a loop that ran to the item count back to the last position. Example: 50 items
        // and no break give index 50, which becomes 49.
        int section_lookDown_end = Math.min(getItemCount() - 1, index);

        if (AdaptiveLayoutManager.DEBUG) {
            final String info = "[Layout] lookdown cells:{" +
                    String.format("%3d", startAbsPosition) +
                    "~" +
                    String.format("%3d", section_lookDown_end) +
                    "}";
        }
        // The clamp below applies only when this section holds the last item of the data.
        SectionLayout lastSection = sectionAtAbsPosition(section_lookDown_end);
        // Needs at least one laid-out cell, and either a forward scroll or flag being false.
        if (null != cellFrameCopy
                && null != bottomCellFrame
                && (scrolled > 0 || !flag)
                && null != lastSection
                && lastSection.getEndPosition() == getItemCount() - 1) {
            // Absolute minus relative start of the last cell gives its section's absolute origin;
            // adding the section length gives where the content ends.
            if (mScrollDirection == RecyclerView.HORIZONTAL) {
                int scrollFrameEndCoord = cellFrameCopy.left - bottomCellFrame.left + lastSection.getWidth();
                // 向下滑动时,清空底部坐标.
                if (flag) {
                    // Limits the scroll so the content end does not move past the window end.
                    // Example: content end 1200, window end 1000 and padding 0 allow at most 200,
                    // so a request of 350 becomes 200; with flag the result is also floored at 0.
                    scrolled = Math.max(0, Math.min(scrolled, scrollFrameEndCoord - getEndCoordInScrollDirection() + mRecyclerView.getPaddingLeft()));
                } else {
                    scrolled = Math.min(scrolled, scrollFrameEndCoord - getEndCoordInScrollDirection() + mRecyclerView.getPaddingLeft());
                }
            } else {
                // Vertical counterpart of the content-end computation, using tops and the section
                // height.
                int scrollFrameEndCoord = cellFrameCopy.top - bottomCellFrame.top + lastSection.getHeight();
                // 向下滑动时,清空底部坐标.
                if (flag) {
                    // Same limit as the horizontal case, measured along y with the top padding.
                    scrolled = Math.max(0, Math.min(scrolled, scrollFrameEndCoord - getEndCoordInScrollDirection() + mRecyclerView.getPaddingTop()));
                } else {
                    scrolled = Math.min(scrolled, scrollFrameEndCoord - getEndCoordInScrollDirection() + mRecyclerView.getPaddingTop());
                }
            }
        }
        return scrolled;
    }

    /**
     * 向上搜索,填充上方section
     *
     * @param anchorSection          anchor section
     * @param anchorSectionPoint     anchor section 绝对坐标
     * @param anchorStartCoord       anchor 偏移
     * @param currentStartCoord      有效区域开始位置(windowStart+padding top)
     * @param currentEndCoord        有效区域结束位置(windowEnd - padding bottom)
     * @param flag                   只填充显示区域
     * @param lastScrolled           已经滚动的距离
     * @param spanSize               每项所占的份数
     * @param showingPositionArray   通过position查找每项是否可见
     * @param currentFrameDifference 已填充的区域
     * @return 独立坐标系绘制的滚动的距离
     */
    private int lookUpSections(SectionLayout<?> anchorSection, Point anchorSectionPoint, int anchorStartCoord, int currentStartCoord,
                               int currentEndCoord, boolean flag, int lastScrolled, int spanSize, SparseIntArray showingPositionArray,
                               @NonNull SparseArray<Rect> currentFrameDifference) {
        // Walks sections above the anchor's, nearest first.
        int sectionStep = anchorSection.getSectionIndex() - 1;
        // Despite its name this keeps the start coordinate of the section most recently visited,
        // which the clamp below uses.
        int lastSectionEnd = 0;
        Point currentSectionPoint = anchorSectionPoint;
        // Stops when no section is left or when the last visited section starts at or before the
        // window start.
        while (sectionStep >= 0 && anchorStartCoord > currentStartCoord) {
            SectionLayout<?> currentSection = sectionAtSectionIndex(sectionStep);
            if (currentSection != null) {
                // The last item is laid out so an unfinished section's full length is known before
                // its origin is computed.
                if (!currentSection.isFinishLayout()) {
                    int lastItemIndex = currentSection.getEndPosition();
                    this.layoutCellAtPosition(lastItemIndex, spanSize, LayoutUtils.offsetInOrientation(anchorSectionPoint, mScrollDirection), 0);
                }

                // 在上一个section的坐标基础上继续向上偏移
                currentSectionPoint = new Point(currentSectionPoint);
                // Each earlier section's origin is the previous origin moved back by that
                // section's length.
                if (mScrollDirection == RecyclerView.HORIZONTAL) {
                    currentSectionPoint.offset(-currentSection.getWidth(), 0);
                } else {
                    currentSectionPoint.offset(0, -currentSection.getHeight());
                }

                int currentSectionStartCoordInScrollDirection = mScrollDirection == RecyclerView.HORIZONTAL ? currentSectionPoint.x : currentSectionPoint.y;
                int currentSectionEndCoordInScrollDirection = (mScrollDirection == RecyclerView.HORIZONTAL ? currentSection.getWidth() : currentSection.getHeight()) + currentSectionStartCoordInScrollDirection;
                lastSectionEnd = currentSectionStartCoordInScrollDirection;
                // Overlap test between the section's span and the window; only overlapping
                // sections contribute frames.
                if (currentSectionStartCoordInScrollDirection <= currentEndCoord && currentSectionEndCoordInScrollDirection >= currentStartCoord) {
                    if (AdaptiveLayoutManager.DEBUG) {
                        final String info = "[Layout] lookup section:{" +
                                String.format("%3d", currentSection.getStartPosition()) +
                                "~" +
                                String.format("%3d", currentSection.getEndPosition()) +
                                "}";
                    }
                    collectionFrameOnShow(currentSection, currentSectionPoint, currentStartCoord, currentEndCoord,
                            flag, lastScrolled, showingPositionArray, currentFrameDifference);
                }
            }
            // The next iteration tests this section's start against the window start; a null
            // section leaves the previous value in place.
            anchorStartCoord = lastSectionEnd;
            sectionStep--;
        }

        int retScrolled;

        // A backward scroll is limited so the content start does not move past the window start.
        if (lastScrolled < 0) {
            // anchor 所处section已不足填充可视区域,直接返回。
            if (anchorSection.getSectionIndex() == 0) {
                // When the anchor's section is the first one, its origin caps how far back the
                // scroll may go. Example: lastScrolled -300 with origin -120 gives -120.
                retScrolled = Math.max(lastScrolled, mScrollDirection == RecyclerView.HORIZONTAL ? anchorSectionPoint.x : anchorSectionPoint.y);
            }
            // 最上一行已经填充至屏幕中间,不足补齐.
            else if (sectionStep == -1) {
                // The walk reached section 0, so that section's start caps the scroll in the same
                // way.
                retScrolled = Math.max(lastScrolled, lastSectionEnd);
            } else {
                retScrolled = lastScrolled;
            }
        } else {
            // Forward or zero scroll is returned unchanged.
            retScrolled = lastScrolled;
        }

        return retScrolled;
    }

    /**
     * 填充屏幕内的元素
     */
    private void collectionFrameOnShow(SectionLayout<?> section, Point currentSectionPoint, int currentStartCoord, int currentEndCoord,
                                       boolean flag, int lastScrolled, SparseIntArray showingPositionArray, @NonNull SparseArray<Rect> currentFrameDifference) {
        SparseArray<Rect> dest = mTmpFrameCache;
        // The section puts frames relative to its origin for its visible cells into the scratch
        // array, honouring showingPositionArray, flag and the scroll.
        section.findCellOnShow(currentSectionPoint, currentStartCoord, currentEndCoord, dest, showingPositionArray, flag, lastScrolled);
        int count = dest.size();
        int itemPositionIndex;
        Rect frame;
        for (int i = count - 1; i >= 0; i--) {
            itemPositionIndex = dest.keyAt(i);
            frame = dest.valueAt(i);
            // Shifting by the section's absolute origin turns each frame into the absolute
            // coordinate system before it is stored in the caller's array.
            frame.offset(currentSectionPoint.x, currentSectionPoint.y);
            currentFrameDifference.put(itemPositionIndex, frame);
        }
        if (AdaptiveLayoutManager.DEBUG) {
            final String info = "[Layout] lookup section sectionAbsPoint:" + LayoutUtils.pointInfoStr(currentSectionPoint) +
                    ",screenStart:" + currentStartCoord + ",screenEnd:" + currentEndCoord;
            // Debug-only pass over the same scratch entries before they are cleared.
            count = mTmpFrameCache.size();
            for (int i = 0; i < count; i++) {
                itemPositionIndex = mTmpFrameCache.keyAt(i);
                frame = mTmpFrameCache.valueAt(i);
                final String frameInfo = "[Layout] \tposition:" + String.format("%3d", itemPositionIndex) +
                        ",rect:" + LayoutUtils.rectInfoStr(frame);
            }
        }
        // 清空临时缓存
        mTmpFrameCache.clear();
    }


    /**
     * Returns the absolute origin of currentAbsPosition's section, given anchorPoint as the
     * absolute point of the anchorIndex cell.
     */
    private Point relToAbs(int currentAbsPosition, int anchorIndex, Point anchorPoint, int spanSize) {
        SectionLayout<?> section = sectionAtAbsPosition(currentAbsPosition);
        SectionLayout<?> anchorSection = sectionAtAbsPosition(anchorIndex);
        // 与定锚点item的同级坐标系原点相对位置
        Rect anchorItemFrame = getCellRect(anchorSection, anchorPoint, anchorIndex, spanSize);

        // The anchor cell's absolute point minus its relative frame origin is the anchor section's
        // absolute origin.
        Point sectionRelPoint = new Point(anchorPoint.x - anchorItemFrame.left, anchorPoint.y - anchorItemFrame.top);
        // Same section: that origin is the answer.
        if (anchorSection.getSectionIndex() == section.getSectionIndex()) return sectionRelPoint;
        SectionLayout<?> currentSection = null;
        // A target before the anchor subtracts the lengths of every section from the target up to
        // the one before the anchor; a target after it adds lengths from the anchor up to the one
        // before the target. Example: anchor section 3 at y 500, heights 400 and 200 for sections
        // 3 and 4, target section 5 gives y 1100.
        if (anchorSection.getSectionIndex() > section.getSectionIndex()) {
            // 由anchorSection actualSection偏移
            for (int i = anchorSection.getSectionIndex() - 1; i >= section.getSectionIndex(); i--) {
                currentSection = sectionAtSectionIndex(i);
                // A section that cannot be built adds no length.
                if (currentSection != null) {
                    if (mScrollDirection == RecyclerView.HORIZONTAL) {
                        sectionRelPoint.x -= currentSection.getWidth();
                    } else {
                        sectionRelPoint.y -= currentSection.getHeight();
                    }
                }
            }
        } else {
            // 由actualSection到anchorSection偏移
            for (int i = anchorSection.getSectionIndex(); i < section.getSectionIndex(); i++) {
                currentSection = sectionAtSectionIndex(i);
                if (currentSection != null) {
                    if (mScrollDirection == RecyclerView.HORIZONTAL) {
                        sectionRelPoint.x += currentSection.getWidth();
                    } else {
                        sectionRelPoint.y += currentSection.getHeight();
                    }
                }
            }
        }
        return sectionRelPoint;
    }

    /**
     * 获取section内cell的rect，是相对于section原点的坐标
     * @param currentAbsPosition 绝对位置
     * @param spanSize 该cell占多少span
     * @param anchorStartCoord 起始坐标
     * @param offset 偏移
     * @return cell在section中的坐标
     */
    private Rect layoutCellAtPosition(int currentAbsPosition, int spanSize, int anchorStartCoord, int offset) {
        //相对数据源取position
        if (mAdaptiveLayoutManager == null) {
            // Detached helper yields an empty frame rather than null, so callers that throw on
            // null keep going.
            return new Rect(0, 0, 0, 0);
        }
        // Absolute position is mapped to a section index by the lookup, then to the cached or
        // newly built section.
        int currentSectionIndex = mAdaptiveLayoutLookup.sectionIndexAtPosition(mAdaptiveLayoutManager, currentAbsPosition);
        SectionLayout<?> section = sectionAtSectionIndex(currentSectionIndex);
        if (section == null) {
            if (AdaptiveLayoutManager.DEBUG) {
                Log.e(TAG, "section is empty absPosition=" + currentAbsPosition);
            }
            return null;
        }

        int scrollFixedLength = getLengthInFixDirection();
        int relPosition = section.relPositionForAbsPosition(currentAbsPosition);
        // A negative relative position means the section does not contain this position.
        if (relPosition <= -1) {
            if (AdaptiveLayoutManager.DEBUG) {
                final String info = "real position error!\n absPosition=" + currentAbsPosition +
                        ", relPosition=" + relPosition +
                        ", sectionIndex=" + currentSectionIndex;
                Log.e(TAG, info);
            }
            return null;
        }
        Rect cellFrame;
        // Uncached cells are laid out in order from the first uncached one through the target.
        // Example: 4 cached cells and relPosition 6 lay out cells 4, 5 and 6.
        if ((cellFrame = section.getCachedRelItemFrameAtAbsPosition(currentAbsPosition)) == null) {
            int cellStartPosition = section.getCachedItemCount();
            for(int i = cellStartPosition; i <= relPosition; ++i) {
                section.layoutCellAtPosition(i, scrollFixedLength, spanSize, anchorStartCoord, offset);
            }
            // Read again from the cache once layout has reached the target.
            cellFrame = section.getCachedRelItemFrameAtAbsPosition(currentAbsPosition);
        }
        return cellFrame;
    }

    /**
     * Calls printDebugInfo on every cached section, then builds a position and decorated-bounds
     * string for each attached child.
     */
    public void printDebugLayout() {
        final int size = mSections.size();
        for (int i = 0; i < size; i++) {
            final SectionLayout section = mSections.valueAt(i);
            section.printDebugInfo();
        }
        if (mRecyclerView != null && mAdaptiveLayoutManager != null) {
            for (int index = 0; index < mRecyclerView.getChildCount(); index++) {
                final View child = mRecyclerView.getChildAt(index);
                final int actualPosition = mAdaptiveLayoutManager.getPosition(child);
                final String info = "\t\tp:" +
                        String.format("%3d", actualPosition) +
                        "," +
                        LayoutUtils.rectInfoStr(new Rect(
                                mAdaptiveLayoutManager.getDecoratedLeft(child),
                                mAdaptiveLayoutManager.getDecoratedTop(child),
                                mAdaptiveLayoutManager.getDecoratedRight(child),
                                mAdaptiveLayoutManager.getDecoratedBottom(child)
                        ));
            }
        }
    }

    @Override
    public void invalidateLayoutAssignments() {
        if (AdaptiveLayoutManager.DEBUG) {
            final String tag = "invalidateLayoutAssignments";
        }
        // Every section is rebuilt on its next lookup, picking up the current orientation and
        // calculator.
        mSections.clear();
    }

    @Override
    public void invalidateLayoutAssignments(int startPosition) {
        if (AdaptiveLayoutManager.DEBUG) {
            final String tag = "invalidateLayoutAssignments " + startPosition;
        }
        int itemCount = getItemCount();
        // With no data, every cached section is dropped.
        if (itemCount == 0) {
            mSections.clear();
            return;
        }

        int size = mSections.size();
        // A start past the end of the data also drops the last cached section, which may have
        // ended before the removed or added range.
        if (startPosition >= itemCount && size > 0) {
            mSections.removeAt(size - 1);
            size--;
        }

        // Drops each section whose end is at or after startPosition; iterating from the highest
        // index keeps removeAt indices valid. Example: sections ending at 9, 19 and 29 with
        // startPosition 15 keep only the first.
        for (int i = size - 1; i >= 0; i--) {
            SectionLayout currentSection = mSections.valueAt(i);
            if (currentSection.getEndPosition() >= startPosition) {
                mSections.removeAt(i);
            }
        }
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        mRecyclerView = view;
        // The cast throws ClassCastException if the view's layout manager is not an
        // AdaptiveLayoutManager.
        mAdaptiveLayoutManager = (AdaptiveLayoutManager) view.getLayoutManager();
    }

    @Override
    public void onDetachWindow(RecyclerView view) {
        // After detaching, item count is 0 and cell layout returns empty frames until the next
        // attach.
        mRecyclerView = null;
        mAdaptiveLayoutManager = null;
    }

    private SectionLayout<?> sectionAtAbsPosition(int absPosition) {
        // Resolves a position through the lookup, then builds or reuses that section.
        int currentSectionIndex = mAdaptiveLayoutLookup.sectionIndexAtPosition(mAdaptiveLayoutManager, absPosition);
        return sectionAtSectionIndex(currentSectionIndex);
    }

    private SectionLayout<?> sectionAtSectionIndex(int sectionIndex) {
        // Cached sections are returned directly; otherwise one is built from the lookup's
        // SectionInfo.
        SectionLayout<?> section = mSections.get(sectionIndex);
        Class<?> layoutClass;
        if (section == null) {
            SectionInfo sectionInfo = mAdaptiveLayoutLookup.sectionInfoAtSectionIndex(mAdaptiveLayoutManager, sectionIndex);
            int startPosition = sectionInfo.getStartPosition();
            int endPosition = sectionInfo.getEndPosition();
            // A range whose start exceeds its end yields null and is not cached, so it is checked
            // again on each lookup.
            if (startPosition > endPosition) {
                if (AdaptiveLayoutManager.DEBUG) {
                    final String info = "[Layout] keys section error:{" +
                            startPosition +
                            "~" +
                            endPosition +
                            "} sectionIndex=" + sectionIndex;
                }
                return null; // invalid section.
            }
            final Rect inset = mAdaptiveLayoutLookup.insetForSectionAtIndex(mAdaptiveLayoutManager, sectionIndex);
            // The lookup supplies both the section's ISectionLayoutLookup and the SectionLayout
            // class to instantiate.
            final Pair<? extends ISectionLayoutLookup, ? extends Class<?>> lookupTuple =
                    mAdaptiveLayoutLookup.sectionLayoutClassAtSectionIndex(mAdaptiveLayoutManager, sectionIndex);
            final ISectionLayoutLookup lookup = lookupTuple.first;
            layoutClass = lookupTuple.second;
            Class<?> lookupInterface = null;
            // Only interfaces the lookup's own class declares are searched; the first one
            // assignable to ISectionLayoutLookup becomes the third constructor parameter type.
            Class<?>[] interfaces = lookup.getClass().getInterfaces();
            if(interfaces != null) {
                for(Class<?> currentInterface : interfaces) {
                    if(ISectionLayoutLookup.class.isAssignableFrom(currentInterface)) {
                        lookupInterface = currentInterface;
                        break;
                    }
                }
            }
            // The class needs a public constructor taking SectionInfo, Rect, that interface, int
            // and IScrollDirectionLengthCalculator; any reflective failure is printed and the
            // method returns null without caching.
            try {
                //noinspection unchecked
                section = ((Constructor<SectionLayout<?>>) layoutClass
                        .getConstructor(SectionInfo.class, Rect.class, lookupInterface, int.class, IScrollDirectionLengthCalculator.class))
                        .newInstance(sectionInfo, inset, lookup, mScrollDirection, mLengthCalculator);
                // Creating a VNFlowDynamicSectionLayout switches on deferred-operation handling in
                // the manager.
                if(section instanceof VNFlowDynamicSectionLayout && null != mAdaptiveLayoutManager) {
                    mAdaptiveLayoutManager.setHandleDeferredOperations(true);
                }
                // Cached only after successful construction.
                mSections.put(sectionIndex, section);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return section;
    }

    private int getItemCount() {
        // The smaller of the adapter count and the state count; 0 when detached, without an
        // adapter, or before any state is captured.
        return mRecyclerView != null && mRecyclerView.getAdapter() != null &&
                mState != null ? Math.min(mRecyclerView.getAdapter().getItemCount(), mState.getItemCount()) : 0;
    }

    /**
     * 滚动方向的起始坐标
     * @return The start coord in scroll direction.
     */
    @Override
    public int getStartCoordInScrollDirection() {
        // Start of the usable area is the start padding on the scroll axis.
        if (mRecyclerView == null) {
            return 0;
        }
        return mScrollDirection == RecyclerView.HORIZONTAL ? mRecyclerView.getPaddingLeft() : mRecyclerView.getPaddingTop();
    }

    /**
     * 滚动方向的终点坐标
     * @return The end coord in scroll direction.
     */
    @Override
    public int getEndCoordInScrollDirection() {
        // End coordinate is the measured size minus the end padding on the scroll axis.
        if (mRecyclerView != null && mAdaptiveLayoutManager != null) {
            int mode;
            int width;
            int padding;
            if (mScrollDirection == RecyclerView.HORIZONTAL) {
                mode = mAdaptiveLayoutManager.getWidthMode();
                width = mRecyclerView.getMeasuredWidth();
                padding = mRecyclerView.getPaddingRight();
            } else {
                mode = mAdaptiveLayoutManager.getHeightMode();
                width = mRecyclerView.getMeasuredHeight();
                padding = mRecyclerView.getPaddingBottom();
            }

            int endCoord = width - padding;
            // Example: measured height 0, bottom padding 0 and a non-EXACTLY mode return 3000.
            if (endCoord <= 0 && mode != View.MeasureSpec.EXACTLY) {
                // This is recyclerView's crop, here we fabricate a number.
                return MAX_LENGTH;
            }
            return endCoord;
        } else {
            return  0;
        }
    }

    @Override
    public int getLengthInFixDirection() {
        // Usable size across the scroll axis, measured size minus both paddings. Example: vertical
        // scroll, width 1080, left and right padding 20 give 1040.
        if (mRecyclerView == null) {
            return 0;
        } else {
            int trim;
            int total;
            if (mScrollDirection == RecyclerView.HORIZONTAL) {
                trim = mRecyclerView.getMeasuredHeight() - mRecyclerView.getPaddingTop();
                total = mRecyclerView.getPaddingBottom();
            } else {
                trim = mRecyclerView.getMeasuredWidth() - mRecyclerView.getPaddingLeft();
                total = mRecyclerView.getPaddingRight();
            }
            return trim - total;
        }
    }

    /**
     * 滚动方向长度
     * @return The length in scroll direction.
     */
    @Override
    public int getLengthInScrollDirection() {
        // Usable size along the scroll axis, measured size minus both paddings; calculateAnchor
        // uses it to bound how far up it walks.
        if (mRecyclerView == null) {
            return 0;
        } else {
            int trim;
            int total;
            if (mScrollDirection == RecyclerView.HORIZONTAL) {
                trim = mRecyclerView.getMeasuredWidth() - mRecyclerView.getPaddingLeft();
                total = mRecyclerView.getPaddingRight();
            } else {
                trim = mRecyclerView.getMeasuredHeight() - mRecyclerView.getPaddingTop();
                total = mRecyclerView.getPaddingBottom();
            }
            return trim - total;
        }
    }

    /**
     * 设置滚动方向长度计算方式
     * @param calculator 长度计算接口
     */
    @Override
    public void setScrollDirectionLengthCalculator(IScrollDirectionLengthCalculator calculator) {
        // Sections already cached keep their previous calculator until invalidated.
        mLengthCalculator = calculator;
    }

    /**
     * 获取首个非法的position.
     * @return position
     */
    @Override
    public int getInvalidPosition() {
        // SparseArray keeps keys in ascending order, so the first section by index that reports a
        // position other than -1 wins.
        for (int i = 0; i < mSections.size(); i++) {
            SectionLayout layout = mSections.valueAt(i);
            int position = layout.getInvalidPosition();
            if(position != -1) {
                return position;
            }
        }
        // -1 means no cached section reported an invalid position.
        return -1;
    }
}
