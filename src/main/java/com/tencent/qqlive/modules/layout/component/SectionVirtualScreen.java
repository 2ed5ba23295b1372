/*
 * Lays out the section's children one at a time in relative order and caches each child's
 * rectangle, so later lookups by position are read from the cache. Placement keeps a list of
 * stairs. Each stair is a fraction of the container's line width with a coordinate in the scroll
 * direction. A child walks the stairs back from the last one until their fractions can hold its
 * span ratio, starts at that stair's coordinate, and mergeStair then rewrites the stairs. Each
 * placed rectangle is also indexed by its start and end in the scroll direction, which the scroll
 * and limit queries read. Children must be laid out in increasing relative order;
 * calculateRelBound ensures this by filling every gap, and clearCache restarts from one full-width
 * stair at zero.
 */
package com.tencent.qqlive.modules.layout.component;

import android.graphics.Point;
import android.util.SparseArray;

import com.tencent.qqlive.modules.layout.logger.FlexibleLayoutLogger;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutTraceUtils;
import com.tencent.qqlive.modules.layout.utils.FlexibleLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存组合子控件在虚拟布局效果下相对于全图中的布局位置
 */
public class SectionVirtualScreen
{
    public static final String TAG = "SectionVirtualScreen";
    /**
     * Starts as one full-width stair at coordinate 0. A stair's fraction is its share of the line
     * width, and its coordinate is where the next child over it may start in the scroll direction.
     */
    private List<Stair> mStairs = new ArrayList<>();
    /**
     * Decides whether the rect built in vertical form is kept as is or has its axes swapped.
     */
    private int mOrientation;
    private int mFixedSpacing;
    /**
     * Tolerance used by mergeStair: neighbouring stairs whose coordinate is higher than a new
     * child's end by no more than this are merged into one stair.
     */
    private int mMaxLengthErrorInScrollDirection;
    private IVirtualSectionCallback mCallback;
    /**
     * Union of all laid-out rectangles, restarted when relative position 0 is laid out.
     */
    private Rect mBounds;
    /**
     * Keys are filled without gaps from 0, so size() is also the next relative position to lay
     * out.
     */
    private final SparseArray<Rect> mCachedRelBoundList = new SparseArray<>();
    // 缓存每个子控件在横向布局&纵向滚动的列表/ 纵向布局&横向滚动的行列表 中的偏移量
    private final SparseArray<ArrayList<OffsetCache>> mChildStartInScrollDir = new SparseArray<>();
    /**
     * Children grouped by their end in the scroll direction; SparseArray keeps keys sorted, so the
     * last key is the furthest end and the start map's first key is the nearest start.
     */
    private final SparseArray<ArrayList<OffsetCache>> mChildEndInScrollDir = new SparseArray<>();


    /**
     * Spacing and error tolerance are read from the callback only here, so later changes to them
     * are not picked up by this instance.
     */
    public SectionVirtualScreen(int orientation, IVirtualSectionCallback callback)
    {
        mOrientation = orientation;
        mCallback = callback;
        mStairs.add(new Stair(Fraction.ONE_FIRST, 0));

        mBounds = new Rect(0, 0, 0, 0);
        initParams();
    }

    private void initParams()
    {
        mFixedSpacing = mCallback.getFixedSpacing();
        mMaxLengthErrorInScrollDirection = mCallback.getMaxLengthErrorInScrollDirection();
    }

    /**
     * 根据绝对所在位置计算控件左上角的实际位置
     *
     * @param scrollableRootScreenRect 可滚动的一级控件组合所在屏幕绝对位置
     * @param absPos 控件的绝对位置
     * @param scrollScaledPoint 组合控件 (0, 0) 位置所在的实际位置
     * @param layoutBridge 布局桥梁
     */
    public Rect calculateAbsBound(Rect scrollableRootScreenRect, int absPos, Point scrollScaledPoint,
                                  IFlexibleLayoutBridge layoutBridge)
    {
        // Maps the absolute position to the section's relative one, lays out or reads its relative
        // rect, then shifts that rect by the scaled origin.
        int relPos = mCallback.convertAbsPosToRel(absPos);
        Rect relRect = calculateRelBound(scrollableRootScreenRect, relPos, layoutBridge);
        Rect res = FlexibleLayoutUtils.convertRelToAbs(relRect, scrollScaledPoint);
        FlexibleLayoutLogger.d(TAG, "[calculateAbsBound] relPos:%d, relRect:%s, absPos:%d, absRect:%s", relPos,
                relRect, absPos, res);
        return res;
    }

