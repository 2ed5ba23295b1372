package com.tencent.bbg.fragment

import com.tencent.bbg.state.MainDiscoveryState
import trpc.bbg.common_proto.Module

/**
 * Selects the head module; null means no head module is set.
 */
object MainDiscoveryFragmentInitObserverClosure14 : (MainDiscoveryState) -> Module? {
    override fun invoke(state: MainDiscoveryState): Module? {
        return state.headModule
    }

}
