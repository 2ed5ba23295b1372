package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.push.handler.GameRankUpMessageHandler

object RoomLiveStreamFragmentGameRankUpMessageHandlerClosure2 : () -> GameRankUpMessageHandler {

    /**
     * Each call creates a separate handler instance, with no sharing between calls.
     */
    override fun invoke(): GameRankUpMessageHandler {
        return GameRankUpMessageHandler()
    }
}
