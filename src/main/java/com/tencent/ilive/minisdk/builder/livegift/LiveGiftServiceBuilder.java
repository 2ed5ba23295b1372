package com.tencent.ilive.minisdk.builder.livegift;

public class LiveGiftServiceBuilder {
}
