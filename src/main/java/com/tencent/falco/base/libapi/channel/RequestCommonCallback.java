package com.tencent.falco.base.libapi.channel;

public interface RequestCommonCallback {
    void onFail(int p0, String p1);
    void onSuccess();
}
