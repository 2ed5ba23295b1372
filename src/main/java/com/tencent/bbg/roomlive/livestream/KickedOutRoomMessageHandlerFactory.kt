package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.push.handler.KickedOutRoomMessageHandler

/**
 * Singleton that supplies KickedOutRoomMessageHandler, for code that takes a no-argument handler
 * factory. It holds no state.
 */
object KickedOutRoomMessageHandlerFactory : () -> KickedOutRoomMessageHandler {

    /**
     * Each call creates a new kicked-out-room handler.
     */
    override fun invoke(): KickedOutRoomMessageHandler {
        return KickedOutRoomMessageHandler()
    }
}
