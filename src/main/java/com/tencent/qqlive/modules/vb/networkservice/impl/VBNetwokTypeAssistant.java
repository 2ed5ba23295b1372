/*
 * Classifies the device's current connection as a VBNetworkState. getNetworkState reads the active
 * network first. It returns UNKNOWN when that read is impossible or throws, and DISCONNECT when
 * there is no network or it is not available. A Wi-Fi network returns WIFI. Otherwise NR and LTE
 * map straight to 5G and 4G. Any other radio type is resolved in two steps: getSimOperatorType
 * picks an operator group from the operator code, then that group's table maps the radio type to
 * 2G, 3G or UNKNOWN. Each outcome is logged under one tag.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;
import com.tencent.qqlive.modules.vb.networkservice.export.VBNetworkState;

/**
 * 网络类型辅助类：负责获取当前的网络状态
 */
public class VBNetwokTypeAssistant {
    /**
     * Operator codes are compared as exact strings against the value from
     * NetworkTypeManager.getNetworkOperator; these five map to operator group 0.
     */
    private static final String MCCMNC_CHINA_MOBILE_46000 = "46000";
    private static final String MCCMNC_CHINA_MOBILE_46002 = "46002";
    private static final String MCCMNC_CHINA_MOBILE_46004 = "46004";
    private static final String MCCMNC_CHINA_MOBILE_46007 = "46007";
    private static final String MCCMNC_CHINA_MOBILE_46008 = "46008";

    /**
     * These three codes map to operator group 1.
     */
    private static final String MCCMNC_CHINA_UNICOM_46001 = "46001";
    private static final String MCCMNC_CHINA_UNICOM_46006 = "46006";
    private static final String MCCMNC_CHINA_UNICOM_46009 = "46009";

    /**
     * These three codes map to operator group 2.
     */
    private static final String MCCMNC_CHINA_TELECOM_46003 = "46003";
    private static final String MCCMNC_CHINA_TELECOM_46005 = "46005";
    private static final String MCCMNC_CHINA_TELECOM_46011 = "46011";

    /**
     * Listed, but like any unlisted code it falls through to OPERATOR_UNKNOWN.
     */
    private static final String MCCMNC_CHINA_TIETONG_46020 = "46020";

    /**
     * Group ids returned by getSimOperatorType and switched on in getNetworkState; -1 sends the
     * caller straight to NETWORK_STATE_UNKNOWN.
     */
    private static final int OPERATOR_CHINA_MOBILE = 0;
    private static final int OPERATOR_CHINA_UNICOM = 1;
    private static final int OPERATOR_CHINA_TELECOM = 2;
    private static final int OPERATOR_UNKNOWN = -1;

