/*
 * Implements a (RoomInfo?) -> Unit callback around the video fragment. From the room's status it
 * either keeps the room on screen, with the owner-leave tip and no players, or calls setGameOver
 * on the fragment.
 */
package com.tencent.bbg.roomlive.video

import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

/**
 * 视频可用状态处理
 */
class AnchorVideoUnavailableCallback(private val fragment: RoomLiveVideoFragment) :
    (RoomInfo?) -> Unit {

    /**
     * A room still in game shows the owner-leave tip and hides all players. Any other status,
     * including a null roomInfo or status, ends the game.
     */
    override fun invoke(roomInfo: RoomInfo?) {
        roomInfo?.status.let {
            if (it == RoomStatus.ROOM_STATUS_IN_GAME) {
                fragment.setRoomOwnerLeaveGameTvVisible(true)
                fragment.hideAllPlayers()
            } else {
                fragment.setGameOver()
            }
        }
    }

}
