package com.tencent.ilivesdk.messageservice;

public interface IllegalMessageListener {
    void onMessageIllegal(String p0);
}
