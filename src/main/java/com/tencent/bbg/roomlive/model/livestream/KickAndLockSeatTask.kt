/*
 * Suspending task that kicks a user from a seat and locks that position through
 * RoomSeatRepository, optionally removes a mini-live player via the owning middleware, then toasts
 * the outcome.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomSeatRepository
import com.tencent.bbg.utils.common.ToastHelper
import kotlinx.coroutines.CoroutineScope

class KickAndLockSeatTask(
    private val roomId: Long?,
    private val uid: Long?,
    private val position: Int?,
    private val miniLiveUid: Long?,
    private val owner: RoomLiveStreamMiddleware,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = RoomSeatRepository.kickAndLockSeat(roomId!!, uid!!, position!!)
        if (result.isSuccess()) {
            // This runs only after the seat request succeeds, and only when a mini-live uid was
            // supplied; otherwise the player is left alone.
            miniLiveUid?.let { owner.anchorMiniLiveService.kickPlayer(it) }
            ToastHelper.showToast(R.string.room_seat_kick_and_lock_success, 2)
        } else {
            ToastHelper.showToast(R.string.room_seat_kick_and_lock_error, 3)
        }
    }
}
