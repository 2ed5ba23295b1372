/*
 * Reads loadMoreState from the discovery state, so observers can use this field alone as their
 * selector.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.state.MainDiscoveryState

/**
 * Selects the load-more state; null means the state holds no load-more state.
 */
object LoadMoreStateSelector : (MainDiscoveryState) -> CommonLoadMoreState? {
    override fun invoke(state: MainDiscoveryState): CommonLoadMoreState? {
        return state.loadMoreState
    }

}
