/*
 * Privacy-gated reads of network identifiers: the MAC address as a string or as 6 bytes, the SSID,
 * the BSSID and the Wi-Fi IP address. Before agreement, MAC reads yield the fixed default, SSID
 * and BSSID yield null, and the IP reads as 0. After agreement, the MAC, SSID and BSSID come from
 * Pandora using PrivacyManager's Application. The IP is read from WifiInfo and kept in a static
 * field.
 */
package com.tencent.bbg.privacypolicy.proxy;

import android.app.Application;
import android.net.wifi.WifiInfo;
import android.text.TextUtils;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.mobileqq.pandora.Pandora;

import java.net.NetworkInterface;
import java.net.SocketException;

public class NetworkMonitor {
    private static final String TAG = "NetworkMonitor";
    /**
     * Zero also means "not cached yet", so while WifiInfo reports 0 every call reads it again.
     * volatile makes a stored value visible to other threads.
     */
    private static volatile int IPADDRESS = 0;
    /**
     * Used whenever consent, the Application or a non-empty real MAC is missing, both as a string
     * and converted to bytes.
     */
    private static final String DEFAULTMACADDRESS = "02:00:00:00:00:00";

    public static byte[] getHardwareAddress(NetworkInterface ni) throws SocketException {
        String mac = DEFAULTMACADDRESS;
        // Only the lookup is inside the try. An exception leaves mac as the default, or as the
        // real MAC if it was already assigned. The final conversion runs outside the try, so its
        // parse errors reach the caller.
        try {
            PrivacyManager privacyManager = PrivacyManager.INSTANCE;
            Application privacyConfigApplication = privacyManager.getPrivacyConfigApplication();
            if (privacyConfigApplication == null) {
                return macStrToByteArray(mac);
            }
            if (!privacyManager.hasAgreePrivacy()) {
                return macStrToByteArray(mac);
            }

            mac = Pandora.getRealMac(privacyConfigApplication);
            if (TextUtils.isEmpty(mac)) {
                mac = DEFAULTMACADDRESS;
            }
        } catch (Exception e) {
            // 出错时使用默认MAC地址
        }
        return macStrToByteArray(mac);
    }

    /**
     * Needs twelve hex digits once colons are removed. For example, the default becomes
     * "020000000000" and yields {0x02,0,0,0,0,0}. Fewer digits throw
     * StringIndexOutOfBoundsException and non-hex digits throw NumberFormatException. Values above
     * 0x7F wrap through byteValue, so "ff" gives -1.
     */
    private static byte[] macStrToByteArray(String mac) {
        byte[] buff = new byte[6];
        String is = mac.replaceAll(":", "");
        for (int i = 0; i < 6; i++) {
            buff[i] = Integer.valueOf(is.substring(2 * i, 2 * i + 2), 16).byteValue();
        }
        return buff;
    }

    public static String getSSID(WifiInfo wifiInfo) {
        PrivacyManager privacyManager = PrivacyManager.INSTANCE;
        if (!privacyManager.hasAgreePrivacy()) {
            return null;
        }

        Application privacyConfigApplication = privacyManager.getPrivacyConfigApplication();
        if (privacyConfigApplication == null) return null;
        String ssid = Pandora.getSSID(privacyConfigApplication);

        return ssid;
    }

    public static String getBSSID(WifiInfo wifiInfo) {

        PrivacyManager privacyManager = PrivacyManager.INSTANCE;
        if (!privacyManager.hasAgreePrivacy()) {
            return null;
        }

        Application privacyConfigApplication = privacyManager.getPrivacyConfigApplication();
        if (privacyConfigApplication == null) return null;
        String bssid = Pandora.getBSSID(privacyConfigApplication);

        return bssid;
    }

    public static String getMacAddress(WifiInfo wifiInfo) {
        String mac = DEFAULTMACADDRESS;
        PrivacyManager privacyManager = PrivacyManager.INSTANCE;
        if (!privacyManager.hasAgreePrivacy()) {
            return mac;
        }

        Application privacyConfigApplication = privacyManager.getPrivacyConfigApplication();
        if (privacyConfigApplication == null) return mac;
        mac = Pandora.getRealMac(privacyConfigApplication);
        if (TextUtils.isEmpty(mac)) {
            mac = DEFAULTMACADDRESS;
        }

        return mac;
    }

    /**
     * 获取IP地址，首次获取后缓存
     */
    public static int getIpAddress(WifiInfo wifiInfo) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return 0;
        }
        int ret;
        // The cache is read only after the consent check, so a value stored earlier is still
        // hidden as 0 if hasAgreePrivacy later returns false.
        if (IPADDRESS != 0) {
            return IPADDRESS;
        } else {
            ret = wifiInfo.getIpAddress();
            IPADDRESS = ret;
            return ret;
        }
    }

}
