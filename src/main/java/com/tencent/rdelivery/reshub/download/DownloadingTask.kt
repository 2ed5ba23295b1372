/*
 * Pairs a resource id with the IRDownload task running for it, so the download can be cancelled by
 * resource.
 */
package com.tencent.rdelivery.reshub.download

import com.tencent.raft.standard.net.IRDownload

/**
 * 一个进行中的资源下载
 */
class DownloadingTask(val resId: String) {

    @Volatile
    var rTask: IRDownload.IRDownloadTask? = null

    /**
     * cancel returns false while no task has been assigned yet.
     */
    fun cancel(): Boolean = rTask?.cancel() ?: false
}
