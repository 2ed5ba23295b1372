package com.tencent.ilive.minisdk.builder.commonconfig;

public class GlobalCommonConfigServiceBuilder {
}
