/*
 * Receives the result of a like-info request, or a failure flagged as a timeout, with an error
 * code and message.
 */
package com.tencent.ilivesdk.roomlikeservice_interface;

import com.tencent.ilivesdk.roomlikeservice_interface.Model.RoomlikeInfo;

public interface GetRoomlikeInfoCallback {
    void onSuccess(RoomlikeInfo info);
    void onFailure(boolean isTimeout, int errCode, String errMsg);
}
