/*
 * Keeps a bounded in-memory log of connectivity changes. register installs a broadcast receiver on
 * the application context; for each connectivity broadcast it stores the current time and
 * NetUtil's network state. getNetworkChangeInfo later reads back the entries inside a time window.
 * All access to the lists goes through the instance's lock, so the receiver and query callers can
 * run on different threads.
 */
package com.fensavio.transceiver.transceivertool.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.fensavio.transceiver.TransceiverManager;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 监听网络切换，记下每次切换的时间与切换后的网络，供探测结果判断测量期间网络是否变化。
 */
public class NetworkChangeMonitor {
    private static final String TAG = "ENQSDK";
    /**
     * Only the 50 newest changes are kept, so a long window may miss older switches.
     */
    private static final int MAX_RECORDS = 50;
    private static final NetworkChangeMonitor INSTANCE = new NetworkChangeMonitor();

    /**
     * Parallel lists: index i of each describes the same change, so they are always added to and
     * trimmed together.
     */
    private final ArrayList<Long> changeTimes = new ArrayList<>();
    private final ArrayList<String> changeNets = new ArrayList<>();
    private BroadcastReceiver receiver;
    private Context context;

    public static NetworkChangeMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void register() {
        // Registering twice is a no-op while a receiver is installed.
        if (receiver != null) {
            return;
        }
        context = TransceiverManager.getInstance().getAppContext();
        if (context == null) {
            LogUtil.e(TAG, "[NetworkChangeMonitor.register] please init first");
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                record(System.currentTimeMillis(), NetUtil.getNetworkState(ctx));
            }
        };
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public synchronized void unregister() {
        if (receiver == null || context == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (Exception e) {
            LogUtil.e(TAG, "[NetworkChangeMonitor.unregister] " + e);
        }
        // Clearing receiver lets a later register install a new one; recorded changes are kept.
        receiver = null;
    }

    private synchronized void record(long time, String net) {
        changeTimes.add(time);
        changeNets.add(net);
        // Drops the oldest entry once the 51st arrives.
        if (changeTimes.size() > MAX_RECORDS) {
            changeTimes.remove(0);
            changeNets.remove(0);
        }
    }

    /**
     * [start, end] 内的网络切换，形如 "time:net;time:net"；期间没有切换返回 null
     */
    public synchronized String getNetworkChangeInfo(long start, long end) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < changeTimes.size(); i++) {
            long t = changeTimes.get(i);
            // Bounds are inclusive. With changes at 1000 wifi, 2000 4g and 3000 none, the window
            // 1500–3000 gives "2000:4g;3000:none".
            if (t >= start && t <= end) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(String.format(Locale.US, "%d:%s", t, changeNets.get(i)));
            }
        }
        return sb.length() == 0 ? null : sb.toString();
    }
}
