/*
 * Lazily builds and caches one instance, calling create at most once across threads.
 */
package com.tencent.wnsnetsdk.base.util;

/**
 * 延迟创建的单例持有者，子类实现 create
 */
public abstract class Singleton<T> {
    private volatile T instance;

    protected abstract T create();

    public final T get() {
        T t = instance;
        if (t == null) {
            synchronized (this) {
                // Re-read under the lock so a thread that waited sees the instance another thread
                // already created.
                t = instance;
                if (t == null) {
                    t = create();
                    instance = t;
                }
            }
        }
        return t;
    }
}
