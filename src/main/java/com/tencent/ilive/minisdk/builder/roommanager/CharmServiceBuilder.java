package com.tencent.ilive.minisdk.builder.roommanager;

public class CharmServiceBuilder {
}
