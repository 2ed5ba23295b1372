package com.tencent.ilivesdk.supervisionservice;

public class ReportType {
    public static ReportType TYPE_ANCHOR;
    public static ReportType TYPE_VISITOR;
    public static final int TYPE_UNKNOWN = 3;
    public Object getValue() { return null; }
}
