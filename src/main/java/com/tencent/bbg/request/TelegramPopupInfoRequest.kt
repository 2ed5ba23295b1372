package com.tencent.bbg.request

import com.tencent.bbg.ibase.universal.request.UnPageRequest

/**
 * 开黑弹窗的内容，走通用页面接口（BbgPageMain GetPage）
 */
class TelegramPopupInfoRequest {

    fun createTelegramPopupInfoPagingRequest(): UnPageRequest {
        val request = UnPageRequest(CALLEE, FUNC)
        request.putPageParam("page_id", PAGE_ID)
        return request
    }

    companion object {
        private const val CALLEE = "trpc.bbg.bbg_page_main.BbgPageMain"
        private const val FUNC = "/trpc.bbg.bbg_page_main.BbgPageMain/GetPage"
        private const val PAGE_ID = "telegram_popup"
    }
}
