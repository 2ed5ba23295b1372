/*
 * Holds one static snapshot for the whole process of the current network: its type, carrier, APN,
 * Wi-Fi frequency and signal, WAP proxy, and a key naming the network for stored per-network
 * records. updateApn fills most of the fields from the active NetworkInfo. It passes a Wi-Fi
 * network to checkWifiState and others to checkNonWifiState, which goes on to checkMobileState,
 * and onUnknow resets everything when no usable network is found. The getters only read these
 * static fields, so they show whatever the last updateApn call left. The power-state queries call
 * PowerManager afresh each time.
 */
package com.tencent.wnsnetsdk.common.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.bbg.privacypolicy.proxy.LocationMonitor;
import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;
import com.tencent.qmethod.pandoraex.monitor.NetworkMonitor;
import com.tencent.wnsnetsdk.base.Global;
import com.tencent.wnsnetsdk.network.ConnectionImpl;

public class ApnInfo {
    public static String APN_3GWAP = "3gwap";
    public static String APN_CMWAP = "cmwap";
    public static String APN_CTWAP = "ctwap";
    public static String APN_UNIWAP = "uniwap";
    private static final int DetailNetType_Unknown = -1;
    private static final int DetailNetType_Wifi = 0;
    public static final String KEY_NONE = "none";
    public static final String KEY_SSID_CLIENT_IP_PREFIX = "ip_prefix_";
    public static final String KEY_SSID_UNKNOWN = "ssid_unknown";
    public static final String KEY_UNKNOWN = "unknown";
    public static final int NetType_2G = 2;
    public static final int NetType_3G = 3;
    public static final int NetType_4G = 4;
    public static final int NetType_Unknow = 0;
    public static final int NetType_Wifi = 1;
    public static final int OpType_CM = 1;
    public static final int OpType_CT = 3;
    public static final int OpType_UNI = 2;
    public static final int OpType_Unknown = 0;
    public static final int OpType_wifi = 4;
    public static final String PROXY_ADDRESS_3GWAP = "10.0.0.172";
    public static final String PROXY_ADDRESS_CMWAP = "10.0.0.172";
    public static final String PROXY_ADDRESS_CTWAP = "10.0.0.200";
    public static final String PROXY_ADDRESS_UNIWAP = "10.0.0.172";
    private static final String TAG = "ApnInfo";
    /**
     * Sentinel for "no signal reading"; it matches the default and reset value of sRssid.
     */
    public static final int UnknownRssid = -127;
    private static volatile int ipStack = 0;
    private static String sApn = "";
    /**
     * Set from outside via setClientIp. onUnknow does not clear it, so it can serve as the Wi-Fi
     * fallback key after a reset.
     */
    private static volatile String sClientIp = "";
    private static String sDbApnName = "unknown";
    private static volatile int sDetailNetType = -1;
    private static volatile int sFrequency = -1;
    private static volatile boolean sIsNetworkOk = true;
    public static volatile boolean sIsWap = false;
    private static volatile int sNetType = 0;
    private static volatile int sOpType = 0;
    /**
     * Written only when the mobile APN contains "wap"; other paths leave it as it was.
     */
    public static String sProxyAddress = "";
    private static volatile int sRssid = -127;

    public static void setClientIp(String clientIp) {
        sClientIp = clientIp;
    }

    public static String getClientIp() {
        return sClientIp;
    }

    public static String getDbApnName() {
        return sDbApnName;
    }

    /**
     * Maps sNetType 1..4 to "wifi", "2g", "3g" or "4g"; any other value, including 0 for unknown,
     * gives "".
     */
    public static String getNetTypeStr() {
        int i = sNetType;
        if (i == 1) {
            return "wifi";
        }
        if (i != 2) {
            if (i == 3) {
                return "3g";
            }
            return i != 4 ? "" : "4g";
        }
        return "2g";
    }

    /**
     * Returns "wifi" for Wi-Fi, the lowercased APN for mobile types 2..4, and otherwise the
     * literal string "null" rather than a null reference.
     */
    public static String getBeaconApnName() {
        int i = sNetType;
        if (i != 1) {
            return (i == 2 || i == 3 || i == 4) ? sApn : "null";
        }
        return "wifi";
    }

    public static final int getIPStack() {
        return ipStack;
    }

