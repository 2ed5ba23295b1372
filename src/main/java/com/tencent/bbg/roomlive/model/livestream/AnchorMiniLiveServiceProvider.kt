/*
 * Gives the live stream model a no-argument function returning IMiniLiveAnchorService, so the
 * service is fetched when needed rather than held as a field.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.raft.raftframework.RAFT

/**
 * Resolves the anchor mini-live service from RAFT on every invocation; nothing is cached here.
 */
object AnchorMiniLiveServiceProvider : () -> IMiniLiveAnchorService {
    override fun invoke(): IMiniLiveAnchorService {
        return RAFT.get(IMiniLiveAnchorService::class.java)
    }
}
