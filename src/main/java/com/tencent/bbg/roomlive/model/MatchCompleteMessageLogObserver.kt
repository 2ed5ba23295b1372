/*
 * Serves as a suspending observer of tunnel messages that writes each match-complete payload to
 * the info log under the start game model's tag.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.TunnelMessage

/**
 * Only logs the match-complete payload; it changes no model state.
 */
class MatchCompleteMessageLogObserver : suspend (TunnelMessage<*>) -> Unit {
    override suspend fun invoke(message: TunnelMessage<*>) {
        Logger.i("RoomLiveStartGameModel", "match complete push data ${message.msgData}")
    }
}
