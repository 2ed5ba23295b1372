/*
 * Suspending task that asks RoomSeatRepository to invite a user to a seat position in a room, then
 * toasts the outcome and logs failures.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.bbg.utils.common.ToastHelper
import kotlinx.coroutines.CoroutineScope

class InviteSeatTask(
    private val roomId: Long?, private val uid: Long?, private val position: Int?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All three constructor values must be non-null by invocation time, or the !! casts throw
        // before any request is sent.
        val result = RoomSeatRepository.invitePlayer(roomId!!, uid!!, position!!)
        if (result.isSuccess()) {
            ToastHelper.showToast(R.string.room_seat_invite_success, 2)
        } else {
            ToastHelper.showToast(R.string.room_seat_invite_error, 3)
            Logger.e("RoomLiveStreamMiddleware", "invitePlayer fail, result = $result")
        }
    }
}
