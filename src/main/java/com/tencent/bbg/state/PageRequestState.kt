package com.tencent.bbg.state

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController

/**
 * All flags default to false and modules to null, which stands for no request made yet rather than
 * an empty page.
 */
data class PageRequestState(
    val modules: List<BaseModuleController<*>>? = null, // data list
    val showLoadMore: Boolean = false, // whether to show the load-more item
    val isFirstPage: Boolean = false, // whether this is the first page
    val isRefreshing: Boolean = false,
    val isLoadingMore: Boolean = false,
)
