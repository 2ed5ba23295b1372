package com.tencent.ilive.minisdk.builder.cover;

public class CoverServiceBuilder {
}
