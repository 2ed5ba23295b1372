/*
 * Wraps an account change as an Action; the account info defaults to null.
 */
package com.tencent.bbg.action

import com.tencent.bbg.rekotlin.Action
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo

sealed interface AccountAction : Action {
    data class AccountChangedAction(val accountInfo: IVBLoginBaseAccountInfo? = null) : AccountAction
}
