package com.tencent.ilive.minisdk.builder.liveconfig;

public class LiveConfigServiceBuilder {
}
