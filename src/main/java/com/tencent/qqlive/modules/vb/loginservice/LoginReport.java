/*
 * Forwards user event reports to an injected IVBLoginReport. Reports made while no supplier is set
 * are skipped.
 */
package com.tencent.qqlive.modules.vb.loginservice;

/**
 * 上报模块
 */
public class LoginReport {


    private static IVBLoginReport sReporter;

    public static void setSupplier(IVBLoginReport supplier) {
        sReporter = supplier;
    }

    public static void reportUserEvent(String eventName, String... params) {
        if (sReporter != null) {
            sReporter.reportUserEvent(eventName, params);
        }
    }
}
