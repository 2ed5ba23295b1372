package com.tencent.ilivesdk.roomservice_interface;

public interface StreamUrlCallback {
    void onFailed(int errorCode, String errorMsg);
}
