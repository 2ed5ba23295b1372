/*
 * Function-object form of the RAFT lookup for IRoomCreateService, for code that takes a provider
 * instead of the service.
 */
package com.tencent.bbg.roomcreate

import com.tencent.bbg.api.IRoomCreateService
import com.tencent.raft.raftframework.RAFT

/**
 * Resolves the room create service through RAFT each time it is invoked, so callers get whatever
 * RAFT returns at that moment.
 */
object RoomCreateActivityServiceProvider : () -> IRoomCreateService {
    override fun invoke(): IRoomCreateService {
        return RAFT.get(IRoomCreateService::class.java)
    }
}
