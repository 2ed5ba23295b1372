/*
 * Looks up the wrapper login service in the RAFT service registry on each invocation.
 */
package com.tencent.bbg.login.service

import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT

internal object WrapperLoginServiceProvider : () -> IVBWrapperLoginService {
    override fun invoke(): IVBWrapperLoginService {
        return RAFT.get(IVBWrapperLoginService::class.java)
    }
}
