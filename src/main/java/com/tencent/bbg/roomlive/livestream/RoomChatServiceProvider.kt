/*
 * Supplies the room chat service to callers that take a no-argument function, resolving it through
 * RAFT when invoked rather than at construction.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.raft.raftframework.RAFT

/**
 * Looks up the chat service from RAFT on each call, with no caching here.
 */
object RoomChatServiceProvider : Function0<IRoomChatService> {
    override fun invoke(): IRoomChatService {
        return RAFT.get(IRoomChatService::class.java)
    }
}
