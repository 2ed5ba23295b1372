package com.tencent.bbg.report

/**
 * 页面级别的上报需要提供页面Id
 */
interface IPageReport {
    /**
     * 页面Id
     */
    val pageId: String?
}
