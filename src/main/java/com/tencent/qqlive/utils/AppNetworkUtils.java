/*
 * Works out the device's current network class (no network, Wi-Fi, Ethernet, or a mobile APN
 * chosen from operator code, radio type and proxy use) and keeps it in one cached NetInfo.
 * refreshNetwork rebuilds that cache through getNetInfo(Context), which tries the active
 * ConnectivityManager network first, then Wi-Fi details, then telephony data via getMobileNetInfo
 * and getNetWorkType. It compares the old and new result and reports connect, disconnect or change
 * events to NetworkMonitor. Public queries such as getApn, getGroupNetType and isMobileNetwork
 * read the cache and only re-probe in the cases their own checks name. Wi-Fi SSID, BSSID,
 * signal-strength and saved-configuration lookups query WifiManager directly and do not touch the
 * cache.
 */
package com.tencent.qqlive.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Proxy;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.bbg.privacypolicy.proxy.LocationMonitor;
import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;

import java.util.List;

public class AppNetworkUtils {

    private static final String TAG = "AppNetworkUtils";

    /**
     * Compared with the value read by reflection from ServiceState.getNrState in getNetWorkType;
     * either value turns an LTE reading into NR.
     */
    private static final int NR_STATE_NOT_RESTRICTED = 2;
    private static final int NR_STATE_CONNECTED = 3;

    public static final int OPERATOR_CHINA_MOBILE = 0;
    public static final int OPERATOR_CHINA_UNICOM = 1;
    public static final int OPERATOR_CHINA_TELECOM = 2;
    public static final int OPERATOR_UNKNOWN = -1;

    /**
     * Each getNetInfo(Context) call writes this flag: false only when there is no active or
     * available network, and true on every other path, including one where the connectivity lookup
     * threw.
     */
    private static boolean isNetworkActive = true;

    /**
     * Probed once when the class loads, then replaced as a whole by refreshNetwork, so readers
     * always see one complete NetInfo rather than a half-updated one.
     */
    private static NetInfo netInfo = getNetInfo(getAppContext());

    private static boolean isHotSpotWifi = false;
    private static Context sAppContext = UtilsConfig.getAppContext();

    /*
     * 网络连接类型分组
     */
    public static final byte GROUP_NETTYPE_2g = 1; //2g
    public static final byte GROUP_NETTYPE_3g = 2; //3g
    public static final byte GROUP_NETTYPE_WIFI = 3;  //wifi
    public static final byte GROUP_NETTYPE_UNKNOWN = 4; //unknown
    public static final byte GROUP_NETTYPE_4g = 5;  //4g
    public static final byte GROUP_NETTYPE_5g = 6;  //5g

    /**
     * Sets the context only while none is stored; after that, later calls do nothing. An
     * Application is kept as is, and any other context is swapped for its application context. A
     * null ctx fails here while no context is stored.
     */
    public static void setAppContext(Context ctx) {
        if (sAppContext == null) {
            if (ctx instanceof Application) {
                sAppContext = ctx;
            } else {
                Context context = ctx.getApplicationContext();
                if (null != context) {
                    sAppContext = context;
                }
            }
        }
    }

    /**
     * Fills the context lazily from AndroidUtils.getCurrentApplication when none was set, and
     * returns null if that also gives nothing.
     */
    public static Context getAppContext() {
        if (sAppContext != null) {
            return sAppContext;
        }
        Application application = AndroidUtils.getCurrentApplication();
        if (application != null) {
            setAppContext(application);
        }
        return sAppContext;
    }

    /**
     * When the cached APN is UN_DETECT or NO_NETWORK, this re-probes on every call, so a device
     * that has gone offline is checked again each time instead of trusting the stale flag.
     */
    public static boolean isNetworkActive() {
        if (netInfo.apn == APN.UN_DETECT || netInfo.apn == APN.NO_NETWORK) {
            refreshNetwork();
        }
        return isNetworkActive;
    }

