/*
 * Process-wide singleton holding connectivity listeners; each notify call fans out synchronously
 * on the caller's thread.
 */
package com.tencent.qqlive.utils;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 网络连接变化的分发：AppNetworkUtils 刷新网络信息后通知已注册的监听
 */
public class NetworkMonitor {
    /**
     * Copy-on-write: a duplicate register is ignored, and a listener may unregister during a
     * notify loop, which keeps iterating its snapshot.
     */
    private final CopyOnWriteArraySet<ConnectivityChangeListener> mListeners = new CopyOnWriteArraySet<>();

    private static class Holder {
        /**
         * Holder idiom: the instance is built thread-safely on the first getInstance.
         */
        private static final NetworkMonitor INSTANCE = new NetworkMonitor();
    }

    public static NetworkMonitor getInstance() {
        return Holder.INSTANCE;
    }

    public void register(ConnectivityChangeListener listener) {
        // Null is dropped so the notify loops never meet one.
        if (listener != null) {
            mListeners.add(listener);
        }
    }

    public void unregister(ConnectivityChangeListener listener) {
        mListeners.remove(listener);
    }

    public void notifyConnected(APN apn) {
        // Listener exceptions are not caught here, so a throwing listener stops the rest of the
        // loop.
        for (ConnectivityChangeListener listener : mListeners) {
            listener.onConnected(apn);
        }
    }

    public void notifyDisconnected(APN apn) {
        for (ConnectivityChangeListener listener : mListeners) {
            listener.onDisconnected(apn);
        }
    }

    public void notifyChanged(APN oldApn, APN newApn) {
        for (ConnectivityChangeListener listener : mListeners) {
            listener.onConnectivityChanged(oldApn, newApn);
        }
    }

    /**
     * 收到系统的连接变化广播（网络信息已刷新）
     */
    public void notifyConnectivityReceived(Context context, Intent intent) {
        for (ConnectivityChangeListener listener : mListeners) {
            // Only listeners added through register get the raw broadcast, so a
            // ConnectivityReceivedListener must also implement ConnectivityChangeListener to
            // receive it.
            if (listener instanceof ConnectivityReceivedListener) {
                ((ConnectivityReceivedListener) listener).onConnectivityReceived(context, intent);
            }
        }
    }

    public interface ConnectivityChangeListener {
        void onConnected(APN apn);

        void onDisconnected(APN apn);

        void onConnectivityChanged(APN oldApn, APN newApn);
    }

    /**
     * 需要原始广播的监听另外实现此接口
     */
    public interface ConnectivityReceivedListener {
        void onConnectivityReceived(Context context, Intent intent);
    }
}
