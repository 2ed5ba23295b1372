/*
 * Keeps an in-process list of receivers for each action string, holding each receiver only through
 * a weak reference so registering never keeps it alive. register and unregister edit one action's
 * list, and send calls onReceive on each still-reachable receiver of that action. The map lock
 * covers only lookup or creation, and each list has its own lock, so different actions do not
 * contend.
 */
package com.tencent.qqlive.utils;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

/**
 * 应用内的广播（跟LocalBroadcastManager不一样）
 * 只保留弱引用：不影响被观察者生命周期
 */
@SuppressWarnings("unused")
public class LocalNotificationManager {

    public interface INotificationReceiver {
        void onReceive(String action, Bundle bundle);
    }

    /**
     * JVM class initialization builds INSTANCE once, thread-safely, the first time getInstance
     * touches this holder.
     */
    public static class Instance_Holder {
        private static final LocalNotificationManager INSTANCE = new LocalNotificationManager();

        private Instance_Holder() {}
    }

    public static LocalNotificationManager getInstance() {
        return Instance_Holder.INSTANCE;
    }

    /**
     * Entries are created on the first register for an action, and this class never removes one,
     * even after its list becomes empty.
     */
    private final HashMap<String, ArrayList<WeakReference<INotificationReceiver>>> mReceivers;

    private LocalNotificationManager() {
        mReceivers = new HashMap<>();
    }

    /**
     * 注册观察者，重复注册无效
     */
    public void register(String action, INotificationReceiver receiver) {
        Objects.requireNonNull(action, "action");
        Objects.requireNonNull(receiver, "receiver");
        ArrayList<WeakReference<INotificationReceiver>> receivers;
        synchronized (mReceivers) {
            receivers = mReceivers.get(action);
            if (receivers == null) {
                receivers = new ArrayList<>();
                mReceivers.put(action, receivers);
            }
        }
        synchronized (receivers) {
            boolean exist = false;
            // Walks backward so remove(i) never shifts an unvisited entry. Cleared references are
            // pruned here, and duplicates are matched by identity (==), not equals.
            for (int i = receivers.size() - 1; i >= 0; i--) {
                INotificationReceiver temp = receivers.get(i).get();
                if (temp == null) {
                    receivers.remove(i);
                } else if (temp == receiver) {
                    exist = true;
                }
            }
            if (!exist) {
                receivers.add(new WeakReference<>(receiver));
            }
        }
    }

    /**
     * 注销观察者,顺便清理失效的弱引用
     */
    public void unregister(String action, INotificationReceiver receiver) {
        // Null arguments return quietly, while register and send throw NullPointerException for
        // them.
        if (action == null || receiver == null) {
            return;
        }
        ArrayList<WeakReference<INotificationReceiver>> receivers;
        synchronized (mReceivers) {
            receivers = mReceivers.get(action);
        }
        if (receivers != null) {
            synchronized (receivers) {
                for (int i = receivers.size() - 1; i >= 0; i--) {
                    INotificationReceiver temp = receivers.get(i).get();
                    if ((temp == null) || (temp == receiver)) {
                        receivers.remove(i);
                    }
                }
            }
        }
    }

    /**
     * 广播
     */
    public void send(String action, Bundle bundle) {
        Objects.requireNonNull(action, "action");
        ArrayList<WeakReference<INotificationReceiver>> receivers;
        synchronized (mReceivers) {
            receivers = mReceivers.get(action);
        }
        if (receivers != null) {
            synchronized (receivers) {
                // Because of this copy, a receiver that registers or unregisters from inside
                // onReceive on this thread (the lock is reentrant) edits the live list, not the
                // one being iterated. Other threads touching this action wait until every callback
                // returns.
                final ArrayList<WeakReference<INotificationReceiver>> snapshot = new ArrayList<>(receivers);
                final int size = snapshot.size();
                for (int i = 0; i < size; i++) {
                    INotificationReceiver temp = snapshot.get(i).get();
                    if (temp != null) {
                        temp.onReceive(action, bundle);
                    }
                }
            }
        }
    }
}
