/*
 * Sets the config's local path. A resource that needs unzipping is extracted to the storage
 * delegate's unzip path, and its files are checked against innerMd5. Other resources use the
 * downloaded file itself. It needs originLocal from the download step.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.FileUtil
import com.tencent.rdelivery.reshub.checkUnzipFiles
import com.tencent.rdelivery.reshub.core.ResHubCenter
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.core.doUnzipWithDefault
import java.io.File

/**
 * 需要解压的资源解压到版本目录并校验其中文件，本地路径为解压目录；其余资源本地路径即下载文件
 */
class UnzipProcessor : AbsProcessor() {

    override fun getPriority(): Int = UNZIP_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        val config = req.resConfig
        val origin = config?.originLocal
        if (config == null || origin.isNullOrEmpty()) {
            unexpectedEnd(chain, req, STATUS_LOAD_FAIL)
            return
        }
        if (!req.needUnzip()) {
            // This branch sends no unzip progress.
            config.local = origin
            chain.next(req)
            return
        }
        val dir = ResHubCenter.downloadStorageDelegate.getUnzipPath(req)
        // The target is cleared first, so files left by an earlier extraction cannot mix with the
        // new ones.
        FileUtil.delete(File(dir), true)
        val ret = doUnzipWithDefault(origin, dir)
        // Any nonzero result is a failure, and the result is put into the message.
        if (ret != 0) {
            failChain(req, chain, error(3001, "Unzip $origin failed: $ret"))
            return
        }
        if (!config.innerMd5.checkUnzipFiles(dir)) {
            // The rejected files are removed before failing.
            FileUtil.delete(File(dir), true)
            failChain(req, chain, error(3002, "Unzipped files of $origin do not match"))
            return
        }
        config.local = dir
        onProgress(STATUS_UNZIP, req, null)
        chain.next(req)
    }
}
