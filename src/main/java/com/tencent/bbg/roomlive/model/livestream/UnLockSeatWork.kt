/*
 * Asks the seat repository to unlock a position, then updates the seat model in place and shows a
 * toast, in the same shape as the lock flow. Success marks the seat POSITION_STATUS_NOBODY, while
 * a failure logs the seat and result and marks it POSITION_STATUS_CLOSED.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus

/**
 * 处理解锁座位的异步操作
 *
 * @param position 座位号
 * @param roomId 房间ID
 * @param seatModel 座位数据模型
 */
suspend fun unLockSeatWork(
    position: Int,
    roomId: Long,
    seatModel: RoomSeatModel
) {
    val result = RoomSeatRepository.unLockSeat(position, roomId)
    if (result.isSuccess()) {
        seatModel.status = PositionStatus.POSITION_STATUS_NOBODY
        // 2: success toast style
        ToastHelper.showToast(R.string.room_seat_un_lock_success, 2)
    } else {
        Logger.e(
            "RoomLiveStreamMiddleware",
            "unLockSeat fail seat = $seatModel, result = $result"
        )
        // 3: error toast style
        ToastHelper.showToast(R.string.room_seat_un_lock_error, 3)
        seatModel.status = PositionStatus.POSITION_STATUS_CLOSED
    }
}
