package com.tencent.ilive.minisdk.builder.changevideorate;

public class ChangeVideoRateServiceBuilder {
}
