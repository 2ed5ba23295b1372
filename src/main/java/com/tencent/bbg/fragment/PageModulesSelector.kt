/*
 * Reads the module controllers held by a page request state, letting observers of that state
 * follow just the module list.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.PageRequestState
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController

/**
 * Maps a page request to its module controllers; null is returned when it has none.
 */
object PageModulesSelector : (PageRequestState) -> List<BaseModuleController<*>>? {
    override fun invoke(it: PageRequestState): List<BaseModuleController<*>>? {
        return it.modules
    }

}
