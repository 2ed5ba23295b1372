/*
 * A stateless singleton, usable as a no-argument producer of IMiniLiveAudienceService, with no
 * caching of its own.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.raft.raftframework.RAFT

/**
 * Supplies the audience mini-live service from RAFT on each call.
 */
object AudienceMiniLiveServiceProducer : () -> IMiniLiveAudienceService {
    override fun invoke(): IMiniLiveAudienceService {
        return RAFT.get(IMiniLiveAudienceService::class.java)
    }
}
