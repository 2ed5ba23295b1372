/*
 * Keeps a weakly held set of listeners and sends events to them through a callback the caller
 * supplies. Add and remove both lock the set and refresh a volatile size snapshot, so isEmpty can
 * be read without taking the lock. Notification also holds the lock, walks a copy of the set, and
 * swallows any Throwable from one listener so the rest still get called.
 */
package com.tencent.tab.sdk.core.impl;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class TabEventNotifier<EventListener> implements ITabEventNotifier<EventListener> {
    /**
     * Backed by a WeakHashMap, so a listener that nothing else references can drop out without a
     * remove call; adding the same listener twice keeps one entry.
     */
    @NonNull
    private final Set<EventListener> mEventListenerSet = Collections.newSetFromMap(new WeakHashMap<EventListener, Boolean>());

    private volatile int mEventListenerCount;

    public void addEventListener(EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        synchronized (mEventListenerSet) {
            mEventListenerSet.add(eventListener);
            updateEventListenerCount();
        }
    }

    public void removeEventListener(EventListener eventListener) {
        if (eventListener == null) {
            return;
        }
        synchronized (mEventListenerSet) {
            mEventListenerSet.remove(eventListener);
            updateEventListenerCount();
        }
    }

    private void updateEventListenerCount() {
        mEventListenerCount = mEventListenerSet.size();
    }

    @Override
    public boolean isEmpty() {
        // The count changes only on add or remove, so it does not track listeners the collector
        // has cleared since then.
        return mEventListenerCount <= 0;
    }

    @Override
    public void notifyEventListeners(@NonNull ITabEventNotifyCallback<EventListener> callback) {
        synchronized (mEventListenerSet) {
            // Iterating a copy lets a callback add or remove listeners without disturbing this
            // loop, and Java's reentrant lock lets that same thread do so without blocking.
            Iterator<EventListener> iterator = new ArrayList<EventListener>(mEventListenerSet).iterator();
            while (iterator.hasNext()) {
                EventListener next = iterator.next();
                // A weak key that has been collected can surface as null; it is skipped here and
                // never passed to the callback.
                if (next == null) {
                    iterator.remove();
                } else {
                    try {
                        callback.onNotifyItem(next);
                    } catch (Throwable ignore) {
                    }
                }
            }
        }
    }

}
