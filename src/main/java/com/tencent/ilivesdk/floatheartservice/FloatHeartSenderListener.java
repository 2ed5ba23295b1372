package com.tencent.ilivesdk.floatheartservice;

public interface FloatHeartSenderListener {
    void onError(boolean p0, int p1, String p2);
}
