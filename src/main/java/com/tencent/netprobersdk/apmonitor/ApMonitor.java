/*
 * Tracks the current connection (type, ISP, APN or Wi-Fi SSID, local IPv4 address, reachability)
 * and Wi-Fi and cellular signal levels in static fields that any thread can read. init must be
 * called first: it posts setup to the given handler, which runs updateApn and then registers a
 * connectivity receiver, a signal-strength listener and an RSSI receiver; both receivers post
 * their updates back onto that handler, so connection state is rewritten on that one thread. When
 * updateApn sees the net type change, it records the switch in netSwitchRecorder and calls each
 * registered ApnNetworkSwitchListener.
 */
package com.tencent.netprobersdk.apmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.bbg.privacypolicy.proxy.NetworkMonitor;
import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;
import com.tencent.netprobersdk.NetProberLogger;
import com.tencent.netprobersdk.utils.IpAddrUtil;
import com.tencent.qmethod.pandoraex.monitor.LocationMonitor;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网络连接状态监听
 */
public class ApMonitor {
    private final static String TAG = "NetProbe/ApMonitor";
    /**
     * Compared against WifiInfo.getRssi(); on a match the Wi-Fi level is set to -1 instead of
     * being computed.
     */
    private final static int INVALID_RSSI = -127;
    private static BroadcastReceiver sNetworkChangeReceiver;
    private static BroadcastReceiver sWifiRssiChangeReceiver;
    private static PhoneStateListener signalStrengthListener;
    // 当获取不到有效wifi信号时，wifi信号值为-127(INVALID_RSSI)
    // 此时的wifi信号等级为-1
    // 其余情况分成5个等级，0为最差，4为最佳
    private static int wifiRssi;
    private static Context sAppContext;
    /**
     * The volatile fields are written on the handler thread and read by getters from any thread;
     * sApn, sSsid and the signal levels are not volatile.
     */
    private volatile static NetType sNetType = NetType.NetType_unknown;
    private volatile static IspType sIspType = IspType.IspType_unknown;
    private static String sApn = "";
    private volatile static String sLocalIp = "";
    private static String sSsid = "";
    /**
     * Starts true, so isNetworkOk reports a usable network until an updateApn finds no connected
     * network.
     */
    private volatile static boolean sIsNetworkOk = true;
    /**
     * -1 until the first signal-strength callback; below API 23 the level is never read, so it
     * stays -1.
     */
    private static int phoneSignalLevel = -1;
    private static int wifiSignalLevel = -1;
    private static Handler sApnThreadHandler;
    /**
     * Keeps at most the five most recent type switches.
     */
    private static NetSwitchRecorder netSwitchRecorder = new NetSwitchRecorder(5);
    private static SigLevelRecorder wifiSigLevelRecorder = new SigLevelRecorder(10);
    private static SigLevelRecorder phoneSigLevelRecorder = new SigLevelRecorder(10);
    /**
     * Times of the last phone and Wi-Fi level log lines, used to limit logs of an unchanged level
     * to one per 15 seconds.
     */
    private static long lastPhonePrintTime;
    private static long lastWifiPrintTime;
    /**
     * A put with an existing key replaces that listener; updateApn also locks this map while
     * iterating it.
     */
    private static Map<String, ApnNetworkSwitchListener> sSwitchListenerMap = new ConcurrentHashMap<>();

