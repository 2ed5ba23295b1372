/*
 * Keeps a registry of observers held through weak references, so registering does not keep an
 * observer alive. Registration, removal, clearing and the snapshot taken by getObservers all lock
 * on the queue itself, which makes each scan-then-change step atomic. Cleared references are
 * dropped whenever registerObserver or getObservers walks the queue. Subclasses broadcast by
 * iterating the list that getObservers returns.
 */
package com.tencent.qqlive.modules.vb.personalize.impl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Observable
 *
 * @param <T> 观察者接口
 */
public abstract class Observable<T> {

    /**
     * 观察者，使用WeakReference，不会造成泄露
     */
    private final ConcurrentLinkedQueue<WeakReference<T>> mObservers = new ConcurrentLinkedQueue<>();

    /**
     * 注册观察者
     * @param observer 观察者
     * @return true:注册成功；false：注册失败 observer为空或者已经注册
     */
    public boolean registerObserver(final T observer) {
        if (observer == null) {
            VBPersonalizeLog.i(VBPersonalizeLog.OBSERVABLE, "The observer is null.");
            return false;
        }

        boolean isContain = false;
        // The lock makes the duplicate check and the add one step, so two threads cannot both add
        // the same observer.
        synchronized (mObservers) {
            Iterator<WeakReference<T>> iterator = mObservers.iterator();
            while (iterator.hasNext()) {
                T ob = iterator.next().get();
                if (ob == null) {
                    iterator.remove();
                    continue;
                }
                // Duplicates are detected by identity, not equals. The loop keeps going after a
                // match so it still prunes every cleared reference.
                if (ob == observer) {
                    isContain = true;
                }
            }
            if (!isContain) {
                WeakReference<T> weakRef = new WeakReference<>(observer);
                mObservers.add(weakRef);
            }
            // Returns false for an observer already present and true when it was just added.
            return !isContain;
        }
    }

    /**
     * 注销注册过的观察者
     * @param observer 观察者
     * @return true:注销成功；false：注销失败 observer为空或者未注册过
     */
    public boolean unregisterObserver(final T observer) {
        if (observer == null) {
            VBPersonalizeLog.i(VBPersonalizeLog.OBSERVABLE, "The observer is null.");
            return false;
        }

        synchronized (mObservers) {
            Iterator<WeakReference<T>> iterator = mObservers.iterator();
            while (iterator.hasNext()) {
                T ob = iterator.next().get();
                // Matches by identity. A reference whose target was collected is skipped here but
                // not removed.
                if (ob == observer) {
                    iterator.remove();
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * 注销所有注冊的回调
     */
    public void unregisterAll() {
        synchronized (mObservers) {
            mObservers.clear();
        }
    }

    /**
     * 获取有效的观察者列表
     * @return 有效观察者列表，不为null
     */
    public List<T> getObservers() {
        synchronized (mObservers) {
            // Builds a fresh list of strong references, so callers can iterate it outside the lock
            // while others register or unregister.
            List<T> list = new ArrayList<>();
            Iterator<WeakReference<T>> iterator = mObservers.iterator();
            T ob = null;
            WeakReference<T> item;
            while (iterator.hasNext()) {
                item = iterator.next();
                ob = item.get();
                if (ob == null) {
                    // 被释放
                    iterator.remove();
                    continue;
                }
                list.add(ob);
            }
            return list;
        }
    }
}
