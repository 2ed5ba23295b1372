package com.tencent.ilive.minisdk.builder.avplayer;

public class AVPreloadServiceBuilder {
}
