package com.tencent.ilive.minisdk.builder.weibosdk;

public class WeiboSdkBuilder {
}
