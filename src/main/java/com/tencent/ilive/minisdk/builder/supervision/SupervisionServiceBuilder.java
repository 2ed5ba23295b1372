package com.tencent.ilive.minisdk.builder.supervision;

public class SupervisionServiceBuilder {
}
