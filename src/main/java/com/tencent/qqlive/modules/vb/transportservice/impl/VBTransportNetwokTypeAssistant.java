/*
 * Classifies the device's current connection as a VBTransportNetworkState. getNetworkState first
 * asks the connectivity service for the active network. A missing or unavailable network gives
 * DISCONNECT, an exception gives UNKNOWN, and a Wi-Fi type gives WIFI. Every other active network
 * goes on to getNetworkStateInner, which reads the telephony network type and answers 5G for NR
 * and 4G for LTE whatever the operator. For any other type it looks up the operator code in three
 * fixed lists to pick one of three per-operator switch tables. Operator codes found in none of the
 * lists give UNKNOWN.
 */
package com.tencent.qqlive.modules.vb.transportservice.impl;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.tencent.bbg.privacypolicy.proxy.NetworkTypeManager;

import java.util.Arrays;
import java.util.List;

public class VBTransportNetwokTypeAssistant {

    private static final String MCCMNC_CHINA_MOBILE_46000 = "46000";
    private static final String MCCMNC_CHINA_MOBILE_46002 = "46002";
    private static final String MCCMNC_CHINA_MOBILE_46004 = "46004";
    private static final String MCCMNC_CHINA_MOBILE_46007 = "46007";
    private static final String MCCMNC_CHINA_MOBILE_46008 = "46008";
    private static final String MCCMNC_CHINA_TIETONG_46020 = "46020";
    private static final String MCCMNC_CHINA_UNICOM_46001 = "46001";
    private static final String MCCMNC_CHINA_UNICOM_46009 = "46009";
    private static final String MCCMNC_CHINA_UNICOM_46006 = "46006";
    private static final String MCCMNC_CHINA_TELECOM_46003 = "46003";
    private static final String MCCMNC_CHINA_TELECOM_46005 = "46005";
    private static final String MCCMNC_CHINA_TELECOM_46011 = "46011";

    /**
     * getSimOperatorType matches each list by exact String equality. No code appears in more than
     * one of the three lists, so the order in which they are checked does not change the result.
     */
    private static final List<String> CHINAMOBILE_LIST = Arrays.asList(MCCMNC_CHINA_MOBILE_46000, MCCMNC_CHINA_MOBILE_46002, MCCMNC_CHINA_MOBILE_46004, MCCMNC_CHINA_MOBILE_46007, MCCMNC_CHINA_MOBILE_46008);
    private static final List<String> CHINAUNICOM_LIST = Arrays.asList(MCCMNC_CHINA_UNICOM_46001, MCCMNC_CHINA_UNICOM_46006, MCCMNC_CHINA_UNICOM_46009);
    private static final List<String> CHINATELECOM_LIST = Arrays.asList(MCCMNC_CHINA_TELECOM_46003, MCCMNC_CHINA_TELECOM_46005, MCCMNC_CHINA_TELECOM_46011);

    /**
     * This method never throws. Failures while reading the active network are logged and reported
     * as UNKNOWN, while a missing or unavailable network is reported as DISCONNECT. This lets
     * callers tell "no connection" apart from "could not tell".
     */
    public static VBTransportNetworkState getNetworkState() {
        NetworkInfo activeNetInfo;
        try {
            final ConnectivityManager manager = VBTransportSignalStrengthAssistant.getConnectivityManager();
            // A null manager is treated like a missing active network rather than an exception, so
            // it ends as DISCONNECT and not UNKNOWN.
            activeNetInfo = manager != null ? manager.getActiveNetworkInfo() : null;

            if (activeNetInfo == null) {
                VBTransportLog.e("NXNetwork_Transport_TypeAssist", "getNetworkType() error , getActiveNetworkInfo() is " + "null");
                return VBTransportNetworkState.NETWORK_STATE_DISCONNECT;
            }

            if (!activeNetInfo.isAvailable()) {
                VBTransportLog.e("NXNetwork_Transport_TypeAssist", "getNetworkType() error , getActiveNetworkInfo() is not " + "available");
                return VBTransportNetworkState.NETWORK_STATE_DISCONNECT;
            }
        } catch (Exception e) {
            VBTransportLog.e("NXNetwork_Transport_TypeAssist", "getNetworkType() error , getActiveNetworkInfo() " + "throw exception ", e);
            return VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        }

        // activeNetInfo is non-null here because both null paths returned above. Only TYPE_WIFI is
        // decided locally; any other type, mobile or not, is classified from telephony data.
        final int networkType = NetworkTypeManager.getNetworkInfoType(activeNetInfo);
        if (networkType == ConnectivityManager.TYPE_WIFI) {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : WIFI");
            return VBTransportNetworkState.NETWORK_STATE_WIFI;
        }
        return getNetworkStateInner();
    }

