/*
 * Connects chat-room callbacks to the seat models held by adapter. A room info change runs
 * updateVoiceState once for each seat with the same info. A volume report goes to the first seat
 * whose player's live_uid, turned into text, equals miniLiveUid.
 */
package com.tencent.android.cloudgame.callback

import com.tencent.android.cloudgame.RoomManagePanelRolesAdapter
import com.tencent.android.cloudgame.model.GameSeatModel
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo

private const val TAG = "GameChatVoiceChangeWrapper"

class GameChatVoiceChangeWrapper(
    private val adapter: RoomManagePanelRolesAdapter,
    private val updateVoiceState: (GameSeatModel, ChatRoomBizInfo) -> Unit
) : MiniLiveChatRoomListener {

    override fun onChatRoomInfoChange(chatRoomInfo: ChatRoomBizInfo) {
        adapter.seatModelList.forEach {
            updateVoiceState(it, chatRoomInfo)
        }
    }

    override fun onVolumeChange(miniLiveUid: String, isMute: Boolean, volume: Long) {
        val adapter = adapter
        var model: GameSeatModel? = null
        // Find the seat whose player's live uid matches the speaking user
        for (m in adapter.seatModelList) {
            // A seat with no player, user or live_uid gives null here and never matches, so a uid
            // with no matching seat is ignored.
            if (m.position.player?.user?.live_uid?.toString() == miniLiveUid) {
                model = m
                break
            }
        }
        if (model != null) {
            Logger.d(
                TAG,
                "uid: ${model.position.player?.user?.uid}, live_uid: $miniLiveUid, volume: $volume"
            )
            // The volume setter notifies data binding only when the value differs, so repeated
            // equal reports cause no rebind.
            model.volume = volume
        }
    }

    /**
     * Room state changes are not handled.
     */
    override fun onRoomStateChange(inChatRoom: Boolean) {}
}