    /**
     * 根据绝对所在位置计算控件左上角的实际位置
     *
     * @param scrollableRootScreenRect 可滚动的一级控件组合所在屏幕绝对位置
     * @param absPos 控件的绝对位置
     * @param scrollScaledPoint 组合控件 (0, 0) 位置所在的实际位置
     * @param layoutBridge 布局桥梁
     */
    public Point calculateOffsetPoint(Rect scrollableRootScreenRect, int absPos,
                                      Point scrollScaledPoint, IFlexibleLayoutBridge layoutBridge)
    {
        int relPos = mCallback.convertAbsPosToRel(absPos);
        Rect relRect = calculateRelBound(scrollableRootScreenRect, relPos, layoutBridge);
        Point res = FlexibleLayoutUtils.getOffsetPointByAnchor(scrollScaledPoint, relRect);
        return res;
    }

    /**
     * 根据绝对所在位置计算控件在虚拟分屏条件下的位置
     *
     * @param scrollableRootScreenRect 可滚动的一级控件组合所在屏幕绝对位置
     * @param relPos 控件的相对位置
     * @param layoutBridge 布局桥梁
     */
    public Rect calculateRelBound(Rect scrollableRootScreenRect, int relPos, IFlexibleLayoutBridge layoutBridge)
    {
        // A cached position returns at once, without opening a trace section.
        Rect rect = getCachedRelBound(relPos);
        if (rect != null)
        {
            return rect;
        }
        FlexibleLayoutTraceUtils.beginSection("calculateRelBound");
        try
        {
            // Each placement depends on the stairs left by every earlier child, so every position
            // from the first uncached one through relPos is laid out in order; a negative relPos
            // lays out nothing and returns null.
            int currentDataSize = mCachedRelBoundList.size();
            for (int relIdx = currentDataSize; relIdx <= relPos; relIdx++)
            {
                preLayoutAtPosition(relIdx, scrollableRootScreenRect, layoutBridge);
            }
            return getCachedRelBound(relPos);
        }
        finally
        {
            FlexibleLayoutTraceUtils.endSection();
        }
    }

    /**
     * 向下滚动时，找出进入裁剪区域且尚未添加到 section 中的控件
     *
     * @param realStart 实际裁剪的开始位置
     * @param realEnd 实际裁剪的结束位置
     * @param scrolledOffset 已滚动偏移量
     * @return 需要添加到 section 中的控件位置列表
     */
    public List<Integer> findToAddAbsPosListOnScrollDown(int realStart, int realEnd, int scrolledOffset)
    {
        List<Integer> toAddAbsPos = new ArrayList<>();
        // Start keys come in ascending order, so once a start shifted by scrolledOffset passes
        // realEnd, no later group can reach the clip range.
        for (int i = 0; i < mChildStartInScrollDir.size(); i++)
        {
            int index = mChildStartInScrollDir.keyAt(i);
            if (index + scrolledOffset > realEnd)
            {
                break;
            }
            List<OffsetCache> offsetCacheList = mChildStartInScrollDir.valueAt(i);
            if (offsetCacheList == null || offsetCacheList.isEmpty())
            {
                continue;
            }
            for (int k = 0; k < offsetCacheList.size(); k++)
            {
                OffsetCache offsetCache = offsetCacheList.get(k);
                if (offsetCache == null)
                {
                    continue;
                }
                // 结束位置超过 realStart 的控件都加入
                if (offsetCache.mEndOffset + scrolledOffset > realStart)
                {
                    int absPos = mCallback.convertRelPosToAbs(offsetCache.mRelPos);
                    if (!mCallback.isAddToSection(absPos))
                    {
                        toAddAbsPos.add(absPos);
                    }
                }
            }
        }
        return toAddAbsPos;
    }

