package com.tencent.ilive.minisdk.builder.log;

public class OnlineLogServiceBuilder {
}
