/*
 * Acts as the terminal collector of a room creation flow and turns each RoomCreateEvent into UI
 * work through the match service. It keeps the game id and new-player flag given at construction
 * and applies them to the room bean just before the jump. Every event is logged first, whatever
 * its type.
 */
package com.tencent.bbg.gamematch

import android.content.Context

import com.tencent.bbg.api.RoomCreateEvent
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects room-creation events: on success jumps into the created room, on failure shows the
 * error and closes the match dialog.
 */
class RoomCreateEventCollector(
    private val gameId: String,
    private val isNewPlayer: Boolean,
    private val service: PlayerMatchGameServiceImpl,
    private val gameMatchDialog: GameMatchDialog,
    private val context: Context,
) : FlowCollector<RoomCreateEvent> {
    override suspend fun emit(value: RoomCreateEvent) {
        Logger.d("PlayerMatchGameServiceImpl", value.eventMessage)
        // Subtypes other than these three are only logged.
        if (value is RoomCreateEvent.RoomCreateSucEvent) {
            // Only the game id is set on GameInfo; every other field keeps the builder's default.
            val gameInfo = GameInfo.Builder().gameid(gameId).build()
            // The created room's data is copied with this game's id and the new-player flag so the
            // jump carries them; the event's own bean is left unchanged.
            val roomInfo = value.jumpLiveRoomBean.copy(
                gameInfo = gameInfo,
                isNewPlayer = isNewPlayer,
            )
            // The last argument is the inverse of isNewPlayer, so new players get false here.
            service.jumpRoom(gameMatchDialog, context, roomInfo, !isNewPlayer)
        } else if (value is RoomCreateEvent.RoomCreateFailEvent) {
            // A failure toasts the server message and dismisses the dialog, so the user is not
            // left waiting.
            ToastHelper.showToast(value.errorMsg, 3)
            service.dismiss(gameMatchDialog)
        } else if (value is RoomCreateEvent.RoomCreateStartEvent) {
            // nothing to do while the room is being created
        }
    }
}
