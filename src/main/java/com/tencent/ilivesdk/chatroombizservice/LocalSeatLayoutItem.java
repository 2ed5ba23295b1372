package com.tencent.ilivesdk.chatroombizservice;

public class LocalSeatLayoutItem {
}
