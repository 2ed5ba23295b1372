/*
 * StartLiveService wraps one of these around the caller's own, so that it can store the room
 * before passing success or failure on.
 */
package com.tencent.ilivesdk.startliveserviceinterface;

import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo;

/** The outcome of a start-live apply: the room the anchor may start in, or why not. */
public interface StartLiveApplyCallback {
    void onSuccess(LiveApplyRoomInfo liveRoomInfo);

    void onFail(int failCode, String errMsg);
}
