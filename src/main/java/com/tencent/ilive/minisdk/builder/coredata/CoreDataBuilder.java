package com.tencent.ilive.minisdk.builder.coredata;

public class CoreDataBuilder {
}
