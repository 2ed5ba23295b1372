/*
 * State slice holding a login type, which LoginReducer never sets from an action.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.State

data class LoginNorState(
    val loginType: LoginType
) : State
