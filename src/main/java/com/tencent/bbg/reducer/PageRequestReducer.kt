/*
 * Turns page-request actions and their callback events into new pageRequestState values and footer
 * states on MainDiscoveryState. The load actions only raise the refreshing or loading-more flags,
 * while ProcessCallbackAction passes its event to handlePageRequestEvent, which picks a handler by
 * event type. Each handler uses isFirstPage to choose between first-page behaviour, where the
 * footer is hidden and modules come from the event, and next-page behaviour, where the footer
 * shows a loading, idle, error or empty state. All updates go through copy, so the incoming state
 * is never modified.
 */
package com.tencent.bbg.reducer

import androidx.annotation.MainThread
import com.tencent.bbg.R
import com.tencent.bbg.action.PageRequestAction
import com.tencent.bbg.event.PageRequestEvent
import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.PageRequestState
import com.tencent.bbg.utils.resource.ResourceHelper
import kotlin.jvm.functions.Function2

/**
 * @Desc 页面请求相关Reducer，处理页面请求相关的Action逻辑
 * 
 */
class PageRequestReducer : Function2<Action, MainDiscoveryState, MainDiscoveryState> {

    companion object {

        private const val TAG = "PageRequestReducer"
    }

    /**
     * The four footer states are built once, when the reducer is constructed, from string
     * resources, so ResourceHelper must be able to resolve strings at that point; the handlers
     * hand out these same instances.
     */
    private val loadMoreIdleState = CommonLoadMoreState(
        ResourceHelper.getString(R.string.msg_more_data_loading),
        R.mipmap.icon_load_more_state
    )
    private val loadMoreErrorState = CommonLoadMoreState(
        ResourceHelper.getString(R.string.msg_load_error),
        R.mipmap.icon_load_more_state
    )
    private val loadMoreLoadingState =
        CommonLoadMoreState(
            ResourceHelper.getString(R.string.msg_more_data_loading),
            R.mipmap.icon_load_more_state
        )
    private val loadMoreEmptyState =
        CommonLoadMoreState(
            ResourceHelper.getString(R.string.msg_not_more_data),
            R.mipmap.icon_load_more_state
        )

    override fun invoke(action: Action, state: MainDiscoveryState): MainDiscoveryState {
        var newState = state
        when(action) {
            is PageRequestAction.LoadFirstPageAction -> {
                // A first-page load also clears isLoadingMore, while a next-page load below sets
                // only isLoadingMore and leaves isRefreshing as it was.
                newState = state.copy(
                    pageRequestState = state.pageRequestState.copy(isRefreshing = true, isLoadingMore = false)
                )
            }
            is PageRequestAction.LoadNextPageAction -> {
                newState = state.copy(pageRequestState = state.pageRequestState.copy(isLoadingMore = true))
            }
            is PageRequestAction.ProcessCallbackAction -> {
                newState = handlePageRequestEvent(state, action.event)
            }
        }
        return newState
    }

    @MainThread
    private fun handlePageRequestEvent(
        state: MainDiscoveryState,
        event: PageRequestEvent
    ): MainDiscoveryState {
        Logger.d(TAG,"handlePageRequestEvent event=$event")
        // Events of any other subtype fall to the else branch and leave the state unchanged.
        return when (event) {
            is PageRequestEvent.OnStart -> {
                onStart(state, event)
            }
            is PageRequestEvent.OnNext -> {
                onNext(state, event)
            }
            is PageRequestEvent.OnError -> {
                onError(state, event)
            }
            is PageRequestEvent.OnComplete -> {
                onComplete(state, event)
            }
            else -> state
        }
    }

    /**
     * isFirstPage drives opposite flags: a first page sets isRefreshing and isFirstPage
     * and hides the footer (null), while a later page sets isLoadingMore and shows the loading
     * footer.
     */
    private fun onStart(
        state: MainDiscoveryState,
        event: PageRequestEvent
    ): MainDiscoveryState {

        // 首页且当前没有Modules时使用事件中的Modules，否则保留已有的Modules
        val useEventModules = event.isFirstPage && state.pageRequestState.modules == null

        // Example: isFirstPage=false gives showLoadMore=true, isRefreshing=false and
        // isLoadingMore=true, keeps the current modules and shows the loading footer;
        // isFirstPage=true with no modules yet takes the event's modules and hides the footer.
        return state.copy(
            pageRequestState =
            state.pageRequestState.copy(
                modules = if (useEventModules) event.modules else state.pageRequestState.modules,
                showLoadMore = !event.isFirstPage,
                isFirstPage = event.isFirstPage,
                isRefreshing = event.isFirstPage, //加载中的占位信息，非首页页面不显示
                isLoadingMore = !event.isFirstPage
            ),
            loadMoreState = if (event.isFirstPage) null else loadMoreLoadingState
        )
    }

    /**
     * Modules are always replaced by the event's list, and showLoadMore becomes true whatever
     * page arrived; the footer shows idle when hasNextPage, otherwise "no more data".
     */
    private fun onNext(
        state: MainDiscoveryState,
        event: PageRequestEvent
    ): MainDiscoveryState {
        // Both loading flags are cleared here regardless of page, ending whichever load
        // LoadFirstPageAction or LoadNextPageAction started.
        return state.copy(
            pageRequestState = state.pageRequestState.copy(
                modules = event.modules,
                showLoadMore = true,
                isFirstPage = event.isFirstPage,
                isRefreshing = false,
                isLoadingMore = false
            ),
            loadMoreState = if (event.hasNextPage) loadMoreIdleState else loadMoreEmptyState
        )
    }

    /**
     * On a first-page failure the event's modules are kept and the footer is hidden; on a later
     * page modules become an empty list and the footer shows the error state.
     */
    private fun onError(
        state: MainDiscoveryState,
        event: PageRequestEvent
    ): MainDiscoveryState {
        return state.copy(
            pageRequestState = state.pageRequestState.copy(
                modules = if (event.isFirstPage) event.modules else emptyList(),
                showLoadMore = !event.isFirstPage,
                isFirstPage = event.isFirstPage,
                isRefreshing = false,
                isLoadingMore = false
            ),
            loadMoreState = if (event.isFirstPage) null else loadMoreErrorState
        )
    }

    /**
     * Mirrors onError, except that a later page ends with the "no more data" footer instead of the
     * error footer; either way modules become an empty list unless this is the first page.
     */
    private fun onComplete(
        state: MainDiscoveryState,
        event: PageRequestEvent
    ): MainDiscoveryState {
        return state.copy(
            pageRequestState = state.pageRequestState.copy(
                modules = if (event.isFirstPage) event.modules else emptyList(),
                showLoadMore = !event.isFirstPage,
                isFirstPage = event.isFirstPage,
                isRefreshing = false,
                isLoadingMore = false
            ),
            loadMoreState = if (event.isFirstPage) null else loadMoreEmptyState
        )
    }
}
