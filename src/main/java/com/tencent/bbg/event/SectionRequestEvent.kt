/*
 * Models the stages of a paged request for one section as a closed set of events: start, next
 * page, error and completion. Each event carries the section controller, a unique key, a sequence
 * id and paging flags, so a consumer can branch over the stages with an exhaustive when.
 */
package com.tencent.bbg.event

import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController

sealed interface SectionRequestEvent {
    val sequenceId: Long
    val uniqueKey: String
    val isFirstPage: Boolean
    val hasNextPage: Boolean
    val section: BaseSectionController<*, *, *>

    /**
     * Only this case defaults sequenceId to 0, so it can be built from just uniqueKey and section.
     */
    data class OnStart(
        override val sequenceId: Long = 0L,
        override val uniqueKey: String,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = true,
        override val section: BaseSectionController<*, *, *>
    ) : SectionRequestEvent

    data class OnNext(
        override val sequenceId: Long,
        override val uniqueKey: String,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = true,
        override val section: BaseSectionController<*, *, *>
    ) : SectionRequestEvent

    data class OnError(
        override val sequenceId: Long,
        override val uniqueKey: String,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = true,
        override val section: BaseSectionController<*, *, *>,
        val errorCode: Int,
        val errorMsg: String
    ) : SectionRequestEvent

    /**
     * Only completion defaults hasNextPage to false; every other case defaults it to true.
     */
    data class OnComplete(
        override val sequenceId: Long,
        override val uniqueKey: String,
        override val isFirstPage: Boolean = true,
        override val hasNextPage: Boolean = false,
        override val section: BaseSectionController<*, *, *>
    ) : SectionRequestEvent
}
