/*
 * Reads the head module field from the discovery state, for callers that take a selector function.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.MainDiscoveryState
import trpc.bbg.common_proto.Module

/**
 * Selects the head module; null means no head module is set.
 */
object HeadModuleSelector : (MainDiscoveryState) -> Module? {
    override fun invoke(state: MainDiscoveryState): Module? {
        return state.headModule
    }

}
