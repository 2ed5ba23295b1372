package com.tencent.ilive.minisdk.builder.wns;

public class WnsBuilder {
}
