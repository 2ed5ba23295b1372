/*
 * Bounded, synchronized object pool. Subclasses say how to build and reset an object. obtain
 * reuses a cached object or builds one, and recycler resets and stores returned objects until the
 * cap is reached.
 */
package com.tencent.qqlive.modules.layout.objectpool;

import java.util.ArrayDeque;

/**
 * 对象缓存池
 */
public abstract class AbsObjectPool<T> {
    private final static int DEFAULT_CACHE_COUNT = 8;
    private final ArrayDeque<T> mObjectCache = new ArrayDeque<>();
    private final int mCacheCount;

    public AbsObjectPool(int cacheCount) {
        mCacheCount = cacheCount;
    }

    public AbsObjectPool() {
        this(DEFAULT_CACHE_COUNT);
    }

    public abstract T createObject();

    public abstract void resetObject(T obj);

    public synchronized T obtain() {
        if (mObjectCache.isEmpty()) {
            return this.createObject();
        }

        return mObjectCache.removeLast();
    }

    /**
     * Once the cache is full the object is dropped without a reset; addFirst paired with
     * removeLast makes reuse first-in first-out.
     */
    public synchronized void recycler(T obj) {
        if (mObjectCache.size() < mCacheCount) {
            this.resetObject(obj);
            mObjectCache.addFirst(obj);
        }
    }
}
