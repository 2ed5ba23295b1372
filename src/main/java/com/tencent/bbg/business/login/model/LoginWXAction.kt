/*
 * A LoginAction whose only payload is the requested LoginType.
 */
package com.tencent.bbg.business.login.model

data class LoginWXAction(val loginActionType: LoginType) : LoginAction
