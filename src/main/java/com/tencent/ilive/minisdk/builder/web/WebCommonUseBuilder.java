package com.tencent.ilive.minisdk.builder.web;

public class WebCommonUseBuilder {
}
