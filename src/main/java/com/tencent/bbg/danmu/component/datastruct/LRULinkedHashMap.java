/*
 * Bounded map that evicts its eldest entry once size exceeds mCapacity, through the
 * removeEldestEntry hook that put triggers. Both parameterised constructors turn on access order,
 * so the eldest entry is the least recently accessed one. The overridden containsKey, get, put,
 * size and clear each run under one ReentrantLock. getAll copies the entries under that lock, so
 * callers can iterate over the copy without holding it.
 */
package com.tencent.bbg.danmu.component.datastruct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class LRULinkedHashMap<K, V> extends LinkedHashMap<K, V> {
    private static final long serialVersionUID = -7287011538577089043L;

    private static final int LRU_MAX_CAPACITY = 200;
    private static final float DEFAULT_LOAD_FACTOR = 0.75f;
    private final Lock mLock = new ReentrantLock();
    private int mCapacity;

    public LRULinkedHashMap() {
    }

    /**
     * Uses a 0.75 load factor, access ordering and a cap of LRU_MAX_CAPACITY (200) entries.
     */
    public LRULinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder) {
        super(initialCapacity, DEFAULT_LOAD_FACTOR, true);
        mCapacity = LRU_MAX_CAPACITY;
    }

    /**
     * The load factor and the entry cap come from the caller. Ordering is still by access.
     */
    public LRULinkedHashMap(int initialCapacity, float loadFactor, boolean accessOrder, int lruCapacity) {
        super(initialCapacity, loadFactor, true);
        mCapacity = lruCapacity;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
        return size() > mCapacity;
    }

    @Override
    public boolean containsKey(Object key) {
        try {
            mLock.lock();
            return super.containsKey(key);
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public V get(Object key) {
        try {
            mLock.lock();
            return super.get(key);
        } finally {
            mLock.unlock();
        }

    }

    @Override
    public V put(K key, V value) {
        try {
            mLock.lock();
            return super.put(key, value);
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public int size() {
        try {
            mLock.lock();
            return super.size();
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public void clear() {
        try {
            mLock.lock();
            super.clear();
        } finally {
            mLock.unlock();
        }
    }

    public Collection<Map.Entry<K, V>> getAll() {
        try {
            mLock.lock();
            // The snapshot is built while the lock is held, so no put or clear can change the
            // entries during the copy.
            return new ArrayList<>(super.entrySet());
        } finally {
            mLock.unlock();
        }
    }

}
