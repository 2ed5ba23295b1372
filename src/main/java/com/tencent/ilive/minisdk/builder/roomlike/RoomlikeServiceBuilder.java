package com.tencent.ilive.minisdk.builder.roomlike;

public class RoomlikeServiceBuilder {
}
