/*
 * Runnable base holding its target weakly; getRef returns null after the target is
 * garbage-collected, so run cannot assume it is present.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 弱引用任务类
 */
public abstract class TabWeakTask<T> implements Runnable {

    @NonNull
    private final WeakReference<T> mRef;

    public TabWeakTask(T ref) {
        mRef = new WeakReference<T>(ref);
    }

    /**
     * 获取引用，不为空表示有效，否则表示已失效
     */
    public T getRef() {
        return mRef.get();
    }
}
