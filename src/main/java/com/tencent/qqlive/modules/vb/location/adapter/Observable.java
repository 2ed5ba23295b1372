/*
 * Keeps observers through weak references, so registering does not keep them alive, and prunes
 * entries whose referent has been collected while scanning. Every operation locks the queue
 * itself, so a scan and its removals are not interleaved with other changes. Observers are matched
 * by identity, not equals.
 */
package com.tencent.qqlive.modules.vb.location.adapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 以弱引用持有观察者的被观察对象
 */
public abstract class Observable<T> {

    private final ConcurrentLinkedQueue<WeakReference<T>> mObservers = new ConcurrentLinkedQueue<>();

    /**
     * 注册观察者
     * @param observer observer
     * @return registered
     */
    public boolean registerObserver(T observer) {
        if (null == observer) {
            VBLocationLog.i(VBLocationLog.OBSERVABLE, "The observer is null.");
            return false;
        }

        // Scans the whole queue, dropping cleared references and checking for the same instance.
        // Example: registering A twice adds it once and returns true, then false.
        boolean found = false;
        synchronized (mObservers) {
            Iterator<WeakReference<T>> it = mObservers.iterator();
            while (it.hasNext()) {
                WeakReference<T> w = it.next();
                T obj = w.get();
                if (null == obj) {
                    it.remove();
                } else if (obj == observer) {
                    found = true;
                }
            }

            if (!found) {
                WeakReference<T> w = new WeakReference<>(observer);
                mObservers.add(w);
            }
            return !found;
        }
    }

    /**
     * 注销观察者
     * @param observer observer
     * @return unregister
     */
    public boolean unregisterObserver(T observer) {
        if (null == observer) {
            VBLocationLog.i(VBLocationLog.OBSERVABLE, "The observer is null.");
            return false;
        }

        synchronized (this.mObservers) {
            Iterator<WeakReference<T>> it = mObservers.iterator();
            if (!it.hasNext()) {
                return false;
            }

            // Walks until the same instance is found; cleared references are skipped, not removed,
            // and only the first match is removed.
            T obj = it.next().get();
            while (obj != observer) {
                if (!it.hasNext()) {
                    return false;
                }

                obj = it.next().get();
            }

            it.remove();
            return true;
        }
    }

    public void unregisterAll() {
        synchronized (this.mObservers) {
            this.mObservers.clear();
        }
    }

    /**
     * Returns strong references in registration order, so callers can iterate without the
     * observers being collected mid-loop; cleared entries are dropped along the way.
     */
    public List<T> getObservers() {
        synchronized (this.mObservers) {
            List<T> res = new ArrayList<>();
            Iterator<WeakReference<T>> it = this.mObservers.iterator();
            while (it.hasNext()) {
                T obj = it.next().get();
                if (null == obj) {
                    it.remove();
                } else {
                    res.add(obj);
                }
            }
            return res;
        }
    }
}
