/*
 * Gathers the axis-dependent steps of layout in one place: orientation 0 works on x and the
 * left/right edges, any other value on y and top/bottom, and layout direction 1 places content
 * from the start edge while other values mirror it from the end edge. Instances are immutable and
 * getInstance caches one per orientation and direction pair, so callers share them. Sections use
 * it to size component, layout and display bounds, to shift origins by offsets and insets, and to
 * place children either in a linear deque or in staggered lanes.
 */
package com.tencent.qqlive.modules.layout.component;

import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayDeque;

/**
 * 统一处理纵向和横向滚动之间的差异，内部核心实现不需要关注滚动的方向和布局的方向。
 * 排列的方向和滚动的方向两者是可以分别区别来看待的，比如横向的RTL和纵向的TTB，既可以是水平方向也可以是垂直方向排列。
 */
public class FlexibleOrientationHelper {

    /**
     * Outer key is orientation, inner key is layout direction; entries are created on first
     * request and never removed.
     */
    private static final SparseArray<SparseArray<FlexibleOrientationHelper>> cacheMap = new SparseArray<>();

    /**
     * 获取默认排列方向的实例
     */
    public static FlexibleOrientationHelper getInstance(int orientation) {
        // Uses direction 1, so it returns the same cached instance as getInstance(orientation, 1).
        return getInstance(orientation, 1);
    }

    /**
     * 如果不涉及RTL模式下的建议只使用上面简化的方法来获取实例，减少排列方向的传参
     */
    public static FlexibleOrientationHelper getInstance(int orientation, int layoutDirection) {
        SparseArray<FlexibleOrientationHelper> array = cacheMap.get(orientation);
        if (array == null) {
            array = new SparseArray<>();
            cacheMap.put(orientation, array);
        }
        FlexibleOrientationHelper helper = array.get(layoutDirection);
        if (helper == null) {
            helper = new FlexibleOrientationHelper(orientation, layoutDirection);
            array.put(layoutDirection, helper);
        }
        return helper;
    }

    // 滚动方向（0为横向）
    private final int mOrientation;
    // 排列方向，区别于滚动方向（1为默认排列，-1为反向排列）
    private final int mLayoutDirection;

    /**
     * Calling this public constructor directly skips the cache, so such instances are not shared
     * with getInstance callers.
     */
    public FlexibleOrientationHelper(int orientation, int layoutDirection) {
        mOrientation = orientation;
        mLayoutDirection = layoutDirection;
    }

    /**
     * 按排列方向在区域内放置指定宽高的目标区域
     *
     * @param width        目标宽度
     * @param height       目标高度
     * @param bounds       参照区域
     * @param targetBounds 输出的目标区域
     */
    public void updateBounds(int width, int height, Rect bounds, Rect targetBounds) {
        // Direction 1 pins the target to the top-left corner of bounds; any other direction pins
        // it to the far edge of the scroll axis. Example: width 100, height 50, bounds
        // (10,20,300,400), orientation 0, direction -1 gives (200,20,300,70).
        if (mLayoutDirection == 1) {
            targetBounds.set(bounds.left, bounds.top, bounds.left + width,
                    bounds.top + height);
        } else {
            if (mOrientation == 0) {
                targetBounds.set(bounds.right - width,
                        bounds.top,
                        bounds.right,
                        bounds.top + height);
            } else {
                targetBounds.set(bounds.left,
                        bounds.bottom - height,
                        bounds.left + width,
                        bounds.bottom);
            }
        }
    }

    /**
     * Shifts start by the bounds origin; in a mirrored layout the scroll-axis part is subtracted
     * instead, using the left edge for orientation 0 and the bottom edge otherwise.
     */
    public void offsetOrigin(Coordinate start, Rect bounds) {
        if (mLayoutDirection == 1) {
            start.offset(bounds.left, bounds.top);
        } else if (mOrientation == 0) {
            start.offset(-bounds.left, bounds.top);
        } else {
            start.offset(bounds.left, -bounds.bottom);
        }
    }

    /**
     * Moves start outward by the inset on both axes; in a mirrored layout the scroll-axis sign
     * flips, and the mirrored vertical case uses the bottom inset instead of the top.
     */
    public void expandByMargin(Coordinate start, Rect inset) {
        if (mLayoutDirection == 1) {
            start.offset(-inset.left, -inset.top);
        } else if (mOrientation == 0) {
            start.offset(inset.left, -inset.top);
        } else {
            start.offset(-inset.left, inset.bottom);
        }
    }

