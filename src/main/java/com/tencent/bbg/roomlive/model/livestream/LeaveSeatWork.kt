package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.RoomSeatRepository

/**
 * 处理下麦的异步操作
 *
 * @param roomId 房间ID
 * @param uid 要下麦的用户ID
 * @param kickByAnchor 是否被主播踢出
 * @param middleware 中间件
 * @param seatModel 座位数据模型
 * @param currentState 当前状态
 * @param roomSeatActionData 座位操作数据
 */
suspend fun leaveSeatWork(
    roomId: Long,
    uid: Long,
    kickByAnchor: Boolean?,
    middleware: RoomLiveStreamMiddleware,
    seatModel: RoomSeatModel,
    currentState: RoomLiveStreamStates,
    roomSeatActionData: RoomSeatActionData
) {
    Logger.i("RoomLiveStreamMiddleware", "requestLeaveSeat launch")
    val result = RoomSeatRepository.leaveSeat(roomId, uid)
    // A null kickByAnchor is treated like false, so only an explicit true takes the kick path.
    if (kickByAnchor == true) {
        // The kicked player's id comes from the seat model, not from the uid argument.
        middleware.handleKickPlayer(result, seatModel.position.player.user.live_uid)
    } else {
        middleware.handleLeveSeat(
            result,
            roomSeatActionData.manual,
            currentState.realTimeUpdateState.roomInfo?.status
        )
    }
}
