/*
 * Tracks the device's current Wi-Fi and cellular signal levels in two volatile static fields so
 * request code can read them without querying the system. registerSignalStrengthsListener, run on
 * a background executor, registers a broadcast receiver that refreshes the Wi-Fi level on each
 * RSSI change, seeds that level once, and starts a dedicated thread that listens for cellular
 * signal changes. The cellular callback picks an NR, LTE or first-entry reading depending on the
 * current network state. The two describe methods read those cached levels to build log text and
 * record the level against a request id when that network is connected.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.HandlerThread;
import android.telephony.CellSignalStrength;
import android.telephony.CellSignalStrengthLte;
import android.telephony.CellSignalStrengthNr;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

import com.tencent.bbg.privacypolicy.proxy.LocationMonitor;

import java.util.List;

public class VBTransportSignalStrengthAssistant {
    private static final String TAG = "NXNetwork_Transport_SignalStrengthAssistant";
    public static final int UNKNOWN = -1;
    public static final int RSSI_INVALID = -127;
    public static final int RSSI_MAX_LEVEL = 5;
    /**
     * Written by the RSSI receiver and the executor, read by request threads; volatile makes each
     * write visible without locking. Holds a 0..4 level or UNKNOWN.
     */
    public static volatile int mWifiSignalLevel = UNKNOWN;
    /**
     * Written only from the telephony callback thread. Stays UNKNOWN until the first signal change
     * arrives, or forever when there is no SIM.
     */
    public static volatile int mCellularSignalLevel = UNKNOWN;
    public static TelephonyManager mTelephonyManager;
    public static WifiManager mWifiManager;
    public static ConnectivityManager mConnectivityManager;
    public static PhoneStateListener sSignalStrengthsListener;

    /**
     * Lazily caches the system service from VBTransportInitTask.sContext, so that context must be
     * set before any getter runs. The check is unsynchronized, so two threads may both fetch the
     * service; both get the same service and the later write wins.
     */
    public static ConnectivityManager getConnectivityManager(){
        if(null == mConnectivityManager){
            mConnectivityManager = (ConnectivityManager) VBTransportInitTask.sContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        }
        return mConnectivityManager;
    }

    public static TelephonyManager getTelephonyManager(){
        if(null == mTelephonyManager){
            mTelephonyManager = (TelephonyManager) VBTransportInitTask.sContext.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return mTelephonyManager;
    }

    /**
     * Uses the application context for the Wi-Fi service rather than sContext itself.
     */
    public static WifiManager getWifiManager() {
        if(null == mWifiManager){
            mWifiManager = (WifiManager)VBTransportInitTask.sContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        return mWifiManager;
    }

    /**
     * Returns null both when the manager is unavailable and when the lookup throws, so callers
     * treat null as "state unknown".
     */
    public static NetworkInfo getNetworkInfo(int ntype) {
        ConnectivityManager cm = getConnectivityManager();
        if (cm == null) {
            return null;
        }
        try {
            return cm.getNetworkInfo(ntype);
        } catch (Throwable e) {
            VBTransportLog.e(TAG, "get networkInfo fail", e);
        }
        return null;
    }

    /**
     * The whole setup runs off the calling thread. The receiver is registered before the first
     * query, so an RSSI change that arrives during setup is still caught. Any failure aborts the
     * remaining steps and is only logged.
     */
    public static void registerSignalStrengthsListener() {
        VBTransportExecutors.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // 注册wifi信号强度变化的广播
                    registerWifiRssiChangeReceiver();
                    updateWifiStrengthLevel();
                    startCellularStrengthRegisterThread();
                } catch (Throwable e) {
                    VBTransportLog.e(TAG, "register strength change listener fail", e);
                }
            }
        });
    }

    /**
     * Returns the level of the first NR entry, or -1 if the list has none. For example, a list
     * holding [LTE level 3, NR level 2] gives 2.
     */
    public static int get5GStrengthLevel(final List<CellSignalStrength> cellSignalStrengths) {
        for (CellSignalStrength cellSignalStrength : cellSignalStrengths) {
            if (cellSignalStrength instanceof CellSignalStrengthNr) {
                return cellSignalStrength.getLevel();
            }
        }
        return -1;
    }

    public static int get4GStrengthLevel(final List<CellSignalStrength> cellSignalStrengths) {
        for (CellSignalStrength cellSignalStrength : cellSignalStrengths) {
            if (cellSignalStrength instanceof CellSignalStrengthLte) {
                return cellSignalStrength.getLevel();
            }
        }
        return -1;
    }

    /**
     * Used for networks that are neither 4G nor 5G. It takes whatever technology is listed first
     * and returns -1 for a null or empty list.
     */
    public static int getOtherStrengthLevel(final List<CellSignalStrength> cellSignalStrengths) {
        if (cellSignalStrengths == null || cellSignalStrengths.isEmpty()) {
            return -1;
        }
        CellSignalStrength cellSignalStrength = cellSignalStrengths.get(0);
        return cellSignalStrength.getLevel();
    }

    /**
     * A level is produced only when all three checks pass: a WifiManager exists, connection info
     * is returned, and the Wi-Fi NetworkInfo reports connected. An RSSI equal to RSSI_INVALID, or
     * any exception, yields UNKNOWN.
     */
    public static int getWifiStrengthLevel() {
        try {
            WifiManager wm = getWifiManager();
            if (wm == null) {
                return UNKNOWN;
            }
            WifiInfo wi = LocationMonitor.getConnectionInfo(wm);
            if (wi == null) {
                return UNKNOWN;
            }
            // 额外的check
            NetworkInfo ni = getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (ni == null || !ni.isConnected()) {
                return UNKNOWN;
            }

            int rssi = wi.getRssi();
            if (rssi != RSSI_INVALID) {
                return calculateSignalLevel(rssi);
            }
        } catch (Throwable e) {
            VBTransportLog.e(TAG, "get wifi strength fail", e);
        }
        return UNKNOWN;
    }

    /**
     * Maps a dBm RSSI onto RSSI_MAX_LEVEL buckets, so the result falls in 0..4.
     */
    public static int calculateSignalLevel(int rssi) {
        return WifiManager.calculateSignalLevel(rssi, RSSI_MAX_LEVEL);
    }

    private static boolean hasSimCard() {
        TelephonyManager tm = getTelephonyManager();
        if(tm == null) return false;
        int simState = tm.getSimState();
        // Only ABSENT and UNKNOWN count as no SIM. States such as PIN-locked still count as
        // present, so a listener is registered.
        return (simState != TelephonyManager.SIM_STATE_ABSENT) && (simState != TelephonyManager.SIM_STATE_UNKNOWN);
    }


    /**
     * Reads the level once into a local. When it is still UNKNOWN, an asynchronous refresh is
     * queued, but this call keeps using the stale UNKNOWN for both the text and the report.
     */
    public static String getWifiStateDesc(long requestId) {
        StringBuilder sb = new StringBuilder();
        int wifiSignalLevel = mWifiSignalLevel;
        if (-1 != wifiSignalLevel) {
            sb.append(", wifi strength level:").append(wifiSignalLevel);
        } else { // 尚未获取到wifi信号强度时，主动查询一次
            updateWifiStrengthLevel();
        }
        NetworkInfo netInfo = getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (netInfo != null) {
            if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                // Records the level only while Wi-Fi is CONNECTED, so the report reflects the
                // network the request actually uses.
                VBTransportReportManager.getInstance().setSignalStrengthLevel(requestId, wifiSignalLevel);
            }
            sb.append(", wifi connected:").append(netInfo.getState());
        }
        return sb.toString();
    }

    /**
     * Unlike the Wi-Fi variant, this does not trigger a refresh when the level is unknown. The
     * cellular value changes only through the telephony callback.
     */
    public static String getCellularStateDesc(long requestId) {
        StringBuilder sb = new StringBuilder();
        int cellularSignalLevel = mCellularSignalLevel;
        if (-1 != cellularSignalLevel) {
            sb.append(", cellular strength level:").append(cellularSignalLevel);
        }
        NetworkInfo netInfo = getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (netInfo != null) {
            if (netInfo.getState() == NetworkInfo.State.CONNECTED) {
                VBTransportReportManager.getInstance().setSignalStrengthLevel(requestId, cellularSignalLevel);
            }
            sb.append(", cellular connected:").append(netInfo.getState());
        }
        return sb.toString();
    }

    /**
     * The listener is created inside onLooperPrepared, so it binds to this thread's Looper and its
     * callbacks run here, not on the caller. The thread is never quit and keeps running for the
     * process lifetime.
     */
    public static void startCellularStrengthRegisterThread() {
        new HandlerThread("cellularStrengthThread") {
            @Override
            public void onLooperPrepared() {
                super.onLooperPrepared();
                registerCellularStrengthListener();
            }
        }.start();
    }

    private static void registerCellularStrengthListener() {
        if (!hasSimCard()) {
            return;
        }
        TelephonyManager tm = getTelephonyManager();
        if (tm == null) {
            return;
        }
        // Reuses the existing listener if one was already created, so repeated registration does
        // not make a second instance.
        sSignalStrengthsListener = createSignalStrengthsListener();
        com.tencent.qmethod.pandoraex.monitor.LocationMonitor.listen(tm, sSignalStrengthsListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
    }

    private static PhoneStateListener createSignalStrengthsListener() {
        if(null != sSignalStrengthsListener){
            return  sSignalStrengthsListener;
        }
        return new PhoneStateListener() {
            @Override
            public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                super.onSignalStrengthsChanged(signalStrength);
                try {
                    final List<CellSignalStrength> cellSignalStrengths = signalStrength.getCellSignalStrengths();
                    // The current network type decides which technology's reading is cached. A 5G
                    // state with no NR entry stores -1.
                    final VBTransportNetworkState networkState = VBTransportNetwokTypeAssistant.getNetworkStateInner();
                    if (networkState == VBTransportNetworkState.NETWORK_STATE_5G) {
                        mCellularSignalLevel = get5GStrengthLevel(cellSignalStrengths);
                    } else if (networkState == VBTransportNetworkState.NETWORK_STATE_4G) {
                        mCellularSignalLevel = get4GStrengthLevel(cellSignalStrengths);
                    } else {
                        mCellularSignalLevel = getOtherStrengthLevel(cellSignalStrengths);
                    }
                } catch (Throwable e) {
                    VBTransportLog.e(TAG, "get wifi strength fail", e);
                }
            }
        };
    }

    private static void registerWifiRssiChangeReceiver() {
        IntentFilter rssiChangedFilter = new IntentFilter();
        rssiChangedFilter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        // Registered with no handler, so onReceive runs on the main thread.
        VBTransportInitTask.sContext.registerReceiver(sWifiRssiChangeReceiver, rssiChangedFilter);
    }

    /**
     * Created at class load and shared by all registrations. Each RSSI broadcast re-runs the full
     * connectivity checks instead of reading the RSSI extra from the intent.
     */
    public static BroadcastReceiver sWifiRssiChangeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mWifiSignalLevel = getWifiStrengthLevel();
        }
    };

    /**
     * Only fills the level while it is UNKNOWN. After the first success, changes come solely
     * through the broadcast receiver.
     */
    public static void updateWifiStrengthLevel() {
        VBTransportExecutors.execute(new Runnable() {
            @Override
            public void run() {
                if(mWifiSignalLevel == UNKNOWN){
                    mWifiSignalLevel = getWifiStrengthLevel();
                }
            }
        });
    }
}
