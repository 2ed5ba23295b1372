/*
 * Adapts RoomManagePanelFragment.updateVoiceState to a two-argument callback type. The listener
 * holds a strong reference to the fragment for as long as the listener itself is kept.
 */
package com.tencent.android.cloudgame

import com.tencent.android.cloudgame.model.GameSeatModel
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo

/**
 * Forwards a seat and its chat-room info so the fragment can refresh that seat's voice state.
 */
class SeatVoiceChangeListener(val receiver: RoomManagePanelFragment) : (GameSeatModel, ChatRoomBizInfo) -> Unit {
    override fun invoke(p1: GameSeatModel, p2: ChatRoomBizInfo) {
        receiver.updateVoiceState(p1, p2)
    }
}
