/*
 * Gives the room live view model a no-argument function returning IMiniLiveAudienceService;
 * because it is internal, it is visible only within this module.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.raft.raftframework.RAFT

/**
 * Resolves the audience mini-live service from RAFT each time it is invoked.
 */
internal object RoomLiveViewModelAudienceMiniLiveServiceProvider : () -> IMiniLiveAudienceService {
    override fun invoke(): IMiniLiveAudienceService {
        return RAFT.get(IMiniLiveAudienceService::class.java)
    }
}
