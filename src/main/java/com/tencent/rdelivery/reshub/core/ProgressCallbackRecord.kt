/*
 * Pairs a fixed status code with a progress value that can change.
 */
package com.tencent.rdelivery.reshub.core

data class ProgressCallbackRecord(
    val status: Int,
    var progress: Float
)
