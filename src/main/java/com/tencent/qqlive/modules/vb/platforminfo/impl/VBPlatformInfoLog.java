/*
 * Static logging facade that forwards info and error messages to an injected IVBPlatformInfoLog;
 * messages sent before setLogImpl are dropped. The string constants give callers shared tags.
 */
package com.tencent.qqlive.modules.vb.platforminfo.impl;

public class VBPlatformInfoLog {

    private static IVBPlatformInfoLog sPlatformInfoLog;

    public static final String DEVICE_INFO = "PlatformInfo_Device";
    public static final String VERSION_INFO = "PlatformInfo_Version";

    public static final String SERVICE = "PlatformInfo_Version";
    public static final String SERVICE_NAME = "PlatformInfo_";

    /**
     * A later call replaces the earlier sink for every caller.
     */
    public static void setLogImpl(IVBPlatformInfoLog platformInfoLog) {
        sPlatformInfoLog = platformInfoLog;
    }

    public static void i(String tag, String msg) {
        if (sPlatformInfoLog == null) {
            return;
        }
        sPlatformInfoLog.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (sPlatformInfoLog == null) {
            return;
        }
        sPlatformInfoLog.e(tag, msg);
    }
}
