/*
 * Watches game-state changes reported by RoomGameSateMonitor for the video fragment. On PLAYING it
 * asks the fragment's view model for the room info. The reply lambda applies the recycled-anchor
 * check to the fragment and then removes this observer from the monitor, so only one reply is
 * handled.
 */
package com.tencent.bbg.roomlive.video

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.roomlive.game.manager.IRoomGameStateObserver
import com.tencent.bbg.roomlive.game.manager.RoomGameState
import com.tencent.bbg.roomlive.game.manager.RoomGameStateContext
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

/**
 * 查询房间状态的观察者
 */
class VirtualAnchorRecycledObserver(private val fragment: RoomLiveVideoFragment) :
    IRoomGameStateObserver {

    /**
     * Acts only when the game reaches PLAYING. It queries the room once, then unregisters itself
     * whatever the answer. A recycled virtual anchor shows the owner-leave tip and hides every
     * player.
     */
    override fun doAction(context: RoomGameStateContext) {
        if (context.roomGameState == RoomGameState.PLAYING) {
            // The reply may carry a null roomInfo; the == true test then treats it like a room
            // whose anchor was not recycled.
            fragment.roomLiveViewModel.sendRoomInfoRequest { roomInfo: RoomInfo? ->
                if (roomInfo?.virtual_anchor_recycled == true) {
                    fragment.setRoomOwnerLeaveGameTvVisible(true)
                    fragment.hideAllPlayers()
                }
                RoomGameSateMonitor.removeObserver(this)
                Logger.i("RoomLiveVideoFragment", "virtual_anchor_recycled : ${roomInfo?.virtual_anchor_recycled}")
            }
        }
    }
}
