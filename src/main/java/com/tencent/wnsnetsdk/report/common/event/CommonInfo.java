/*
 * Gathers device and app details into static fields once init is called with a context. Before
 * that, the fields hold empty strings and -1.
 */
package com.tencent.wnsnetsdk.report.common.event;

import android.content.Context;
import android.os.Build;

import com.tencent.wnsnetsdk.util.DeviceInfoUtil;

public class CommonInfo {
    public static String hardware_os = "";
    public static byte platformId = -1;
    public static String productId = "";
    public static String brand = "";
    public static String model = "";

    public static void init(Context context) {
        hardware_os = getPlatform();
        platformId = 1;
        productId = context.getPackageName();
        brand = getBrand();
        model = getDeviceName();
    }

    private static String getPlatform() {
        // Builds model;Android release,level api, for example X1;Android 12,level 31.
        return new StringBuffer().append(getDeviceName()).append(";Android ").append(getVersion()).append(",level ").append(getApiLevel()).toString();
    }

    private static String getDeviceName() {
        return DeviceInfoUtil.getInstance().getPhoneModel();
    }

    private static String getVersion() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Throwable th) {
            // Returns the text "null" rather than a null reference, so the platform string reads
            // "Android null" instead of failing.
            return "null";
        }
    }

    private static String getApiLevel() {
        try {
            return Build.VERSION.SDK;
        } catch (Throwable th) {
            return "null";
        }
    }

    private static String getBrand() {
        try {
            return Build.BRAND;
        } catch (Throwable th) {
            // Unlike the other getters, this returns a real null, so brand can be null after init.
            return null;
        }
    }
}
