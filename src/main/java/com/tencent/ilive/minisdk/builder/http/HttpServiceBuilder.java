package com.tencent.ilive.minisdk.builder.http;

public class HttpServiceBuilder {
}
