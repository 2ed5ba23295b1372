/*
 * State slice holding the login type of the latest close action.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.State

data class LoginCloseState(
    val loginType: LoginType
) : State
