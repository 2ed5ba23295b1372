/*
 * Null-tolerant collection helpers. size treats null as empty, get returns null instead of
 * throwing, and foreach, filter and filterNull do nothing when the collection or callback is null.
 * filter is built on foreach, and filterNull is built on filter with a non-null test.
 */
package com.tencent.qqlive.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollectionUtils {
    public interface Predicate<T> {
        boolean test(T t);
    }

    public interface Consumer<T> {
        void accept(T t);
    }

    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    /**
     * 安全获取，不会抛出数组越界异常
     * 参数检测：  1. pos 不能越界  2. 如果list为null，返回null
     * @param list
     * @param position
     * @param <T>
     * @return 如果没有返回null
     */
    public static <T> T get(List<T> list, int position) {
        // A null list has size 0, so every position returns null; a stored null element also
        // returns null, so the caller cannot tell the two apart.
        if (position < 0 || position >= size(list)) {
            return null;
        }
        return list.get(position);
    }

    public static <T> void foreach(Collection<T> list, Consumer<T> consumer) {
        if (list != null && consumer != null) {
            for (T t : list) {
                consumer.accept(t);
            }
        }
    }

    public static <T> List<T> filter(Collection<T> list, Predicate<T> filter) {
        // The result is always a new list, never null, and kept elements stay in iteration order:
        // [1, null, 3] under filterNull gives [1, 3].
        List<T> result = new ArrayList<>();
        if (list != null && filter != null) {
            CollectionUtils.foreach(list, new Consumer<T>() {
                @Override
                public void accept(T t) {
                    if (filter.test(t)) {
                        result.add(t);
                    }
                }
            });
        }
        return result;
    }

    public static <T> List<T> filterNull(Collection<T> list) {
        return filter(list, new Predicate<T>() {
           @Override
           public boolean test(T t) {
               return t != null;
           }
       }
        );
    }


}
