/*
 * Runnable that turns a count out of a total into a rounded percentage for the listener's
 * onProgress.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.UploadListener
import kotlin.math.roundToInt

/**
 * 进度回调：通知百分比。
 */
internal class NotifyUploadProgressTask(
    val listener: UploadListener,
    val manager: UploadManager,
    val count: Int,
    val total: Int
) : Runnable {

    /**
     * total must be above zero: with zero the Float quotient is infinite or NaN, and roundToInt
     * throws on NaN.
     */
    override fun run() {
        // The division is done in Float so it does not truncate. For example, 3 of 8 gives 37.5,
        // which rounds to 38.
        listener.onProgress((count / total.toFloat() * 100).roundToInt())
    }
}
