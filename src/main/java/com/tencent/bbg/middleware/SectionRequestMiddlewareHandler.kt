/*
 * Filters and redirects section-paging actions before they reach next. Next-page section loads are
 * dropped until a first page has loaded, and while the tab is refreshing or loading more. Section
 * callbacks the middleware rejects are dropped, and page callbacks update the tab selection and
 * then continue. Load-more and tab selection are replaced by dispatching a newly built action.
 */
package com.tencent.bbg.middleware

import com.tencent.bbg.action.LoadMoreDataAction
import com.tencent.bbg.action.PageRequestAction
import com.tencent.bbg.action.SectionRequestAction
import com.tencent.bbg.action.TabSelectedAction
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState

internal class SectionRequestMiddlewareHandler(
    private val getState: () -> MainDiscoveryState,
    private val middleware: SectionRequestMiddleware,
    private val next: (Action) -> Boolean,
    private val dispatch: (Action) -> Boolean
) : (Action) -> Boolean {

    override fun invoke(action: Action): Boolean {
        val state = getState()
        when (action) {
            is SectionRequestAction.LoadNextPageAction -> {
                if (!middleware.isFirstPageLoaded || state.tabRequestState.isRefreshing || state.tabRequestState.isLoadingMore) {
                    return true
                }
            }

            is SectionRequestAction.ProcessCallbackAction -> {
                if (middleware.handleSectionRequestEvent(action.event)) {
                    return true
                }
            }

            is PageRequestAction.ProcessCallbackAction -> {
                middleware.handlePageRequestEvent(action.event)
            }

            is LoadMoreDataAction -> {
                // Returns false without calling next when no action is produced, and true after
                // dispatching one. Either way, the original action stops here.
                middleware.tryLoadMoreData(action)?.let {
                    dispatch(it)
                } ?: return false
                return true
            }

            is TabSelectedAction -> {
                middleware.onTabSelected(action.cell)?.let {
                    dispatch(it)
                }
                return true
            }
        }
        return next(action)
    }
}
