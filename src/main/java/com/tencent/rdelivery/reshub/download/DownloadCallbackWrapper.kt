/*
 * Forwards download callbacks to the caller's callback unchanged. On completion it first removes
 * the paired task from DownloadingTaskManager, so the task is no longer tracked when the caller
 * sees the result.
 */
package com.tencent.rdelivery.reshub.download

import com.tencent.raft.standard.net.IRDownload
import com.tencent.raft.standard.net.IRNetwork

internal class DownloadCallbackWrapper(
    private val callback: IRDownload.IDownloadCallback,
    private val task: DownloadingTask,
) : IRDownload.IDownloadCallback {

    override fun onProgress(receivedSize: Long, totalSize: Long) {
        callback.onProgress(receivedSize, totalSize)
    }

    override fun onComplete(info: IRNetwork.ResultInfo) {
        DownloadingTaskManager.taskComplete(task)
        callback.onComplete(info)
    }

}
