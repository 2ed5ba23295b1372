/*
 * Implementations get each report as a HashMap of field names to values.
 */
package com.tencent.qqlive.module.jsapi.export;

import java.util.HashMap;

/**
 * Receives the jsapi's report maps; installed through JsApiReport.setReportImpl.
 */
public interface IJsApiReporter {
    void reportData(HashMap<String, Object> dtReportMap);
}
