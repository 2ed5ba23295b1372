/*
 * Runnable that delivers onSuccess to an upload listener on whichever thread runs it.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.UploadListener

/**
 * 成功回调：通知业务层本次上传成功。
 */
internal class NotifyUploadSuccessTask(val listener: UploadListener) : Runnable {

    override fun run() {
        // This forwards only onSuccess and touches no task state.
        listener.onSuccess()
    }
}
