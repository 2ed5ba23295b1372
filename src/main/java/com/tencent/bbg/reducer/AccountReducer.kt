/*
 * Updates the account info of a MainDiscoveryState when an AccountChangedAction arrives; every
 * other action returns the same state instance unchanged.
 */
package com.tencent.bbg.reducer

import com.tencent.bbg.action.AccountAction
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import kotlin.jvm.functions.Function2

/**
 * @Desc Account相关Reducer，处理Account相关的Action逻辑
 * 
 */
class AccountReducer : Function2<Action, MainDiscoveryState, MainDiscoveryState> {

    override fun invoke(action: Action, state: MainDiscoveryState): MainDiscoveryState {
        var newState = state
        when (action) {
            is AccountAction.AccountChangedAction -> {
                // Only accountInfo changes; copy keeps every other field of the state.
                newState = state.copy(accountInfo = action.accountInfo)
            }
        }
        return newState
    }
}
