/*
 * Section-level request Actions: first-page and next-page loads identified by a unique key and a
 * BaseModuleController, plus a callback carrying a SectionRequestEvent.
 */
package com.tencent.bbg.action

import com.tencent.bbg.event.SectionRequestEvent
import com.tencent.bbg.ibase.universal.datasource.PagingInfoModel
import com.tencent.bbg.rekotlin.Action
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController

sealed interface SectionRequestAction : Action {

    /**
     * 响应ModuleController第一页事件Action
     */
    data class LoadFirstPageAction(
        val uniqueKey: String,
        val moduleController: BaseModuleController<*>,
        val pagingInfo: PagingInfoModel
    ) : SectionRequestAction

    /**
     * Paging info is optional here and defaults to null, whereas the first-page action requires
     * it.
     */
    data class LoadNextPageAction(
        val uniqueKey: String,
        val moduleController: BaseModuleController<*>,
        val pagingInfo: PagingInfoModel? = null
    ) : SectionRequestAction

    data class ProcessCallbackAction(val event: SectionRequestEvent) : SectionRequestAction
}
