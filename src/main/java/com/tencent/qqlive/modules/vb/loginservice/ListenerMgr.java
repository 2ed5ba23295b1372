/*
 * Keeps a set of listeners through weak references, so registering a listener does not keep it
 * alive, and sends notifications to those that are still reachable. Register, unregister, clear
 * and size all lock the queue. Notification copies the queue under the lock and calls the
 * listeners after releasing it.
 */
package com.tencent.qqlive.modules.vb.loginservice;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ListenerMgr<T> {

    /**
     * Each entry is a WeakReference. Entries whose referent was collected stay until the next
     * register call prunes them, so size can count them.
     */
    private final ConcurrentLinkedQueue<WeakReference<T>> mListenerQueue = new ConcurrentLinkedQueue<>();

    public void register(final T listener) {
        if (listener == null) {
            return;
        }
        synchronized (mListenerQueue) {
            boolean alreadyIn = false;
            Iterator<WeakReference<T>> it = mListenerQueue.iterator();
            while (it.hasNext()) {
                T refListener = it.next().get();
                if (refListener == null) {
                    // remove dead reference
                    it.remove();
                } else if (refListener == listener) {
                    // The match is by identity, so an equal but distinct object gets its own
                    // entry.
                    alreadyIn = true;
                }
            }

            if (!alreadyIn) {
                mListenerQueue.add(new WeakReference<>(listener));
            }
        }
    }


    public void unregister(final T listener) {
        if (listener == null) {
            return;
        }

        synchronized (mListenerQueue) {
            Iterator<WeakReference<T>> it = mListenerQueue.iterator();
            while (it.hasNext()) {
                T refListener = it.next().get();
                // Removes only the first identity match; register keeps one entry per object, so
                // that is the only one.
                if (refListener == listener) {
                    it.remove();
                    return;
                }
            }
        }
    }

    public void startNotify(INotifyCallback<T> notifyCallback) {
        ConcurrentLinkedQueue<WeakReference<T>> deliveryQueue = null;
        synchronized (mListenerQueue) {
            if (mListenerQueue.size() > 0) {
                // Takes a snapshot under the lock. Callbacks then run unlocked, so a listener that
                // registers or unregisters during notify does not change the current round.
                deliveryQueue = new ConcurrentLinkedQueue<WeakReference<T>>(mListenerQueue);
            }
        }

        if (deliveryQueue != null) {
            T listener;
            for (WeakReference<T> ref : deliveryQueue) {
                listener = ref.get();
                if (listener != null) {
                    notifyCallback.onNotify(listener);
                }
            }
        }
    }

    public void clear() {
        synchronized (mListenerQueue) {
            mListenerQueue.clear();
        }
    }

    public int size() {
        synchronized (mListenerQueue) {
            return mListenerQueue.size();
        }
    }

    public interface INotifyCallback<T> {
        void onNotify(T listener);
    }
}
