/*
 * Static helpers for the flexible layout: locating a component by adapter position with an encoded
 * not-found result, and reading RecyclerView's initial touch point. Others shift rects and points
 * into absolute coordinates, pick edges by LinearLayout orientation, and prune a SparseArray of
 * components by a predicate.
 */
package com.tencent.qqlive.modules.layout.utils;

import android.graphics.Point;
import android.util.SparseArray;
import android.widget.LinearLayout;

import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qqlive.modules.layout.component.FlexibleLayoutAnchor;
import com.tencent.qqlive.modules.layout.component.IFlexibleComponent;
import com.tencent.qqlive.modules.layout.component.Rect;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FlexibleLayoutUtils {
    /**
     * The top two bits of a findIndexByBinarySearch result act as a flag: 01 (INDEX_ADD) marks an
     * insertion slot and 00 a found component index.
     */
    private static final int INDEX_MASK = 0xC0000000;
    private static final int INDEX_ADD = 0x40000000;
    private static final int INDEX_SHIFT = 30;

    public static final String FIELD_TOUCH_X = "mInitialTouchX";
    public static final String FIELD_TOUCH_Y = "mInitialTouchY";

    /**
     * 根据索引二分查找所在组件的下标
     */
    public static int findIndexByBinarySearch(ArrayList<IFlexibleComponent> components, int target) {
        // Requires components sorted by position with non-overlapping start–end ranges; an empty
        // list yields INDEX_ADD with slot 0.
        int left = 0, right = components.size() - 1;
        // With ranges 0-4, 5-9 and 12-15, target 7 returns 1. Target 10 ends with left 2 and right
        // 1, giving INDEX_ADD | 2 = 0x40000002, the slot where a covering component belongs.
        while (left <= right) {
            final int mid = (left + right) >> 1;
            IFlexibleComponent component = components.get(mid);
            if (target < component.getPositionStart()) {
                right = mid - 1;
            } else if (target > component.getPositionEnd()) {
                left = mid + 1;
            } else {
                // 组件内的索引
                return mid;
            }
        }
        // 找不到的话，使用INDEX_ADD+索引
        // 最高两位是01的话，说明需要 new
        return INDEX_ADD | (right + 1);
    }

    public static Point getRecyclerTouchPoint(RecyclerView recyclerView) {
        Point point = new Point(-1, -1);
        try {
            // Reads RecyclerView's private initial-touch fields by reflection; if either lookup or
            // read fails, the point stays at (-1, -1).
            Field x = RecyclerView.class.getDeclaredField(FIELD_TOUCH_X);
            Field y = RecyclerView.class.getDeclaredField(FIELD_TOUCH_Y);

            x.setAccessible(true);
            y.setAccessible(true);

            point.set((int)x.get(recyclerView), (int)y.get(recyclerView));
        } catch (Exception ignore) {}

        return point;
    }

    public static Point getPointByBound(Rect rect) {
        return new Point(rect.left, rect.top); // 默认左上角
    }

    public static Point getOffsetPointByAnchor(Point point, Rect bounds) {
        return new Point(point.x - bounds.left, point.y - bounds.top);
    }

    // 相对坐标转绝对坐标
    public static Rect convertRelToAbs(Rect rect, Point basePoint) {
        if (rect == null) {
            return null;
        }

        // Without a base point the input instance itself is returned; otherwise a new Rect is set
        // from it and offset by basePoint.
        if (basePoint == null) {
            return rect;
        }

        Rect absRect = new Rect();
        absRect.set(rect);
        absRect.offset(basePoint.x, basePoint.y);
        return absRect;
    }

    public static Point getFirstChildAbsPointByAnchor(Rect parentBounds, Rect firstChildBounds,
                                                      FlexibleLayoutAnchor flexibleLayoutAnchor,
                                                      int dir) {
        // X combines the parent and child left edges, while y comes only from the anchor's
        // coordinate, or 0 when there is none.
        int offsetX = parentBounds.left + firstChildBounds.left;
        int offsetY;
        if (flexibleLayoutAnchor != null &&
            flexibleLayoutAnchor.getCoordinate() != null) {
            offsetY = flexibleLayoutAnchor.getCoordinate().y;
        } else {
            offsetY = 0;
        }
        // For dir -1, y is reduced by the child's height: anchor y 300 and height 120 give 180.
        if (dir == -1) {
            // 特殊处理为负数的传参
            offsetY -= firstChildBounds.height();
        }

        return new Point(offsetX, offsetY);
    }

    public static boolean isLayoutVertical(int orientation) {
        return orientation == LinearLayout.VERTICAL;
    }

    public static int getStartInOrientation(Rect rect, int orientation) {
        // Any orientation other than HORIZONTAL is treated as vertical and uses the top or bottom
        // edge.
        if (orientation == LinearLayout.HORIZONTAL) {
            return rect.left;
        }
        return rect.top;
    }

    public static int getEndInOrientation(Rect rect, int orientation) {
        if (orientation == LinearLayout.HORIZONTAL) {
            return rect.right;
        }
        return rect.bottom;
    }

    public static int getStartInOrientation(Point point, int orientation) {
        if (orientation == LinearLayout.HORIZONTAL) {
            return point.x;
        }
        return point.y;
    }

    /**
     * 移除或回收某个滑动方向的 component
     * @param condition 返回true，则删除
     */
    public static void recyclerComponent(SparseArray<IFlexibleComponent> subComponents, Function<IFlexibleComponent, Boolean> condition) {
        if (subComponents == null || subComponents.size() == 0) {
            return;
        }

        if (condition == null) {
            return;
        }

        // Keys are collected first and deleted afterwards, since deleting inside the index loop
        // would shift later entries and skip some.
        List<Integer> toBeRemoved = new ArrayList<>();
        for (int i = 0; i < subComponents.size(); i++) {
            if (condition.apply(subComponents.valueAt(i))) {
                toBeRemoved.add(subComponents.keyAt(i));
            }
        }

        if (toBeRemoved.isEmpty()) {
            return;
        }

        for (int i = 0; i < toBeRemoved.size(); i++) {
            subComponents.delete(toBeRemoved.get(i));
        }
    }

    public static boolean isNeedAdd(int position) {
        // The arithmetic shift keeps the sign, so only top bits 01 give 1: 0x40000002 yields true,
        // and a plain index such as 2 yields false.
        return (position & INDEX_MASK) >> INDEX_SHIFT == 1;
    }

    public static int resolveIndex(int position) {
        // Clears the two flag bits, turning 0x40000002 back into slot 2.
        return position & ~INDEX_MASK;
    }
}
