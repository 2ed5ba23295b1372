/*
 * Answers whether the device has a display notch that its vendor counts as part of the status bar,
 * asking a vendor-specific source for each manufacturer. The first manufacturer check that matches
 * decides, and any other device reports false. The two reflective lookups log each failure at info
 * level and treat it as no notch.
 */
package com.tencent.bbg.utils.common;

import android.content.Context;

import com.tencent.bbg.logger.Logger;

import java.lang.reflect.Method;

/**
 * 刘海屏判断：厂商在状态栏显示时把刘海区域算在状态栏里（华为、OPPO、vivo、小米）
 */
public class NotchUtil {
    private static final String TAG = "NotchUtil";
    private static final int VIVO_NOTCH = 0x00000020;

    public static boolean hasNotchInShowBarPhone(Context context) {
        if (ManufacturerUtils.isHuaWeiPhone()) {
            return hasNotchInHuawei(context);
        } else if (ManufacturerUtils.isOPPOPhone()) {
            return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
        } else if (ManufacturerUtils.isVivoPhone()) {
            return hasNotchInVivo(context);
        } else if (ManufacturerUtils.isXiaomi()) {
            return "1".equals(SystemProperties.get("ro.miui.notch"));
        }
        return false;
    }

    private static boolean hasNotchInHuawei(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = util.getMethod("hasNotchInScreen");
            // The method is static, so the receiver passed to invoke is ignored; a null or
            // non-boolean result throws and is caught below as false.
            return (boolean) get.invoke(util);
        } catch (Exception e) {
            Logger.i(TAG, "hasNotchInHuawei: " + e);
            return false;
        }
    }

    private static boolean hasNotchInVivo(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("android.util.FtFeature");
            Method get = util.getMethod("isFeatureSupport", int.class);
            // VIVO_NOTCH is handed to the feature query as its only argument, and the same catch
            // turns any reflective failure into false.
            return (boolean) get.invoke(util, VIVO_NOTCH);
        } catch (Exception e) {
            Logger.i(TAG, "hasNotchInVivo: " + e);
            return false;
        }
    }
}
