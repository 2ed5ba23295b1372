package com.tencent.ilive.minisdk.builder.datareport;

public class MonitorReportServiceBuilder {
}
