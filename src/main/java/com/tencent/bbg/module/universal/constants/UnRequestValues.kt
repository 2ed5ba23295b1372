package com.tencent.bbg.module.universal.constants

/**
 * 统一层所使用的请求参数的默认值
 */
object UnRequestValues {

    /**
     * 首页 发现页ID
     */
    const val PAGE_MAIN_DISCOVERY = "10000"

    /**
     * 用户中心 个人信息
     */
    const val PAGE_USER_PROFILE = "10001"

    /**
     * 翻页默认值
     */
    const val PAGE_INDEX_DEFAULT = 0

    /**
     * 每页默认值
     */
    const val PAGE_SIZE_DEFAULT = 4
}
