/*
 * Action that makes qqReducer rebuild the QQ slice; its loginActionType is ignored.
 */
package com.tencent.bbg.business.login.model

data class LoginQQAction(
    val loginActionType: LoginType
) : LoginAction
