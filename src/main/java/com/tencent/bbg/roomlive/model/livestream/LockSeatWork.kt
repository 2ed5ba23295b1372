/*
 * Asks the seat repository to lock one position in a room, then writes the outcome onto the given
 * seat model and shows a toast. Success marks the seat POSITION_STATUS_CLOSED, while any failure
 * logs the seat and result and marks it POSITION_STATUS_NOBODY.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus

/**
 * 处理锁座的异步操作
 *
 * @param position 座位号
 * @param roomId 房间ID
 * @param seatModel 座位数据模型
 */
suspend fun lockSeatWork(
    position: Int,
    roomId: Long,
    seatModel: RoomSeatModel
) {
    val result = RoomSeatRepository.lockSeat(position, roomId)
    if (result.isSuccess()) {
        seatModel.status = PositionStatus.POSITION_STATUS_CLOSED
        // 2: success toast style
        ToastHelper.showToast(R.string.room_seat_lock_success, 2)
    } else {
        Logger.e(
            "RoomLiveStreamMiddleware",
            "lockSeat fail seat = $seatModel, result = $result"
        )
        // 3: error toast style
        ToastHelper.showToast(R.string.room_seat_lock_error, 3)
        // The seat model is changed in place after the error toast, so any holder of this instance
        // now sees the seat as empty rather than closed.
        seatModel.status = PositionStatus.POSITION_STATUS_NOBODY
    }
}
