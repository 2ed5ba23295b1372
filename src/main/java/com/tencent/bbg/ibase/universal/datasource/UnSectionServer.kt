/*
 * Fetches the next section through the page service's GetNextSection call. Requests are built as
 * in the page variant, from a page index and a page size (4 unless given) plus the contexts and
 * params in a NextPageInfo. Responses become OnError or OnNext carrying one Section. Here the next
 * cursor is derived from the returned section rather than from fields on the response.
 */
package com.tencent.bbg.ibase.universal.datasource

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.request.UnSectionRequest
import com.tencent.bbg.ibase.universal.utils.parseNextSectionInfo
import com.tencent.bbg.utils.resource.ResourceHelper
import trpc.bbg.common_proto.NextPageInfo
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionNextPageRequest
import trpc.bbg.common_proto.SectionNextPageResponse

class UnSectionServer(
    private val defaultPageIndex: Int = 0,
    private val defaultPageSize: Int = 4,
) : AbsCommonPagingServer() {

    override fun createPagingRequest(
        isFirstPage: Boolean,
        pageInfo: NextPageInfo
    ): AbstractPBRequest<SectionNextPageRequest, SectionNextPageResponse> {
        val request = UnSectionRequest(CALLEE, FUNC)
        // page_id receives defaultPageIndex as text, so with the defaults it is "0"; unlike the
        // page variant, no page_ctx is sent.
        request.putPageParam("page_id", defaultPageIndex.toString())
        request.putPageContext("page_size", defaultPageSize.toString())
        request.putPageContexts(pageInfo.page_context)
        request.putPageParams(pageInfo.request_params)
        return request
    }

    override fun processPagingResponse(
        sequenceId: Long,
        isFirstPage: Boolean,
        result: PBResult<*>
    ): PagingResult<*> {
        return if (!result.isSuccess()) {
            val error = result.asError()
            // Failures pass the server's code and message through unchanged.
            PagingResult.OnError<Section>(sequenceId, isFirstPage, error.errorCode, error.errorMsg)
        } else {
            // A null payload or a response without a section ends in OnError with code -1003 and
            // the generic request-error text.
            result.asSuccess().data
                ?.let { it as SectionNextPageResponse }
                ?.run {
                    section?.let {
                        // parseNextSectionInfo is called on the section to produce the cursor for
                        // the next request.
                        PagingResult.OnNext(
                            sequenceId,
                            isFirstPage,
                            it.parseNextSectionInfo(),
                            section
                        )
                    }
                } ?: PagingResult.OnError<Section>(
                sequenceId,
                isFirstPage,
                -1003,
                ResourceHelper.getString(R.string.msg_request_error)
            )
        }
    }

    companion object {
        private const val CALLEE = "trpc.bbg.bbg_page_main.BbgPageMain"
        private const val FUNC = "/trpc.bbg.bbg_page_main.BbgPageMain/GetNextSection"
        private const val TAG = "UnSectionServer"
    }
}
