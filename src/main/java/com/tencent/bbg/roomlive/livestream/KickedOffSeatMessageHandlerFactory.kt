package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.push.handler.KickedOffSeatMessageHandler

/**
 * Singleton that supplies KickedOffSeatMessageHandler, for code that takes a no-argument handler
 * factory. It holds no state.
 */
object KickedOffSeatMessageHandlerFactory : () -> KickedOffSeatMessageHandler {

    /**
     * Each call creates a new kicked-off-seat handler.
     */
    override fun invoke(): KickedOffSeatMessageHandler {
        return KickedOffSeatMessageHandler()
    }
}
