package com.tencent.ilive.minisdk.builder.liveover;

public class LiveOverServiceBuilder {
}
