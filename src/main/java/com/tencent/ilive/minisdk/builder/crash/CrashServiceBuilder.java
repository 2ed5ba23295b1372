package com.tencent.ilive.minisdk.builder.crash;

public class CrashServiceBuilder {
}
