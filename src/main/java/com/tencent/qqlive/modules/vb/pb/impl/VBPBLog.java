/*
 * Static logging facade: each call passes its tag and message straight to one shared IVBPBLog
 * implementation installed through setLogImpl. The constants give each component of the PB layer a
 * tag with the common "NXNetwork_PB_" prefix, so its logs can be filtered together.
 */
package com.tencent.qqlive.modules.vb.pb.impl;

public class VBPBLog {

    private static final String SERVICE_NAME = "NXNetwork_PB_";
    public static final String SENDER = SERVICE_NAME + "Sender";
    public static final String PACKAGE_IMPL = SERVICE_NAME + "PBPackageImpl";
    public static final String PACKAGE_QMF = SERVICE_NAME + "PBQmfPackage";
    public static final String PACKAGE_TASK = SERVICE_NAME + "PBTask";
    public static final String HEADER_CONFIG = SERVICE_NAME + "HeaderConfig";
    public static final String HEADER_PACKAGE = SERVICE_NAME + "HeaderPackage";
    public static final String NAC = SERVICE_NAME + "Nac";
    public static final String TASK_MANAGER = SERVICE_NAME + "TaskManager";
    public static final String SERVICE_INTERFACE = SERVICE_NAME + "ServiceInterface";

    /**
     * Single shared sink with no default. setLogImpl must run before any d, i or e call, because
     * each call dereferences this field directly and throws NullPointerException while it is null.
     */
    private static IVBPBLog sLogImpl;

    public static void setLogImpl(IVBPBLog logImpl) {
        sLogImpl = logImpl;
    }

    public static void d(String tag, String message) {
        sLogImpl.d(tag, message);
    }

    public static void i(String tag, String message) {
        sLogImpl.i(tag, message);
    }

    public static void e(String tag, String message) {
        sLogImpl.e(tag, message);
    }

    public static void e(String tag, String message, Throwable error) {
        sLogImpl.e(tag, message, error);
    }
}