    /**
     * Synchronized so that two refreshes cannot interleave their writes. Any Throwable is only
     * printed, which can leave the snapshot partly updated; for example, checkWifiState may
     * already have set sNetType to 1.
     */
    public static synchronized void updateApn() {
        try {
            Context context = Global.getApplicationContext();
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            // A network must be present, available and connected. Anything less resets the
            // snapshot and marks the network as not OK.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                sIsNetworkOk = true;
                // ipStack is set before the dispatch. A non-mobile, non-Wi-Fi type that reaches
                // onUnknow clears it again to 0, while sIsNetworkOk stays true.
                ipStack = ConnectionImpl.getIpStack();
                int netType = NetworkTypeManager.getNetworkInfoType(activeNetworkInfo);
                if (netType == 1) {
                    checkWifiState(context);
                } else {
                    checkNonWifiState(context, activeNetworkInfo, netType);
                }
            } else {
                onUnknow();
                sIsNetworkOk = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * A null extraInfo means no APN name can be read, so the state becomes unknown. Only type 0
     * (mobile) goes on to the carrier check. onUnknow then overwrites the sApn just stored with
     * "unknown".
     */
    private static void checkNonWifiState(Context context, NetworkInfo apnInfo, int netType) {
        String extraInfo = apnInfo.getExtraInfo();
        if (extraInfo != null) {
            sFrequency = -1;
            sRssid = -127;
            sApn = extraInfo.trim().toLowerCase();
            if (netType == 0) {
                checkMobileState(context, apnInfo);
            } else {
                onUnknow();
            }
        } else {
            onUnknow();
        }
    }

    private static void checkMobileState(Context context, NetworkInfo apnInfo) {
        // The key for stored records is "apn_" plus the lowercased APN, e.g. "cmnet" gives
        // "apn_cmnet".
        sDbApnName = "apn_" + sApn;
        sOpType = guessOpFromApn(context, sApn).intValue();
        int subtype = NetworkMonitor.getSubtype(apnInfo);
        sDetailNetType = subtype;
        // Subtypes 1, 2 and 4 count as 2G, and 13 and 19 as 4G. Every other subtype, including 0
        // (unknown), falls into 3G.
        if (subtype == 1 || subtype == 2 || subtype == 4) {
            sNetType = 2;
        } else if (subtype == 13 || subtype == 19) {
            sNetType = 4;
        } else {
            sNetType = 3;
        }
        boolean contains = sApn.contains("wap");
        sIsWap = contains;
        if (contains) {
            if (sApn.contains(APN_3GWAP)) {
                sProxyAddress = "10.0.0.172";
            } else if (sApn.contains(APN_CMWAP)) {
                sProxyAddress = "10.0.0.172";
            } else if (sApn.contains(APN_UNIWAP)) {
                sProxyAddress = "10.0.0.172";
            } else if (sApn.contains(APN_CTWAP)) {
                sProxyAddress = PROXY_ADDRESS_CTWAP;
            } else {
                sProxyAddress = "";
            }
        }
    }

    private static void checkWifiState(Context context) {
        sNetType = 1;
        sDetailNetType = 0;
        sOpType = 4;
        sIsWap = false;
        WifiInfo connectionInfo = LocationMonitor.getConnectionInfo((WifiManager) context.getSystemService("wifi"));
        String ssid = com.tencent.bbg.privacypolicy.proxy.NetworkMonitor.getSSID(connectionInfo);
        String bssid = com.tencent.bbg.privacypolicy.proxy.NetworkMonitor.getBSSID(connectionInfo);
        // Frequency is read only on API 21 and up. On older releases it keeps its previous value,
        // which is -1 after a reset.
        if (Build.VERSION.SDK_INT >= 21) {
            sFrequency = connectionInfo.getFrequency();
        }
        sRssid = connectionInfo.getRssi();
        if (ssid == null || !ssid.contains("unknown") || bssid == null || (!bssid.contains("02:00:00:00:00:00") && !bssid.contains("00:00:00:00:00:00"))) {
            sDbApnName = "ssid_" + ssid + bssid;
        } else if (!TextUtils.isEmpty(sClientIp)) {
            sDbApnName = KEY_SSID_CLIENT_IP_PREFIX + sClientIp;
        } else {
            sDbApnName = KEY_SSID_UNKNOWN;
        }
    }

    /**
     * Resets the fields to their defaults. sClientIp, sProxyAddress and sIsNetworkOk are left
     * alone; the caller decides the last one.
     */
    private static void onUnknow() {
        sApn = "unknown";
        sNetType = 0;
        sOpType = 0;
        sDetailNetType = -1;
        sDbApnName = "unknown";
        sIsWap = false;
        ipStack = 0;
        sFrequency = -1;
        sRssid = -127;
    }

    public static boolean isWifi() {
        return sNetType == 1;
    }

    public static boolean isMobile() {
        int i = sNetType;
        return i == 2 || i == 3 || i == 4;
    }

    public static int getNetType() {
        return sNetType;
    }

    public static boolean isNetworkOk() {
        return sIsNetworkOk;
    }

    public static boolean isWap() {
        return sIsWap;
    }

    public static int getWifiFrequency() {
        return sFrequency;
    }

    public static int getWifiRssid() {
        return sRssid;
    }

    public static boolean is24GHzWifi() {
        return is24GHz(getWifiFrequency());
    }

    public static boolean is5GHzWifi() {
        return is5GHz(getWifiFrequency());
    }

    /**
     * Buckets the RSSI into levels 0..4. The -127 sentinel yields level 0.
     */
    public static int getWifiSignal() {
        return WifiManager.calculateSignalLevel(getWifiRssid(), 5);
    }

    public static int getOperType() {
        return sOpType;
    }

    /**
     * Tries the SIM first: a ready SIM (state 5) whose operator code equals one of the listed
     * strings decides the result. Otherwise it falls back to APN substrings, e.g. "3gnet" gives 2
     * (UNI). With no match it returns 0 (OpType_Unknown).
     */
    private static Integer guessOpFromApn(Context context, String strApnName) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
        Integer opCt = 3;
        Integer opUni = 2;
        Integer opCm = 1;
        if (tm != null && tm.getSimState() == 5) {
            String imsi = NetworkTypeManager.getSimOperator(tm);
            if (imsi.length() > 0) {
                if (imsi.equals("46000") || imsi.equals("46002")) {
                    return opCm;
                }
                if (imsi.equals("46001")) {
                    return opUni;
                }
                if (imsi.equals("46003")) {
                    return opCt;
                }
            }
        }
        if (strApnName != null) {
            String strApnName2 = strApnName.toLowerCase();
            if (strApnName2.contains("cmnet") || strApnName2.contains("cmwap")) {
                return opCm;
            }
            if (strApnName2.contains("uninet") || strApnName2.contains("uniwap") || strApnName2.contains("3gnet") || strApnName2.contains("3gwap")) {
                return opUni;
            }
            if (strApnName2.contains("ctnet") || strApnName2.contains("ctwap")) {
                return opCt;
            }
        }
        return 0;
    }

    /**
     * Idle mode exists only from API 23. Older releases and any failure report false.
     */
    public static boolean isDozeMode() {
        try {
            PowerManager mPowerManager = (PowerManager) Global.getApplicationContext().getSystemService("power");
            if (Build.VERSION.SDK_INT >= 23) {
                return mPowerManager.isDeviceIdleMode();
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    public static boolean isPowerSaveMode() {
        try {
            PowerManager mPowerManager = (PowerManager) Global.getApplicationContext().getSystemService("power");
            if (Build.VERSION.SDK_INT >= 21) {
                return mPowerManager.isPowerSaveMode();
            }
            return false;
        } catch (Throwable th) {
            return false;
        }
    }

    /**
     * Defaults to true, meaning the screen is treated as on, below API 20 or when the query
     * throws.
     */
    public static boolean isInteractive() {
        boolean z = true;
        try {
            PowerManager mPowerManager = (PowerManager) Global.getApplicationContext().getSystemService("power");
            if (Build.VERSION.SDK_INT >= 20) {
                z = mPowerManager.isInteractive();
            }
            return z;
        } catch (Throwable th) {
            return true;
        }
    }

    /**
     * Both bounds are exclusive: 2412 MHz is 2.4 GHz, while the -1 "unknown" value matches neither
     * band.
     */
    public static boolean is24GHz(int freq) {
        return freq > 2400 && freq < 2500;
    }

    /**
     * Exclusive bounds: 5180 MHz counts as 5 GHz, and exactly 4900 or 5900 does not.
     */
    public static boolean is5GHz(int freq) {
        return freq > 4900 && freq < 5900;
    }
}
