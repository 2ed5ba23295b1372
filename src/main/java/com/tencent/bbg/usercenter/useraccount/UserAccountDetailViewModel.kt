/*
 * Keeps a creator authentication state as LiveData, seeded from a locally stored integer and
 * refreshed by a background query to an authentication service obtained through RAFT, which also
 * starts authentication from a Context.
 */
package com.tencent.bbg.usercenter.useraccount

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.tencent.bbg.api.minilive.authentication.IAuthenticationService
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.usercenter.BaseProfileViewModel
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState
import kotlinx.coroutines.launch

class UserAccountDetailViewModel :  BaseProfileViewModel(){
    private val TAG = "UserAccountDetailViewModel"
    private val KEY_CREATOR_AUTH_STATE = "key_create_auth_state"
    private val creatorAuthService: IAuthenticationService by lazy {
        RAFT.get(IAuthenticationService::class.java)
    }
    /**
     * Seeded from the integer stored under KEY_CREATOR_AUTH_STATE, with UNKONOW_AUTH's value
     * passed as the default.
     */
    var isCreatorAuthed: MutableLiveData<AuthState> =
        MutableLiveData<AuthState>( AuthState.fromValue( KV.getInteger(
            KEY_CREATOR_AUTH_STATE,
            AuthState.UNKONOW_AUTH.value
        ) ))

    fun getCreatorAuthState() {
        Injection.ioScope.launch {
            // postValue is needed because this runs on the IO scope, off the main thread.
            isCreatorAuthed.postValue(creatorAuthService.queryCreatorAuthState())
        }
    }

    fun startCreatorAuth(context: Context) {
        creatorAuthService.startCreatorAuth(context)
    }


}
