package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface CancelLinkMicCallback {
    void onCancelLinkMicSuccess();
    void onCancelLinkMicError(int p0, String p1);
}
