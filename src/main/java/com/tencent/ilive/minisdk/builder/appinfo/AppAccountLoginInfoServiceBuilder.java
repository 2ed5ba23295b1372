package com.tencent.ilive.minisdk.builder.appinfo;

public class AppAccountLoginInfoServiceBuilder {
}
