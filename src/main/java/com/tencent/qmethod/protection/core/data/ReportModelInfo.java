package com.tencent.qmethod.protection.core.data;

import java.util.HashMap;

/**
 * 每个module一条数据，并且每个module下面有多个接口
 */
public class ReportModelInfo {
    //对应的module
    public String module;
    //对应module下面的各个字段的上报数据
    public HashMap<Integer, ReportItem> mReportDataMap = new HashMap<>();
}
