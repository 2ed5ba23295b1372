/*
 * A stateless singleton that hands out IMiniLiveService through RAFT and can be used as a
 * no-argument producer function.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.minilive.IMiniLiveService
import com.tencent.raft.raftframework.RAFT

object MiniLiveServiceProducer : () -> IMiniLiveService {
    override fun invoke(): IMiniLiveService {
        // Looked up on each call, so callers get whatever RAFT currently registers.
        return RAFT.get(IMiniLiveService::class.java)
    }
}
