package com.tencent.ilivesdk.messageservice;

public interface OnSendMessageCallback {
    void onSuccess(boolean p0);
    void onFail(int p0, String p1);
}
