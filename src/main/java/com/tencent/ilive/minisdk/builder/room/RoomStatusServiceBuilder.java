package com.tencent.ilive.minisdk.builder.room;

public class RoomStatusServiceBuilder {
}
