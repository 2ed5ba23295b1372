/*
 * Subclasses supply the request builder and the reply parser. This base class owns the sequence
 * counter and the remembered next-page cursor that both the first-page and next-page loads share.
 */
package com.tencent.bbg.ibase.universal.datasource

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.base.framework.model.PBResult
import trpc.bbg.common_proto.NextPageInfo

/**
 * Paging over one PB request type: each load sends the request that createPagingRequest builds
 * and turns the reply into a PagingResult. The server keeps the next-page info of its last
 * OnNext, so a next-page load without paging info continues from there; once the server says
 * there is no next page, such a load completes.
 */
abstract class AbsCommonPagingServer : CommonPagingServer<Any?> {

    /**
     * Ids come from a pre-increment, so the first generated id is 1. A sequenceId supplied by the
     * caller is used as given and does not advance the counter.
     */
    private var lastSequenceId = 0L
    private var lastNextPageInfo: NextPageInfo? = null

    abstract fun createPagingRequest(isFirstPage: Boolean, pageInfo: NextPageInfo): AbstractPBRequest<*, *>

    abstract fun processPagingResponse(sequenceId: Long, isFirstPage: Boolean, result: PBResult<*>): PagingResult<*>

    override suspend fun loadFirstPageData(targetPagingInfo: PagingInfoModel): PagingResult<Any?> {
        // Forgetting the cursor means a next-page call made without paging info returns null until
        // this load yields an OnNext.
        lastNextPageInfo = null
        return load(true, targetPagingInfo)
    }

    override suspend fun loadNextPageData(targetPagingInfo: PagingInfoModel?): PagingResult<Any?>? {
        // The sources are tried in order: the caller's paging info, then the stored cursor wrapped
        // in a new PagingInfoModel, then null when neither exists.
        val pagingInfo = targetPagingInfo ?: lastNextPageInfo?.let { PagingInfoModel(nextPageInfo = it) } ?: return null
        // Only an explicit false ends paging here, and it does so without sending a request.
        if (pagingInfo.nextPageInfo.has_next_page == false) {
            return PagingResult.OnComplete(pagingInfo.sequenceId ?: ++lastSequenceId, false)
        }
        return load(false, pagingInfo)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun load(isFirstPage: Boolean, pagingInfo: PagingInfoModel): PagingResult<Any?> {
        val sequenceId = pagingInfo.sequenceId ?: ++lastSequenceId
        val result = createPagingRequest(isFirstPage, pagingInfo.nextPageInfo).loadDataSuspend()
        val pagingResult = processPagingResponse(sequenceId, isFirstPage, result)
        if (pagingResult is PagingResult.OnNext<*>) {
            // Only OnNext moves the cursor, so after any other result the next load continues from
            // the same place.
            lastNextPageInfo = pagingResult.nextPageInfo
        }
        return pagingResult as PagingResult<Any?>
    }
}
