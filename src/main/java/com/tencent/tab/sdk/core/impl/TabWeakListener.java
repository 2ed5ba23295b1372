/*
 * Base class holding its target weakly; getRef returns null once the target is garbage-collected,
 * so callers must check it.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

/**
 * 弱引用监听器类
 */
public abstract class TabWeakListener<T> {

    @NonNull
    private final WeakReference<T> mRef;

    public TabWeakListener(T ref) {
        mRef = new WeakReference<T>(ref);
    }

    /**
     * 获取引用，不为空表示有效，否则表示已失效
     */
    public T getRef() {
        return mRef.get();
    }
}
