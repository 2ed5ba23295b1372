package com.tencent.ilive.minisdk.builder.roomaudience;

public class RoomAudienceServiceBuilder {
}
