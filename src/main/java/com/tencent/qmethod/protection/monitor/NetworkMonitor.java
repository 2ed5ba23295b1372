/*
 * Wraps network and Wi-Fi lookups so that most of them are first reported to
 * PrivacyAPICallManager.handlePrivacyAPICall under the category "privacy_p_network", with the
 * method name as the label, and then passed to the platform API unchanged. Two methods do not
 * report and do not touch their argument: getMacAddress returns Pandora.getMac for the application
 * context, and getHardwareAddress turns Pandora.getRealMac into bytes. The class holds no state,
 * so the static methods can be called in any order.
 */
package com.tencent.qmethod.protection.monitor;

import android.annotation.SuppressLint;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.tencent.mobileqq.pandora.Pandora;
import com.tencent.qmethod.protection.api.PrivacyProtection;
import com.tencent.qmethod.protection.core.PLog;
import com.tencent.qmethod.protection.core.PrivacyAPICallManager;
import com.tencent.qmethod.protection.core.Utils;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.List;

/**
 * 网络相关的监控点
 */
public class NetworkMonitor {

    public static final String TAG = "NetworkMonitor";
    private static final String SYSTEM_CALL_NETWORK = "call system api:Network.";

    /**
     * java.net.NetworkInterface.getNetworkInterfaces
     *
     * @return Enumeration
     * @throws SocketException netException
     */
    public static Enumeration<NetworkInterface> getNetworkInterfaces() throws SocketException {
        // The call is reported before the real lookup runs, so it is recorded even if
        // NetworkInterface.getNetworkInterfaces then throws SocketException.
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_network",
                "getNetworkInterfaces()",
                true,
                null);
        return NetworkInterface.getNetworkInterfaces();
    }

    /**
     * WifiInfo.getMacAddress()
     *
     * @param wifiinfo wifiInfo
     * @return mac地址
     */
    @SuppressLint("HardwareIds")
    public static String getMacAddress(WifiInfo wifiinfo) {
        // The wifiinfo argument is never read, so a null WifiInfo is accepted. The value comes
        // from Pandora through the application context, and the call is not passed to
        // handlePrivacyAPICall.
        return Pandora.getMac(PrivacyProtection.getApplicationContext());
    }


    /**
     * java.net.NetworkInterface.getHardwareAddress
     *
     * @return byte[]
     */
    public static byte[] getHardwareAddress(NetworkInterface nif) throws SocketException {
        // Six zero bytes are the fallback: if the lookup or the conversion throws, the exception
        // is logged and the caller gets this array instead. The nif argument is not used.
        byte[] newMac = new byte[6];
        try {
            // On success the array comes from Utils.convertMacStringToHex, so its length is
            // whatever that method produces.
            newMac = Utils.convertMacStringToHex(Pandora.getRealMac(PrivacyProtection.getApplicationContext()));
        } catch (Exception e) {
            PLog.e("NetworkMonitor", "getHardwareAddress exception:", e);
        }
        return newMac;
    }


    /**
     * android.net.wifi.WifiInfo.getSSID
     *
     * @param wifiinfo wifiInfo
     * @return SSID
     */
    public static String getSSID(WifiInfo wifiinfo) {
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_network",
                "getSSID()", true,
                null);
        // The report happens first, so a null wifiinfo throws NullPointerException only after the
        // call has been recorded.
        return wifiinfo.getSSID();
    }

    /**
     * android.net.wifi.WifiInfo.getBSSID
     *
     * @param wifiinfo wifiInfo
     * @return BSSID
     */
    public static String getBSSID(WifiInfo wifiinfo) {
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_network",
                "getBSSID()", true,
                null);
        return wifiinfo.getBSSID();
    }


    /**
     * android.net.wifi.WifiManager#startScan()
     *
     * @param wifiManager wifiManager
     * @return boolean
     */
    public static boolean startScan(WifiManager wifiManager) {
        // Same report-then-delegate order as the other wrappers; the boolean from the platform is
        // returned as is.
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_network",
                "startScan()", true,
                null);
        return wifiManager.startScan();
    }

    /**
     * android.net.wifi.WifiManager#getScanResults()
     *
     * @param wifiManager wifiManager
     * @return List<ScanResult>
     */
    public static List<ScanResult> getScanResults(WifiManager wifiManager) {
        PrivacyAPICallManager.handlePrivacyAPICall("privacy_p_network",
                "getScanResults()", true,
                null);
        // The list comes straight from WifiManager.getScanResults; it is neither copied nor
        // filtered.
        return wifiManager.getScanResults();
    }
}