    /**
     * 获取指定绝对位置的控件距离某一端的滚动方向偏移量
     *
     * @param scrollableRootScreenRect 可滚动的一级控件组合所在屏幕绝对位置
     * @param absPos 控件的位置
     * @param scrollScaledPoint 组合控件 (0, 0) 位置所在的实际位置
     * @param layoutBridge 布局桥梁
     * @param edge 为 1 时取末端，否则取起始端
     * @return 指定绝对位置到距离某一端的滚动方向偏移量
     */
    public int getLimitOffsetInScrollDir(Rect scrollableRootScreenRect, int absPos,
                                         Point scrollScaledPoint, IFlexibleLayoutBridge layoutBridge, int edge)
    {
        Point offsetPoint = calculateOffsetPoint(scrollableRootScreenRect, absPos, scrollScaledPoint, layoutBridge);
        int scrollOrientationOffset = FlexibleLayoutUtils.getStartInOrientation(offsetPoint, mOrientation);
        int res;
        // The child's start in the scroll direction, seen from the scaled origin, is added to the
        // furthest end key when edge is 1, or to the nearest start key otherwise.
        if (edge == 1)
        {
            res = mChildEndInScrollDir.keyAt(mChildEndInScrollDir.size() - 1);
        }
        else
        {
            res = mChildStartInScrollDir.keyAt(0);
        }
        return res + scrollOrientationOffset;
    }

    /**
     * 在组合模块 pattern 中获取离滚动终点最远的控件的相对位置
     * @return 组合模块内部滚动方向结束偏移量最大的控件的相对位置
     */
    public int getMaxOffsetRelPosInScrollDir()
    {
        if (mChildEndInScrollDir == null || mChildEndInScrollDir.size() == 0)
        {
            return 0;
        }
        // The last key is the largest end, and the first entry there is the earliest laid-out
        // child reaching it, since entries are appended in layout order; each empty case returns
        // 0.
        List<OffsetCache> offsetCacheList = mChildEndInScrollDir.valueAt(mChildEndInScrollDir.size() - 1);
        if (offsetCacheList == null || offsetCacheList.isEmpty())
        {
            return 0;
        }
        OffsetCache offsetCache = offsetCacheList.get(0);
        if (offsetCache == null)
        {
            return 0;
        }
        return offsetCache.mRelPos;
    }

    private Rect getCachedRelBound(int relPos)
    {
        Rect result = null;
        // Only the filled range 0 to size()-1 is read; any other position, negatives included,
        // counts as not cached.
        if (relPos >= 0 && relPos < mCachedRelBoundList.size())
        {
            result = mCachedRelBoundList.get(relPos);
        }
        return result;
    }

