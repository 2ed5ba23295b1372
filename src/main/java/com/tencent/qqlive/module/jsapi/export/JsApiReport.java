/*
 * Forwards report maps to one process-wide reporter set through setReportImpl, and drops them
 * while none is set; reading the field once keeps the null check and the call on the same object.
 */
package com.tencent.qqlive.module.jsapi.export;

import java.util.HashMap;

public class JsApiReport {
    public static final String SERVICE_NAME = "JsapiReporter_";
    private static IJsApiReporter sJsapiReporter;
    public static void setReportImpl(IJsApiReporter jsapiReporter) {
        JsApiReport.sJsapiReporter = jsapiReporter;
    }

    public static void reportData(HashMap<String, Object> dtReportMap) {
        IJsApiReporter jsApiReporter = sJsapiReporter;
        if (null == jsApiReporter) {
            return;
        }

        jsApiReporter.reportData(dtReportMap);
    }
}
