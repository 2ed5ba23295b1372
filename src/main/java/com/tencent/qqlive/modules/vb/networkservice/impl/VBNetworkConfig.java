/*
 * Static front over one IVBNetworkConfig set through setConfigImpl. Every getter except
 * getTimeStamp forwards to it, so setConfigImpl must run first. getTimeStamp uses the monotonic
 * milliseconds-since-boot clock, which suits intervals but not wall-clock time.
 */
package com.tencent.qqlive.modules.vb.networkservice.impl;

import android.os.SystemClock;

/**
 * 配置/客户端信息相关类
 */
public class VBNetworkConfig {
  private static IVBNetworkConfig sConfigImpl;

  public static void setConfigImpl(IVBNetworkConfig configImpl) {
    sConfigImpl = configImpl;
  }

  public static boolean isDualRaceEnable() {
    return sConfigImpl.isDualRaceEnable();
  }

  public static String getServerDomain() {
    return sConfigImpl.getServerDomain();
  }

  public static int getOperatorType() {
    return sConfigImpl.getOperatorType();
  }

  public static String getClientV4Ip() {
    return sConfigImpl.getClientV4Ip();
  }

  public static String getClientV6Ip() {
    return sConfigImpl.getClientV6Ip();
  }

  public static String getServerDefaultV4IP() {
    return sConfigImpl.getServerV4Ip();
  }

  public static String getServerDefaultV6IP() {
    return sConfigImpl.getServerV6Ip();
  }

  public static long getTimeStamp() {
    return SystemClock.elapsedRealtime();
  }
}
