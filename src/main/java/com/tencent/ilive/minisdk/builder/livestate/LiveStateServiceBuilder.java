package com.tencent.ilive.minisdk.builder.livestate;

public class LiveStateServiceBuilder {
}
