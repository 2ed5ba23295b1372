package com.tencent.ilive.minisdk.builder.wxsdk;

public class WxSdkBuilder {
}
