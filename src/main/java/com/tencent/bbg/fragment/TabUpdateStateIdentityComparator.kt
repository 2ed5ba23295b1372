/*
 * Compares with ===, so any equals the state type defines is ignored.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.TabUpdateState

/**
 * Identity comparison, so a new but equal update state counts as changed.
 */
object TabUpdateStateIdentityComparator : (TabUpdateState, TabUpdateState) -> Boolean {
    override fun invoke(old: TabUpdateState, new: TabUpdateState): Boolean {
        return old === new
    }

}
