package com.tencent.ilive.minisdk.builder.floatwindowconfig;

public class FloatWindowConfigServiceBuilder {
}
