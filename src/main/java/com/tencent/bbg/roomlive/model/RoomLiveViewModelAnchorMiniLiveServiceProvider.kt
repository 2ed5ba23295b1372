/*
 * Gives the room live view model a no-argument function returning IMiniLiveAnchorService; because
 * it is internal, it is visible only within this module.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.raft.raftframework.RAFT

/**
 * Resolves the anchor mini-live service from RAFT each time it is invoked.
 */
internal object RoomLiveViewModelAnchorMiniLiveServiceProvider : () -> IMiniLiveAnchorService {
    override fun invoke(): IMiniLiveAnchorService {
        return RAFT.get(IMiniLiveAnchorService::class.java)
    }
}
