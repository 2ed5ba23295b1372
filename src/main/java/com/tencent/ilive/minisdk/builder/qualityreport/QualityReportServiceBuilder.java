package com.tencent.ilive.minisdk.builder.qualityreport;

public class QualityReportServiceBuilder {
}
