/*
 * Runnable carrying a duplicate-task refusal to an upload listener, so the callback runs on
 * whichever thread executes it.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.UploadListener
import com.tencent.tddiag.protocol.UploadLogFailReasonType

/**
 * 失败回调：原因码固定为 -1。
 */
internal class NotifyDuplicateUploadTask(val listener: UploadListener) : Runnable {

    override fun run() {
        // The reason -1 is fixed in this runnable.
        listener.onFailure(UploadLogFailReasonType.DUPLICATE_TASK)
    }
}
