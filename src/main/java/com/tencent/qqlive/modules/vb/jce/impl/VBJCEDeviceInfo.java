/*
 * A static front for IVBJCEDeviceInfo that, unlike VBJCEConfig, checks the held instance on every
 * call. Device values can therefore be read before setDeviceInfoImpl, or when none is ever set.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

/**
 * Device info is optional in init; until it is set the getters return "" or 0.
 */
public class VBJCEDeviceInfo {

    private static IVBJCEDeviceInfo sDeviceInfo;

    public static void setDeviceInfoImpl(IVBJCEDeviceInfo info) {
        // Setting null returns the getters to their defaults, for example getScreenWidth back to
        // 0.
        sDeviceInfo = info;
    }

    public static int getScreenWidth() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getScreenWidth();
    }

    public static int getScreenHeight() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getScreenHeight();
    }

    public static String getDeviceId() {
        // Whatever the instance returns, including null, is passed through; only a missing
        // instance yields the empty string.
        return sDeviceInfo == null ? "" : sDeviceInfo.getDeviceId();
    }

    public static String getDeviceModel() {
        return sDeviceInfo == null ? "" : sDeviceInfo.getDeviceModel();
    }

    public static int getDeviceType() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getDeviceType();
    }

    public static String getIMEI() {
        return sDeviceInfo == null ? "" : sDeviceInfo.getIMEI();
    }

    public static String getIMSI() {
        return sDeviceInfo == null ? "" : sDeviceInfo.getIMSI();
    }

    public static int getDensityDpi() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getDensityDpi();
    }
}
