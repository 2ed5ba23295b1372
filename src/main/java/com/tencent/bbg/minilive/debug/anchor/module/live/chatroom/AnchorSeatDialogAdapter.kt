/*
 * Adapts one audience seat to the seat dialog: the name comes from the seat's chat user, and mute
 * and kick go by that user's uid through the module's chatRoomAnchorLiveCase.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live.chatroom

import com.tencent.bbg.minilive.debug.common.module.chatroom.SeatOperateDialog
import com.tencent.ilivesdk.chatroombizserviceinterface.AudienceSeatInfo

class AnchorSeatDialogAdapter(val seatInfo: AudienceSeatInfo, val module: AnchorChatRoomModule): SeatOperateDialog.SeatDialogAdapter {

    override fun getUserName(): String? {
        return seatInfo.chatUser.nickname
    }

    override fun isMute(): Boolean {
        // Any nonzero voice state counts as muted; only zero reads as unmuted.
        return seatInfo.voiceState != 0
    }

    override fun operateMute(mute: Boolean) {
        // The !! throws if chatRoomAnchorLiveCase is still null when this runs.
        module.chatRoomAnchorLiveCase!!.muteUserAudio(seatInfo.chatUser.uid, mute, MuteUserAudioCallback())
    }

    override fun disconnect() {
        module.chatRoomAnchorLiveCase!!.requestKickUser(seatInfo.chatUser.uid, KickUserCallback())
    }

    override fun showUserInfo() {}


}
