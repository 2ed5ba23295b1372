/*
 * Builds a new UnPageRequest on each call from the companion's callee and function strings. Only
 * the page_id page parameter is set, to PageId.TELEGRAM_POPUP, so every call gives an equal
 * request.
 */
package com.tencent.bbg.request

import com.tencent.bbg.ibase.universal.request.UnPageRequest
import com.tencent.bbg.report.constant.PageId

/**
 * 开黑弹窗的内容，走通用页面接口（BbgPageMain GetPage）
 */
class TelegramPopupInfoRequest {

    fun createTelegramPopupInfoPagingRequest(): UnPageRequest {
        val request = UnPageRequest(CALLEE, FUNC)
        request.putPageParam("page_id", PageId.TELEGRAM_POPUP)
        return request
    }

    companion object {
        private const val CALLEE = "trpc.bbg.bbg_page_main.BbgPageMain"
        private const val FUNC = "/trpc.bbg.bbg_page_main.BbgPageMain/GetPage"
    }
}
