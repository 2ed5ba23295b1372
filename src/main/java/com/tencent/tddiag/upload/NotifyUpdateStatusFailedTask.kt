/*
 * Runnable that hands UPDATE_STATUS_FAILED to an upload listener's onFailure, so it can be posted
 * to whichever thread should run the callback.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.UploadListener
import com.tencent.tddiag.protocol.UploadLogFailReasonType

/**
 * 成功流程中的失败回调：原因码固定为 -3。
 */
internal class NotifyUpdateStatusFailedTask(val listener: UploadListener) : Runnable {

    override fun run() {
        // The reason -3 is fixed here. It reports a failure from inside the success path.
        listener.onFailure(UploadLogFailReasonType.UPDATE_STATUS_FAILED)
    }
}
