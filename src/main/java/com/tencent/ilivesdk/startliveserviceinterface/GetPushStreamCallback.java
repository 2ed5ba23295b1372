package com.tencent.ilivesdk.startliveserviceinterface;

import com.tencent.ilivesdk.startliveserviceinterface.model.PushStreamInfo;

public interface GetPushStreamCallback {
    void onGetPushStreamInfo(PushStreamInfo p0);
    void onGetPushStreamFail(int p0, String p1);
}