    /**
     * A null context gives UNKNOWN, meaning the state cannot be told, while a missing or
     * unavailable active network gives DISCONNECT, meaning known to be offline; callers can rely
     * on that split.
     */
    public VBNetworkState getNetworkState(Context context) {
        if (context == null) {
            VBNetworkLog.e("NXNetwork_Network_TypeAssistant",
                    "getNetworkType() error ,context is null");
            return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }

        NetworkInfo networkInfo;
        try {
            ConnectivityManager connectivityManager =
                    (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // A missing ConnectivityManager is treated like having no active network, so it yields
            // DISCONNECT rather than UNKNOWN.
            networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo()
                    : null;
            if (networkInfo == null) {
                VBNetworkLog.e("NXNetwork_Network_TypeAssistant",
                        "getNetworkType() error , getActiveNetworkInfo() is null");
                return VBNetworkState.NETWORK_STATE_DISCONNECT;
            }

            if (!networkInfo.isAvailable()) {
                VBNetworkLog.e("NXNetwork_Network_TypeAssistant",
                        "getNetworkType() error , getActiveNetworkInfo() is not available");
                return VBNetworkState.NETWORK_STATE_DISCONNECT;
            }
        } catch (Exception e) {
            VBNetworkLog.e("NXNetwork_Network_TypeAssistant",
                    "getNetworkType() error , getActiveNetworkInfo() throw exception ", e);
            return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }

        // Wi-Fi is decided before any telephony lookup, so on Wi-Fi TelephonyManager is never
        // queried; the type is read through NetworkTypeManager rather than from NetworkInfo
        // directly.
        if (NetworkTypeManager.getNetworkInfoType(networkInfo) == ConnectivityManager.TYPE_WIFI) {
            VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : WIFI");
            return VBNetworkState.NETWORK_STATE_WIFI;
        }

        // Reached for every active network that is not Wi-Fi, whatever its type, so all of them go
        // through the cellular mapping below.
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            VBNetworkLog.e("NXNetwork_Network_TypeAssistant", "getNetworkType() error , TelephonyManager is null");
            return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }

        int networkType;
        try {
            // Any exception from the radio-type query ends in UNKNOWN instead of propagating to
            // the caller.
            networkType = NetworkTypeManager.getNetworkType(telephonyManager);
        } catch (Exception e) {
            VBNetworkLog.e("NXNetwork_Network_TypeAssistant", "getNetworkType() : fail with exception", e);
            return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }

        // NR and LTE are mapped without looking at the operator, so a 5G or 4G device gets a
        // result even when its operator code is empty or unlisted.
        if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
            VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : 5G");
            return VBNetworkState.NETWORK_STATE_5G;
        } else if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
            VBNetworkLog.i("NXNetwork_Network_TypeAssistant","getNetworkType() : 4G");
            return VBNetworkState.NETWORK_STATE_4G;
        }

        // Example: operator code 46001 with NETWORK_TYPE_UMTS resolves to group 1, whose table
        // returns NETWORK_STATE_3G; the same radio type under group 0 returns UNKNOWN because UMTS
        // is not in that table.
        int operatorType = getSimOperatorType(telephonyManager);
        if (operatorType == OPERATOR_CHINA_MOBILE) {
            return getChinaMobileNetworkType(networkType);
        } else if (operatorType == OPERATOR_CHINA_UNICOM) {
            return getChinaUnicomNetworkType(networkType);
        } else if (operatorType == OPERATOR_CHINA_TELECOM) {
            return getChinaTelecomNetworkType(networkType);
        } else {
            VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : UNKNOWN");
            return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    /**
     * Table for group 0: GPRS and EDGE are 2G, HSDPA, HSUPA, HSPA, EHRPD and HSPAP are 3G, and any
     * other radio type, including UMTS and the EVDO types, is UNKNOWN.
     */
    private VBNetworkState getChinaMobileNetworkType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaMobile 2G");
                return VBNetworkState.NETWORK_STATE_2G;

            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaMobile 3G");
                return VBNetworkState.NETWORK_STATE_3G;

            default:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaMobile UNKNOWN");
                return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    /**
     * Same as the group 0 table except that UMTS also counts as 3G.
     */
    private VBNetworkState getChinaUnicomNetworkType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaUnicom 2G");
                return VBNetworkState.NETWORK_STATE_2G;

            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaUnicom 3G");
                return VBNetworkState.NETWORK_STATE_3G;

            default:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaUnicom UNKNOWN");
                return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    /**
     * Only the three EVDO types are recognised in this table, and they map to 2G; every other
     * radio type returns UNKNOWN.
     */
    private VBNetworkState getChinaTelecomNetworkType(int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaTelecom 2G");
                return VBNetworkState.NETWORK_STATE_2G;

            default:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getNetworkType() : ChinaTelecom UNKNOWN");
                return VBNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    /**
     * A null or empty operator code returns OPERATOR_UNKNOWN before the switch, which also keeps
     * the string switch from throwing on null.
     */
    private int getSimOperatorType(TelephonyManager telephonyManager) {
        String operatorNumeric = NetworkTypeManager.getNetworkOperator(telephonyManager);
        if (TextUtils.isEmpty(operatorNumeric)) {
            VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getSimOperatorType() : unknown");
            return OPERATOR_UNKNOWN;
        }

        switch (operatorNumeric) {
            case MCCMNC_CHINA_MOBILE_46000:
            case MCCMNC_CHINA_MOBILE_46002:
            case MCCMNC_CHINA_MOBILE_46004:
            case MCCMNC_CHINA_MOBILE_46007:
            case MCCMNC_CHINA_MOBILE_46008: {
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getSimOperatorType() : china mobile");
                return OPERATOR_CHINA_MOBILE;
            }

            case MCCMNC_CHINA_UNICOM_46001:
            case MCCMNC_CHINA_UNICOM_46006:
            case MCCMNC_CHINA_UNICOM_46009: {
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getSimOperatorType() : china unicom");
                return OPERATOR_CHINA_UNICOM;
            }

            case MCCMNC_CHINA_TELECOM_46003:
            case MCCMNC_CHINA_TELECOM_46005:
            case MCCMNC_CHINA_TELECOM_46011: {
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getSimOperatorType() : china telcom");
                return OPERATOR_CHINA_TELECOM;
            }


            case MCCMNC_CHINA_TIETONG_46020:
            default:
                VBNetworkLog.i("NXNetwork_Network_TypeAssistant", "getSimOperatorType() : unknown");
                return OPERATOR_UNKNOWN;
        }
    }

}
