/*
 * Loads the room's full info for an init action and passes it to the middleware. It stores the
 * room, updates role and seats, then dispatches a real-time update and a full-info update with
 * code 0. Only on the first init does it also enter the room, start polling, join the mini live
 * room, set up new-player mode and start reward-rank polling.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.roomlive.model.request.LiveRoomAllInfoRequest
import com.tencent.bbg.roomlive.rewardlist.model.LoopRequestRewardRankAction
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.bbg.room.R
import com.tencent.trpcprotocol.bbg.room.room.GetRoomAllInfoRsp
import kotlinx.coroutines.CoroutineScope

/**
 * 请求直播间所有信息
 */
internal class FetchRoomAllInfoTask(
    private val roomLiveStreamInitAction: RoomLiveStreamInitAction,
    private val middleware: RoomLiveStreamMiddleware
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val jumpLiveRoomBean = roomLiveStreamInitAction.jumpLiveRoomBean
        val roomAllInfoRsp = LiveRoomAllInfoRequest(jumpLiveRoomBean).apply {
            logTag = "RoomLiveStreamMiddleware"
        }.loadDataSuspend()
        if (roomAllInfoRsp.isSuccess()) {
            val swtRsp = roomAllInfoRsp.asSuccess().data
            // A successful response without room_all_info or room ends the task silently, with no
            // state change and no toast.
            val allInfo = swtRsp?.room_all_info ?: return
            val roomInfo = allInfo.room ?: return
            middleware.currentRoomInfo = roomInfo
            // Role and seats are updated before the two dispatches below, which both carry the
            // same room.
            middleware.updateRoomRoleType(allInfo.room, allInfo.positions)
            middleware.updateRoomSeat(allInfo.positions, allInfo.room)
            middleware.dispatch(RealTimeUpdateAction(allInfo.room))
            middleware.dispatch(RoomLiveStreamUpdateAction(0, "", allInfo))
            // 首次
            if (roomLiveStreamInitAction.isFirstInit) {
                middleware.requestEnterRoom()
                // 开始轮询房间信息
                middleware.startLoopRequestRoomInfo()
                // 调用进入小直播间
                middleware.enterMiniLiveRoom(roomInfo, jumpLiveRoomBean)
                // 新用户模式
                middleware.initNewPlayerGameMode(jumpLiveRoomBean, allInfo)
                val gameInfo = allInfo.game_info
                // Only an anchor whose room info includes game info triggers the new-player check.
                if (gameInfo != null && jumpLiveRoomBean.isAnchor) {
                    middleware.checkIsNewPlayer(gameInfo.gameid)
                }
                middleware.dispatch(LoopRequestRewardRankAction(true, allInfo.room.room_id))
            }
        } else {
            // On failure only a toast is shown and no action is dispatched.
            ToastHelper.showToast(ResourceHelper.getString(R.string.room_live_get_room_info_error))
        }
    }
}
