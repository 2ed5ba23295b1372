package com.tencent.ilive.minisdk.builder.livebroadcast;

public class LiveBroadcastServiceBuilder {
}
