/*
 * Gives the live stream model a no-argument function returning IMiniLiveAudienceService, so the
 * service is fetched when needed rather than held as a field.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.raft.raftframework.RAFT

/**
 * Resolves the audience mini-live service from RAFT on every invocation; nothing is cached here.
 */
object AudienceMiniLiveServiceProvider : () -> IMiniLiveAudienceService {
    override fun invoke(): IMiniLiveAudienceService {
        return RAFT.get(IMiniLiveAudienceService::class.java)
    }
}
