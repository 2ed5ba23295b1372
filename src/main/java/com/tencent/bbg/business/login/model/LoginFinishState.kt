/*
 * State slice storing the state, type and result from the most recent LoginFinishAction.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.api.login.ILoginManager
import com.tencent.bbg.redux.State

data class LoginFinishState (
    val loginState: LoginState,
    val loginType: LoginType,
    val loginResult: ILoginManager.LoginResult) : State
