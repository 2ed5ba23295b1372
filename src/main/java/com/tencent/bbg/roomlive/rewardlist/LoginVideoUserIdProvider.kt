/*
 * Returns the logged-in account's video user id, looked up again through RAFT's login service on
 * each call.
 */
package com.tencent.bbg.roomlive.rewardlist

import com.tencent.bbg.api.login.ILoginService
import com.tencent.raft.raftframework.RAFT

object LoginVideoUserIdProvider : () -> Long {
    override fun invoke(): Long {
        return RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId
    }
}
