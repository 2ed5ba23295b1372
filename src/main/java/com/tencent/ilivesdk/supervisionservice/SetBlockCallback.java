package com.tencent.ilivesdk.supervisionservice;

public interface SetBlockCallback {
    void onSuccess(long uid);
}
