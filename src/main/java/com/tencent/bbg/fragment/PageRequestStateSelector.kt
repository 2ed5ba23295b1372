/*
 * Reads the page request part of the discovery state; the non-null return type lets callers skip
 * null checks.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.PageRequestState

/**
 * Selects the page request state, which is never null here.
 */
object PageRequestStateSelector : (MainDiscoveryState) -> PageRequestState {
    override fun invoke(state: MainDiscoveryState): PageRequestState {
        return state.pageRequestState
    }

}
