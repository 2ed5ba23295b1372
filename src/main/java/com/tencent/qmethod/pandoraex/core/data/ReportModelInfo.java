/*
 * Holds a module name and ReportItem entries keyed by an integer.
 */
package com.tencent.qmethod.pandoraex.core.data;

import com.tencent.qmethod.protection.core.data.ReportItem;

import java.util.HashMap;

public class ReportModelInfo {

    public String module;
    public HashMap<Integer, ReportItem> mReportDataMap = new HashMap<>();
}
