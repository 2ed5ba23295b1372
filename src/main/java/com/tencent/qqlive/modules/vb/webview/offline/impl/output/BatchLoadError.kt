/*
 * Carries per-key load failures, one LoadError per string key.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

data class BatchLoadError(
    val errorMap: Map<String, LoadError>
)
