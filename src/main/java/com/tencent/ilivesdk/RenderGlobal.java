/*
 * Static facade that forwards render log configuration to LogUtils and keeps no state of its own.
 */
package com.tencent.ilivesdk;

import com.tencent.ilivesdk.utils.LogUtils;

/**
 * 渲染相关全局配置
 */
public class RenderGlobal {
    /**
     * 设置日志回调
     *
     * @param onLogListener 日志回调监听
     */
    public static void setOnLogListener(LogUtils.OnLogListener onLogListener) {
        // No null check happens here, so the listener goes to LogUtils unchanged.
        LogUtils.setOnLogListener(onLogListener);
    }

    /**
     * 设置日志打印级别。
     *
     * @param logLevel 日志级别
     */
    public static void setLogPrintLevel(int logLevel) {
        LogUtils.setLogPrintLevel(logLevel);
    }
}
