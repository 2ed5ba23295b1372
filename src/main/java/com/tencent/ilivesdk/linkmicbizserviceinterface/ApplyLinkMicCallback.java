package com.tencent.ilivesdk.linkmicbizserviceinterface;

public interface ApplyLinkMicCallback {
    void onApplyLinkMicSuccess();
    void onApplyLinkMicError(int p0, String p1);
}
