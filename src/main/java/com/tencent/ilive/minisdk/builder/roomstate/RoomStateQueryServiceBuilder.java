package com.tencent.ilive.minisdk.builder.roomstate;

public class RoomStateQueryServiceBuilder {
}
