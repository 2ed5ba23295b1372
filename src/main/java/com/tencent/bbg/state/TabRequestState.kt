package com.tencent.bbg.state

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController

/**
 * Request state of the tab section: section is null until a page arrives; all flags default to
 * false.
 */
data class TabRequestState(
    val section: BaseSectionController<*, *, *>? = null,
    val isFirstPageLoaded: Boolean = false,
    val isLoadingFinished: Boolean = false,
    val isFirstLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
)