    private void preLayoutAtPosition(int relPos, Rect scrollableRootScreenRect, IFlexibleLayoutBridge layoutBridge)
    {
        // The line length across the scroll direction is the root rect's width.
        int containerLineLength = (scrollableRootScreenRect.right - scrollableRootScreenRect.left);

        Fraction itemFixFraction = mCallback.getSpanRatio(relPos);
        int stairSize = mStairs.size();
        // By default the child gets an empty rect at the current bottom-right of mBounds; it keeps
        // this rect when it is skipped or when no stair span can hold it.
        Rect currRel = new Rect(mBounds.right, mBounds.bottom, mBounds.right, mBounds.bottom);
        // An optional cell is not placed while the stairs form a single stair, as at the start or
        // right after a forced new line.
        if (!(mCallback.isOptionalCell(relPos) && stairSize == 1))
        {
            Fraction currentFraction = null;
            // Adds stair fractions from the last stair backwards until the sum can hold the item's
            // fraction; stair k, the first stair of that span, then gives the start coordinate.
            for (int k = stairSize - 1; k >= 0; k--)
            {
                if (currentFraction == null)
                {
                    currentFraction = mStairs.get(k).getFraction();
                }
                else
                {
                    currentFraction = currentFraction.addFraction(mStairs.get(k).getFraction());
                }
                // 分母不同时统一为最小公倍数
                if (!currentFraction.equals(Fraction.ONE_FIRST)
                        && itemFixFraction.getDenominator() != currentFraction.getDenominator())
                {
                    int lcm = Fraction.getLcmDenominator(itemFixFraction, currentFraction);
                    itemFixFraction = itemFixFraction.convertOfAFraction(lcm);
                    currentFraction = currentFraction.convertOfAFraction(lcm);
                    FlexibleLayoutLogger.d(TAG, "[preLayoutAtPosition] relPos:%d, itemFixFraction:%s, currentFraction:%s", relPos,
                            itemFixFraction, currentFraction);
                }

                int fixNumerator = itemFixFraction.getNumerator();
                int fixDenominator = itemFixFraction.getDenominator();
                if (currentFraction.equalsOrGreaterThan(itemFixFraction))
                {
                    int unitWidth = Math.max((containerLineLength - (fixDenominator - 1) * mFixedSpacing) / fixDenominator, 0);
                    int width = Math.max(unitWidth * fixNumerator + (fixNumerator - 1) * mFixedSpacing, 0);
                    int offset = 0;
                    Fraction remainFraction = currentFraction.remainderThenChangeDenominatorTo(itemFixFraction);
                    if (!remainFraction.equalsZero())
                    {
                        // The remainder's numerator counts how many units, each followed by a
                        // spacing, come before the item across the line.
                        offset = remainFraction.getNumerator() * unitWidth + remainFraction.getNumerator() * mFixedSpacing;
                    }
                    int endX = offset + width;
                    int leastStartY = mStairs.get(k).getCoord();
                    // The rect is first built as if scrolling were vertical, with the root's
                    // bottom as a provisional end, so the callback can measure the child's length;
                    // the callback receives the absolute position.
                    Rect currRelRectInVertical = new Rect(offset, leastStartY, endX, scrollableRootScreenRect.bottom);
                    int length = mCallback.getLengthInScrollDir(mCallback.convertRelPosToAbs(relPos), currRelRectInVertical, layoutBridge);
                    int endY = leastStartY + length;
                    // In horizontal layout the axes are swapped: values across the line become y
                    // and values along the scroll become x.
                    if (FlexibleLayoutUtils.isLayoutVertical(mOrientation))
                    {
                        currRel = new Rect(offset, leastStartY, endX, endY);
                    }
                    else
                    {
                        currRel = new Rect(leastStartY, offset, endY, endX);
                    }
                    FlexibleLayoutLogger.d(TAG, "[preLayoutAtPosition] relPos:%d,  currRelBound:%s", relPos, currRelRectInVertical);

                    if (mCallback.isForceNewLine(relPos) && mStairs.size() > 0)
                    {
                        // 如果当前是强制换行, 则清空所有台阶, 并在最大的台阶数坐标添加一个台阶
                        int firstStairCoord = Math.max(endY, mStairs.get(0).getCoord());
                        mStairs.clear();
                        mStairs.add(new Stair(Fraction.ONE_FIRST, firstStairCoord));
                        break;
                    }
                    // Otherwise the span's stairs are replaced by a stair for the item ending at
                    // endY, plus a leftover stair at the old start when the span was wider than
                    // the item.
                    mergeStair(k, itemFixFraction, currentFraction, leastStartY, endY);
                    break;
                }
            }
        }
        // The rect is cached even when empty, so keys stay contiguous for calculateRelBound.
        mCachedRelBoundList.put(relPos, currRel);
        int offsetStart = FlexibleLayoutUtils.getStartInOrientation(currRel, mOrientation);
        int offsetEnd = FlexibleLayoutUtils.getEndInOrientation(currRel, mOrientation);

        // Each child is filed under both its start and its end in the scroll direction, and each
        // entry stores both values.
        saveOffsetAtPosition(relPos, offsetStart, offsetEnd, offsetStart, mChildStartInScrollDir);
        saveOffsetAtPosition(relPos, offsetStart, offsetEnd, offsetEnd, mChildEndInScrollDir);
        // Position 0 restarts the bounds from the origin, so bounds kept across clearCache are
        // dropped here.
        if (relPos == 0)
        {
            mBounds = new Rect(0, 0, currRel.right, currRel.bottom);
        }
        else
        {
            mBounds.union(currRel);
        }
    }

