/*
 * State slice for QQ login, which qqReducer always rebuilds as QQLogin.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.State

data class LoginQQState(
    val loginType: LoginType
) : State
