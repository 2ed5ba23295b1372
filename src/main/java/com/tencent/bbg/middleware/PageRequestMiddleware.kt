/*
 * Sits in a middleware chain over MainDiscoveryState and decides which page-request actions reach
 * next. Next-page requests are dropped until a first page has loaded, and also while a refresh or
 * load-more is running. LoadMoreDataAction goes to next first and becomes a LoadNextPageAction
 * only if next reports it unhandled. Callback events update the loaded flag and the current
 * sequence id, and show toasts. Returning true from the chain swallows an action.
 */
package com.tencent.bbg.middleware

import androidx.annotation.MainThread
import com.tencent.bbg.R
import com.tencent.bbg.action.LoadMoreDataAction
import com.tencent.bbg.action.PageRequestAction
import com.tencent.bbg.event.PageRequestEvent
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper

/**
 * Page request middleware.
 */
class PageRequestMiddleware : CloseableMiddleware<MainDiscoveryState>() {

    companion object {

        private const val TAG = "PageRequestMiddleware"
    }

    /**
     * Holds the sequence id of the last successful first page. If OnNext for a first page carries
     * id 5, a later-page event with id 4 is dropped.
     */
    private var pageSequenceId = 0L
    internal var isFirstPageLoaded = false
    internal var toastWhenPageRefreshed = false

    override fun invoke(
            dispatch: (Action) -> Boolean,
            getState: () -> MainDiscoveryState
    ): ((Action) -> Boolean) -> (Action) -> Boolean = { next ->
        dispatchAction@{ action ->
            // 当前状态，如果当前处于刷新或者加载更多，则过滤新的请求
            val state = getState()
            when (action) {
                is PageRequestAction.LoadFirstPageAction -> {
                    // 需要提示才提示
                    if (action.needNotify) {
                        // The flag stays set until a successful first-page OnNext clears it, so
                        // each notified refresh shows at most one toast.
                        toastWhenPageRefreshed = true
                    }
                }
                is PageRequestAction.LoadNextPageAction -> {
                    if (!isFirstPageLoaded
                            || state.pageRequestState.isRefreshing
                            || state.pageRequestState.isLoadingMore) {
                        // Returns without calling next, so reducers never see the request.
                        return@dispatchAction true
                    }
                }
                is PageRequestAction.ProcessCallbackAction -> {
                    if (handlePageRequestEvent(action.event)) {
                        // A true result marks a stale event, which is swallowed here.
                        return@dispatchAction true
                    }
                }
                is LoadMoreDataAction -> {
                    // 先交给next处理，next未处理则加载下一页
                    if (!next(action)) dispatch(PageRequestAction.LoadNextPageAction(action.adapterContext))
                    // Returns true in both cases so next does not receive this action twice.
                    return@dispatchAction true
                }
            }
            // Every action not swallowed above goes on, and next's result is returned.
            next(action)
        }
    }

    /**
     * 处理页面请求事件回调.
     */
    @MainThread
    private fun handlePageRequestEvent(event: PageRequestEvent): Boolean {
        Logger.d(TAG, "handlePageRequestEvent event=$event")
        // First-page events skip this check because they are what sets pageSequenceId.
        if (!event.isFirstPage && event.sequenceId != pageSequenceId) {
            // 过滤过期事件，第一页事件不过滤
            return true
        }
        when (event) {
            is PageRequestEvent.OnNext -> {
                // 如果是刷新成功，记录此时的SequenceId
                if (event.isFirstPage) {
                    pageSequenceId = event.sequenceId
                    // 首页刷新成功，标记首页已加载
                    isFirstPageLoaded = true
                    // 首页刷新显示提示语
                    if (toastWhenPageRefreshed) {
                        toastWhenPageRefreshed = false
                        ToastHelper.showToast(ResourceHelper.getString(R.string.toast_main_page_refreshed))
                    }
                }
            }
            is PageRequestEvent.OnError -> {
                // 第一页出错，则标记首页未加载
                if (event.isFirstPage) {
                    isFirstPageLoaded = false
                }
                // 提示请求错误
                ToastHelper.showToast(R.string.msg_load_error)
            }
            is PageRequestEvent.OnComplete -> {
                // 第一页完成，则标记首页未加载
                if (event.isFirstPage) {
                    isFirstPageLoaded = false
                }
            }
        }
        // A false result lets the callback action continue to next.
        return false
    }
}
