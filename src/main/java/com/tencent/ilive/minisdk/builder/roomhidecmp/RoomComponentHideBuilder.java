package com.tencent.ilive.minisdk.builder.roomhidecmp;

public class RoomComponentHideBuilder {
}
