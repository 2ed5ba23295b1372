package com.tencent.ilive.minisdk.builder.ecommerce;

public class ECommerceServiceBuilder {
}