    public static boolean isWap() {
        return !TextUtils.isEmpty(Proxy.getDefaultHost());
    }

    /**
     * The checks run in a fixed order, and each reads the cached APN. For example, an APN of LTE
     * fails the Wi-Fi and 5G checks and returns GROUP_NETTYPE_4g (5). ETHERNET, UNKNOWN and
     * UNKNOW_WAP match none of the checks and fall through to GROUP_NETTYPE_UNKNOWN.
     */
    public static int getGroupNetType() {
        if (isWifi()) {
            return GROUP_NETTYPE_WIFI;
        } else if (is5G()) {
            return GROUP_NETTYPE_5g;
        } else if (is4G()) {
            return GROUP_NETTYPE_4g;
        } else if (is3G()) {
            return GROUP_NETTYPE_3g;
        } else if (is2G()) {
            return GROUP_NETTYPE_2g;
        } else {
            return GROUP_NETTYPE_UNKNOWN;
        }
    }

    public static boolean isWifi() {
        return getApn() == APN.WIFI;
    }

    public static boolean is2G() {
        APN apn = getApn();
        return apn == APN.CMNET || apn == APN.CMWAP || apn == APN.UNINET || apn == APN.UNIWAP;
    }

    public static boolean is3G() {
        APN apn = getApn();
        return apn == APN.CTWAP || apn == APN.CTNET || apn == APN.WAP3G || apn == APN.NET3G;
    }

    public static boolean is4G() {
        return getApn() == APN.LTE;
    }

    public static boolean is5G() {
        return getApn() == APN.NR;
    }


    /**
     * Synchronized so that concurrent first callers do not both probe. It only refreshes while the
     * APN is UN_DETECT; otherwise it returns whatever the last refreshNetwork stored.
     */
    public synchronized static NetInfo getNetInfo() {
        if (netInfo.apn == APN.UN_DETECT) {
            refreshNetwork();
        }
        return netInfo;
    }

    public static NetworkInfo getNetWorkInfo() {
        return getNetInfo().networkInfo;
    }

    public static APN getApn() {
        return getNetInfo().apn;
    }

    /**
     * Never probes, so it gives the last known APN without any system calls, or UN_DETECT if the
     * cache is null.
     */
    public static APN getCacheApn() {
        if (null != netInfo) {
            return netInfo.apn;
        }
        return APN.UN_DETECT;
    }

    /**
     * The old APN and SSID are saved before the cache is replaced, because the event chosen
     * depends on the old and new values together.
     */
    public static void refreshNetwork() {
        APN apn = netInfo.apn;
        String lastSSID = netInfo.ssid;
        netInfo = getNetInfo(getAppContext());
        // Example: moving from NO_NETWORK to WIFI calls notifyConnected(WIFI); moving from LTE to
        // NO_NETWORK calls notifyDisconnected(LTE); moving from LTE to WIFI calls
        // notifyChanged(LTE, WIFI).
        if (apn != netInfo.apn) {
            if (apn == APN.NO_NETWORK) {
                NetworkMonitor.getInstance().notifyConnected(netInfo.apn);
            } else if (netInfo.apn == APN.NO_NETWORK) {
                NetworkMonitor.getInstance().notifyDisconnected(apn);
            } else {
                NetworkMonitor.getInstance().notifyChanged(apn, netInfo.apn);
            }
        } else if (apn == APN.WIFI && netInfo.apn == APN.WIFI && !TextUtils.isEmpty(lastSSID) && !lastSSID.equals(netInfo.ssid)) {
            NetworkMonitor.getInstance().notifyChanged(apn, netInfo.apn);
        }
    }

