/*
 * Holds a batch result, mapping each string key to its WebResource.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

data class BatchWebResource(
    val resMap: Map<String, WebResource>
)