    /**
     * Rewrites the stairs after a child that spans stairs startIndex to the end was placed from
     * previousStart to coordEnd; stairs before startIndex change only if they are merged.
     */
    private void mergeStair(int startIndex, Fraction itemFixFraction, Fraction currentFraction, int previousStart,
                            int coordEnd)
    {
        // Step 1. 将逻辑上不适用的台阶删除
        for (int i = mStairs.size() - 1; i >= startIndex; i--)
        {
            mStairs.remove(i);
        }

        // Step 2. 合并相同台阶
        Fraction newStairFraction;
        int newStairCoord = coordEnd;
        // Walks left from the span. Any stair that is no more than the tolerance above coordEnd,
        // lower stairs included, joins the new stair and lifts it to the highest coordinate.
        // Example: tolerance 20, remaining [1/2 at 300], end 290: 300 - 290 = 10 joins, giving one
        // stair of 1/2 + 1/2 at 300.
        int mergeIndex = startIndex - 1;
        for (; mergeIndex >= 0; mergeIndex--)
        {
            Stair stair = mStairs.get(mergeIndex);
            int coord = stair.getCoord();
            if (coord - coordEnd <= mMaxLengthErrorInScrollDirection)
            {
                // 取其中最大的坐标作为新的台阶坐标
                newStairCoord = Math.max(newStairCoord, coord);
            }
            else
            {
                break;
            }
        }
        int mergeStartIndex = mergeIndex + 1;
        if (mergeStartIndex < mStairs.size())
        {
            newStairFraction = itemFixFraction;
            // The merged stairs' fractions are added to the item's, and those stairs are then
            // removed in favour of the single stair added below.
            for (int i = mergeStartIndex; i < mStairs.size(); i++)
            {
                Stair stair = mStairs.get(i);
                newStairFraction = newStairFraction.addFraction(stair.getFraction());
            }
            for (int i = mStairs.size() - 1; i >= mergeStartIndex; i--)
            {
                mStairs.remove(i);
            }
        }
        else
        {
            newStairFraction = itemFixFraction;
        }
        mStairs.add(new Stair(newStairFraction, newStairCoord));

        // Step 3. 添加剩余的台阶
        if (!currentFraction.equals(itemFixFraction))
        {
            Fraction leftFraction = currentFraction.subFraction(itemFixFraction);
            mStairs.add(new Stair(leftFraction, previousStart));
        }
    }

    private void saveOffsetAtPosition(int relPos, int offsetStart, int offsetEnd, int offsetScrollDir,
                                      SparseArray<ArrayList<OffsetCache>> saveTo)
    {
        // Children sharing a coordinate share one list, kept in layout order.
        ArrayList<OffsetCache> cacheList = saveTo.get(offsetScrollDir);
        if (cacheList == null)
        {
            cacheList = new ArrayList<>();
            saveTo.put(offsetScrollDir, cacheList);
        }
        cacheList.add(new OffsetCache(relPos, offsetStart, offsetEnd));
    }

    /**
     * mBounds and the spacing settings are kept; laying out position 0 again resets the bounds.
     */
    public void clearCache()
    {
        mStairs.clear();
        mStairs.add(new Stair(Fraction.ONE_FIRST, 0));

        mCachedRelBoundList.clear();
        mChildStartInScrollDir.clear();
        mChildEndInScrollDir.clear();
    }
}
