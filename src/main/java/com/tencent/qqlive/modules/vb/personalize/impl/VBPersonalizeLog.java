package com.tencent.qqlive.modules.vb.personalize.impl;

/**
 * VB画像服务日志
 */
public class VBPersonalizeLog {

    public static final String SERVICE_NAME = "PersonalizeService_";

    public static final String OBSERVABLE = SERVICE_NAME + "observable";

    /**
     * Null until setLogImpl runs; i and e call it directly, so logging earlier throws
     * NullPointerException.
     */
    private static IVBPersonalizeLog sLogImpl;

    /**
     * 设置日志实现类
     * @param logImpl 日志实现类
     */
    public static void setLogImpl(IVBPersonalizeLog logImpl) {
        sLogImpl = logImpl;
    }

    /**
     * 打印information信息
     * @param tag 模块标志
     * @param message 日志内容
     */
    public static void i(String tag, String message) {
        sLogImpl.i(tag, message);
    }

    /**
     * 打印错误信息
     * @param tag 模块标志
     * @param message 日志内容
     */
    public static void e(String tag, String message) {
        sLogImpl.e(tag, message);
    }

}
