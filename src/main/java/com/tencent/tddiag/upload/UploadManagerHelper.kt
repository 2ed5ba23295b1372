/*
 * Reports the progress of log uploads to a status service and zips log files for upload. The
 * request builders fill a ReqUpdateLogUploadStatus with status 1 at start, 2 on success or 3 on
 * failure. send then stamps client info, sequence and time, signs the JSON body and posts it.
 * packFiles walks files and directories recursively into a zip in a cache directory, named from
 * the time and a random number. It caps total source bytes and zip size, and removes the zip when
 * nothing was packed or anything fails.
 */
package com.tencent.tddiag.upload

import android.content.Context
import com.google.gson.JsonSyntaxException
import com.tencent.tddiag.protocol.AutoLogInfo
import com.tencent.tddiag.protocol.ClientInfo
import com.tencent.tddiag.protocol.PullLogCmdInfo
import com.tencent.tddiag.protocol.ReqUpdateLogUploadStatus
import com.tencent.tddiag.protocol.RspUpdateLogUploadStatus
import com.tencent.tddiag.protocol.UploadLogFailReasonType
import com.tencent.tddiag.util.AlgorithmUtil
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.RequestUtil
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal object UploadManagerHelper {

    private const val CGI_UPDATE_UPLOAD_STATUS = "log_status/trpc.rconfig.log_task_svr.UploadLogStatusService/UpdateLogUploadStatus"
    private const val TAG = "tddiag.upload"

    /**
     * The receiver is changed before it is serialised, so the signed body and the posted body are
     * the same string, seq and timestamp included.
     */
    fun ReqUpdateLogUploadStatus.send(
        appId: String, appKey: String, clientInfo: ClientInfo, retryCount: Int = 0
    ): RspUpdateLogUploadStatus {
        this.clientInfo = clientInfo
        this.seq = RequestUtil.generateSequence()
        this.timestamp = RequestUtil.getServerTime()
        val body = RequestUtil.toJson(this)
        val headers = RequestUtil.generateSignature(appId, appKey, body)
        LogUtil.i(TAG, "updateLogUploadStatus req=$body")
        val rsp = RequestUtil.postRequest(CGI_UPDATE_UPLOAD_STATUS, headers, body, retryCount)
        LogUtil.i(TAG, "updateLogUploadStatus rsp=$rsp")
        try {
            return RequestUtil.fromJson(rsp, RspUpdateLogUploadStatus::class.java)
        } catch (e: JsonSyntaxException) {
            // A malformed reply surfaces as an IOException carrying the raw response text.
            throw IOException("${e.message} rsp=$rsp")
        }
    }

    fun requestForStart(task: UploadTask): ReqUpdateLogUploadStatus = ReqUpdateLogUploadStatus().apply {
        // Type 1 carries the task id, and type 3 carries the label (empty when null) plus the
        // summary. Other types send neither.
        when (task.uploadType) {
            1 -> pullLogCmdInfo = PullLogCmdInfo(task.taskId)
            3 -> autoLogInfo = AutoLogInfo(task.label.orEmpty(), task.summary)
        }
        uploadType = task.uploadType
        uploadStatus = 1
    }

    fun requestForSuccess(task: UploadTask, pubKey: String?): ReqUpdateLogUploadStatus = ReqUpdateLogUploadStatus().apply {
        when (task.uploadType) {
            1 -> pullLogCmdInfo = PullLogCmdInfo(task.taskId)
            3 -> autoLogInfo = AutoLogInfo(task.label.orEmpty(), task.summary)
        }
        uploadType = task.uploadType
        uploadStatus = 2
        cosUrl = task.url
        // extraInfo is cut to 1024 by RequestUtil.cutTo. When pubKey is non-empty, its MD5 is sent
        // as a hex string.
        extInfo = task.extraInfo?.let { RequestUtil.cutTo(it, 1024) }
        if (!pubKey.isNullOrEmpty()) encryptedVersion = AlgorithmUtil.toHexString(AlgorithmUtil.getMd5(pubKey))
    }

    fun requestForFail(task: UploadTask, @UploadLogFailReasonType reason: Int, msg: String): ReqUpdateLogUploadStatus = ReqUpdateLogUploadStatus().apply {
        // Unlike start and success, failure adds no autoLogInfo for type 3.
        if (task.uploadType == 1) {
            pullLogCmdInfo = PullLogCmdInfo(task.taskId)
        }
        uploadType = task.uploadType
        uploadStatus = 3
        extInfo = task.extraInfo?.let { RequestUtil.cutTo(it, 1024) }
        reasonType = reason
        uploadFailReason = RequestUtil.cutTo(msg, 1024)
    }

    fun packFiles(context: Context, files: List<File>, srcLimit: Long, zipLimit: Long): File? {
        // The external cache is used only if it is present and writable; otherwise the internal
        // cache dir is used.
        val parentDir = context.externalCacheDir?.takeIf { it.canWrite() } ?: context.cacheDir
        val outputDir = File(parentDir, "tddiag_tmp").apply { mkdirs() }
        val zipFile = File(outputDir, "${System.currentTimeMillis()}_${(Math.random() * Int.MAX_VALUE).toInt()}.zip")
        try {
            var total = 0L
            ZipOutputStream(BufferedOutputStream(FileOutputStream(zipFile))).use { zos ->
                files.forEach { file ->
                    val base = file.parentFile?.absolutePath.orEmpty() + "/"
                    // Each entry gets the budget that is left, srcLimit minus the bytes already
                    // packed. Names are relative to each file's parent, so passing /a/logs yields
                    // entries like logs/x.log. The zip itself is excluded in case it lies inside a
                    // packed directory.
                    total += putFile(file, base, srcLimit - total, zos, zipFile)
                }
            }
            // total counts source bytes, so skipped files and zero-length files alone also give
            // null.
            if (total == 0L) {
                LogUtil.i(TAG, "nothing packed")
                if (zipFile.exists()) zipFile.delete()
                return null
            }
            // use has closed the stream by this point, so length is the final zip size.
            if (zipFile.length() > zipLimit) {
                throw IllegalStateException("zip too large")
            }
            return zipFile
        } catch (e: Exception) {
            if (zipFile.exists()) zipFile.delete()
            throw e
        }
    }

    private fun getRelativePath(path: String, basePath: String): String {
        if (path.startsWith(basePath)) {
            return path.substring(basePath.length)
        } else {
            throw IllegalStateException("base not match")
        }
    }

    private fun putFile(src: File, basePath: String, srcLimit: Long, dest: ZipOutputStream, vararg exclude: File): Long {
        if (src in exclude) {
            LogUtil.i(TAG, "skip ${src.absolutePath}")
            return 0L
        }
        if (!src.canRead()) {
            LogUtil.i(TAG, "can not read ${src.absolutePath}")
            return 0L
        }
        when {
            src.isFile -> {
                val fileSize = src.length()
                // With srcLimit 100 and 60 bytes already packed, a 50-byte file throws here and
                // fails the whole pack.
                if (fileSize > srcLimit) {
                    throw IllegalStateException("src too large")
                }
                val path = getRelativePath(src.absolutePath, basePath)
                LogUtil.d(TAG, "put path=$path")
                val entry = ZipEntry(path).apply {
                    time = src.lastModified()
                    size = fileSize
                }
                dest.putNextEntry(entry)
                FileInputStream(src).use { it.copyTo(dest) }
                dest.closeEntry()
                return fileSize
            }

            src.isDirectory -> {
                var total = 0L
                // A null listing is treated as empty, and sibling entries share the shrinking
                // budget.
                src.listFiles()?.forEach {
                    total += putFile(it, basePath, srcLimit - total, dest, *exclude)
                }
                return total
            }

            else -> {
                LogUtil.i(TAG, "Invalid file type ${src.absolutePath}")
                return 0L
            }
        }
    }
}
