package com.tencent.ilive.minisdk.builder.qqsdk;

public class QQSdkBuilder {
}
