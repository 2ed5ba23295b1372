/*
 * Fetches a page of modules through the page service's GetPage call. createPagingRequest builds
 * each request from fixed defaults (page id, start index, and a page size of 4 unless given) plus
 * the cursor carried in a NextPageInfo. processPagingResponse maps the returned PBResult to
 * OnError or OnNext. The cursor placed in OnNext is rebuilt from the response, so each call
 * supplies the input for the next.
 */
package com.tencent.bbg.ibase.universal.datasource

import com.tencent.bbg.base.framework.model.AbstractPBRequest
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.request.UnPageRequest
import com.tencent.bbg.utils.resource.ResourceHelper
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.NextPageInfo
import trpc.bbg.common_proto.PageRequest
import trpc.bbg.common_proto.PageResponse

class UnPageServer(
    private val defaultPageId: String,
    private val defaultPageIndex: Int = 0,
    private val defaultPageSize: Int = 4
) : AbsCommonPagingServer() {

    override fun createPagingRequest(isFirstPage: Boolean, pageInfo: NextPageInfo): AbstractPBRequest<PageRequest, PageResponse> {
        val request = UnPageRequest(CALLEE, FUNC)
        request.putPageParam("page_id", defaultPageId)
        request.putPageContext("page_ctx", defaultPageIndex.toString())
        request.putPageContext("page_size",defaultPageSize.toString())
        // The cursor's page context and request params come from an earlier response and are added
        // after the defaults.
        request.putPageContexts(pageInfo.page_context)
        request.putPageParams(pageInfo.request_params)

        return request
    }

    override fun processPagingResponse(sequenceId:Long,isFirstPage:Boolean,result: PBResult<*>): PagingResult<*> {
        return if (!result.isSuccess()) {
            val error = result.asError()
            // Transport or server failures keep their own code and message.
            PagingResult.OnError<List<Module>>(sequenceId,isFirstPage, error.errorCode, error.errorMsg)
        } else {
            // A success with null data or null modules falls through to OnError with code -1003
            // and the generic request-error text; data of another type fails the cast instead.
            result.asSuccess().data
                ?.let { it as PageResponse }
                ?.run {
                    modules?.let {
                        PagingResult.OnNext(
                            sequenceId,
                            isFirstPage,
                            parseNextPageInfo(this),
                            modules
                        )
                    } }
                ?:PagingResult.OnError<List<Module>>(sequenceId,isFirstPage, -1003, ResourceHelper.getString(R.string.msg_request_error))
        }
    }

    /**
     * Maps request_context to request_params and copies page_context and has_next_page, the same
     * fields that createPagingRequest reads back.
     */
    private fun parseNextPageInfo(pageResponse: PageResponse):NextPageInfo = NextPageInfo.Builder()
        .has_next_page(pageResponse.has_next_page)
        .request_params(pageResponse.request_context)
        .page_context(pageResponse.page_context)
        .build()

    companion object {
        private const val CALLEE = "trpc.bbg.bbg_page_main.BbgPageMain"
        private const val FUNC = "/trpc.bbg.bbg_page_main.BbgPageMain/GetPage"
        private const val TAG = "UnPageServer"
    }
}
