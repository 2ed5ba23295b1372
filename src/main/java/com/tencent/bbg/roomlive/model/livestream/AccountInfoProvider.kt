/*
 * Offers the login account wrapper as a no-argument function for the live stream model, with
 * ILoginService resolved through RAFT inside the call.
 */
package com.tencent.bbg.roomlive.model.livestream

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.raft.raftframework.RAFT

/**
 * Each call looks the login service up again through RAFT, so the wrapper is read at call time
 * rather than captured once.
 */
object AccountInfoProvider : () -> LoginAccountWrapper {
    override fun invoke(): LoginAccountWrapper =
        RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
}
