/*
 * Plain holder of one network reading; apn stays UN_DETECT until a reader fills it in.
 */
package com.tencent.qqlive.utils;

import android.net.NetworkInfo;

/**
 * 一次读取的网络信息
 */
public class NetInfo {
    public APN apn = APN.UN_DETECT;
    public NetworkInfo networkInfo;
    public String networkOperator;
    public int networkType;
    public boolean isWap;
    public String ssid;
    public String bssid;
}
