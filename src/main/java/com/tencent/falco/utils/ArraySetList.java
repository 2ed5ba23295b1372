/*
 * Keeps every element in an insertion-ordered list and mirrors it in a hash set, so iteration, get
 * and size read the list while contains asks only the set. Each mutator updates both, and the set
 * must always hold exactly the distinct elements of the list; duplicates stay in the list but
 * appear once in the set.
 */
package com.tencent.falco.utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * A list that also answers contains from a set, so lookups stay cheap as it grows. Elements are
 * kept in insertion order.
 */
public class ArraySetList<T> implements Iterable<T> {
    private final ArrayList<T> list = new ArrayList<>();
    private final HashSet<T> set = new HashSet<>();

    public void add(T item) {
        list.add(item);
        set.add(item);
    }

    @Override
    public Iterator<T> iterator() {
        return list.iterator();
    }

    public T get(int index) {
        return list.get(index);
    }

    public int size() {
        return list.size();
    }

    public boolean contains(T item) {
        return set.contains(item);
    }

    public T remove(int index) {
        // A duplicate may still sit elsewhere in the list, so the set entry is dropped only when
        // no copy is left; this scan costs linear time.
        T item = list.remove(index);
        if (!list.contains(item)) {
            set.remove(item);
        }
        return item;
    }

    /**
     * Does nothing on an empty list.
     */
    public void removeFirst() {
        if (!list.isEmpty()) {
            remove(0);
        }
    }

    public void clear() {
        list.clear();
        set.clear();
    }

    /**
     * Removes every occurrence of each given item.
     */
    public void removeAll(Collection<T> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        list.removeAll(items);
        set.removeAll(items);
    }
}
