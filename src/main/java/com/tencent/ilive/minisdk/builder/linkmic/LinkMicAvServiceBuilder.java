package com.tencent.ilive.minisdk.builder.linkmic;

public class LinkMicAvServiceBuilder {
}
