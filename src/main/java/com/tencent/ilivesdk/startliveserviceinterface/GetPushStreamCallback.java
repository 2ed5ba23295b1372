/*
 * Receives the outcome of a push-stream request: either the stream info or a failure code and
 * message.
 */
package com.tencent.ilivesdk.startliveserviceinterface;

import com.tencent.ilivesdk.startliveserviceinterface.model.PushStreamInfo;

public interface GetPushStreamCallback {
    void onGetPushStreamInfo(PushStreamInfo pushStreamInfo);
    void onGetPushStreamFail(int code, String msg);
}
