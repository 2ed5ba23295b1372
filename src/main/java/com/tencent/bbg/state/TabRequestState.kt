package com.tencent.bbg.state

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController

/**
 * Request state of the tab section, with the same flags as PageRequestState: section is null until
 * a page arrives; all flags default to false.
 */
data class TabRequestState(
    val section: BaseSectionController<*, *, *>? = null,
    val showLoadMore: Boolean = false,
    val isFirstPage: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
)