    /**
     * This method is public, so it can be called without the connectivity check in
     * getNetworkState. It classifies purely from the telephony service and never returns
     * DISCONNECT or WIFI.
     */
    public static VBTransportNetworkState getNetworkStateInner () {
        final TelephonyManager tm = VBTransportSignalStrengthAssistant.getTelephonyManager();
        if (tm == null) {
            VBTransportLog.e("NXNetwork_Transport_TypeAssist", "getNetworkType() error , TelephonyManager is null");
            return VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        }

        int networkType;
        try {
            networkType = NetworkTypeManager.getNetworkType(tm);
        } catch (Exception e) {
            VBTransportLog.e("NXNetwork_Transport_TypeAssist", "getNetworkType() : fail with exception", e);
            return VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        }

        // NR and LTE are checked before the operator lookup, so a 5G or 4G network is labelled
        // even when the operator code is empty or matches no list.
        if (networkType == TelephonyManager.NETWORK_TYPE_NR) {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : 5G");
            return VBTransportNetworkState.NETWORK_STATE_5G;
        }

        if (networkType == TelephonyManager.NETWORK_TYPE_LTE) {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : 4G");
            return VBTransportNetworkState.NETWORK_STATE_4G;
        }

        // Example: network type HSPA with operator code 46001 matches CHINAUNICOM_LIST, goes to
        // getChinaUnicomNetworkType and returns 3G. The same type with a code in no list returns
        // UNKNOWN.
        final int operatorType = getSimOperatorType(tm);
        if (operatorType == OPERATOR_CHINA_MOBILE) {
            return getChinaMobileNetworkType(networkType);
        } else if (operatorType == OPERATOR_CHINA_UNICOM) {
            return getChinaUnicomNetworkType(networkType);
        } else if (operatorType == OPERATOR_CHINA_TELECOM) {
            return getChinaTelecomNetworkType(networkType);
        } else {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : UNKNOWN");
            return VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    /**
     * Only the 2G and 3G cases are listed here. Any other type, including UMTS, falls to UNKNOWN
     * for this operator.
     */
    private static VBTransportNetworkState getChinaMobileNetworkType (int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaMobile 2G");
                return VBTransportNetworkState.NETWORK_STATE_2G;

            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaMobile 3G");
                return VBTransportNetworkState.NETWORK_STATE_3G;

            default:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaMobile UNKNOWN");
                return VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    /**
     * Unlike the table above, this one counts UMTS as 3G. Every type not listed, such as the EVDO
     * family, gives UNKNOWN.
     */
    private static VBTransportNetworkState getChinaUnicomNetworkType (int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaUnicom 3G");
                return VBTransportNetworkState.NETWORK_STATE_3G;

            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaUnicom 2G");
                return VBTransportNetworkState.NETWORK_STATE_2G;

            default:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaUnicom UNKNOWN");
                return VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    /**
     * Only the three EVDO revisions are mapped, all of them to 2G. Every other type, including the
     * HSPA family or UMTS, gives UNKNOWN for this operator.
     */
    private static VBTransportNetworkState getChinaTelecomNetworkType (int networkType) {
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaTelecom 2G");
                return VBTransportNetworkState.NETWORK_STATE_2G;

            default:
                VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getNetworkType() : ChinaTelecom UNKNOWN");
                return VBTransportNetworkState.NETWORK_STATE_UNKNOWN;
        }
    }

    // operator types
    private static final int OPERATOR_UNKNOWN = -1;
    /**
     * getNetworkStateInner branches on these three values, and OPERATOR_UNKNOWN falls to its final
     * else branch.
     */
    private static final int OPERATOR_CHINA_MOBILE = 0;
    private static final int OPERATOR_CHINA_UNICOM = 1;
    private static final int OPERATOR_CHINA_TELECOM = 2;

    /**
     * Returns one of the OPERATOR_ constants. A null or empty operator string returns
     * OPERATOR_UNKNOWN before any list lookup.
     */
    private static int getSimOperatorType(TelephonyManager tm) {
        String networkOperator = NetworkTypeManager.getNetworkOperator(tm);
        if(TextUtils.isEmpty(networkOperator)) {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getSimOperatorType() : unknown");
            return OPERATOR_UNKNOWN;
        }

        if (CHINAMOBILE_LIST.contains(networkOperator)) {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getSimOperatorType() : china mobile");
            return OPERATOR_CHINA_MOBILE;
        }

        if (CHINAUNICOM_LIST.contains(networkOperator)) {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getSimOperatorType() : china unicom");
            return OPERATOR_CHINA_UNICOM;
        }

        if (CHINATELECOM_LIST.contains(networkOperator)) {
            VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getSimOperatorType() : china telcom");
            return OPERATOR_CHINA_TELECOM;
        }

        VBTransportLog.i("NXNetwork_Transport_TypeAssist", "getSimOperatorType() : unknown");
        return OPERATOR_UNKNOWN;
    }

}
