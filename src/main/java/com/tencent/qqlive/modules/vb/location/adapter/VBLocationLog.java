/*
 * Static log facade for the location module that forwards to an implementation set once at
 * startup, with fixed tags such as LocationService_manager.
 */
package com.tencent.qqlive.modules.vb.location.adapter;

public class VBLocationLog {
    public static final String SERVICE_NAME = "LocationService_" ;
    public static final String MANAGER = SERVICE_NAME + "manager";
    public static final String PERMISSION_ACTIVITY = SERVICE_NAME + "pActivity";
    public static final String OBSERVABLE = SERVICE_NAME + "observable";

    /**
     * Null until setLogImpl runs, and d, i and e call it directly, so logging before
     * initialization throws NullPointerException.
     */
    private static IVBLocationLog sLogImpl ;


    public static void setLogImpl(IVBLocationLog impl) {
        sLogImpl = impl;
    }


    /**
     * debug 日志
     * @param tag
     * @param msg
     */
    public static void d(String tag, String msg) {
        sLogImpl.d(tag, msg);
    }

    /**
     * info日志
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        sLogImpl.i(tag, msg);
    }


    public static void e(String tag, String msg) {
        sLogImpl.e(tag, msg);
    }
}
