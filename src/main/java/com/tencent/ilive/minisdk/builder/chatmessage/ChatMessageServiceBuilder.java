package com.tencent.ilive.minisdk.builder.chatmessage;

public class ChatMessageServiceBuilder {
}
