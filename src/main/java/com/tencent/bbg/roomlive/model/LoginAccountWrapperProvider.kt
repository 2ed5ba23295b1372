/*
 * Gives callers a no-argument function that returns the login account wrapper from ILoginService,
 * for use wherever a provider is expected.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.raft.raftframework.RAFT

/**
 * Looks up the login service on every call instead of caching it, so each call returns the
 * service's current account wrapper.
 */
internal object LoginAccountWrapperProvider : () -> LoginAccountWrapper {

    override fun invoke(): LoginAccountWrapper {
        return RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
    }
}
