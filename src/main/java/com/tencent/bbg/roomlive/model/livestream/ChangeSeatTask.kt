/*
 * Moves the user to another seat in a room as a suspending task tied to the live stream
 * middleware. It calls RoomSeatRepository.changeSeat. On success it shows a success toast and asks
 * the middleware to dispatch room init again, and on failure it logs the result and shows an error
 * toast.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.bbg.utils.common.ToastHelper
import kotlinx.coroutines.CoroutineScope

/**
 * position and roomId must be non-null when invoked; a null throws before any request is sent.
 */
class ChangeSeatTask(
    private val position: Int?, private val roomId: Long?, private val owner: RoomLiveStreamMiddleware
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = RoomSeatRepository.changeSeat(position!!, roomId!!)
        if (result.isSuccess()) {
            ToastHelper.showToast(R.string.room_seat_change_success, 2)
            // Room init is re-dispatched only after a successful change, so seat state is reloaded
            // from the server.
            owner.dispatchRoomInitAction()
        } else {
            Logger.e("RoomLiveStreamMiddleware", "changeSeat fail, result = $result")
            ToastHelper.showToast(R.string.room_seat_change_error, 3)
        }
    }
}
