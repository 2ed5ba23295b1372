package com.tencent.falco.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/**
 * Device facts for reports.
 */
public class DeviceInfoUtil {
    public static String getDeviceID(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceName() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCPUHardware() {
        return Build.HARDWARE;
    }

    /**
     * Share of the VM's maximum heap in use, in percent.
     */
    public static String getMemoryUsage() {
        Runtime runtime = Runtime.getRuntime();
        long used = runtime.totalMemory() - runtime.freeMemory();
        return String.valueOf(used * 100 / runtime.maxMemory());
    }
}
