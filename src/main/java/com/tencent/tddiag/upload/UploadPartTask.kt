/*
 * Uploads one byte range of a zip file as a numbered part of a multipart upload. It reads the
 * bytes from start up to end, then sends them with the task's ticket, temporary path and upload
 * id. The returned ETag is stored in the task's list. A read failure, an upload failure and a
 * success each end in a call to manager.checkFinish with the shared job list and finished flag,
 * passing the error or null.
 */
package com.tencent.tddiag.upload

import java.io.File
import java.io.RandomAccessFile
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 分片上传任务：读取 zip 指定区间并提交到对象存储。
 *
 * 成功时把 ETag 回填到 task.etagList。
 */
internal class UploadPartTask(
    private val start: Long,
    private val end: Long,
    private val partId: String,
    private val index: Int,
    private val manager: UploadManager,
    private val task: UploadTask,
    private val fileSize: Long,
    private val jobs: ArrayList<Future<*>>,
    private val zipFile: File,
    private val finished: AtomicBoolean
) : Runnable {

    override fun run() {
        // The return in the catch below leaves the whole run method, not just this block, so
        // nothing is uploaded after a failed read.
        val data = run {
            try {
                RandomAccessFile(zipFile, "r").use { fis ->
                    fis.seek(start)
                    // The buffer holds end minus start bytes. For example, start 0 and end 1048576
                    // give a 1048576-byte buffer.
                    val tmp = ByteArray((end - start).toInt())
                    fis.read(tmp)
                    tmp
                }
            } catch (err: Throwable) {
                // A read failure is reported and the upload call is skipped, so each path reports
                // to checkFinish once.
                manager.checkFinish(jobs, task, finished, err)
                return
            }
        }
        // ticket, tmpPath, uploadId and etagList must be set before any part runs. A null one
        // throws here and is reported to checkFinish as this part's error.
        try {
            // Part numbers start at 1, so part 1 fills slot 0. etagList must already be sized for
            // every part.
            task.etagList!![index - 1] = CosApi.uploadPart(
                task.ticket!!,
                task.tmpPath!!,
                task.uploadId!!,
                partId,
                data
            )
            // This is reported only after the ETag is stored, so checkFinish sees this part's slot
            // filled.
            manager.checkFinish(jobs, task, finished, null)
        } catch (err: Throwable) {
            manager.checkFinish(jobs, task, finished, err)
        }
    }
}
