/*
 * Relies on LinkedHashMap in access order, where get and put move an entry to the end, and evicts
 * the head after each put.
 */
package com.tencent.falco.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map kept in access order that holds at most its capacity: a put past it drops the least
 * recently used entry.
 */
public class LRULinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = 1L;
    private final int capacity;

    public LRULinkedHashMap(int capacity) {
        super(Math.max(capacity, 1), 0.75f, true);
        this.capacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        // With capacity 2, put a, put b, get a, put c evicts b.
        return size() > capacity;
    }
}
