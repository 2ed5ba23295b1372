/*
 * Turns section-request actions and their callback events into new tabRequestState values and
 * footer states on MainDiscoveryState. LoadFirstPageAction and LoadNextPageAction set only the
 * loading flags, while ProcessCallbackAction hands its event to handleSectionRequestEvent, which
 * dispatches by event type to one handler per stage. Each handler branches on isFirstPage: a first
 * page hides the footer, while later pages show the loading, idle, error or empty footer.
 */
package com.tencent.bbg.reducer

import androidx.annotation.MainThread
import com.tencent.bbg.R
import com.tencent.bbg.action.SectionRequestAction
import com.tencent.bbg.event.SectionRequestEvent
import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.TabRequestState
import com.tencent.bbg.utils.resource.ResourceHelper
import kotlin.jvm.functions.Function2

/**
 * @Desc 组件请求相关Reducer，处理组件请求相关的Action逻辑
 * 
 */
class SectionRequestReducer : Function2<Action, MainDiscoveryState, MainDiscoveryState> {

    companion object {

        private const val TAG = "SectionRequestReducer"
    }

    /**
     * Footer states are created once at construction from string resources and reused for every
     * update.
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
            is SectionRequestAction.LoadFirstPageAction -> {
                // Starting a first-page load clears isLoadingMore; a next-page load only sets
                // isLoadingMore and leaves isRefreshing untouched.
                newState = state.copy(
                    tabRequestState = state.tabRequestState.copy(isRefreshing = true, isLoadingMore = false)
                )
            }
            is SectionRequestAction.LoadNextPageAction ->{
                newState = state.copy(tabRequestState = state.tabRequestState.copy(isLoadingMore = true))
            }
            is SectionRequestAction.ProcessCallbackAction -> {
                newState = handleSectionRequestEvent(state, action.event)
            }
        }
        return newState
    }

    @MainThread
    private fun handleSectionRequestEvent(
        state: MainDiscoveryState,
        event: SectionRequestEvent
    ): MainDiscoveryState {
        Logger.d(TAG,"onSectionRequestEvent event=$event")

        // With no else branch, this when expression compiles only while the four cases cover every
        // SectionRequestEvent subtype, so a new subtype needs its own branch here.
        return when (event) {
            is SectionRequestEvent.OnStart -> {
                onStart(state, event)
            }
            is SectionRequestEvent.OnNext -> {
                onNext(state, event)
            }
            is SectionRequestEvent.OnError -> {
                onError(state, event)
            }
            is SectionRequestEvent.OnComplete -> {
                onComplete(state, event)
            }
        }
    }

    private fun onStart(
        state: MainDiscoveryState,
        event: SectionRequestEvent
    ): MainDiscoveryState {
        // section is cleared on every start, first page or not, so no earlier section survives a
        // new request; for example, isFirstPage=false gives showLoadMore=true, isLoadingMore=true
        // and the loading footer.
        return state.copy(
            tabRequestState = state.tabRequestState.copy(
                section = null,
                showLoadMore = !event.isFirstPage,
                isFirstPage = event.isFirstPage,
                isRefreshing = event.isFirstPage, //加载中的占位信息，非首页页面不显示
                isLoadingMore = !event.isFirstPage
            ),
            loadMoreState = if (event.isFirstPage) null else loadMoreLoadingState
        )
    }

    /**
     * showLoadMore becomes true for any page; the state's isFirstPage simply follows isFirstPage.
     */
    private fun onNext(
        state: MainDiscoveryState,
        event: SectionRequestEvent
    ): MainDiscoveryState {
        // The event's section replaces the stored one; hasNextPage=true picks the idle footer and
        // false picks the "no more data" footer, and both loading flags are cleared.
        return state.copy(
            tabRequestState = state.tabRequestState.copy(
                section = event.section,
                showLoadMore = true,
                isFirstPage = event.isFirstPage,
                isRefreshing = false,
                isLoadingMore = false
            ),
            loadMoreState = if (event.hasNextPage) loadMoreIdleState else loadMoreEmptyState
        )
    }

    private fun onError(
        state: MainDiscoveryState,
        event: SectionRequestEvent
    ): MainDiscoveryState {
        // On a first-page failure the event's section is kept and no footer is shown; on a later
        // page section becomes null and the footer shows the error state.
        return state.copy(
            tabRequestState = state.tabRequestState.copy(
                showLoadMore = !event.isFirstPage,
                isFirstPage = event.isFirstPage,
                isRefreshing = false,
                isLoadingMore = false,
                section = if (event.isFirstPage) event.section else null,
            ),
            loadMoreState = if (event.isFirstPage) null else loadMoreErrorState
        )
    }

    private fun onComplete(
        state: MainDiscoveryState,
        event: SectionRequestEvent
    ): MainDiscoveryState {
        // Same shape as onError, but a later page ends with the "no more data" footer rather than
        // the error footer.
        return state.copy(
            tabRequestState = state.tabRequestState.copy(
                showLoadMore = !event.isFirstPage,
                isFirstPage = event.isFirstPage,
                isRefreshing = false,
                isLoadingMore = false,
                section = if (event.isFirstPage) event.section else null
            ),
            loadMoreState = if (event.isFirstPage) null else loadMoreEmptyState
        )
    }
}
