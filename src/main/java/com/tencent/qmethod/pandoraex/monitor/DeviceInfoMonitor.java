/*
 * Reads device details through the platform APIs.
 */
package com.tencent.qmethod.pandoraex.monitor;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 设备信息读取的统一出口。型号只读一次并缓存；其余值每次读系统接口，无权限或不支持时返回 null。
 */
public class DeviceInfoMonitor {

    private static volatile String model = null;

    public static String getModel() {
        // Build.MODEL never changes while the process runs, so a racing double read still stores
        // the same string.
        if (model == null) {
            model = Build.MODEL;
        }
        return model;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getDeviceId(TelephonyManager telephonyManager) {
        // A missing permission, or a device that does not support the call, gives null instead of
        // an exception.
        try {
            return telephonyManager.getDeviceId();
        } catch (SecurityException | UnsupportedOperationException e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getImei();
        } catch (SecurityException | UnsupportedOperationException e) {
            return null;
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSubscriberId(TelephonyManager telephonyManager) {
        try {
            return telephonyManager.getSubscriberId();
        } catch (SecurityException | UnsupportedOperationException e) {
            return null;
        }
    }

    /**
     * Not wrapped in try, so any exception reaches the caller.
     */
    public static String getSimOperator(TelephonyManager telephonyManager) {
        return telephonyManager.getSimOperator();
    }

    public static String getString(ContentResolver resolver, String name) {
        // Reads a secure setting by name; the resolver is passed straight through.
        return Settings.Secure.getString(resolver, name);
    }
}
