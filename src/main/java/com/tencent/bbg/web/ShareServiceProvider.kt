/*
 * Lets code that takes a share-service factory receive the RAFT lookup without resolving it up
 * front.
 */
package com.tencent.bbg.web

import com.tencent.qqlive.modules.vb.share.service.IVBShareService
import com.tencent.raft.raftframework.RAFT

/**
 * Supplies the share service from RAFT each time it is invoked.
 */
object ShareServiceProvider : () -> IVBShareService {

    override fun invoke(): IVBShareService {
        return RAFT.get(IVBShareService::class.java)
    }

}