    public int obtainInitialAnchorPosition(IFlexibleComponent flexibleComponent, FlexibleLayoutContext layoutContext, IFlexibleLayoutBridge layoutBridge) {
        // Passes this helper's layout direction, not the context's, to the component.
        return flexibleComponent.obtainInitialAnchorPosition(mLayoutDirection, layoutContext, layoutBridge);
    }

    /**
     * Cross-axis length: height when scrolling horizontally, width otherwise.
     */
    public int getLengthInFixedOrientation(Rect bounds) {
        if (mOrientation == 0) {
            return bounds.height();
        } else {
            return bounds.width();
        }
    }

    /**
     * Shifts both rects along the scroll axis by size, touching only those two edges;
     * reExtraBounds applies the same amount negated, so a paired call restores them.
     */
    public void extraBounds(int size, Rect start, Rect bounds) {
        if (mOrientation == 0) {
            start.left += size;
            start.right += size;
            bounds.left += size;
            bounds.right += size;
        } else {
            start.top += size;
            start.bottom += size;
            bounds.top += size;
            bounds.bottom += size;
        }
    }

    public void reExtraBounds(int size, Rect start, Rect bounds) {
        if (mOrientation == 0) {
            start.left -= size;
            start.right -= size;
            bounds.left -= size;
            bounds.right -= size;
        } else {
            start.top -= size;
            start.bottom -= size;
            bounds.top -= size;
            bounds.bottom -= size;
        }
    }

    /**
     * Copies the cross-axis edges from layoutBounds and gives displayBounds a scroll-axis length
     * of length, anchored at the start edge, or at the end edge when direction is -1. Example:
     * layoutBounds (0,0,1080,2000), orientation 1, length 400, direction -1 gives
     * (0,1600,1080,2000).
     */
    public void updateComponentBounds(Rect layoutBounds, int length, Rect displayBounds) {
        if (mOrientation == 0) {
            displayBounds.top = layoutBounds.top;
            displayBounds.bottom = layoutBounds.bottom;
            if (mLayoutDirection == -1) {
                displayBounds.left = layoutBounds.right - length;
                displayBounds.right = layoutBounds.right;
            } else {
                displayBounds.left = layoutBounds.left;
                displayBounds.right = layoutBounds.left + length;
            }
        } else {
            displayBounds.left = layoutBounds.left;
            displayBounds.right = layoutBounds.right;
            if (mLayoutDirection == -1) {
                displayBounds.top = layoutBounds.bottom - length;
                displayBounds.bottom = layoutBounds.bottom;
            } else {
                displayBounds.top = layoutBounds.top;
                displayBounds.bottom = layoutBounds.top + length;
            }
        }
    }

    /**
     * Starts from displayBounds and always removes the cross-axis insets; the scroll-axis insets
     * are removed only when isExpanded is false, so an expanded section lets children reach its
     * scroll-axis edges.
     */
    public void updateLayoutBounds(Rect displayBounds, Rect layoutBounds, boolean isExpanded, Rect inset) {
        layoutBounds.set(displayBounds);
        if (mOrientation == 0) {
            layoutBounds.top += inset.top;
            layoutBounds.bottom -= inset.bottom;
            if (!isExpanded) {
                layoutBounds.left += inset.left;
                layoutBounds.right -= inset.right;
            }
        } else {
            layoutBounds.left += inset.left;
            layoutBounds.right -= inset.right;
            if (!isExpanded) {
                layoutBounds.top += inset.top;
                layoutBounds.bottom -= inset.bottom;
            }
        }
    }

    public int getAnchorOffset(@Nullable Coordinate coordinate) {
        // A null coordinate counts as offset 0.
        if (coordinate == null) {
            return 0;
        }
        if (mOrientation == 0) {
            return coordinate.x;
        } else {
            return coordinate.y;
        }
    }

    // 代表一段区域的开始位置，比如横向滚动时的左侧X坐标
    public int getStart(Rect bounds) {
        if (mOrientation == 0) {
            return bounds.left;
        } else {
            return bounds.top;
        }
    }

    // 代表一段区域的末尾位置，比如横向滚动时的右侧X坐标
    public int getEnd(Rect bounds) {
        if (mOrientation == 0) {
            return bounds.right;
        } else {
            return bounds.bottom;
        }
    }

    /**
     * Moves only the scroll-axis start edge inward; setEndInset does the same for the end edge,
     * and neither touches the cross axis.
     */
    public void setStartInset(Rect layoutBounds, Rect inset) {
        if (mOrientation == 0) {
            layoutBounds.left += inset.left;
        } else {
            layoutBounds.top += inset.top;
        }
    }

