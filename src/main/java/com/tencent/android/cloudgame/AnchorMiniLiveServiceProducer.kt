/*
 * Holds no state, so the same object can serve any number of callers that need an
 * IMiniLiveAnchorService producer.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.raft.raftframework.RAFT

/**
 * Supplies the anchor mini-live service from RAFT on each call.
 */
object AnchorMiniLiveServiceProducer : () -> IMiniLiveAnchorService {
    override fun invoke(): IMiniLiveAnchorService {
        return RAFT.get(IMiniLiveAnchorService::class.java)
    }
}
