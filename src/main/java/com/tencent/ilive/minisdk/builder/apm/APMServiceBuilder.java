package com.tencent.ilive.minisdk.builder.apm;

public class APMServiceBuilder {
}
