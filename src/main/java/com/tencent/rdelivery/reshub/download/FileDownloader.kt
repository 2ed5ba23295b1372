/*
 * Starts one file download per call: it registers a task, passes a wrapped callback to the
 * download delegate, and keeps the returned handle for cancelling.
 */
package com.tencent.rdelivery.reshub.download

import com.tencent.raft.standard.net.IRDownload
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.core.downloadDelegate

internal class FileDownloader(
    private val resId: String,
) {

    fun download(
        url: String,
        path: String,
        callback: IRDownload.IDownloadCallback
    ) {
        val task = DownloadingTask(resId)
        // The task is registered before the delegate runs, so a completion reported inside
        // downloadWithUrl still finds it to remove.
        DownloadingTaskManager.taskStart(task)
        task.rTask = downloadDelegate.downloadWithUrl(url, path, DownloadCallbackWrapper(callback, task))
        if (task.rTask == null) {
            LogDebug.w(TAG, "DownloadDelegate Not Returns DownloadTask.")
        }
    }

    companion object {
        private const val TAG = "ResHubFileDownloader"
    }

}
