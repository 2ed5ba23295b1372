/*
 * Aggregate login state with one slice per kind of login action. Every field has a default, so
 * LoginCurState() is the starting state, with finishState at LoginNoLogin, NorLogin and a NULL
 * result.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.api.login.ILoginManager
import com.tencent.bbg.redux.State

data class LoginCurState(
    val norState : LoginNorState = LoginNorState(LoginType.NorLogin),
    val qqState: LoginQQState = LoginQQState(LoginType.QQLogin),
    val wxState : LoginWXState = LoginWXState(LoginType.WechatLogin),
    val closeState : LoginCloseState = LoginCloseState(LoginType.NorLogin),
    val finishState: LoginFinishState = LoginFinishState(LoginState.LoginNoLogin,LoginType.NorLogin,
    ILoginManager.LoginResult(ILoginManager.LoginResultType.NULL,0,""))
) : State
