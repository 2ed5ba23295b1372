/*
 * Privacy-gated reads of the connection type, radio network type, data network type and operator
 * codes. Each returns NETWORK_TYPE_UNKNOW or an empty string before agreement and also when the
 * passed object is null. Otherwise it forwards to the given NetworkInfo or TelephonyManager, with
 * the SIM operator going through DeviceInfoMonitor.
 */
package com.tencent.bbg.privacypolicy.proxy;

import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import com.tencent.bbg.privacypolicy.PrivacyManager;
import com.tencent.qmethod.protection.monitor.DeviceInfoMonitor;

public class NetworkTypeManager {

    private static final String TAG = "NetworkTypeManager";

    /**
     * TelephonyManager's own NETWORK_TYPE_UNKNOWN is 0, so callers may see -1 (blocked or null
     * input) or 0 (reported by the platform) for an unknown network type.
     */
    public static final int NETWORK_TYPE_UNKNOW = -1;
    /**
     * Empty string, so a blocked read looks the same as a device that reports no operator.
     */
    public static final String DEFAULT_SIMOPERATOR = "";
    public static final String DEFAULT_NETWORK_OPERATOR = "";

    public static int getNetworkInfoType(NetworkInfo networkInfo) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return NETWORK_TYPE_UNKNOW;
        }

        if (networkInfo == null) {
            return NETWORK_TYPE_UNKNOW;
        }
        int type = networkInfo.getType();
        return type;
    }

    public static int getNetworkType(TelephonyManager telephonyManager) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return NETWORK_TYPE_UNKNOW;
        }

        if (telephonyManager == null) {
            return NETWORK_TYPE_UNKNOW;
        }
        int networkType = telephonyManager.getNetworkType();
        return networkType;
    }

    /**
     * getDataNetworkType exists only from API 24, so callers must check the SDK level before
     * calling this.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public static int getDataNetworkType(TelephonyManager telephonyManager) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return NETWORK_TYPE_UNKNOW;
        }

        if (telephonyManager == null) {
            return NETWORK_TYPE_UNKNOW;
        }

        int networkType = telephonyManager.getDataNetworkType();
        return networkType;
    }

    public static String getNetworkOperator(TelephonyManager telephonyManager) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return DEFAULT_NETWORK_OPERATOR;
        }

        if (telephonyManager == null) {
            return DEFAULT_NETWORK_OPERATOR;
        }

        String networkOperator = telephonyManager.getNetworkOperator();
        return networkOperator;
    }

    public static String getSimOperator(TelephonyManager telephonyManager) {
        if (!PrivacyManager.INSTANCE.hasAgreePrivacy()) {
            return DEFAULT_SIMOPERATOR;
        }

        if (telephonyManager == null) {
            return DEFAULT_SIMOPERATOR;
        }

        String simOperator = DeviceInfoMonitor.getSimOperator(telephonyManager);
        return simOperator;
    }
}
