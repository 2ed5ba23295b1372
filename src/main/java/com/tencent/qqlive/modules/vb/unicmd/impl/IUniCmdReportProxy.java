/*
 * Reports a named event together with string key-value data.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl;

import java.util.Map;

public interface IUniCmdReportProxy {
    void report(String eventName, Map<String, String> reportData);
}
