/*
 * Action carrying a login outcome; finishReducer copies all three fields into LoginFinishState.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.api.login.ILoginManager

data class LoginFinishAction (
    val loginState: LoginState,
    val loginType: LoginType,
    val loginResult: ILoginManager.LoginResult
) : LoginAction
