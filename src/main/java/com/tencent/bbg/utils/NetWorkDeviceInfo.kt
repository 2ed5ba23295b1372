/*
 * Reads Wi-Fi details of the device: the SSID of the connected network and the MAC address. Every
 * lookup goes through the LocationMonitor or NetworkMonitor classes rather than calling
 * WifiManager or NetworkInterface directly. Below API 23 the MAC address comes from the current
 * connection info; from API 23 on it is read from the wlan0 network interface. Any lookup that
 * finds nothing returns an empty string instead of null.
 */
package com.tencent.bbg.utils

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.privacypolicy.proxy.LocationMonitor
import com.tencent.bbg.privacypolicy.proxy.NetworkMonitor
import java.lang.reflect.InvocationTargetException
import java.net.NetworkInterface
import java.util.Collections

object NetWorkDeviceInfo {

    private val TAG: String = "NetWorkDeviceInfo"

    /**
     * 获取连接wifi的SSID
     */
    @SuppressLint("ServiceCast")
    fun getSSID(context: Context): String {
        // A null connection info, such as when Wi-Fi gives none, yields an empty string.
        return LocationMonitor.getConnectionInfo(
            context.applicationContext
                .getSystemService(Context.WIFI_SERVICE) as WifiManager
        )?.let { NetworkMonitor.getSSID(it) } ?: ""
    }

    fun getDeviceMacAddr(context: Context): String {
        return if (lowerThanMarshmallow()) {
            getMacAddrLowerThanMarshmallow(context)
        } else {
            getMacAddrAtLeastThanMarshmallow(context)
        }
    }

    // Reads the "wifi.interface" system property, falling back to "wlan0"
    @SuppressLint("PrivateApi")
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        InvocationTargetException::class
    )
    private fun getWlanName(): String{
        var name = ""
        val systemProperties = Class.forName("android.os.SystemProperties")
        val systemGetMethod = systemProperties.getMethod("get", String::class.java, String::class.java)
        val value = systemGetMethod.invoke(null, "wifi.interface", "wlan0")
        if (null != value) {
            name = value.toString()
        }
        return name
    }

    private fun lowerThanMarshmallow(): Boolean {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
    }

    @SuppressLint("HardwareIds")
    private fun getMacAddrLowerThanMarshmallow(context: Context): String {
        return LocationMonitor.getConnectionInfo(
            context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        )?.let { NetworkMonitor.getMacAddress(it) } ?: ""
    }

    private fun getMacAddrAtLeastThanMarshmallow(context: Context): String {
        var macAddr: String? = null
        // Interfaces are listed through the pandoraex NetworkMonitor, a different class from the
        // imported NetworkMonitor used below.
        val all: List<NetworkInterface> =
            Collections.list(com.tencent.qmethod.pandoraex.monitor.NetworkMonitor.getNetworkInterfaces())
        for (nif in all) {
            // Only an interface named wlan0, ignoring case, is used, and the loop stops at the
            // first match whether or not it has a hardware address.
            if (!nif.name.equals("wlan0", ignoreCase = true)) continue
            val macbytes = NetworkMonitor.getHardwareAddress(nif)
            macAddr = null
            if (macbytes != null) {
                val res = StringBuilder()
                for (b in macbytes) {
                    // Each byte becomes two uppercase hex digits and a colon; the bytes 0x0A and
                    // 0xFF give "0A:FF:", and the last colon is trimmed below to give "0A:FF".
                    res.append(String.format("%02X:", b))
                }
                // The guard stops deleteCharAt from failing when the hardware address has zero
                // bytes.
                if (res.isNotEmpty()) {
                    res.deleteCharAt(res.lastIndex)
                }
                macAddr = res.toString()
            }
            break
        }
        // The address stays null when there is no wlan0 interface or it has no hardware address.
        if (null == macAddr) {
            macAddr = ""
        }
        Logger.i(TAG, "getMacAddrAtLeastThanMarshmallow macAddr $macAddr")
        return macAddr
    }
}
