/*
 * Compares the downloaded file's MD5 with the config's value before the chain goes on; a null or
 * empty MD5 skips the check.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.FileUtil
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import java.io.File

/**
 * 校验下载文件的 md5；配置没有 md5 时不校验
 */
class FileCheckProcessor : AbsProcessor() {

    override fun getPriority(): Int = FILE_CHECK_PRI

    override fun proceed(req: ResLoadRequest, chain: ProcessorChain) {
        val config = req.resConfig
        if (config == null) {
            unexpectedEnd(chain, req, STATUS_LOAD_FAIL)
            return
        }
        val md5 = config.md5
        val path = config.originLocal
        if (!md5.isNullOrEmpty() && !FileUtil.checkMd5Equal(path, md5)) {
            // The mismatching file is removed, so a bad download does not stay on disk.
            path?.let { File(it).delete() }
            failChain(req, chain, error(2006, "MD5 of $path is not $md5"))
            return
        }
        onProgress(STATUS_FILE_CHECK, req, null)
        chain.next(req)
    }
}
