package com.tencent.bbg.state

import com.tencent.bbg.action.RemoveStrategy

/**
 * A removal of live-room cells from the tab: where it starts (removedBlockId) and how far it goes.
 */
data class TabUpdateState(
    val removedBlockId: String,
    val removedStrategy: RemoveStrategy,
)
