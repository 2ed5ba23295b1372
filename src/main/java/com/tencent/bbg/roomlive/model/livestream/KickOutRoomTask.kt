/*
 * Suspending task that removes a user from a room through RoomSeatRepository and toasts whether it
 * worked.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.bbg.utils.common.ToastHelper
import kotlinx.coroutines.CoroutineScope

class KickOutRoomTask(private val roomId: Long?, private val uid: Long?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null room or user id throws here before the request is made.
        val result = RoomSeatRepository.kickOutRoom(roomId!!, uid!!)
        if (result.isSuccess()) {
            ToastHelper.showToast(R.string.room_seat_kick_out_room_success, 2)
        } else {
            ToastHelper.showToast(R.string.room_seat_kick_out_room_error, 3)
        }
    }
}
