/*
 * Downloads a request's resource to the path from the storage delegate and records that path as
 * the config's originLocal, which the file check and unzip steps read. It needs resConfig from the
 * fetch step. It continues the chain only from the download callback, so the chain resumes on
 * whatever thread that callback runs on.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.raft.standard.net.IRDownload
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.download.FileDownloader
import com.tencent.rdelivery.reshub.report.toErrorInfo
import java.io.File

/**
 * 下载资源文件到本地存放路径
 */
class DownloadProcessor : AbsProcessor() {

    override fun getPriority(): Int = DOWNLOAD_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        val config = req.resConfig
        if (config == null) {
            unexpectedEnd(chain, req, STATUS_LOAD_FAIL)
            return
        }
        val path = ResHubCenter.downloadStorageDelegate.getDownloadPath(req)
        val dir = File(path).parentFile
        // The parent directory must exist or be made here; a path with no parent fails too.
        if (dir == null || !(dir.isDirectory || dir.mkdirs())) {
            failChain(req, chain, error(2005, "Cannot create dir for $path"))
            return
        }
        onProgress(STATUS_DOWNLOADING, req, null, 0f)
        FileDownloader(req.resId).download(config.downloadUrl, path, object : IRDownload.IDownloadCallback {
            override fun onProgress(receivedSize: Long, totalSize: Long) {
                if (totalSize > 0) {
                    // Capped below 1 so that 1 is sent only after the file is confirmed: 50 of 200
                    // bytes gives 0.25, and 200 of 200 gives 0.99. With an unknown total of 0 or
                    // less, nothing is sent.
                    onProgress(STATUS_DOWNLOADING, req, null, (receivedSize.toFloat() / totalSize).coerceAtMost(0.99f))
                }
            }

            override fun onComplete(info: IRNetwork.ResultInfo) {
                // A reported success with no file at the path still fails.
                if (info.isSuccess && File(path).isFile) {
                    config.originLocal = path
                    onProgress(STATUS_DOWNLOADING, req, null, 1f)
                    chain.next(req)
                } else {
                    failChain(req, chain, info.toErrorInfo(2001, 2002))
                }
            }
        })
    }
}
