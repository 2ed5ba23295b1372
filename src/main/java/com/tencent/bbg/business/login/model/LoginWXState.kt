/*
 * A State value that holds nothing but the current LoginType.
 */
package com.tencent.bbg.business.login.model

import com.tencent.bbg.redux.State

data class LoginWXState(val loginType: LoginType) : State