    /**
     * Builds a new NetInfo and does not touch the shared netInfo field; it does set
     * isNetworkActive as a side effect. Order matters: no network first, then Wi-Fi, then
     * Ethernet, and any other case goes down the telephony path.
     */
    private static NetInfo getNetInfo(Context context) {
        NetInfo info = new NetInfo();
        try {
            ConnectivityManager conn = (ConnectivityManager) (context.getSystemService(Context.CONNECTIVITY_SERVICE));
            info.networkInfo = conn == null ? null : conn.getActiveNetworkInfo();

            if (info.networkInfo == null || !info.networkInfo.isAvailable()) {
                isNetworkActive = false;
                info.apn = APN.NO_NETWORK;
                return info;
            }

        } catch (Exception e) {
        }

        // Also reached when the connectivity lookup above threw. In that case networkInfo may be
        // null, and the mobile path decides the APN.
        isNetworkActive = true;

        if ((info.networkInfo != null) && (NetworkTypeManager.getNetworkInfoType(info.networkInfo) == ConnectivityManager.TYPE_WIFI)) {
            info.apn = APN.WIFI;
            Context appContext = context.getApplicationContext();
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);

            if (wifiManager != null) {
                try {
                    // If the connection info cannot be read, the APN stays WIFI and ssid and bssid
                    // stay unset. As a result, refreshNetwork's SSID comparison will not fire for
                    // that reading.
                    WifiInfo wifiInfo = LocationMonitor.getConnectionInfo(wifiManager);
                    if (wifiInfo != null) {
                        info.bssid = com.tencent.bbg.privacypolicy.proxy.NetworkMonitor.getBSSID(wifiInfo);
                        info.ssid = com.tencent.bbg.privacypolicy.proxy.NetworkMonitor.getSSID(wifiInfo);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            return info;
        } else if (info.networkInfo != null && NetworkTypeManager.getNetworkInfoType(info.networkInfo) == ConnectivityManager.TYPE_ETHERNET) {
            info.apn = APN.ETHERNET;
            return info;
        } else {
            return getMobileNetInfo(context, info);
        }
    }

    /**
     * Returns 0 when there is no context or TelephonyManager. Any value other than LTE is returned
     * as reported; only LTE is examined further for an NR upgrade.
     */
    @SuppressLint("MissingPermission")
    private static int getNetWorkType(Context context) {
        if (context == null) {
            return 0;
        }
        int networkType = 0;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return 0;
            }
            networkType = NetworkTypeManager.getNetworkType(tm);
            if (networkType != TelephonyManager.NETWORK_TYPE_LTE) {
                return networkType;
            }
            // The NR check needs API level 29 or higher and a granted READ_PHONE_STATE permission;
            // without either, LTE is returned unchanged.
            if (Build.VERSION.SDK_INT >= 29) {
                if (context.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                    ServiceState serviceState = com.tencent.qmethod.pandoraex.monitor.LocationMonitor.getServiceState(tm);
                    if (serviceState == null) {
                        return networkType;
                    }
                    // getNrState is called by reflection and the result is unboxed. A failed call
                    // or a null result throws, the catch below handles it, and the LTE value is
                    // kept.
                    int nrState = (Integer) PrimaryReflectUtil.invokeMethod(serviceState, "android.telephony.ServiceState", "getNrState", new Class[0]);
                    if (nrState == NR_STATE_CONNECTED || nrState == NR_STATE_NOT_RESTRICTED) {
                        return TelephonyManager.NETWORK_TYPE_NR;
                    }
                }
            }
            return networkType;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return networkType;
    }

    /**
     * Fills isWap, networkOperator and networkType on the given NetInfo and picks its APN. A proxy
     * host being present is what makes each WAP variant.
     */
    private static NetInfo getMobileNetInfo(Context context, NetInfo info) {
        info.isWap = isWap();

        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        info.networkOperator = NetworkTypeManager.getNetworkOperator(tm);
        int networkType = getNetWorkType(context);
        info.networkType = networkType;

        // Radio types 20 and 13 map straight to NR and LTE before the operator is checked, so
        // those two never depend on the SIM operator.
        if (networkType == 20) {
            info.apn = APN.NR;
            return info;
        }
        if (networkType == 13) {
            info.apn = APN.LTE;
            return info;
        }

        // For the remaining radio types, the operator decides which APN family applies. Any
        // operator code not recognised by getSimOperator ends in UNKNOWN, or in UNKNOW_WAP when a
        // proxy is set.
        int simOperType = getSimOperator(info.networkOperator);

        // Example: operator "46001", radio type HSPA and no proxy give OPERATOR_CHINA_UNICOM, then
        // the 3G group, then NET3G. The same radio type under an unrecognised operator gives
        // UNKNOWN.
        switch (simOperType) {
            case OPERATOR_CHINA_MOBILE:
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        if (info.isWap) {
                            info.apn = APN.CMWAP;
                        } else {
                            info.apn = APN.CMNET;
                        }
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        if (info.isWap) {
                            info.apn = APN.WAP3G;
                        } else {
                            info.apn = APN.NET3G;
                        }
                        break;
                    default:
                        if (info.isWap) {
                            info.apn = APN.UNKNOW_WAP;
                        } else {
                            info.apn = APN.UNKNOWN;
                        }
                        break;
                }
                break;
            case OPERATOR_CHINA_UNICOM:
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        if (info.isWap) {
                            info.apn = APN.UNIWAP;
                        } else {
                            info.apn = APN.UNINET;
                        }
                        break;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                        if (info.isWap) {
                            info.apn = APN.WAP3G;
                        } else {
                            info.apn = APN.NET3G;
                        }
                        break;
                    default:
                        if (info.isWap) {
                            info.apn = APN.UNKNOW_WAP;
                        } else {
                            info.apn = APN.UNKNOWN;
                        }
                        break;
                }
                break;
            case OPERATOR_CHINA_TELECOM:
                switch (networkType) {
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                        if (info.isWap) {
                            info.apn = APN.CTWAP;
                        } else {
                            info.apn = APN.CTNET;
                        }
                        break;
                    default:
                        if (info.isWap) {
                            info.apn = APN.UNIWAP;
                        } else {
                            info.apn = APN.UNINET;
                        }
                        break;
                }
                break;
            default:
                if (info.isWap) {
                    info.apn = APN.UNKNOW_WAP;
                } else {
                    info.apn = APN.UNKNOWN;
                }
                break;
        }

