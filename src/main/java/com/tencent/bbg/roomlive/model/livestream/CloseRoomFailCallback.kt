/*
 * Handles a failed close-room request for the live stream middleware. It logs the whole
 * delete-room result, then shows an error toast unless the error code equals the value of
 * ErrCode.ROOM_OFFLINE. The toast text is a fixed string resource, whatever errMsg holds.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import com.tencent.trpcprotocol.bbg.room_data.room_data.DeleteRoomRsp

class CloseRoomFailCallback(private val result: PBResult<DeleteRoomRsp>) :
    (Int, String) -> Unit {

    /**
     * Runs only on the failure path of closing the room; result is kept just for the log line.
     */
    override fun invoke(errorCode: Int, errMsg: String) {
        Logger.e("RoomLiveStreamMiddleware", "closeRoom fail ${result}")
        // A room already offline counts as closed, so the user sees no error toast for it.
        if (errorCode != ErrCode.ROOM_OFFLINE.value) {
            ToastHelper.showToast(R.string.room_live_dissolved_error, 3)
        }
    }
}
