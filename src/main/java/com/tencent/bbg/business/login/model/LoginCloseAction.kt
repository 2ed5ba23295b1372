/*
 * Action whose login type closeReducer copies into LoginCloseState.
 */
package com.tencent.bbg.business.login.model

data class LoginCloseAction(
    val loginActionType: LoginType
) : LoginAction
