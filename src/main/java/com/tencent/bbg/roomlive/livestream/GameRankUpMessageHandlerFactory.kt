package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.push.handler.GameRankUpMessageHandler

/**
 * Singleton that supplies GameRankUpMessageHandler, for code that takes a no-argument handler
 * factory instead of building the handler itself.
 */
object GameRankUpMessageHandlerFactory : () -> GameRankUpMessageHandler {

    /**
     * Each call creates a separate handler instance, with no sharing between calls.
     */
    override fun invoke(): GameRankUpMessageHandler {
        return GameRankUpMessageHandler()
    }
}
