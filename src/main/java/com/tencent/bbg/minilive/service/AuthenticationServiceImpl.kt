/*
 * Exposes creator authentication through IAuthenticationService by handing every call straight to
 * CreatorAuthRepository. RServiceImpl binds this class as the implementation of that interface,
 * and Keep keeps it through code shrinking.
 */
package com.tencent.bbg.minilive.service

import android.content.Context

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.authentication.IAuthenticationService
import com.tencent.bbg.minilive.authentication.CreatorAuthRepository
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.CreatorAuthInfo

@RServiceImpl(bindInterface = IAuthenticationService::class)
@Keep
class AuthenticationServiceImpl : IAuthenticationService {

    override suspend fun queryCreatorAuthState(): AuthState {
        return CreatorAuthRepository.queryCreatorAuthState()
    }

    /**
     * The repository's nullable result is returned unchanged.
     */
    override suspend fun queryCreatorAuthInfo(): CreatorAuthInfo? {
        return CreatorAuthRepository.queryCreatorAuthInfo()
    }

    override fun startCreatorAuth(context: Context) {
        CreatorAuthRepository.startCreatorAuth(context)
    }

}
