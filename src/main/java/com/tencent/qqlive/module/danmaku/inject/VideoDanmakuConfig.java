/*
 * Process-wide static switches for the danmaku module: hardware acceleration, logging and remote
 * config. Hardware acceleration counts as on only when the global flag, false by default, is set
 * and the optional checker agrees; a missing checker counts as agreement. Remote config reads
 * return the caller's default until a supplier is installed.
 */
package com.tencent.qqlive.module.danmaku.inject;

import com.tencent.qqlive.module.danmaku.util.Logger;

public class VideoDanmakuConfig {
    private static boolean sGlobalHardwareAccelerateEnable; // 全局设置默认为false
    private static EnableHardwareAccelerateChecker sEnableHardwareAccelerateChecker;
    private static IDanmakuRemoteConfigSupplier sDanmakuRemoteConfigSupplier;

    /**
     * 是否支持硬件加速
     * @return 全局开关打开且检查通过时为true
     */
    public static boolean isHardwareAccelerateEnable() {
        // The flag is tested first, so the checker runs only when the flag is true.
        return sGlobalHardwareAccelerateEnable && checkEnableHardware();
    }

    /**
     * 外部设置是否支持硬件加速
     * @param globalHardwareAccelerateEnable 全局硬件加速开关
     */
    public static void setGlobalHardwareAccelerateEnable(boolean globalHardwareAccelerateEnable) {
        sGlobalHardwareAccelerateEnable = globalHardwareAccelerateEnable;
    }

    public interface ILogger {
        void v(String TAG, String msgs); // verbose
        void d(String TAG, String msgs); // debug
        void i(String TAG, String msgs); // info
        void w(String TAG, String msgs); // warn
        void e(String TAG, String msgs); // error
        void e(String TAG, String msgs, Throwable e); // error
    }

    /**
     * A null logger is ignored, so the logger already installed stays in place.
     */
    public static void setLogger(ILogger logger) {
        if (logger != null) {
            Logger.setLogger(logger);
        }
    }

    private static boolean checkEnableHardware() {
        if (sEnableHardwareAccelerateChecker != null) {
            return sEnableHardwareAccelerateChecker.checkEnable();
        }
        return true;
    }

    public static void setEnableHardwareAccelerateCheck(EnableHardwareAccelerateChecker checker) {
        sEnableHardwareAccelerateChecker = checker;
    }

    /**
     * Without a supplier the default comes back unchanged; with one, the supplier receives both
     * the key and the default and its answer is returned as is.
     */
    public static int getConfig(String key, int defaultValue) {
        if (sDanmakuRemoteConfigSupplier == null) {
            return defaultValue;
        }
        return sDanmakuRemoteConfigSupplier.getConfig(key, defaultValue);
    }

    public static String getConfig(String key, String defaultValue) {
        if (sDanmakuRemoteConfigSupplier == null) {
            return defaultValue;
        }
        return sDanmakuRemoteConfigSupplier.getConfig(key, defaultValue);
    }


    public static void setDanmakuRemoteConfigSupplier(IDanmakuRemoteConfigSupplier supplier) {
        sDanmakuRemoteConfigSupplier = supplier;
    }
}
