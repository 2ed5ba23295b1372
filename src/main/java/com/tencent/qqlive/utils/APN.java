/*
 * UN_DETECT marks a value not yet read and is NetInfo's default apn.
 */
package com.tencent.qqlive.utils;

/**
 * 当前接入网络的类型
 */
public enum APN {
    UN_DETECT,
    UNKNOWN,
    NO_NETWORK,
    WIFI,
    ETHERNET,
    CMWAP,
    CMNET,
    UNIWAP,
    UNINET,
    WAP3G,
    NET3G,
    CTWAP,
    CTNET,
    UNKNOW_WAP,
    LTE,
    NR
}
