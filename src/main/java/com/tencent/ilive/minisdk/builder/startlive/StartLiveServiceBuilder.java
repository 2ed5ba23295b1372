package com.tencent.ilive.minisdk.builder.startlive;

public class StartLiveServiceBuilder {
}
