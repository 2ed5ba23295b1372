/*
 * Runnable wrapping the listener's onStart, so the start can be posted to another thread.
 */
package com.tencent.tddiag.upload

import com.tencent.tddiag.protocol.UploadListener

/**
 * 开始回调：通知业务层上传开始。
 */
internal class NotifyUploadStartTask(val listener: UploadListener) : Runnable {

    override fun run() {
        // This only forwards onStart to the listener.
        listener.onStart()
    }
}
