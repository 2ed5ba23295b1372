package com.tencent.ilive.minisdk.builder.channel;

public class ChannelServiceBuilder {
}