    /**
     * 初始化监控
     *
     * @param context       app上下文
     * @param apnTaskThread 异步任务线程
     */
    public static void init(Context context, Handler apnTaskThread) {
        NetProberLogger.d(TAG, "init " + context + " " + apnTaskThread);
        // Only the application context is kept, so a passed Activity is not retained here.
        sAppContext = context.getApplicationContext();
        sApnThreadHandler = apnTaskThread;
        // All setup runs on the handler thread; a throw from any step skips the registrations
        // after it and is only printed.
        apnTaskThread.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // 更新当前网络连接方式等参数信息
                    updateApn("init");
                    // 在网络状态切换时，更新最新网络信息
                    sNetworkChangeReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            NetProberLogger.i(TAG, "updateApn on receiver");
                            // onReceive is delivered on the main thread; posting keeps updateApn
                            // on the handler thread with the other writers of the connection
                            // fields.
                            sApnThreadHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        updateApn("CONNECTIVITY_CHANGE");
                                    } catch (Throwable e) {
                                        NetProberLogger.w(TAG, "updateApn err", e);
                                    }
                                }
                            });
                        }
                    };
                    sAppContext.registerReceiver(sNetworkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

                    // 监听手机信号强度变化
                    signalStrengthListener = new PhoneStateListener() {
                        @Override
                        public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                            super.onSignalStrengthsChanged(signalStrength);
                            try {
                                // SignalStrength.getLevel needs API 23; below that the callback
                                // only calls super and phoneSignalLevel stays -1.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    int oldLevel = phoneSignalLevel;
                                    phoneSignalLevel = signalStrength.getLevel();
                                    phoneSigLevelRecorder.onSignalLevelUpdate(phoneSignalLevel);
                                    // Logs when the level changed or more than 15000 ms passed
                                    // since the last log; e.g. level 3 to 3 after 5 s is silent,
                                    // while 3 to 2 is logged at once.
                                    if (System.currentTimeMillis() - lastPhonePrintTime > 1000 * 15 || oldLevel != phoneSignalLevel) {
                                        lastPhonePrintTime = System.currentTimeMillis();
                                        NetProberLogger.i(TAG, "phoneSignalLevel update:" + oldLevel + " > " + phoneSignalLevel + "|" + sNetType);
                                    }
                                }
                            } catch (Throwable e) {
                                NetProberLogger.w(TAG, "onSignalStrengthsChanged err", e);
                            }
                        }
                    };
                    LocationMonitor.listen((TelephonyManager) sAppContext.getSystemService(Context.TELEPHONY_SERVICE), signalStrengthListener,
                            PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);


                    // wifi强度变化广播通知注册
                    sWifiRssiChangeReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            // RSSI broadcasts are ignored unless the last updateApn found Wi-Fi,
                            // so wifiSignalLevel keeps its last value after leaving Wi-Fi; readers
                            // then use the phone level because isWifi is false.
                            if (isWifi()) {
                                sApnThreadHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            WifiManager wifiManager = (WifiManager) sAppContext.getApplicationContext().
                                                    getSystemService(Context.WIFI_SERVICE);
                                            // Passing true lets this path log the change; the call
                                            // from innerUpdateWifi passes false.
                                            updateWifiRssi(com.tencent.bbg.privacypolicy.proxy.LocationMonitor.getConnectionInfo(wifiManager), true);
                                        } catch (Throwable e) {
                                            NetProberLogger.w(TAG, "sWifiRssiChangeReceiver err", e);
                                        }
                                    }
                                });
                            }
                        }
                    };
                    sAppContext.registerReceiver(sWifiRssiChangeReceiver, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public static IspType getIspType() {
        return sIspType;
    }

    public static String getLocalIp() {
        return sLocalIp;
    }

    public static boolean isWifi() {
        return sNetType == NetType.NetType_wifi;
    }

    public static boolean isMobile() {
        // Only the four cellular generations count; a mobile subtype that innerUpdateMobile could
        // not classify leaves NetType_unknown, so this returns false.
        return sNetType == NetType.NetType_2g || sNetType == NetType.NetType_3g ||
                sNetType == NetType.NetType_4g || sNetType == NetType.NetType_5g;
    }

    public static NetType getNetType() {
        return sNetType;
    }

    public static boolean isNetworkOk() {
        return sIsNetworkOk;
    }

    /**
     * 获取apn名称（wifi是ssid，数据流量是apn）
     *
     * @return 网络接入的apnName
     */
    public static String getApnName() {
        // Example: Wi-Fi with sSsid "Home" gives "w_Home", a 4g link with sApn "cmnet" gives
        // "m_cmnet", and NetType_unknown gives "unknown".
        String result = "unknown";
        switch (sNetType) {
            case NetType_wifi:
                result = "w_" + sSsid;
                break;
            case NetType_2g:
            case NetType_3g:
            case NetType_4g:
            case NetType_5g:
                result = "m_" + sApn;
                break;
        }
        return result;
    }

    /**
     * 判断时间范围内网络类型是否变化
     *
     * @param ms 多久时间范围内
     * @return 是否有变化
     */
    public static boolean hasNetSwitch(long ms) {
        return netSwitchRecorder.hasNetSwitch(ms);
    }

    /**
     * 时间段内，是否有对应信号等级出现
     *
     * @param level 信号等级（0~4，0最差）
     * @param ms    时间范围
     * @return 是否有
     */
    public static boolean hasWeakLevelShown(int level, long ms) {
        boolean result = false;
        // The recorder is chosen by the current type, so right after moving from Wi-Fi to mobile
        // the whole window is checked against the phone history.
        if (isWifi()) {
            result = wifiSigLevelRecorder.hasWeakLevelShown(level, ms);
        } else {
            result = phoneSigLevelRecorder.hasWeakLevelShown(level, ms);
        }
        return result;
    }

    /**
     * 是否弱信号，当值没有获取到时返回false
     *
     * @param level 判断界限 (0~4, 0最差)
     * @return 当识别为true，其他false
     */
    public static boolean isWeakSignal(int level) {
        boolean result;
        if (isWifi()) {
            // -1 (not yet known) never counts as weak; with level 1, levels 0 and 1 are weak and 2
            // to 4 are not.
            result = wifiSignalLevel >= 0 && wifiSignalLevel <= level;
        } else {
            result = phoneSignalLevel >= 0 && phoneSignalLevel <= level;
        }
        return result;
    }

    /**
     * 获取当前信号强度等级
     *
     * @return 区间 0~4，未获取到时为-1
     */
    public static int getCurrSigLevel() {
        int result;
        // Uses the same choice as isWeakSignal, so any non-Wi-Fi type, including unknown, reports
        // the phone level.
        if (isWifi()) {
            result = wifiSignalLevel;
        } else {
            result = phoneSignalLevel;
        }
        return result;
    }

    /**
     * 设置网络切换监听器
     *
     * @param key      唯一标识
     * @param listener 监听器
     */
    public static void setApnNetworkSwitchListener(String key, ApnNetworkSwitchListener listener) {
        // Locking the map makes a registration from another thread wait while updateApn is calling
        // listeners.
        synchronized (sSwitchListenerMap) {
            sSwitchListenerMap.put(key, listener);
        }
    }

    /**
     * 去除网络切换监听
     *
     * @param key 唯一标识
     */
    public static void removeApnNetworkSwitchListener(String key) {
        synchronized (sSwitchListenerMap) {
            sSwitchListenerMap.remove(key);
        }
    }

    /**
     * 更新wifi的信号强度
     *
     * @param wifiInfo
     * @param isRssiChange
     */
    private static void updateWifiRssi(WifiInfo wifiInfo, boolean isRssiChange) {
        // wifiRssi keeps the raw value only for printUpdateResult; the level is what feeds the
        // recorder and isWeakSignal.
        int newRssi = wifiInfo.getRssi();
        wifiRssi = newRssi;
        int oldLevel = wifiSignalLevel;
        if (newRssi == INVALID_RSSI) {
            wifiSignalLevel = -1;
        } else {
            // Five levels give the range 0 to 4, the same range as the phone level.
            wifiSignalLevel = WifiManager.calculateSignalLevel(newRssi, 5);
        }
        wifiSigLevelRecorder.onSignalLevelUpdate(wifiSignalLevel);
        // Only RSSI broadcasts log here, throttled like the phone level: once per 15 s unless the
        // level changes.
        if (isRssiChange && (System.currentTimeMillis() - lastWifiPrintTime > 1000 * 15 || oldLevel != wifiSignalLevel)) {
            lastWifiPrintTime = System.currentTimeMillis();
            NetProberLogger.i(TAG, "updateWifiRssi:" + newRssi + "|" + wifiSignalLevel + "|" + sNetType);
        }
    }

    /**
     * 更新wifi连接
     *
     * @param networkInfo
     */
    private static void innerUpdateWifi(NetworkInfo networkInfo) {
        sNetType = NetType.NetType_wifi;
        // A Wi-Fi connection gets no carrier, so the ISP is reset to unknown.
        sIspType = IspType.IspType_unknown;
        WifiManager wifiManager = (WifiManager) sAppContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = com.tencent.bbg.privacypolicy.proxy.LocationMonitor.getConnectionInfo(wifiManager);
        sSsid = NetworkMonitor.getSSID(wifiInfo);
        // 识别不出ssid时，尝试从extraInfo获取
        if ("<unknown ssid>".equals(sSsid)) {
            String extraInfo = networkInfo.getExtraInfo();
            if (!TextUtils.isEmpty(extraInfo)) {
                sSsid = extraInfo;
            }
            NetProberLogger.i(TAG, "get ssid:" + sSsid + " from <unknown ssid>");
        }
        updateWifiRssi(wifiInfo, false);
        // Cleared first so a failure in the conversion leaves an empty address instead of the
        // previous network's.
        sLocalIp = "";
        try {
            // The Wi-Fi address arrives as an int and is turned into text by
            // IpAddrUtil.formatIpv4.
            int ipAddressValue = NetworkMonitor.getIpAddress(wifiInfo);
            sLocalIp = IpAddrUtil.formatIpv4(ipAddressValue);
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "wifi localIp err", e);
        }
    }

    /**
     * 更新数据流量的类型
     *
     * @param networkInfo
     */
    private static void innerUpdateMobile(NetworkInfo networkInfo) {
        String extraInfo = networkInfo.getExtraInfo();
        // Normalised so ispTypeFromApn and getApnName see one form; e.g. " CMNET " becomes
        // "cmnet", and a null extra becomes "".
        sApn = extraInfo != null ? extraInfo.trim().toLowerCase() : "";
        // Reset before the switch: a subtype not listed below leaves the type unknown even though
        // the connection is mobile.
        sNetType = NetType.NetType_unknown;
        switch (com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getSubtype(networkInfo)) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                sNetType = NetType.NetType_2g;
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                sNetType = NetType.NetType_3g;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
            case 18:// TelephonyManager.NETWORK_TYPE_IWLAN:
            case 19:// TelephonyManager.NETWORK_TYPE_LTE_CA:
                sNetType = NetType.NetType_4g;
                break;
            case 20://TelephonyManager.NETWORK_TYPE_NR 5g网络
                sNetType = NetType.NetType_5g;
                break;
        }
        // The SIM operator takes precedence; the normalised APN is used only when that gives no
        // match.
        sIspType = ispTypeFromApn(sAppContext, sApn);
    }

    /**
     * 更新本地ipv4地址
     */
    private static void innerUpdateLocalIp() {
        // Cleared first so a failure or an empty enumeration leaves "".
        sLocalIp = "";
        try {
            Enumeration<NetworkInterface> networkInterfaces = com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                NetworkInterface intf = networkInterfaces.nextElement();
                Enumeration<InetAddress> enumIpAddress = com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getInetAddresses(intf);
                while (enumIpAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumIpAddress.nextElement();
                    // Every interface is scanned and each match overwrites the previous one, so
                    // the last non-loopback IPv4 address in enumeration order wins, whichever
                    // interface it belongs to.
                    if (!inetAddress.isLoopbackAddress() && inetAddress instanceof Inet4Address) {
                        sLocalIp = inetAddress.getHostAddress();
                    }
                }
            }
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "mobile localIp err", e);
        }
    }

    /**
     * 更新apn信息
     *
     * @param from
     */
    private static void updateApn(String from) {
        // Captured before any update so the finally block can tell whether the type changed.
        NetType oldNetType = sNetType;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager)
                    sAppContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // All three checks must pass; otherwise the state is cleared as disconnected.
            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()
                    && activeNetworkInfo.isConnected()) {
                sIsNetworkOk = true;
                int type = NetworkTypeManager.getNetworkInfoType(activeNetworkInfo);
                // Connection types other than Wi-Fi and mobile keep the type, APN and ISP from the
                // previous update and only refresh the local IP.
                if (type == ConnectivityManager.TYPE_WIFI) {
                    innerUpdateWifi(activeNetworkInfo);
                } else if (type == ConnectivityManager.TYPE_MOBILE) {
                    innerUpdateMobile(activeNetworkInfo);
                }
                // Skipped for wifi, which already read its IP from the connection info.
                if (type != ConnectivityManager.TYPE_WIFI) {
                    innerUpdateLocalIp();
                }
            } else {
                //断网
                onUnknow();
                sIsNetworkOk = false;
            }
        } catch (Throwable e) {
            NetProberLogger.w(TAG, "updateApn err", e);
        } finally {
            // Runs even if the update threw, so the log and any switch notification reflect
            // whatever fields were set before the throw.
            printUpdateResult(from);
            // Only a change of NetType triggers this; moving between two Wi-Fi networks, or
            // between APNs of the same generation, records nothing and calls no listener.
            if (oldNetType != sNetType) {
                netSwitchRecorder.onNetTypeUpdate(sNetType);
                // 回调网络切换监听
                synchronized (sSwitchListenerMap) {
                    // Listeners run on the handler thread while the map lock is held, each
                    // receiving the new type and the name built by getApnName.
                    for (ApnNetworkSwitchListener listener : sSwitchListenerMap.values()) {
                        if (null != listener) {
                            listener.onNetworkSwitch(getNetType(), getApnName());
                        }
                    }
                }
            }
        }
    }

    /**
     * Example output: "updateApn:updateApn from init,result:NetType_wifi|w_Home|<ip>|sig:3|-60";
     * the mobile form ends with the phone level and a trailing bar.
     */
    private static void printUpdateResult(String from) {
        StringBuilder sb = new StringBuilder();
        sb.append("updateApn from ").append(from).append(",");
        sb.append("result:").append(sNetType);
        sb.append("|").append(getApnName());
        sb.append("|").append(sLocalIp);
        sb.append("|");
        if (isWifi()) {
            sb.append("sig:").append(wifiSignalLevel).append("|").append(wifiRssi);
        } else {
            sb.append("sig:").append(phoneSignalLevel).append("|");
        }
        NetProberLogger.i(TAG, "updateApn:" + sb);
    }

    private static void onUnknow() {
        // getApnName returns "unknown" for this type without reading sApn; the signal levels are
        // left as they were.
        sApn = "unknown";
        sNetType = NetType.NetType_unknown;
        sIspType = IspType.IspType_unknown;
        sLocalIp = "";
    }

    private static IspType ispTypeFromApn(Context context, String apn) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null != telephonyManager) {
            // The SIM operator is used only when the SIM is ready and the code is non-empty; any
            // other operator code falls through to the APN checks.
            if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY) {
                String simOper = NetworkTypeManager.getSimOperator(telephonyManager);
                if (simOper.length() > 0) {
                    if (simOper.equals("46000") || simOper.equals("46002")) {
                        return IspType.IspType_cm;
                    } else if (simOper.equals("46001")) {
                        return IspType.IspType_uni;
                    } else if (simOper.equals("46003")) {
                        return IspType.IspType_ct;
                    }
                }
            }
        }
        if (apn != null) {
            // Substring matches in this order; e.g. with no ready SIM, apn "3gwap" gives
            // IspType_uni and "internet" gives IspType_unknown.
            String tmp = apn.toLowerCase();
            if (tmp.contains("cmnet") || tmp.contains("cmwap")) {
                return IspType.IspType_cm;
            } else if (tmp.contains("uninet") || tmp.contains("uniwap") || tmp.contains("3gnet") || tmp.contains("3gwap")) {
                return IspType.IspType_uni;
            } else if (tmp.contains("ctnet") || tmp.contains("ctwap")) {
                return IspType.IspType_ct;
            }
        }
        return IspType.IspType_unknown;
    }

    /**
     * 网络切换监听器
     */
    public interface ApnNetworkSwitchListener {
        /**
         * 网络切换事件
         *
         * @param netType current net type
         * @param apnName current apnName
         */
        void onNetworkSwitch(NetType netType, String apnName);
    }
}
