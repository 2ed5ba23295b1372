/*
 * Routes JCE log output through the host logger set in init. It supplies fixed tag constants for
 * each packaging stage and keeps a per-task prefix that callers put in front of their messages.
 */
package com.tencent.qqlive.modules.vb.jce.impl;

import java.util.concurrent.ConcurrentHashMap;

public class VBJCELog {

    private static final String SERVICE_NAME = "NXNetwork_JCE_";

    /** 打包 */
    public static final String PACKAGE_TASK = SERVICE_NAME + "Task";
    public static final String PACKAGE_IMPL = SERVICE_NAME + "PackageImpl";

    public static final String PACKAGE_STRUCT = SERVICE_NAME + "StructPackage";
    public static final String PACKAGE_HEADER = SERVICE_NAME + "HeaderPackage";
    public static final String PACKAGE_JCE = SERVICE_NAME + "JCEFramePackage";
    public static final String PACKAGE_QMF = SERVICE_NAME + "QmfFramePackage";

    /** 安全鉴权 */
    public static final String SECURITY_MANAGER = SERVICE_NAME + "SecurityVerifyManager";

    /** 工具类 */
    public static final String CMDID_CONVERTER = SERVICE_NAME + "CmdIdConvert";
    public static final String CMD_ASSIST = SERVICE_NAME + "CmdAssist";

    /** Sender */
    public static final String SENDER = SERVICE_NAME + "Sender";

    /** 任务 Manager */
    public static final String TASK_MANAGER = SERVICE_NAME + "TaskManager";

    /**
     * Null until setLogImpl runs; every logging method dereferences it, so logging before init
     * throws NullPointerException.
     */
    private static IVBJCELog sLogImpl;

    /** 存储每个请求的日志 TAG */
    private static ConcurrentHashMap<Integer, String> mLogTagMap = new ConcurrentHashMap<>();

    public static void setLogImpl(IVBJCELog logImpl) {
        sLogImpl = logImpl;
    }

    public static void d(String tag, String msg) {
        sLogImpl.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        sLogImpl.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        sLogImpl.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable throwable) {
        sLogImpl.e(tag, msg, throwable);
    }

    /**
     * Returns null for a task without a tag; callers that concatenate it, such as
     * VBJCEPackageImpl, then put the text "null" in front of their messages.
     */
    public static String getLogTag(int taskId) {
        return mLogTagMap.get(taskId);
    }

    public static void addLogTag(int taskId, String tag) {
        // For tag "Sender" and task 12 the stored prefix is "[Sender]-12 ", and the trailing space
        // lets the message follow directly.
        mLogTagMap.put(taskId, "[" + tag + "]-" + taskId + " ");
    }

    public static void removeLogTag(int taskId) {
        mLogTagMap.remove(taskId);
    }
}
