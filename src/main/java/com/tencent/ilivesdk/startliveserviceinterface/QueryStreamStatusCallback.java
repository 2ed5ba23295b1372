package com.tencent.ilivesdk.startliveserviceinterface;

public interface QueryStreamStatusCallback {
    void onGetStreamStatus(int p0, String p1, long p2);
}
