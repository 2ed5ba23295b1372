/*
 * Defines page-request lifecycle events that carry a sequence id, paging flags and module
 * controllers, with nested data classes for start, next page, error and completion.
 */
package com.tencent.bbg.event

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController

/**
 * 页面请求事件
 */
interface PageRequestEvent {

    val sequenceId: Long

    val isFirstPage: Boolean

    val hasNextPage: Boolean

    val modules: List<BaseModuleController<*>>

    /**
     * OnStart defaults sequenceId to 0 and both paging flags to true, so only modules must be
     * given.
     */
    data class OnStart(
        override val sequenceId: Long = 0L,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = true,
        override val modules: List<BaseModuleController<*>>
    ) : PageRequestEvent

    data class OnNext(
        override val sequenceId: Long,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = true,
        override val modules: List<BaseModuleController<*>>
    ) : PageRequestEvent

    /**
     * OnError keeps the shared paging fields and adds an error code and message.
     */
    data class OnError(
        override val sequenceId: Long,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = true,
        override val modules: List<BaseModuleController<*>>,
        val errorCode: Int,
        val errorMsg: String
    ) : PageRequestEvent

    /**
     * OnComplete defaults hasNextPage to false, unlike the other cases.
     */
    data class OnComplete(
        override val sequenceId: Long,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = false,
        override val modules: List<BaseModuleController<*>>
    ) : PageRequestEvent
}
