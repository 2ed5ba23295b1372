package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface RequestLinkMicSigCallback {
    void onSuccess(byte[] p0, long p1);
    void onFail(int p0, String p1);
}