        return info;
    }

    /**
     * Matching is by exact string equality. A null or empty operator string, or any code not
     * listed, returns OPERATOR_UNKNOWN (-1).
     */
    public static int getSimOperator(String networkOperator) {
        if (!TextUtils.isEmpty(networkOperator)) {
            if (networkOperator.equals("46000") || networkOperator.equals("46002") || networkOperator.equals("46007")) {
                return OPERATOR_CHINA_MOBILE;
            } else if (networkOperator.equals("46001")) {
                return OPERATOR_CHINA_UNICOM;
            } else if (networkOperator.equals("46003")) {
                return OPERATOR_CHINA_TELECOM;
            }
        }
        return OPERATOR_UNKNOWN;
    }

    public static void setIsHotWifi(boolean v) {
        isHotSpotWifi = v;
    }

    public static boolean getIsHotWifi() {
        return isHotSpotWifi;
    }

    public static boolean IsAirModeOn(Context context) {
        // Reads the global setting and defaults to 0 when it is absent, so a missing value counts
        // as airplane mode off.
        int isAirplaneMode = Settings.System.getInt(context.getContentResolver(),
                Settings.System.AIRPLANE_MODE_ON, 0);
        return (isAirplaneMode == 1);
    }

    /**
     * @param     context
     * @return    0~100 整数
     */
    public static int getWifiNetStrength(Context context) {
        // Always returns a value from 0 to 100. Any failure reading Wi-Fi info, or having no
        // connection info, gives 0 rather than an error.
        if (context == null) {
            return 0;
        }

        WifiInfo wifiInfo;
        try {
            // 如果是全局配置，可能context.getApplicationContext()，可能为null，这里抛异常了
            Context appContext = context.getApplicationContext();
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            wifiInfo = LocationMonitor.getConnectionInfo(wifiManager);
        } catch (Throwable e) {
            return 0;
        }
        if (wifiInfo == null) {
            return 0;
        }
        int rssi = wifiInfo.getRssi();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            // RSSI(信号强度)范围在 0 到 -100 dBm 之间，数值越小，则信号越弱。
            try {
                // Asking for 101 levels makes calculateSignalLevel return 0 to 100 directly, which
                // matches the range in the javadoc.
                return WifiManager.calculateSignalLevel(wifiInfo.getRssi(), 101);
            } catch (Throwable e) {
                // 吃掉，不影响主流程
                return 0;
            }
        } else {
            if (rssi <= -100) {
                return 0;
            } else if (rssi >= -55) {
                return 100;
            } else {
                // Linear fallback across -100 to -55 dBm. For example, rssi -70 gives temp 30,
                // then 30 × 100 / 45 = 66.67, which is truncated to 66.
                float temp = rssi - -100;
                float result = temp * 100 / 45;
                return (int) result;
            }
        }
    }

    public static boolean isMobile() {
        return isMobileNetwork(null);
    }

    /**
     * Reads the cached NetworkInfo from getNetInfo, so the answer reflects the last refresh. It is
     * true only when that network is connected and its type is one of the listed mobile types.
     */
    public static boolean isMobileNetwork(Context context) {
        NetworkInfo activeNetworkInfo = getNetWorkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            int networkType = NetworkTypeManager.getNetworkInfoType(activeNetworkInfo);
            return (networkType == ConnectivityManager.TYPE_MOBILE) || (networkType == ConnectivityManager.TYPE_MOBILE_DUN) ||
                    (networkType == ConnectivityManager.TYPE_MOBILE_HIPRI) ||
                    (networkType == ConnectivityManager.TYPE_MOBILE_MMS) || (networkType == ConnectivityManager.TYPE_MOBILE_SUPL);
        } else {
            return false;
        }
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkInfo activeNetworkInfo = getNetWorkInfo();
        return (activeNetworkInfo != null) && activeNetworkInfo.isConnected();
    }

    /**
     * Returns an empty string when there is no connection info, and null when there is no
     * WifiManager or the lookup throws. Callers need to handle both values.
     */
    public static String getWifiSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            try {
                WifiInfo wifiInfo = LocationMonitor.getConnectionInfo(wifiManager);
                return wifiInfo == null ? "" : com.tencent.bbg.privacypolicy.proxy.NetworkMonitor.getSSID(wifiInfo);
            } catch (Throwable e) {
            }
        }
        return null;
    }

    public static String getWifiBSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (wifiManager != null) {
            try {
                WifiInfo wifiInfo = LocationMonitor.getConnectionInfo(wifiManager);
                return wifiInfo == null ? "" : com.tencent.bbg.privacypolicy.proxy.NetworkMonitor.getBSSID(wifiInfo);
            } catch (Throwable e) {
            }
        }
        return null;
    }

    /**
     * 判断指定名字（targetSsid)的wifi是否配置过
     *
     * @param targetSsid wifi的ssid
     * @param context    context
     */
    public static WifiConfiguration isConfigedTargetWifi(String targetSsid, Context context) {
        // Returns the first saved configuration whose SSID equals targetSsid exactly.
        // WifiConfiguration.SSID is normally stored in double quotes, so targetSsid must be in the
        // same form to match.
        if (TextUtils.isEmpty(targetSsid)) return null;
        WifiManager mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<WifiConfiguration> existingConfigs = com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getConfigureNetworks(mWifiManager);
        if (existingConfigs != null) {
            for (WifiConfiguration existingConfig : existingConfigs) {
                if (existingConfig != null && existingConfig.SSID != null && existingConfig.SSID.equals(targetSsid)) {
                    return existingConfig;
                }
            }
        }
        return null;
    }
}
