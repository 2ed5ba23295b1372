package com.tencent.ilivesdk.supervisionservice;

public interface ReportCallback {
    void onSuccess(long uid);
}
