package com.tencent.bbg.roomcreate

import com.tencent.bbg.api.login.ILoginService
import com.tencent.raft.raftframework.RAFT

/**
 * Reads the account's videoUserId from the RAFT login service on each invoke, so the value follows
 * the current login.
 */
object LoginUidProvider : () -> Long? {
    override fun invoke(): Long? {
        // Null when no account info is present, for example before login.
        return RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo?.videoUserId
    }
}
