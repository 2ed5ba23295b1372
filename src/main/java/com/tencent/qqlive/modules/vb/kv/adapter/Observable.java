package com.tencent.qqlive.modules.vb.kv.adapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Registry of observers held only through weak references, so registering an observer does not
 * keep it alive. Entries whose referents have been collected are pruned during registerObserver
 * and getObservers. Every change and every snapshot locks the queue itself, and getObservers
 * returns a new list, so callers can notify observers without holding the lock.
 */
public abstract class Observable<T> {
    private static final String TAG = "Observable";
    /**
     * Weak references only; observers are matched by identity (==), never by equals.
     */
    private final ConcurrentLinkedQueue<WeakReference<T>> mObservers = new ConcurrentLinkedQueue();

    public Observable() {
    }

    /**
     * 注册一个观察者对象，加入到观察者集合中。
     * @param observer 指定某一监听对象，不能为空，为空时会输出此提示
     * @return 添加成功返回true
     */
    public boolean registerObserver(T observer) {
        if (observer == null) {
            SimpleLog.i("Observable", "The observer is null.");
            return false;
        } else {
            synchronized(this.mObservers) {
                // A single pass both drops cleared references and checks, by identity, whether
                // this observer is already present.
                boolean hasObserver = false;
                Iterator iterator = this.mObservers.iterator();

                while(iterator.hasNext()) {
                    WeakReference<T> reference = (WeakReference)iterator.next();
                    T observer2 = reference.get();
                    if (observer2 == null) {
                        iterator.remove();
                    } else if (observer2 == observer) {
                        hasObserver = true;
                    }
                }

                if (!hasObserver) {
                    WeakReference<T> wRObserver = new WeakReference(observer);
                    this.mObservers.add(wRObserver);
                }

                // True only when the observer was newly added; registering it a second time
                // returns false and leaves one entry.
                return !hasObserver;
            }
        }
    }

    /**
     * 将某一监听对象从集合中移除。
     * @param observer 指定某一监听对象，不能为空，为空时会输出此提示
     * @return 注销成功返回true
     */
    public boolean unregisterObserver(T observer) {
        if (observer == null) {
            SimpleLog.i("Observable", "The observer is null.");
            return false;
        } else {
            synchronized(this.mObservers) {
                Iterator iterator = this.mObservers.iterator();

                while(iterator.hasNext()) {
                    WeakReference<T> reference = (WeakReference)iterator.next();
                    T observer2 = reference.get();
                    // The observer is non-null here, so cleared references never match, and unlike
                    // registerObserver this loop does not prune them. It returns false when the
                    // observer is not registered.
                    if (observer2 == observer) {
                        iterator.remove();
                        return true;
                    }
                }

                return false;
            }
        }
    }

    public void unregisterAll() {
        synchronized(this.mObservers) {
            this.mObservers.clear();
        }
    }

    public List<T> getObservers() {
        synchronized(this.mObservers) {
            // Snapshot: observers registered later are missing from it, and the strong references
            // it holds keep the listed observers alive for as long as the caller keeps the list.
            List<T> observers = new ArrayList();

            Iterator iterator = this.mObservers.iterator();
            while(iterator.hasNext()) {
                WeakReference<T> reference = (WeakReference)iterator.next();
                T observer2 = reference.get();
                if (observer2 == null) {
                    iterator.remove();
                } else {
                    observers.add(observer2);
                }
            }
            return observers;
        }
    }
}
