package com.tencent.bbg.module.universal.constants

/**
 * 统一层所用的请求参数
 */
object UnRequestKeys {

    /**
     * 页面key
     */
    const val KEY_PAGE_ID = "page_id"

    /**
     * 翻页key
     */
    const val KEY_PAGE_INDEX = "page_ctx"

    /**
     * 分页key
     */
    const val KEY_PAGE_SIZE = "page_size"
}
