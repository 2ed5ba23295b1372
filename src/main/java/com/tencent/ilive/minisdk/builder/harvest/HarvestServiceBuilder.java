package com.tencent.ilive.minisdk.builder.harvest;

public class HarvestServiceBuilder {
}
