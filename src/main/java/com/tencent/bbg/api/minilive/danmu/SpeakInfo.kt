/*
 * Mutable holder for one chat speaker's uid, nickname and role.
 */
package com.tencent.bbg.api.minilive.danmu

class SpeakInfo {
    companion object {
        /**
         * A uid of -1 means unset, unlike the 0 used by IBbgDanmuSendService.
         */
        const val INVALID_UID = -1L
    }

    var uid: Long = INVALID_UID
    var speakerNick: String = "_"
    var identity: Identity = Identity.AUDIENCE

    enum class Identity {
        ROOM_OWNER,
        PLAYER,
        AUDIENCE
    }
}
