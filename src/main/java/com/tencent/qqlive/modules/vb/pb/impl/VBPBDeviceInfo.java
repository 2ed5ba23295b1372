/*
 * Gives device properties through static getters that delegate to the IVBPBDeviceInfo set by
 * setDeviceInfoImpl. They fall back to 0 or an empty string when no implementation is set or it
 * returns null. Device id, IMEI and IMSI return an empty string while
 * VBPBInitTask.isRemoveSensitiveInformation is true. IMEI and IMSI are cached in static fields:
 * each call queues a refresh on VBPBExecutors and returns the cached value at once. So the first
 * call gives an empty string, and later calls give what the last finished refresh read.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

/**
 * 设备信息
 */
public class VBPBDeviceInfo {
    private static IVBPBDeviceInfo sDeviceInfo;
    /**
     * Starts empty and is written only by the refresh task in getIMEI, which turns null into an
     * empty string.
     */
    private static String sIMEI = "";
    private static String sIMSI = "";

    public static void setDeviceInfoImpl(IVBPBDeviceInfo deviceInfo) {
        sDeviceInfo = deviceInfo;
    }

    public static int getScreenWidth() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getScreenWidth();
    }

    public static int getScreenHeight() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getScreenHeight();
    }

    public static String getDeviceId() {
        // This check runs before the implementation is looked at, so no device id is read while
        // removal is on.
        if (VBPBInitTask.isRemoveSensitiveInformation) {
            return "";
        }
        if (sDeviceInfo == null) {
            return "";
        }
        String deviceId = sDeviceInfo.getDeviceId();
        return deviceId == null ? "" : deviceId;
    }

    public static String getDeviceModel() {
        if (sDeviceInfo == null) {
            return "";
        }
        String deviceModel = sDeviceInfo.getDeviceModel();
        return deviceModel == null ? "" : deviceModel;
    }

    public static int getDeviceType() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getDeviceType();
    }

    //异步刷新缓存，返回上次读取到的值
    public static String getIMEI() {
        // Returning here also skips the refresh, so the cached value is not updated while removal
        // is on.
        if (VBPBInitTask.isRemoveSensitiveInformation) {
            return "";
        }
        // Needs VBPBExecutors to have an implementation set. Example: the first call queues a read
        // and returns ""; a call after that read has finished returns the device IMEI.
        VBPBExecutors.execute(new Runnable() {
            @Override
            public void run() {
                sIMEI = sDeviceInfo == null ? "" : sDeviceInfo.getIMEI();
                if (sIMEI == null) {
                    sIMEI = "";
                }
            }
        });
        // May be the value from before the refresh just queued, since the task runs
        // asynchronously.
        return sIMEI;
    }

    //异步刷新缓存，返回上次读取到的值
    public static String getIMSI() {
        if (VBPBInitTask.isRemoveSensitiveInformation) {
            return "";
        }
        VBPBExecutors.execute(new Runnable() {
            @Override
            public void run() {
                // Same refresh pattern as getIMEI, for the IMSI cache.
                sIMSI = sDeviceInfo == null ? "" : sDeviceInfo.getIMSI();
                if (sIMSI == null) {
                    sIMSI = "";
                }
            }
        });
        return sIMSI;
    }

    public static String getManufacturer() {
        if (sDeviceInfo == null) {
            return "";
        }
        String manufacturer = sDeviceInfo.getManufacturer();
        return manufacturer == null ? "" : manufacturer;
    }

    public static int getDensityDpi() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getDensityDpi();
    }

    public static int getCurrentWindowUiSizeByUiSizeType() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getCurrentWindowUiSizeByUiSizeType();
    }

    public static int getMaxUiSizeByUiSizeType() {
        return sDeviceInfo == null ? 0 : sDeviceInfo.getMaxUiSizeByUiSizeType();
    }
}
