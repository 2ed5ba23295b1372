/*
 * Supplies IRoomCreateService as a no-argument function. It does the same RAFT lookup as
 * RoomCreateActivityServiceProvider and keeps no state.
 */
package com.tencent.bbg.roomcreate

import com.tencent.bbg.api.IRoomCreateService
import com.tencent.raft.raftframework.RAFT

/**
 * Looks up the room create service from RAFT on every call.
 */
object RoomCreateFragmentServiceProvider : () -> IRoomCreateService {
    override fun invoke(): IRoomCreateService {
        return RAFT.get(IRoomCreateService::class.java)
    }
}
