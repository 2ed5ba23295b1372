package com.tencent.ilive.minisdk.builder.hostproxy;

public class HostProxyBuilder {
}