    public void setEndInset(Rect layoutBounds, Rect inset) {
        if (mOrientation == 0) {
            layoutBounds.right -= inset.right;
        } else {
            layoutBounds.bottom -= inset.bottom;
        }
    }

    /**
     * Clamps the scroll-axis edges of layoutBounds inward to start minus the host start and end
     * plus the host end, then copies those two edges into displayBounds. Example: left 0, right
     * 1000, start 100, host left 30, end 500, host right 200 gives left 70 and right 700.
     */
    public void setBoundsInScrollOrientation(Rect layoutBounds, Rect displayBounds, Rect hostBounds, int start, int end) {
        if (mOrientation == 0) {
            layoutBounds.left = Math.max(layoutBounds.left, start - getStart(hostBounds));
            layoutBounds.right = Math.min(layoutBounds.right, end + getEnd(hostBounds));
            displayBounds.left = layoutBounds.left;
            displayBounds.right = layoutBounds.right;
        } else {
            layoutBounds.top = Math.max(layoutBounds.top, start - getStart(hostBounds));
            layoutBounds.bottom = Math.min(layoutBounds.bottom, end + getEnd(hostBounds));
            displayBounds.top = layoutBounds.top;
            displayBounds.bottom = layoutBounds.bottom;
        }
    }

    /**
     * Ignores orientation and direction: both rects become contentBounds grown by the inset on
     * every side.
     */
    public void updateBoundsByContent(Rect layoutBounds, Rect displayBounds, Rect inset, Rect contentBounds) {
        layoutBounds.left = contentBounds.left - inset.left;
        layoutBounds.right = contentBounds.right + inset.right;
        layoutBounds.top = contentBounds.top - inset.top;
        layoutBounds.bottom = contentBounds.bottom + inset.bottom;
        displayBounds.set(layoutBounds);
    }

    /**
     * Trims gap from both rects at one scroll-axis edge: the start edge when direction is -1, the
     * end edge for any other direction.
     */
    public void updateBounds(int gap, Rect layoutBounds, Rect displayBounds) {
        if (mOrientation == 0) {
            if (mLayoutDirection == -1) {
                layoutBounds.left -= gap;
                displayBounds.left -= gap;
            } else {
                layoutBounds.right -= gap;
                displayBounds.right -= gap;
            }
        } else {
            if (mLayoutDirection == -1) {
                layoutBounds.top -= gap;
                displayBounds.top -= gap;
            } else {
                layoutBounds.bottom -= gap;
                displayBounds.bottom -= gap;
            }
        }
    }

    public void offsetBounds(int offset, Rect baseBounds) {
        if (mOrientation == 0) {
            baseBounds.offset(offset, 0);
        } else {
            baseBounds.offset(0, offset);
        }
    }

    /**
     * Only orientation 1 moves along y here; any other value moves along x, unlike the
     * two-argument form, where any non-zero value moves along y.
     */
    public void offsetBounds(int offset, Rect baseBounds, Rect associateBounds) {
        if (mOrientation == 1) {
            baseBounds.offset(0, offset);
            associateBounds.offset(0, offset);
        } else {
            baseBounds.offset(offset, 0);
            associateBounds.offset(offset, 0);
        }
    }

    public int getLengthInScrollOrientation(Rect bounds) {
        if (mOrientation == 0) {
            return bounds.width();
        } else {
            return bounds.height();
        }
    }

    /**
     * Linear placement of one child: tmpBounds runs on the scroll axis from baseStart to the
     * child's far edge plus gap and keeps tmpRect's cross-axis edges, and the returned coordinate
     * puts baseStart on the scroll axis and tmpRect's start on the other. Forward layouts append
     * the child to tmpArray and mirrored ones prepend it, so the deque grows in the direction of
     * layout.
     */
    public Coordinate updateChildBounds(int baseStart, int gap, Rect tmpRect, IFlexibleComponent child, ArrayDeque<IFlexibleComponent> tmpArray, Rect tmpBounds) {
        Coordinate childCoordinate;
        if (mOrientation == 0) {
            tmpBounds.top = tmpRect.top;
            tmpBounds.bottom = tmpRect.bottom;
            if (mLayoutDirection != -1) {
                tmpBounds.left = baseStart;
                tmpBounds.right = tmpRect.right + gap;

                childCoordinate = new Coordinate(baseStart, tmpRect.top);
                // Skips the add when the child already sits at that end, so laying out the same
                // child twice does not duplicate it.
                if (tmpArray.isEmpty() || child != tmpArray.getLast()) {
                    tmpArray.addLast(child);
                }
            } else {
                tmpBounds.left = tmpRect.left - gap;
                tmpBounds.right = baseStart;

                childCoordinate = new Coordinate(baseStart, tmpRect.top);
                if (tmpArray.isEmpty() || child != tmpArray.getFirst()) {
                    tmpArray.addFirst(child);
                }
            }
        } else {
            tmpBounds.left = tmpRect.left;
            tmpBounds.right = tmpRect.right;
            if (mLayoutDirection != -1) {
                tmpBounds.top = baseStart;
                tmpBounds.bottom = tmpRect.bottom + gap;

                childCoordinate = new Coordinate(tmpRect.left, baseStart);
                if (tmpArray.isEmpty() || child != tmpArray.getLast()) {
                    tmpArray.addLast(child);
                }
            } else {
                tmpBounds.top = tmpRect.top - gap;
                tmpBounds.bottom = baseStart;

                childCoordinate = new Coordinate(tmpRect.left, baseStart);
                if (tmpArray.isEmpty() || child != tmpArray.getFirst()) {
                    tmpArray.addFirst(child);
                }
            }
        }
        return childCoordinate;
    }

