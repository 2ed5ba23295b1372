/*
 * Enter-room outcome: the built LiveInfo on success, or an error code with a message.
 */
package com.tencent.ilivesdk.roomservice_interface;

import com.tencent.ilivesdk.roomservice_interface.model.LiveInfo;

public abstract class EnterRoomCallback {
    public abstract void onSuccess(LiveInfo liveInfo);
    public abstract void onFail(int errorCode, String msg);
}
