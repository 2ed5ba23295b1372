/*
 * Serves as a suspending observer of tunnel messages that writes each begin-game payload to the
 * info log under the start game model's tag.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.TunnelMessage

/**
 * Only logs the begin-game payload; it changes no model state.
 */
class BeginGameMessageLogObserver : suspend (TunnelMessage<*>) -> Unit {
    override suspend fun invoke(message: TunnelMessage<*>) {
        Logger.i("RoomLiveStartGameModel", "begin game push data ${message.msgData}")
    }
}
