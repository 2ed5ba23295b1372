package com.tencent.ilive.minisdk.builder.livestartcustomerconfig;

public class LiveStartCusConfServiceBuilder {
}
