/*
 * Holds three string-to-string URL maps, with preloadUrlMap empty by default.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

class WebOfflineUrlConfig(
    urlMap: Map<String, String>,
    resourceHtmlUrlMap: Map<String, String>,
    preloadUrlMap: Map<String, String> = mapOf(),
) {
    /**
     * toMap makes a new map, so later changes to a caller's mutable map don't show here.
     */
    val urlMap: Map<String, String> = urlMap.toMap()

    val resourceHtmlUrlMap: Map<String, String> = resourceHtmlUrlMap.toMap()

    val preloadUrlMap: Map<String, String> = preloadUrlMap.toMap()

}
