/*
 * Reports connectivity as simple labels: whether a network is up, its kind ("wifi", "2g" to "5g",
 * "none" or "unknown"), the operator, and the device's IPv4 address. Each check starts from the
 * active NetworkInfo. The network-type and operator reads go through NetworkTypeManager rather
 * than the platform getters. A null context gives a null ConnectivityManager, which reads as no
 * connection.
 */
package com.tencent.bbg.utils.common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * 网络状态相关，隐私相关的读取经过 NetworkTypeManager
 */
object NetworkUtils {

    const val NETWORK_TYPE_NONE = "none"
    const val NETWORK_TYPE_WIFI = "wifi"
    const val NETWORK_TYPE_2G = "2g"
    const val NETWORK_TYPE_3G = "3g"
    const val NETWORK_TYPE_4G = "4g"
    const val NETWORK_TYPE_5G = "5g"
    const val NETWORK_TYPE_UNKNOWN = "unknown"

    @Suppress("DEPRECATION")
    private fun activeNetworkInfo(context: Context?): NetworkInfo? {
        // The safe cast gives null for a null context or for a service of another type, so callers
        // see no network instead of an exception.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        return cm?.activeNetworkInfo
    }

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        return activeNetworkInfo(context)?.isConnected == true
    }

    @JvmStatic
    fun getNetworkType(context: Context?): String {
        val info = activeNetworkInfo(context)
        // A network that exists but is still connecting also counts as none.
        if (info == null || !info.isConnected) {
            return NETWORK_TYPE_NONE
        }
        return when (NetworkTypeManager.getNetworkInfoType(info)) {
            ConnectivityManager.TYPE_WIFI -> NETWORK_TYPE_WIFI
            // Mobile data is refined to a generation by its radio type; for example, LTE gives
            // "4g".
            ConnectivityManager.TYPE_MOBILE -> mobileType(context)
            else -> NETWORK_TYPE_UNKNOWN
        }
    }

    private fun mobileType(context: Context?): String {
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // Radio types not listed here, including unknown, fall to "unknown".
        return when (NetworkTypeManager.getDataNetworkType(tm)) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN -> NETWORK_TYPE_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP -> NETWORK_TYPE_3G
            TelephonyManager.NETWORK_TYPE_LTE -> NETWORK_TYPE_4G
            TelephonyManager.NETWORK_TYPE_NR -> NETWORK_TYPE_5G
            else -> NETWORK_TYPE_UNKNOWN
        }
    }

    @JvmStatic
    fun getNetworkOperator(context: Context?): String {
        val tm = context?.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        // A null operator from the manager is replaced by its default constant, so the result is
        // never null.
        return NetworkTypeManager.getNetworkOperator(tm) ?: NetworkTypeManager.DEFAULT_NETWORK_OPERATOR
    }

    /**
     * 本机的 IPv4 地址，取不到时为空串
     */
    @JvmStatic
    fun getIPAddress(context: Context?): String {
        // With no active connection the interfaces are never scanned, so a device with only a
        // local address still returns an empty string.
        if (!isNetworkAvailable(context)) {
            return ""
        }
        try {
            for (networkInterface in NetworkInterface.getNetworkInterfaces()) {
                for (address in networkInterface.inetAddresses) {
                    // The first non-loopback IPv4 address in interface enumeration order wins;
                    // IPv6 addresses are skipped.
                    if (!address.isLoopbackAddress && address is Inet4Address) {
                        return address.hostAddress ?: ""
                    }
                }
            }
        } catch (e: Exception) {
            // 取不到地址时当作没有
        }
        return ""
    }
}
