/*
 * Reads the tab request part of the discovery state, for observers that track only tab requests.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.TabRequestState

/**
 * Selects the tab request state, which is never null here.
 */
object TabRequestStateSelector : (MainDiscoveryState) -> TabRequestState {
    override fun invoke(state: MainDiscoveryState): TabRequestState {
        return state.tabRequestState
    }

}
