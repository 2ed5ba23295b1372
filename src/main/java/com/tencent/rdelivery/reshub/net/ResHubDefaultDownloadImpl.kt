/*
 * Implements IRDownload with HttpURLConnection on a pool of three daemon threads. Each call
 * returns a task at once and runs the transfer in the background, streaming into path.tmp and
 * renaming it to path only after the whole body is read. Progress is reported after each buffer,
 * and one onComplete follows with a success or error result. Cancellation only sets a flag, which
 * the copy loop checks before each read.
 */
package com.tencent.rdelivery.reshub.net

import com.tencent.raft.standard.net.IRDownload
import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.reshub.LogDebug
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * IRDownload 默认实现：HttpURLConnection 下载到临时文件，完成后改名为目标文件；可取消
 */
class ResHubDefaultDownloadImpl : IRDownload {

    /**
     * At most three downloads run at once and later ones wait in the queue. Daemon threads do not
     * keep the process alive.
     */
    private val executor = Executors.newFixedThreadPool(3) { r ->
        Thread(r, "ResHub-Download").apply { isDaemon = true }
    }

    private class Task : IRDownload.IRDownloadTask {
        /**
         * cancel writes canceled and the worker reads it. The worker sets finished after download
         * returns.
         */
        val canceled = AtomicBoolean(false)
        val finished = AtomicBoolean(false)

        override fun cancel(): Boolean {
            // Once the worker has marked the task finished, cancel has no effect and returns
            // false.
            if (finished.get()) {
                return false
            }
            canceled.set(true)
            return true
        }
    }

    override fun downloadWithUrl(
        url: String,
        path: String,
        callback: IRDownload.IDownloadCallback
    ): IRDownload.IRDownloadTask {
        val task = Task()
        executor.execute {
            val result = download(url, path, task, callback)
            // finished is set before onComplete, so a cancel made from inside the callback returns
            // false.
            task.finished.set(true)
            callback.onComplete(result)
        }
        return task
    }

    private fun download(url: String, path: String, task: Task, callback: IRDownload.IDownloadCallback): IRNetwork.ResultInfo {
        val target = File(path)
        // Writing into a sibling .tmp file keeps a partial download from ever appearing at path.
        val tmp = File("$path.tmp")
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            val code = connection.responseCode
            // A non-2xx status, such as 404, becomes an HTTP error result carrying that code, and
            // no file is created.
            if (code !in 200..299) {
                return createErrorInfo(true, code, connection.responseMessage ?: "")
            }
            // contentLengthLong is -1 when the server sends no length, and that value is passed as
            // total to onProgress.
            val total = connection.contentLengthLong
            var received = 0L
            connection.inputStream.use { input ->
                tmp.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    while (true) {
                        // The flag is checked before every read, so a cancel stops within one 16
                        // KB buffer. The partial temp file is removed and the result uses code -2.
                        if (task.canceled.get()) {
                            tmp.delete()
                            return IRNetwork.ResultInfo(IRNetwork.ResultInfo.ERROR_TYPE_OTHER, -2, "canceled", null)
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        received += read
                        callback.onProgress(received, total)
                    }
                }
            }
            // Any previous file at path is replaced. A failed rename returns code -3 and leaves
            // the data in the .tmp file.
            if (target.exists()) {
                target.delete()
            }
            if (!tmp.renameTo(target)) {
                return IRNetwork.ResultInfo(IRNetwork.ResultInfo.ERROR_TYPE_OTHER, -3, "rename failed: $path", null)
            }
            return IRNetwork.ResultInfo.success()
        } catch (e: IOException) {
            LogDebug.e(TAG, "Download Error: $url", e)
            tmp.delete()
            return IRNetwork.ResultInfo(IRNetwork.ResultInfo.ERROR_TYPE_NETWORK, -1, e.toString(), e)
        } finally {
            // The connection is released on every return path.
            connection?.disconnect()
        }
    }

    companion object {
        private const val TAG = "ResHubDownload"
        private const val TIMEOUT_MS = 15_000
    }
}
