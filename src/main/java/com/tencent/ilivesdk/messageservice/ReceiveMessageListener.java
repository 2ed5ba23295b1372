package com.tencent.ilivesdk.messageservice;

public interface ReceiveMessageListener {
}
