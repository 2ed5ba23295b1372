/*
 * Static logging facade that forwards info messages to the ILog passed to init. init rejects null,
 * and i depends on init having run first, because sLogImpl starts out null.
 */
package com.tencent.qqlive.modules.vb.kv.adapter;

/**
 * 对外提供的Log打印类
 */
public final class SimpleLog {

    private static String SERVICE_TAG = "VBMMKV_";
    public static String BROADCAST_TAG = SERVICE_TAG + "BROADCAST"; // 涉及到排查一些跨进程的问题需要
    public static String EXCEPTION_TAG = SERVICE_TAG + "EXCEPTION"; // 负责处理异常相关的Log

    private static ILog sLogImpl = null;

    public static void init(ILog log) {
        if (null == log) {
            throw new RuntimeException("ILog must not be null");
        }
        sLogImpl = log;
    }

    public static void i(String tag, String content) {
        sLogImpl.i(tag, content);
    }
}