    /**
     * Staggered placement: baseStart is the lane index and gap is the scroll-axis coordinate. The
     * cross axis of tmpRect is split into scrollSpan equal lanes separated by scrollSpacing, and
     * the child goes into its lane's deque in helperState, which must already exist for lane
     * baseStart or the get call yields null.
     */
    public Coordinate updateChildBounds(int baseStart, int gap, Rect tmpRect, IFlexibleComponent child, Rect tmpBounds, int scrollSpan, int scrollSpacing, StaggeredLayoutState helperState, StaggeredLayoutAnchor staggeredLayoutAnchor) {
        Coordinate childCoordinate;
        if (mOrientation == 0) {
            // Example: tmpRect top 0, bottom 1000, scrollSpan 3, scrollSpacing 20 gives totalSpace
            // 960 and size 320, so lane 1 runs from 340 to 660; integer division drops any
            // remainder.
            int totalSpace = tmpRect.bottom - tmpRect.top - (scrollSpan - 1) * scrollSpacing;
            final int size = totalSpace / scrollSpan;
            int otherSide = (size + scrollSpacing) * baseStart + tmpRect.top;

            tmpBounds.top = otherSide;
            tmpBounds.bottom = otherSide + size;
            if (mLayoutDirection != -1) {
                tmpBounds.left = gap;
                tmpBounds.right = tmpRect.right;

                childCoordinate = new Coordinate(gap, otherSide);
                if (helperState.mLineDequeSparseArray.get(baseStart).isEmpty() || child != helperState.mLineDequeSparseArray.get(baseStart).getLast()) {
                    helperState.mLineDequeSparseArray.get(baseStart).addLast(child);
                    // Only forward layouts record the position just before
                    // helperState.mCurrentPosition against this lane in the anchor; mirrored
                    // layouts prepend and record nothing.
                    staggeredLayoutAnchor.putPositionAndIndexMap(helperState.mCurrentPosition - 1, baseStart);
                }
            } else {
                tmpBounds.left = tmpRect.left;
                tmpBounds.right = gap;
                childCoordinate = new Coordinate(gap, otherSide);
                if (helperState.mLineDequeSparseArray.get(baseStart).isEmpty() || child != helperState.mLineDequeSparseArray.get(baseStart).getFirst()) {
                    helperState.mLineDequeSparseArray.get(baseStart).addFirst(child);
                }
            }
        } else {
            int totalSpace = tmpRect.right - tmpRect.left - (scrollSpan - 1) * scrollSpacing;
            final int size = totalSpace / scrollSpan;
            int otherSide = (size + scrollSpacing) * baseStart + tmpRect.left;

            tmpBounds.left = otherSide;
            tmpBounds.right = otherSide + size;
            if (mLayoutDirection != -1) {
                tmpBounds.top = gap;
                tmpBounds.bottom = tmpRect.bottom;
                childCoordinate = new Coordinate(otherSide, gap);
                // The vertical branch asks helperState whether the child was already added instead
                // of comparing against the deque's end as the horizontal branch does.
                if (!helperState.currentChildIsAdd(child)) {
                    helperState.mLineDequeSparseArray.get(baseStart).addLast(child);
                    staggeredLayoutAnchor.putPositionAndIndexMap(helperState.mCurrentPosition - 1, baseStart);
                }
            } else {
                tmpBounds.top = tmpRect.top;
                tmpBounds.bottom = gap;

                childCoordinate = new Coordinate(otherSide, gap);
                if (!helperState.currentChildIsAdd(child)) {
                    helperState.mLineDequeSparseArray.get(baseStart).addFirst(child);
                }
            }
        }
        return childCoordinate;
    }
}
