/*
 * Page-level list request Actions: a first-page load, a next-page load and a callback carrying a
 * PageRequestEvent, the loads each tied to one AdapterContext.
 */
package com.tencent.bbg.action

import com.tencent.bbg.event.PageRequestEvent
import com.tencent.bbg.rekotlin.Action
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext

sealed interface PageRequestAction : Action {
    /**
     * 响应列表第一页事件Action
     * @param needNotify 有缓存后第一批数据查询后，是否产生loadFirstPage事件
     * @param adapterContext 被加载页面的AdapterContext
     */
    data class LoadFirstPageAction(
        val needNotify: Boolean = false,
        val adapterContext: AdapterContext
    ) : PageRequestAction

    /**
     * Unlike the first-page action it has no notify flag, carrying only the adapter context.
     */
    data class LoadNextPageAction(val adapterContext: AdapterContext) : PageRequestAction

    data class ProcessCallbackAction(val event: PageRequestEvent) : PageRequestAction
}
