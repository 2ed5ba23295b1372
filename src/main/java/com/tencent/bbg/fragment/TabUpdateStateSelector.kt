/*
 * Reads tabUpdateState from the discovery state, for observers that watch only that field.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.TabUpdateState

/**
 * Selects the tab update state; a null value passes through unchanged.
 */
object TabUpdateStateSelector : (MainDiscoveryState) -> TabUpdateState? {
    override fun invoke(state: MainDiscoveryState): TabUpdateState? {
        return state.tabUpdateState
    }

}
