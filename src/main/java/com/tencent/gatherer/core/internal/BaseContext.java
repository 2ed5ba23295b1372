/*
 * Lazily creates and caches one instance per registered key class. register maps a key class to an
 * implementation class, and get builds that implementation with its public no-argument constructor
 * and passes it through the subclass hook onCreatedObject. get then stores the result under the
 * key's class name. Instances are held only through weak references, so once no caller keeps one
 * it may be collected, and the next get builds a fresh one. A key must be registered before get is
 * called for it.
 */
package com.tencent.gatherer.core.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

public abstract class BaseContext {
    private Object sLock = new Object();
    private ConcurrentHashMap<String, WeakReference<Object>> mImpl = new ConcurrentHashMap<>();
    private ConcurrentHashMap<Class<?>, Class<?>> mClazz = new ConcurrentHashMap<>();

    public ConcurrentHashMap<String, WeakReference<Object>> getImpl() {
        return mImpl;
    }

    public ConcurrentHashMap<Class<?>, Class<?>> getClazz() {
        return mClazz;
    }

    public abstract Object onCreatedObject(Class<?> key, Object obj);

    public <T> T get(Class<T> clazz) {
        String key = clazz.getName();
        WeakReference<Object> target = mImpl.get(clazz.getName());
        Object cached = target == null ? null : target.get();
        // Double-checked lookup: the first read takes no lock, and the map is read again under
        // sLock so that two threads missing at once create only one instance.
        if (cached == null) {
            synchronized (sLock) {
                target = mImpl.get(key);
                cached = target == null ? null : target.get();
                if (cached == null) {
                    Class<?> realClazz = mClazz.get(clazz);
                    try {
                        // Any failure here becomes an IllegalStateException carrying the class
                        // name, whether the key was never registered (realClazz is null) or the
                        // constructor or the hook throws.
                        Object obj = realClazz.getConstructor().newInstance();
                        Object newObj = onCreatedObject(clazz, obj);
                        target = new WeakReference<>(newObj);
                        mImpl.put(key, target);
                        @SuppressWarnings("unchecked")
                        T ret = (T) newObj;
                        return ret;
                    } catch (Throwable e) {
                        throw new IllegalStateException(key);
                    }
                } else {
                    @SuppressWarnings("unchecked")
                    T obj = (T) cached;
                    return obj;
                }
            }
        } else {
            @SuppressWarnings("unchecked")
            T obj = (T) cached;
            return obj;
        }
    }

    public <T> void register(Class<T> key, Class<?> clazz) {
        // putIfAbsent keeps the first registration for a key, and later calls naming another
        // implementation are ignored.
        mClazz.putIfAbsent(key, clazz);
    }
}
