package com.tencent.ilivesdk.supervisionservice;

public interface KickOutUserCallback {
    void onSuccess(long targetUserUid);
}
