package com.tencent.ilive.minisdk.builder.chatroom;

public class ChatRoomBizServiceBuilder {
}
