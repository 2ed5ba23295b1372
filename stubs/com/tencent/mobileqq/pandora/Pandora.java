/*
 * Stand-in for the Pandora device-info SDK (com.tencent.mobileqq.pandora), not served by any
 * registry. Written from its callers in com.tencent.qmethod.protection: device identifiers are read
 * from the system only after the user agreed to the privacy policy, once, and then served from a
 * cache; before consent each getter answers "". Every read is announced to the report callback with
 * whether the cache answered. The MMKV strategy flag is kept but the cache is in memory only.
 */
package com.tencent.mobileqq.pandora;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.tencent.mobileqq.pandora.util.LogUtil;
import com.tencent.mobileqq.pandora.util.ReportUtil;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public class Pandora {

    private static final String TAG = "Pandora";

    private static volatile boolean sPrivacyPolicyAgreed = false;
    private static volatile boolean sMMKVStrategy = false;
    private static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<>();

    private interface Reader {
        String read() throws Exception;
    }

    public static void setReoprtCallback(ReportUtil.ISystemAPICallback callback) {
        ReportUtil.setCallback(callback);
    }

    public static void setPrivacyPolicyStatus(Context context, boolean agreed) {
        sPrivacyPolicyAgreed = agreed;
        LogUtil.i(TAG, "privacy policy agreed: " + agreed);
    }

    public static boolean isPrivacyPolicyAgreed() {
        return sPrivacyPolicyAgreed;
    }

    public static void setMMKVStrategy(Context context, boolean defaultMMKVStrategy) {
        sMMKVStrategy = defaultMMKVStrategy;
    }

    private static String get(String api, Reader reader) {
        return get(api, api, reader);
    }

    private static String get(String api, String cacheKey, Reader reader) {
        if (!sPrivacyPolicyAgreed) {
            return "";
        }
        String cached = CACHE.get(cacheKey);
        if (cached != null) {
            ReportUtil.report(api, cached, true);
            return cached;
        }
        String value;
        try {
            value = reader.read();
        } catch (Exception e) {
            LogUtil.e(TAG, "read " + api + " failed", e);
            value = null;
        }
        if (value == null) {
            value = "";
        }
        CACHE.put(cacheKey, value);
        ReportUtil.report(api, value, false);
        return value;
    }

    private static TelephonyManager telephony(Context context) {
        return (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceID(final Context context) {
        return get("TM#G_DID", () -> telephony(context).getDeviceId());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceID(final Context context, final int slotIndex) {
        return get("TM#G_DID#I", "TM#G_DID#I" + slotIndex, () -> telephony(context).getDeviceId(slotIndex));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(final Context context) {
        return get("TM#G_IM", () -> telephony(context).getImei());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(final Context context, final int slotIndex) {
        return get("TM#G_IM#I", "TM#G_IM#I" + slotIndex, () -> telephony(context).getImei(slotIndex));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImsi(final Context context) {
        return get("TM#G_SID", () -> telephony(context).getSubscriberId());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMeid(final Context context) {
        return get("TM#G_MID", () -> telephony(context).getMeid());
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getMeid(final Context context, final int slotIndex) {
        return get("TM#G_MID", "TM#G_MID#I" + slotIndex, () -> telephony(context).getMeid(slotIndex));
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(final Context context) {
        return get("SE#G_AID", () -> Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSerial(Context context) {
        return get("BU#SER", Build::getSerial);
    }

    public static String getModel(Context context) {
        return get("BU#MODEL", () -> Build.MODEL);
    }

    @SuppressLint("HardwareIds")
    public static String getMac(final Context context) {
        return get("WI#G_MA_ADD", () -> wifi(context).getConnectionInfo().getMacAddress());
    }

    private static WifiManager wifi(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * The connection info itself is not cached; its read is announced like the others.
     */
    public static WifiInfo getConnectionInfo(Context context) {
        if (!sPrivacyPolicyAgreed) {
            return null;
        }
        WifiInfo info = wifi(context).getConnectionInfo();
        ReportUtil.report("WM#G_CON_INFO", "", false);
        return info;
    }

    public static String getSSID(final Context context) {
        return get("WI#G_SSID", () -> wifi(context).getConnectionInfo().getSSID());
    }

    public static String getBSSID(final Context context) {
        return get("WI#G_BSSID", () -> wifi(context).getConnectionInfo().getBSSID());
    }

    public static String getRealMac(Context context) {
        return get("NI#G_HW_ADDR", () -> {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!"wlan0".equalsIgnoreCase(nif.getName())) {
                    continue;
                }
                byte[] mac = nif.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    if (sb.length() > 0) {
                        sb.append(':');
                    }
                    sb.append(String.format("%02X", b));
                }
                return sb.toString();
            }
            return "";
        });
    }
}
