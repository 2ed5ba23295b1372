/*
 * Declares creator-certification operations: starting the flow from a Context, and two suspending
 * queries that must run in a coroutine and may return null instead of a state or info.
 */
package com.tencent.bbg.api.minilive.authentication

import android.content.Context

import com.tencent.raft.raftannotation.RService
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthInfo

@RService(process = "ALL", scope = "Singleton")
interface IAuthenticationService {
    // 启动创作者认证
    fun startCreatorAuth(context: Context)

    // 查询创作者认证状态
    suspend fun queryCreatorAuthState(): AuthState?

    // 查询创作者认证信息
    suspend fun queryCreatorAuthInfo(): CreatorAuthInfo?
}
