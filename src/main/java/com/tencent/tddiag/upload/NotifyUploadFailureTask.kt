/*
 * Runnable that passes any failure reason to an upload listener. It covers reasons that have no
 * dedicated Notify runnable.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.UploadListener

/**
 * 失败回调：通知失败原因码。
 */
internal class NotifyUploadFailureTask(
    val listener: UploadListener,
    val manager: UploadManager,
    val reason: Int
) : Runnable {

    override fun run() {
        // The reason code is passed on unchanged. This runnable only carries it to whichever
        // thread runs it.
        listener.onFailure(reason)
    }
}
