/*
 * Forwards a named event and its parameters to the report implementation from
 * VBPermissionInitTask, dropping it when the name is empty or no implementation is set.
 */
package com.tencent.qqlive.modules.vb.permission.impl;

import android.text.TextUtils;

import java.util.Map;

public class VBPermissionReport {


    public static void reportData(String eventName, Map<String,Object> params) {
        if(TextUtils.isEmpty(eventName)) {
            return;
        }
        IVBPermissionReport report = VBPermissionInitTask.getReportImpl();
        if(report == null) {
            return;
        }
        report.report(eventName,params);
    }
}
