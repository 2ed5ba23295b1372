/*
 * A thread-safe listener list: register, unregister, addAll and copy share the instance lock,
 * while startNotify walks a copy without holding it.
 */
package com.tencent.qqlive.modules.vb.baseactivity.impl;

import java.util.Collection;
import java.util.LinkedList;

/**
 * 监听者列表：按注册顺序通知，同一监听者只注册一次
 */
public class CommonListenerMgr<T> {
    private final LinkedList<T> mListeners = new LinkedList<>();

    public synchronized void register(T listener) {
        // contains uses equals, so two listeners equal to each other count as one; null is ignored
        // without error.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void unregister(T listener) {
        mListeners.remove(listener);
    }

    public synchronized void addAll(Collection<T> listeners) {
        // Each item goes through register, so nulls and duplicates in the collection are dropped;
        // the lock is reentrant, so the nested synchronized call cannot block.
        for (T listener : listeners) {
            register(listener);
        }
    }

    public synchronized LinkedList<T> copy() {
        return new LinkedList<>(mListeners);
    }

    /** 对当前列表的快照逐个回调，回调中注册或注销不影响本次通知 */
    public void startNotify(INotifyCallback<T> callback) {
        for (T listener : copy()) {
            callback.onNotify(listener);
        }
    }

    public interface INotifyCallback<T> {
        void onNotify(T listener);
    }
}
