/*
 * Detects the device manufacturer so the vendor-specific permission-page handlers know when to
 * act. getProperty reads a system property through reflection. One check compares that property,
 * ignoring case, against two names. The others compare the device model and Build.MANUFACTURER
 * against a fixed upper-case vendor name.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.os.Build;

import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor;

import java.lang.reflect.Method;

/**
 * 不同OEM厂商检测及处理
 */

public class OEMUtils {

    /**
     * 读取系统属性
     *
     * @param property
     * @param defaultValue
     * @return
     */
    public static String getProperty(String property, String defaultValue) {
        String value = defaultValue;
        try {
            // SystemProperties is not public API, so it is reached through reflection.
            // defaultValue is returned only when the reflective call throws, after its stack trace
            // is printed. Otherwise the result of get is returned, with "" as the fallback passed
            // to that call.
            Class c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class, String.class);
            value = (String) (get.invoke(c, property, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 判断是否是OPPO厂商
     *
     * @return
     */
    public static boolean isOppoManufacturer() {
        // Reads the manufacturer property twice and accepts either of two brand names, ignoring
        // case.
        return getProperty("ro.product.manufacturer", "").equalsIgnoreCase("oppo") || getProperty("ro.product.manufacturer", "").equalsIgnoreCase("realme");
    }

    /**
     * 获取是否是VIVO厂商
     *
     * @return
     */
    public static boolean isVivoManufacturer() {
        // True if the upper-cased model contains the vendor name anywhere, or if the upper-cased
        // Build.MANUFACTURER equals it exactly; compareTo(...) == 0 is an equality test here. The
        // model is fetched twice: once for the null check and once for the match. The checks below
        // repeat this same pattern with other names.
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("VIVO")) || Build.MANUFACTURER.toUpperCase().compareTo("VIVO") == 0;
    }

    /**
     * 判断是否是XiaoMi厂商
     *
     * @return
     */
    public static boolean isXiaoMiManufacturer() {
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("XIAOMI")) || Build.MANUFACTURER.toUpperCase().compareTo("XIAOMI") == 0;
    }

    /**
     * 判断是否是HuaWei厂商
     *
     * @return
     */
    public static boolean isHuaWeiManufacturer() {
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("HUAWEI")) || Build.MANUFACTURER.toUpperCase().compareTo("HUAWEI") == 0;
    }

    /**
     * 判断是否是HONOR厂商
     *
     * @return
     */
    public static boolean isHonorManufacturer() {
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("HONOR")) || Build.MANUFACTURER.toUpperCase().compareTo("HONOR") == 0;
    }

    /**
     * 判断是否是LIANTONG厂商
     *
     * @return
     */
    public static boolean isLiantongManufacturer() {
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("LIANTONG")) || Build.MANUFACTURER.toUpperCase().compareTo("LIANTONG") == 0;
    }

    /**
     * 判断是否是TIANYI厂商
     *
     * @return
     */
    public static boolean isTianyiManufacturer() {
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("TIANYI")) || Build.MANUFACTURER.toUpperCase().compareTo("TIANYI") == 0;
    }

    /**
     * 判断是否是MEIZU厂商
     *
     * @return
     */
    public static boolean isMEIZUManufacturer() {
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("MEIZU")) || Build.MANUFACTURER.toUpperCase().compareTo("MEIZU") == 0;
    }

    //判断是否是LG
    public static boolean isLGManufacturer() {
        return (DeviceInfoMonitor.getModel() != null && DeviceInfoMonitor.getModel().toUpperCase().contains("LG")) || Build.MANUFACTURER.toUpperCase().compareTo("LG") == 0;
    }

}
