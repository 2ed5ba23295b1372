/*
 * Sends a join-seat request and turns the reply into user feedback and role changes on the
 * middleware. On success it shows a toast, switches the local role to PLAYER, joins the chat
 * through the audience mini-live service and dispatches the room init action again. On failure it
 * picks an error toast from the error code, using the caller-supplied room status for a
 * room-status error, and then sets the role to AUDIENCE.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.account.IAntiAddictionService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode

import kotlinx.coroutines.launch

/**
 * 处理请求加入座位的异步操作
 *
 * @param joinSeatInfo 加入座位信息
 * @param middleware 中间件
 * @param roomStatus 房间状态
 */
suspend fun requestJoinSeatWork(
    joinSeatInfo: JoinSeatInfo,
    middleware: RoomLiveStreamMiddleware,
    roomStatus: RoomStatus?
) {
    val result = RoomSeatRepository.joinSeat(joinSeatInfo)
    Logger.i("RoomLiveStreamMiddleware", "requestJoinSeat result $result")
    if (result.isSuccess()) {
        // Rooms of type ROOM_TYPE_COMMON get the game-specific success text; any other type, or a
        // null currentRoomInfo, gets the generic one.
        val successMsg = if (middleware.currentRoomInfo?.type == RoomType.ROOM_TYPE_COMMON) {
            R.string.room_seat_join_game_success
        } else {
            R.string.room_seat_join_success
        }
        // 2: success toast style
        ToastHelper.showToast(successMsg, 2)
        middleware.dispatch(RoomRoleAction(RoomRoleType.PLAYER))
        middleware.audienceMiniLiveService.joinChat()
        middleware.dispatchRoomInitAction()
    } else {
        val res = result.asError()
        val errorCode = res.errorCode

        // 3: error toast style
        when (errorCode) {
            ErrCode.ROOM_STATUS_NOT_NORMAL.value -> {
                // The status checked here is the one passed in by the caller, not one read from
                // the result; a null or unlisted status falls back to the generic join error.
                val errorMsg = when (roomStatus) {
                    RoomStatus.ROOM_STATUS_IN_GAME -> R.string.room_seat_in_game_can_not_join
                    RoomStatus.ROOM_SATTUS_MATCHING -> R.string.room_seat_in_match_can_not_join
                    RoomStatus.ROOM_STATUS_CHECKING -> R.string.room_seat_room_check_can_not_join
                    else -> R.string.room_seat_join_error
                }
                ToastHelper.showToast(errorMsg, 3)
            }

            ErrCode.NO_REALNAME.value -> {
                ToastHelper.showToast(R.string.toast_join_seat_failed_for_no_realname, 3)
                // The real-name check runs in its own coroutine on the shared work scope, so this
                // function does not wait for it before resetting the role below.
                Injection.workScope.launch {
                    RAFT.get(IAntiAddictionService::class.java).judgeLoginByHead("RoomLiveStreamMiddleware")
                }
            }

            ErrCode.NO_ADULT.value -> {
                ToastHelper.showToast(R.string.toast_join_seat_failed_for_no_adult, 3)
            }

            else -> {
                ToastHelper.showToast(R.string.room_seat_join_error, 3)
            }
        }

        // Every failure branch, whatever its error code, ends with the role set to AUDIENCE after
        // its toast.
        middleware.dispatch(RoomRoleAction(RoomRoleType.AUDIENCE))
        Logger.e("RoomLiveStreamMiddleware", "requestJoinSeat fail $res")
    }
}
