/*
 * Describes one failed load by numeric code, message and non-null cause.
 */
package com.tencent.qqlive.modules.vb.webview.offline.impl.output

data class LoadError(
    val code: Int,
    val msg: String,
    val throwable: Throwable
)
