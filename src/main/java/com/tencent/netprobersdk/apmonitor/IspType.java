/*
 * IspType_unknown is declared first, so its ordinal is zero, ahead of the three carriers.
 */
package com.tencent.netprobersdk.apmonitor;

/**
 * 运营商：移动、联通、电信
 */
public enum IspType {
    IspType_unknown,
    IspType_cm,
    IspType_uni,
    IspType_ct
}
