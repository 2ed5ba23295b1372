/*
 * Static helpers that add to and remove from plain lists while letting an ItemVisitor see each
 * element first, plus null-tolerant getters and range checks. On adds the visitor's return value
 * decides whether an element goes in, so the default visitor drops nulls; on removes the visitor
 * is only notified and cannot stop the removal. Overloads without a visitor, or given a null one,
 * fall back to ItemVisitor.DEFAULT.
 */
package com.tencent.qqlive.modules.adapter_architecture;

import android.os.Looper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 集合操作助手
 *
 */
@SuppressWarnings("unused") public final class ListHelper {
    private ListHelper() {
    }

    /**
     * 往集合中添加元素
     *
     * @param target 目标集合 不能为空(为空会直接报错)
     * @param item 要添加的元素
     */
    public static <T> boolean addOne(List<T> target, T item) {
        return addOne(target, item, ItemVisitor.DEFAULT);
    }

    public static <T> boolean addOne(List<T> target, T item, ItemVisitor<T> visitor) {
        if (visitor == null) {
            visitor = ItemVisitor.DEFAULT;
        }
        // The visitor runs before the add, so a rejected item is never stored and false is
        // returned.
        if (!visitor.onVisit(VisitOperation.ADD, item)) {
            return false;
        }
        target.add(item);
        return true;
    }

    /**
     * 往集合中添加元素
     *
     * @param position 插入位置，在0到集合长度之间时添加到指定位置，否则添加到末尾
     * @param target   目标集合
     * @param items    要插入的数据，为空时不做添加
     * @return 成功添加到目标集合中的元素列表
     */
    public static <T> List<T> addList(List<T> target, int position, List<? extends T> items) {
        return addList(target, position, items, ItemVisitor.DEFAULT);
    }

    public static <T> List<T> addList(List<T> target, int position, List<? extends T> items, ItemVisitor<T> visitor) {
        if (visitor == null) {
            visitor = ItemVisitor.DEFAULT;
        }
        // A null or empty input returns an immutable empty list rather than a new ArrayList, so
        // callers must not add to the result.
        if (isInvalidList(items)) {
            return Collections.emptyList();
        }
        List<T> added = new ArrayList<T>(items.size());
        // A position outside 0..target.size() appends at the end, which is why -1 serves as the
        // append marker.
        if (position < 0 || position > target.size()) {
            for (T item : items) {
                if (!visitor.onVisit(VisitOperation.ADD, item)) {
                    continue;
                }
                target.add(item);
                added.add(item);
            }
        } else {
            // Inserts from last to first at the same position so the block keeps its order; for
            // example target [a, b], position 1, items [x, y] becomes [a, y, b] and then [a, x, y,
            // b].
            for (int i = items.size() - 1; i >= 0; i--) {
                T item = items.get(i);
                if (!visitor.onVisit(VisitOperation.ADD, item)) {
                    continue;
                }
                target.add(position, item);
                added.add(item);
            }
            // Elements were collected last to first, so reversing returns them in input order, [x,
            // y] in the example above.
            Collections.reverse(added);
        }
        return added;
    }

    /**
     * 从集合中删除元素
     *
     * @param list 待删除的集合
     * @param item 待删除数据额对象
     */
    public static <T> void removeByItem(List<T> list, T item) {
        removeByItem(list, item, ItemVisitor.DEFAULT);
    }


    public static <T> void removeByItem(List<T> list, T item, ItemVisitor<T> visitor) {
        if (visitor == null) {
            visitor = ItemVisitor.DEFAULT;
        }
        // The visitor's return value is ignored here, and List.remove(Object) takes out only the
        // first element equal to the item.
        if (!list.isEmpty() && item != null) {
            visitor.onVisit(VisitOperation.REMOVE, item);
            list.remove(item);
        }
    }

    /**
     * 从集合中删除元素，如果删除该元素，返回这个元素对象，否则返回空
     *
     * @param list  待删除的集合
     * @param index 待删除数据下标
     */
    public static <T> T removeByIndex(List<T> list, int index) {
        return (T) removeByIndex(list, index, ItemVisitor.DEFAULT);
    }


    public static <T> T removeByIndex(List<T> list, int index, ItemVisitor<T> visitor) {
        if (visitor == null) {
            visitor = ItemVisitor.DEFAULT;
        }
        // An out-of-range index returns null without notifying the visitor; a null result can also
        // mean a stored null element was removed.
        if (isIndexInList(index, list)) {
            T item = list.get(index);
            visitor.onVisit(VisitOperation.REMOVE, item);
            // Removes by index, so with equal elements the one at index is the one removed.
            list.remove(index);
            return item;
        } else {
            return null;
        }
    }

    /**
     * 范围删除集合元素
     */
    public static <T> ArrayList<T> rangeRemove(List<T> list, int start, int end) {
        return rangeRemove(list, start, end, ItemVisitor.DEFAULT);
    }

    public static <T> ArrayList<T> rangeRemove(List<T> list, int start, int end, ItemVisitor<T> visitor) {
        if (visitor == null) {
            visitor = ItemVisitor.DEFAULT;
        }
        ArrayList<T> deleteList = new ArrayList<T>();
        // Both bounds are inclusive, so start 1 and end 3 remove three elements; any bound out of
        // range, or end before start, removes nothing and returns an empty list.
        if (isIndexInList(start, list) && isIndexInList(end, list) && end >= start) {
            for (int i = 0; i < end + 1 - start; i++) {
                // Each removal shifts the rest left, so the next element to take is always at
                // start.
                T item = list.get(start);
                visitor.onVisit(VisitOperation.REMOVE, item);
                // Removes by index, so equal elements before start are left in place.
                list.remove(start);
                deleteList.add(item);
            }
        }
        return deleteList;
    }

    /**
     * 获取集合首个数据对象
     */
    public static <T> T getFirstItem(List<T> list) {
        if (isInvalidList(list)) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 获取集合最后一个数据对象
     */
    public static <T> T getLastItem(List<T> list) {
        if (isInvalidList(list)) {
            return null;
        }
        return list.get(list.size() - 1);
    }

    /**
     * 获取对应下标的数据对象
     */
    public static <T> T getItem(List<T> list, int index) {
        if (!isIndexInList(index, list)) {
            return null;
        }
        return list.get(index);
    }

    /**
     * 检测集合是否为空或没有元素
     */
    public static boolean isInvalidList(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * 检测给定下标是否在集合范围内
     *
     */
    public static boolean isIndexInList(int index, List list) {
        if (list == null) {
            return false;
        }
        return index >= 0 && index < list.size();
    }


    /**
     * 检测是否在主线程
     *
     */
    private static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("you must append or remove data on main thread");
        }
    }

    /**
     * Source-retained marker for int parameters that must be ADD or REMOVE; it has no effect at
     * run time.
     */
    @Retention(RetentionPolicy.SOURCE) public @interface VisitOperation {
        /**
         * 添加操作
         */
        int ADD = 1;
        /**
         * 删除操作
         */
        int REMOVE = 2;
    }

    public static abstract class ItemVisitor<T> {
        /**
         * Base rule accepts any non-null item; subclasses override it to run hooks or filter.
         */
        public boolean onVisit(@VisitOperation int visitOperation, T item) {
            return item != null;
        }

        /**
         * Raw-typed shared instance that keeps the base rule; the null-visitor fallbacks use it.
         */
        public static ItemVisitor DEFAULT = new ItemVisitor() {};
    }
}
