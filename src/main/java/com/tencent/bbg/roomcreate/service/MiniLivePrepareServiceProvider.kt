/*
 * Wraps the RAFT lookup of IMiniLivePrepareService in a singleton function object, so code that
 * needs the service can take a provider and resolve the service when it runs.
 */
package com.tencent.bbg.roomcreate.service

import com.tencent.bbg.api.minilive.room.IMiniLivePrepareService
import com.tencent.raft.raftframework.RAFT

/**
 * Resolves the service from RAFT on every call rather than caching it, so each invoke returns
 * whatever RAFT currently provides.
 */
object MiniLivePrepareServiceProvider : () -> IMiniLivePrepareService {

    override fun invoke(): IMiniLivePrepareService {
        return RAFT.get(IMiniLivePrepareService::class.java)
    }
}
