package com.tencent.ilive.minisdk.builder.roompush;

public class RoomPushServiceBuilder {
}
