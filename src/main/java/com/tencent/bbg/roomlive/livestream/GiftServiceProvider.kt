package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.raft.raftframework.RAFT

/**
 * Singleton function object that hands out IGiftService, so code can take a provider and resolve
 * the service when it needs it.
 */
object GiftServiceProvider : () -> IGiftService {

    override fun invoke(): IGiftService {
        // Resolves the gift service through RAFT at call time instead of holding a reference here.
        return RAFT.get(IGiftService::class.java)
    }
}
