/*
 * Caches the current NetworkState and answers queries from it. getCurrState reads the connectivity
 * state lazily on first use; after that the cache changes only through updateState, which a
 * CONNECTIVITY_ACTION receiver calls on each broadcast. The receiver is registered the first time
 * a listener is added after the SDK is initialized. Listeners are notified only when the new
 * snapshot differs from the previous one. The type and APN helpers all come from the cached
 * snapshot, while IMSI and signal level are read live from TelephonyManager.
 */
package com.tencent.wnsnetsdk.base.os.info;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.CellSignalStrength;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.tencent.wnsnetsdk.base.Global;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 当前网络状态；网络变化时更新并通知监听者。
 */
public final class NetworkDash {
    /**
     * Copy-on-write, so notification can iterate while listeners are added or removed on other
     * threads.
     */
    private static final List<NetworkStateListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static volatile NetworkState currState;
    private static BroadcastReceiver receiver;

    private NetworkDash() {
    }

    public static void addListener(NetworkStateListener listener) {
        // Null listeners and listeners already present are ignored.
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
        // Called on every add, so a receiver skipped before SDK initialization is registered on a
        // later add.
        ensureReceiver();
    }

    public static void removeListener(NetworkStateListener listener) {
        LISTENERS.remove(listener);
    }

    private static synchronized void ensureReceiver() {
        if (receiver != null || !Global.isInit()) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateState();
            }
        };
        try {
            Global.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Throwable t) {
            // Reset on failure so the next addListener retries registration.
            receiver = null;
        }
    }

    /**
     * 重新读取网络状态，有变化时通知监听者
     */
    public static void updateState() {
        NetworkState old = currState;
        NetworkState now = readState();
        // Stored before notifying, so listeners that call getCurrState see the new state.
        currState = now;
        // No notification is sent on the first read, when there is no earlier state, or when
        // sameAs reports no change.
        if (old != null && !old.sameAs(now)) {
            for (NetworkStateListener listener : LISTENERS) {
                listener.onNetworkStateChanged(old, now);
            }
        }
    }

    public static NetworkState getCurrState() {
        NetworkState state = currState;
        if (state == null) {
            state = readState();
            currState = state;
        }
        return state;
    }

    private static NetworkState readState() {
        NetworkInfo info = null;
        try {
            ConnectivityManager cm = (ConnectivityManager) Global.getSystemService(Context.CONNECTIVITY_SERVICE);
            info = cm == null ? null : cm.getActiveNetworkInfo();
        } catch (Throwable ignored) {
        }
        // A missing service, a failed query or a disconnected network all report NONE with no APN.
        if (info == null || !info.isConnected()) {
            return new NetworkState(false, NetworkType.NONE, null);
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return new NetworkState(true, NetworkType.WIFI, null);
            case ConnectivityManager.TYPE_ETHERNET:
                return new NetworkState(true, NetworkType.ETHERNET, null);
            case ConnectivityManager.TYPE_MOBILE:
                // Only mobile networks keep getExtraInfo as the APN, which the state then resolves
                // to an AccessPoint.
                return new NetworkState(true, mobileType(info.getSubtype()), info.getExtraInfo());
            default:
                return new NetworkState(true, NetworkType.OTHERS, null);
        }
    }

    private static NetworkType mobileType(int subtype) {
        // The listed 2G subtypes, LTE and NR are mapped explicitly. Every other subtype, including
        // unknown, is treated as 3G.
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.MOBILE_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.MOBILE_5G;
            default:
                return NetworkType.MOBILE_3G;
        }
    }

    public static boolean isAvailable() {
        return getCurrState().isConnected();
    }

    public static NetworkType getType() {
        return getCurrState().getType();
    }

    public static boolean isWifi() {
        return getType() == NetworkType.WIFI;
    }

    public static boolean isEthernet() {
        return getType() == NetworkType.ETHERNET;
    }

    public static boolean isMobile() {
        NetworkType type = getType();
        return type == NetworkType.MOBILE_2G || type == NetworkType.MOBILE_3G
                || type == NetworkType.MOBILE_4G || type == NetworkType.MOBILE_5G;
    }

    public static boolean isWap() {
        // A wap APN counts only on a mobile connection.
        return isMobile() && getAccessPoint().isWap();
    }

    public static String getApnName() {
        String apn = getCurrState().getApnName();
        // With no APN this returns N/A from AccessPoint.NONE; otherwise the APN is lowercased, for
        // example CMNET becomes cmnet.
        return apn == null ? AccessPoint.NONE.getName() : apn.toLowerCase(java.util.Locale.ROOT);
    }

    public static String getApnNameOrWifiOrEthernet() {
        if (isWifi()) {
            return "wifi";
        }
        if (isEthernet()) {
            return "ethernet";
        }
        return getApnName();
    }

    public static AccessPoint getAccessPoint() {
        return getCurrState().getAccessPoint();
    }

    public static String getIMSI() {
        try {
            TelephonyManager tm = (TelephonyManager) Global.getSystemService(Context.TELEPHONY_SERVICE);
            // Returns null on a missing service or any failure, including a SecurityException when
            // permission is lacking.
            return tm == null ? null : tm.getSubscriberId();
        } catch (Throwable t) {
            return null;
        }
    }

    public static ServiceProvider getProvider() {
        return getProvider(false);
    }

    /**
     * @param fromImsi true 时按 SIM 卡 IMSI 判断，否则按当前 APN 判断（APN 判断不出时再看 IMSI）
     */
    public static ServiceProvider getProvider(boolean fromImsi) {
        // The APN is tried first. NONE or NEVER_HEARD from the APN falls through to the IMSI, as
        // does fromImsi being true.
        if (!fromImsi) {
            ServiceProvider byApn = getAccessPoint().getProvider();
            if (byApn != ServiceProvider.NONE && byApn != ServiceProvider.NEVER_HEARD) {
                return byApn;
            }
        }
        return ServiceProvider.fromIMSI(getIMSI());
    }

    /**
     * 蜂窝信号等级 0..4，取不到为 -1
     */
    public static int getCellLevel() {
        try {
            TelephonyManager tm = (TelephonyManager) Global.getSystemService(Context.TELEPHONY_SERVICE);
            SignalStrength strength = tm == null ? null : tm.getSignalStrength();
            if (strength == null) {
                return -1;
            }
            int level = strength.getLevel();
            // getLevel reports 0 to 4; anything below the none-or-unknown level becomes -1.
            return level < CellSignalStrength.SIGNAL_STRENGTH_NONE_OR_UNKNOWN ? -1 : level;
        } catch (Throwable t) {
            return -1;
        }
    }
}
