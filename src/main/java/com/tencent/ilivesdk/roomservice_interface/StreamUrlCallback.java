package com.tencent.ilivesdk.roomservice_interface;

public interface StreamUrlCallback {
    void onFailed(Object p0, Object p1);
}
