/*
 * Function object that reads the account info out of the discovery state, for use wherever a
 * selector function is expected.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.qqlive.modules.vb.loginservice.IVBLoginBaseAccountInfo

/**
 * Selects the account info from the state; null passes through unchanged.
 */
object AccountInfoSelector : (MainDiscoveryState) -> IVBLoginBaseAccountInfo? {
    override fun invoke(state: MainDiscoveryState): IVBLoginBaseAccountInfo? {
        return state.accountInfo
    }

}
