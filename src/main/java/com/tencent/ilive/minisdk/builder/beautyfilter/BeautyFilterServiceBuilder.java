package com.tencent.ilive.minisdk.builder.beautyfilter;

public class BeautyFilterServiceBuilder {
}
