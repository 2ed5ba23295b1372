/*
 * Holds process-wide static settings read by the other adaptive classes: a debug flag, an optional
 * reporter for measurement mismatches, and a remote config that can override size types and
 * fold-phone detection.
 */
package com.tencent.qqlive.modules.adaptive;

/**
 * 适配大屏手机的方案
 **/
public class AdaptiveUIConfig {

    public static boolean sIsDebug;
    public static IAdaptiveReport sReport;
    public static AdaptiveRemoteConfig sRemoteConfig;

    /**
     * 设置是否为测试环境
     */
    public static void setIsDebug(boolean isDebug) {
        sIsDebug = isDebug;
    }

    public static void setReport(IAdaptiveReport report) {
        sReport = report;
    }

    public static void setRemoteConfig(AdaptiveRemoteConfig config) {
        sRemoteConfig = config;
    }
}
