/*
 * Keeps a thread-safe list of observers for subclasses to notify. Registration rejects null and
 * duplicates, removal rejects null and unknown observers, and both cases only log an error and
 * return. Readers get a copy of the list, so iteration never holds the lock or sees later changes.
 */
package com.tencent.qqlive.modules.vb.designpatterns;

import java.util.ArrayList;
import java.util.List;

/**
 * VBObservable 是一个通用的可观察类。
 * 支持注册观察者（registerObserver接口），支持注销观察者（unregisterObserver接口），支持注销所有的观察者（unregisterAll接口）。
 */
public abstract class VBObservable<T> {

    private static final String TAG = "Observable";
    /**
     * Final and also used as the lock by every method, so all reads and writes of the list happen
     * under the same monitor.
     */
    private final ArrayList<T> mObservers = new ArrayList<>();

    public void registerObserver(T observer) {
        if (observer == null) {
            DesignPatternsLog.e(TAG, "The observer is null.");
            return;
        }
        synchronized (mObservers) {
            // contains uses equals, so two distinct objects that compare equal count as one
            // observer.
            if (mObservers.contains(observer)) {
                DesignPatternsLog.e(TAG, "Observer " + observer + " is already registered.");
                return;
            }
            mObservers.add(observer);
        }
    }

    public void unregisterObserver(T observer) {
        if (observer == null) {
            DesignPatternsLog.e(TAG, "The observer is null.");
            return;
        }
        synchronized (mObservers) {
            // Removes only the first match by equals; since registration refuses duplicates, at
            // most one entry exists.
            int index = mObservers.indexOf(observer);
            if (index == -1) {
                DesignPatternsLog.e(TAG, "Observer " + observer + " is already registered.");
                return;
            }
            mObservers.remove(index);
        }
    }

    public void unregisterAll() {
        synchronized (mObservers) {
            mObservers.clear();
        }
    }

    public List<T> getObservers() {
        synchronized (mObservers) {
            // Returns a snapshot copy so callers can loop over it without the lock, and changes to
            // the result do not affect the stored list.
            return new ArrayList<>(mObservers);
        }
    }
}
