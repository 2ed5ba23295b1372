/*
 * Static logging facade for the share module: it defines the module tags, all prefixed "NXShare_".
 * It forwards info and error messages to the IVBShareLog installed by setLogImpl and silently
 * drops them while none is installed.
 */
package com.tencent.qqlive.modules.vb.share.impl;

public class VBShareLog {
    private static final String SERVICE_NAME = "NXShare_";
    /**
     * Tags are built by concatenation: SERVICE_NAME plus "Assistant" gives "NXShare_Assistant".
     */
    public static final String ASSISTANT = SERVICE_NAME + "Assistant";

    public static final String BASESHARE_ACTIVITY = SERVICE_NAME + "BaseShare_Activity";
    public static final String WECHAT_MANAGER = SERVICE_NAME + "WeChat_Manager";

    public static final String QQSHARE_MANAGER = SERVICE_NAME + "QQ_Manager";
    public static final String QQSHARE_ACTIVITY = SERVICE_NAME + "QQ_Activity";
    public static final String SINASHARE_MANAGER = SERVICE_NAME + "Sina_Manager";
    public static final String SINASHARE_ACTIVITY = SERVICE_NAME + "Sina_Activity";

    private static IVBShareLog sLogImpl;

    /**
     * Accepts null, which switches logging back off.
     */
    public static void setLogImpl(IVBShareLog logImpl) {
        VBShareLog.sLogImpl = logImpl;
    }

    /**
     * 打印INFO级别日志
     */
    public static void i(String moduleName, String log) {
        // This null check lets logging be called safely before VBShareInitTask.init has installed
        // a logger.
        if (null == VBShareLog.sLogImpl) {
            return;
        }

        VBShareLog.sLogImpl.i(moduleName, log);
    }

    /**
     * 打印ERROR级别日志
     */
    public static void e(String moduleName, String error) {
        if (null == VBShareLog.sLogImpl) {
            return;
        }

        VBShareLog.sLogImpl.e(moduleName, error);
    }

    /**
     * 打印ERROR级别日志
     */
    public static void e(String moduleName, String error, Throwable throwable) {
        if (null == VBShareLog.sLogImpl) {
            return;
        }
        VBShareLog.sLogImpl.e(moduleName, error, throwable);
    }

}
