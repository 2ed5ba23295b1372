/*
 * Static relay from router code to the host's IVBRouterLog, set during init.
 */
package com.tencent.qqlive.modules.vb.router.adapter;

/**
 * VBRouter 内部使用的日志管理类
 */
public class VBRouterLog {
    // RouterLog 服务名
    public static final String SERVICE_NAME = "RouterLog_";

    private static IVBRouterLog sRouterLog;

    public static void setLogImpl(IVBRouterLog log) {
        sRouterLog = log;
    }

    public static void i(String tag, String msg) {
        // Before setLogImpl runs, or with a null implementation, messages are dropped silently.
        if (sRouterLog == null) {
            return;
        }
        sRouterLog.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (sRouterLog == null) {
            return;
        }
        sRouterLog.e(tag, msg);
    }
}
