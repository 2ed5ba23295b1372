/*
 * Reads the section controller from a tab request state, so an observer can follow that controller
 * alone rather than the whole state.
 */
package com.tencent.bbg.fragment

import com.tencent.bbg.state.TabRequestState
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController

/**
 * Maps a tab request to its section controller; null is returned when it has none.
 */
object TabSectionSelector : (TabRequestState) -> BaseSectionController<*, *, *>? {
    override fun invoke(it: TabRequestState): BaseSectionController<*, *, *>? {
        return it.section
    }

}
