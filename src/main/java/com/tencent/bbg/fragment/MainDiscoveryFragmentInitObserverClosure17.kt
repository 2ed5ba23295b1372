package com.tencent.bbg.fragment

import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.TabUpdateState

/**
 * Selects the tab update state; a null value passes through unchanged.
 */
object MainDiscoveryFragmentInitObserverClosure17 : (MainDiscoveryState) -> TabUpdateState? {
    override fun invoke(state: MainDiscoveryState): TabUpdateState? {
        return state.tabUpdateState
    }

}
