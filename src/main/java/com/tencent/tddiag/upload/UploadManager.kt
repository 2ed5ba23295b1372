/*
 * Queues diagnostic log uploads: a task is registered on a single control thread, then packed into
 * a zip and sent to cloud storage on a single work thread, and the result is reported to a status
 * server and to the task's listener through the UI handler. Construction loads persisted tasks
 * and, if the network is connected, resumes each one. Limiters gate a task twice: fuse and count
 * checks before packing, and traffic checks once the zip size is known. Files above the
 * simple-upload limit are split into part tasks on the same work executor, whose queue runs parts
 * first, and checkFinish combines their results.
 */
package com.tencent.tddiag.upload

import android.content.Context
import android.os.Handler
import android.os.SystemClock
import com.tencent.tddiag.TDDiagConfig
import com.tencent.tddiag.core.TDosDiagnoseBroadcastReceiver
import com.tencent.tddiag.protocol.UploadLogFailReasonType
import com.tencent.tddiag.util.FuseLimiter
import com.tencent.tddiag.util.GuardUtil
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.RateLimiter
import com.tencent.tddiag.util.ReportUtil
import com.tencent.tddiag.util.RequestUtil
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.roundToInt

internal class UploadManager(private val context: Context, config: TDDiagConfig) {

    private val appId = config.appId
    private val appKey = config.appKey
    private val loggerAdapter = config.loggerAdapter
    /**
     * Passed to shouldCheckLimit and loadTasks; tasks whose labels make shouldCheckLimit false
     * still use up quota, by forced acquires.
     */
    private val importantLabels = config.importantLabels ?: emptySet<String>()

    /**
     * One thread with a FIFO queue; every read and write of tasks and every fuseLimiter.trigger
     * runs here, so the map needs no lock.
     */
    private val ctrlExecutor: ThreadPoolExecutor
    /**
     * One thread whose priority queue runs upload part futures ahead of other queued work (see
     * compare).
     */
    private val workExecutor: ThreadPoolExecutor

    /**
     * Keyed by taskKey; a key stays here while the task is pending or saved for retry, which is
     * what makes upload() skip it as a duplicate.
     */
    private val tasks = HashMap<String, UploadTask>()

    private val uiHandler: Handler by lazy(UiHandlerInitializer)
    private val fuseLimiter: FuseLimiter by lazy { FuseLimiter(context, "upload_fuse", 10, 6, TimeUnit.HOURS) }
    /**
     * Null when the config has no countLimit; a null limiter never blocks, because the checks
     * below compare against false.
     */
    private val countLimiter: RateLimiter? by lazy {
        config.countLimit?.let { (limit, hour) ->
            RateLimiter(context, "upload_count", limit, hour, TimeUnit.MILLISECONDS)
        }
    }
    /**
     * Daily byte budget from the first component of trafficQuota; the metered limiter below uses
     * the second and is only consulted on metered networks.
     */
    private val trafficLimiter: RateLimiter? by lazy {
        config.trafficQuota?.let { (total) -> RateLimiter(context, "upload_traffic", total, 1, TimeUnit.DAYS) }
    }
    private val meteredTrafficLimiter: RateLimiter? by lazy {
        config.trafficQuota?.let { (_, meter) -> RateLimiter(context, "upload_metered_traffic", meter, 1, TimeUnit.DAYS) }
    }

    init {
        ctrlExecutor = ThreadPoolExecutor(1, 1,
            THREAD_ALIVE_TIME, TimeUnit.SECONDS,
            LinkedBlockingQueue()
        )
        // With core timeout allowed, each pool's only thread ends after THREAD_ALIVE_TIME seconds
        // idle and is recreated on the next task.
        ctrlExecutor.allowCoreThreadTimeOut(true)
        workExecutor = ThreadPoolExecutor(1, 1,
            THREAD_ALIVE_TIME, TimeUnit.SECONDS,
            PriorityBlockingQueue(WORK_QUEUE_INITIAL_CAPACITY, ::compare),
            ::newThread
        )
        workExecutor.allowCoreThreadTimeOut(true)
        // Loading runs as the first control task, so any upload() queued after construction sees
        // the loaded keys in tasks.
        ctrlExecutor.executeSafe {
            val (loadList, loadErrList) = loadTasks(context, importantLabels)
            LogUtil.i(TAG, "loaded task loaded=${loadList.size} dropped=${loadErrList.size}")
            if (loadErrList.isNotEmpty()) {
                ReportUtil.reportAtta(529, mapOf(
                    "task_id" to loadErrList,
                    "extra1" to 1
                ))
            }
            if (loadList.size + loadErrList.size > 0) {
                ReportUtil.reportAtta(528, mapOf(
                    "extra1" to (loadList.size + loadErrList.size)
                ))
            }
            if (loadList.isNotEmpty()) {
                loadList.forEach { tasks[it.taskKey!!] = it }
                if (RequestUtil.isNetworkConnected(context)) {
                    loadList.forEach {
                        // The incremented count is saved before the upload starts, so the stored
                        // count includes this attempt even if it never completes.
                        ++it.retryCount
                        it.save(context)
                        resumeUpload(it)
                    }
                } else {
                    // Loaded tasks stay in tasks and in storage, but nothing here resumes them
                    // later.
                    LogUtil.i(TAG, "skip resume due to no network")
                }
            }
        }
    }

    /**
     * Called on the control thread. Fuse and count checks happen before any work is queued, and a
     * refused task goes to onLimit (2 fuse, 3 count). On the work thread, a task that already has
     * a url only redoes the finish step; otherwise packing errors map to failure types 3 (IO) and
     * 2 (nothing packed), a null zip to 5, traffic refusals to limits 4 and 5, and uploadCos only
     * runs after onStart succeeds.
     */
    private fun resumeUpload(task: UploadTask) {
        if (task.shouldCheckLimit(importantLabels)) {
            if (fuseLimiter.isBlown()) {
                onLimit(task, 2)
                return
            }
            if (countLimiter?.tryAcquire() == false) {
                onLimit(task, 3)
                return
            }
        } else {
            // A forced acquire records usage without refusing, so exempt tasks still count toward
            // the quota seen by other tasks.
            countLimiter?.tryAcquire(force = true)
        }
        workExecutor.executeSafe {
            LogUtil.i(TAG, "startUpload id=${task.taskKey}")
            task.listener?.let { uiHandler.post(NotifyUploadStartTask(it)) }
            // A url is only set by onSuccess, so this branch handles a task whose upload finished
            // but whose success report did not.
            if (!task.url.isNullOrEmpty()) {
                LogUtil.i(TAG, "url exist, already uploaded")
                onSuccess(task)
            } else {
                task.packStartTime = SystemClock.elapsedRealtime()
                val file = try {
                    getZipFile(task)
                } catch (e: IOException) {
                    onFailure(task, 3, e.message.toString())
                    return@executeSafe
                } catch (e: IllegalStateException) {
                    onFailure(task, 2, e.message.toString())
                    return@executeSafe
                }
                if (file != null) {
                    ReportUtil.reportPack(true, task)
                    if (task.shouldCheckLimit(importantLabels)) {
                        if (trafficLimiter?.tryAcquire(task.zipSize) == false) {
                            onLimit(task, 4)
                            return@executeSafe
                        }
                        if (RequestUtil.isNetworkMetered(context)
                            && meteredTrafficLimiter?.tryAcquire(task.zipSize) == false) {
                            onLimit(task, 5)
                            return@executeSafe
                        }
                    } else {
                        trafficLimiter?.tryAcquire(task.zipSize, true)
                        if (RequestUtil.isNetworkMetered(context)) {
                            meteredTrafficLimiter?.tryAcquire(task.zipSize, true)
                        }
                    }
                    task.uploadStartTime = SystemClock.elapsedRealtime()
                    if (onStart(task)) {
                        try {
                            uploadCos(task, file)
                        } catch (e: IOException) {
                            onFailure(task, 4, e.toString())
                        }
                    }
                } else {
                    onFailure(task, 5, "no log")
                }
            }
        }
    }

    /**
     * Registration runs on the control thread. A key already in tasks is not queued again, and
     * only its listener is told. A new connected task starts with retryCount 1, saved before
     * resumeUpload.
     */
    fun upload(task: UploadTask) {
        ctrlExecutor.executeSafe {
            task.obtainTaskKey()
            if (tasks.containsKey(task.taskKey)) {
                LogUtil.i(TAG, "skip exist upload task id=${task.taskKey}")
                task.listener?.let { uiHandler.post(NotifyDuplicateUploadTask(it)) }
            } else {
                tasks[task.taskKey!!] = task
                if (RequestUtil.isNetworkConnected(context)) {
                    task.retryCount = 1
                    task.save(context)
                    resumeUpload(task)
                } else {
                    LogUtil.i(TAG, "can not upload due to no network")
                    val listener = task.listener
                    // With no network, a task that has a listener is reported back to the caller
                    // instead of being queued, and it is not saved but is removed from the tasks
                    // map; one without a listener is saved for a later retry.
                    if (listener != null) {
                        tasks.remove(task.taskKey)
                        uiHandler.post(NotifyNoNetworkTask(listener))
                    } else {
                        task.save(context)
                    }
                }
            }
        }
    }

    /**
     * Runs on the caller's thread. It persists the task without adding it to tasks or starting an
     * upload.
     */
    fun saveSync(task: UploadTask) {
        task.obtainTaskKey()
        task.save(context, true)
    }

    /**
     * Blocking status request on the work thread; true only when code is 0 and both a ticket and a
     * URL prefix arrive. An IO error or an unknown code fails with type 1, and a missing ticket
     * fails with type 4. Code 1000 fails with -2, which onFailure treats as a label limit that
     * does not trip the fuse.
     */
    private fun onStart(task: UploadTask): Boolean {
        LogUtil.i(TAG, "onStart id=${task.taskKey}")
        val startRsp = try {
            val startReq = UploadStatusHelper.requestForStart(task)
            UploadStatusHelper.send(startReq, appId, appKey, task.clientInfo!!)
        } catch (e: IOException) {
            onFailure(task, 1, "upload start failed $e")
            return false
        }
        val serverTime = startRsp.serverTime
        // A non-positive serverTime is treated as absent and leaves the clock offset alone.
        if (serverTime > 0) {
            LogUtil.i(TAG, "setServerTime $serverTime")
            RequestUtil.setServerTime(serverTime)
        }
        if (startRsp.code == 0) {
            task.ticket = startRsp.cosSecretInfo
            task.urlPrefix = startRsp.uploadUrl
            if (task.ticket == null || task.urlPrefix.isNullOrEmpty()) {
                onFailure(task, 4, "get ticket failed")
                return false
            }
            return true
        } else if (startRsp.code == 1000) {
            onFailure(task, -2, "label limited: '${task.label}'")
            return false
        } else {
            onFailure(task, 1, "upload start rsp: ${startRsp.code} ${startRsp.msg}")
            return false
        }
    }

    @Throws(IOException::class, IllegalStateException::class)
    private fun getZipFile(task: UploadTask): File? {
        var file: File? = null
        task.zipName?.let {
            if (it.isNotEmpty()) {
                file = File(it)
                if (file!!.isFile) {
                    task.zipSize = file!!.length()
                } else {
                    file = null
                }
            }
        }
        if (file == null) {
            val files = prepareFiles(task)
            if (files.isNotEmpty()) {
                val sizeLimit = task.calculateSizeLimit(context)
                file = PackingHelper.packFiles(context, files, sizeLimit)
                if (file != null) {
                    task.zipName = file!!.absolutePath
                    // A new zip gets a new object key, and uploadId is cleared so uploadCos starts
                    // a new multipart upload instead of resuming one made for different content.
                    task.objectKey = CosApi.getObjectKey(task.clientInfo!!.guid)
                    task.uploadId = null
                    task.zipSize = file!!.length()
                    task.save(context)
                } else {
                    throw IllegalStateException("nothing packed, limit=$sizeLimit")
                }
            }
        }
        return file
    }

    /**
     * Collects logs on the work thread. Timestamps are compared in seconds.
     */
    private fun prepareFiles(task: UploadTask): List<File> {
        val files = ArrayList<File>()
        // A range ending less than 15 minutes ago triggers a flush and a 500 ms wait, so recent
        // logs reach disk. Example: an end 600 s ago gives -600 > -900, so it flushes; an end 1200
        // s ago gives -1200, so it does not.
        if (task.endTimestamp - System.currentTimeMillis() / 1000 > -15 * 60) {
            TDosDiagnoseBroadcastReceiver.broadcastFlushLog(context)
            Thread.sleep(FLUSH_WAIT_MILLIS)
        }
        loggerAdapter.getLogFiles(task.startTimestamp, task.endTimestamp)
            ?.takeIf { it.isNotEmpty() }
            ?.let(files::addAll)
        // Extra paths are added as given, without checking that they exist.
        task.extraPathList
            ?.takeIf { it.isNotEmpty() }
            ?.map { File(it) }
            ?.let(files::addAll)
        return files
    }

    /**
     * At most SIMPLE_UPLOAD_LIMIT bytes go up in one request; larger zips use multipart upload,
     * and a saved uploadId lets them resume.
     */
    @Throws(IOException::class)
    private fun uploadCos(task: UploadTask, zipFile: File) {
        task.tmpPath = task.urlPrefix + task.objectKey
        val fileSize = zipFile.length()
        if (fileSize <= SIMPLE_UPLOAD_LIMIT) {
            CosApi.simpleUpload(task.ticket!!, task.tmpPath!!, zipFile)
            onSuccess(task)
        } else {
            // Rounds to the nearest whole number, so the last part absorbs the remainder. Example:
            // 12 MiB gives 2.4, so 2 parts: 0–5 MiB and 5–12 MiB. 13 MiB gives 2.6, so 3 parts,
            // the last 10–13 MiB.
            task.partCount = (fileSize / PART_SIZE.toFloat()).roundToInt()
            if (!task.uploadId.isNullOrEmpty()) {
                task.etagList = try {
                    CosApi.listMultipartUpload(task.ticket!!, task.tmpPath!!, task.uploadId!!, task.partCount)
                } catch (ignore: IOException) {
                    null
                }
            }
            if (task.etagList == null) {
                task.uploadId = CosApi.createMultipartUpload(task.ticket!!, task.tmpPath!!)
                // Saved right after creation so a later attempt can list and resume this upload's
                // parts.
                task.save(context)
                task.etagList = arrayOfNulls(task.partCount)
            }
            processUploadParts(task, zipFile, fileSize)
        }
    }

    /**
     * Submits one part task per slot without an etag, under the same lock on div that checkFinish
     * takes before cancelling them.
     */
    private fun processUploadParts(task: UploadTask, zipFile: File, fileSize: Long) {
        val div = ArrayList<Future<*>>()
        val finished = AtomicBoolean(false)
        synchronized(div) {
            for (i in 1..task.partCount) {
                if (task.etagList!![i - 1].isNullOrEmpty()) {
                    val partStart = (i - 1) * PART_SIZE
                    val partEnd = if (i == task.partCount) fileSize else i * PART_SIZE
                    val tag = i.toString()
                    div.add(workExecutor.submit(UploadPartTask(
                        partStart, partEnd, tag, i, this, task, fileSize, div, zipFile, finished)))
                }
            }
        }
        // Handles the case where every part already had an etag: the upload completes at once.
        // Otherwise it posts the starting progress.
        checkFinish(div, task, finished, null)
    }

    /**
     * Called by part tasks with their error, or with null after a part stores its etag.
     */
    internal fun checkFinish(parts: List<Future<*>>, task: UploadTask, finished: AtomicBoolean, tr: Throwable?) {
        if (tr != null) {
            // Only the first caller to flip finished cancels the parts, without interrupting, and
            // reports failure; later errors are dropped.
            if (finished.compareAndSet(false, true)) {
                synchronized(parts) {
                    parts.forEach {
                        it.cancel(false)
                    }
                }
                onFailure(task, 4, tr.toString())
            }
        } else {
            val sizeSum = task.etagList!!.count { !it.isNullOrEmpty() }
            val total = task.etagList!!.size
            if (sizeSum < total) {
                task.listener?.let {
                    uiHandler.post(NotifyUploadProgressTask(it, this, sizeSum, total))
                }
            } else if (finished.compareAndSet(false, true)) {
                try {
                    CosApi.completeMultipartUpload(task.ticket!!, task.tmpPath!!, task.uploadId!!, task.etagList!!.requireNoNulls())
                    onSuccess(task)
                } catch (e: IOException) {
                    onFailure(task, 4, e.toString())
                }
            }
        }
    }

    /**
     * Runs on the work thread. The first success records the url, saves it and deletes the zip;
     * repeats only resend the status report.
     */
    private fun onSuccess(task: UploadTask) {
        val taskKey = task.taskKey!!
        LogUtil.i(TAG, "onSuccess id=${taskKey}")
        task.run {
            if (url.isNullOrEmpty()) {
                ReportUtil.reportUpload(true, task)
                url = tmpPath
                task.save(context)
                task.zipName?.let {
                    File(it).delete()
                }
            }
            finishStartTime = SystemClock.elapsedRealtime()
        }
        val (success, errMsg) = try {
            val finishReq = UploadStatusHelper.requestForSuccess(task, loggerAdapter.pubKey)
            // Up to REQUEST_RETRY_LIMIT attempts.
            val finishRsp = UploadStatusHelper.send(finishReq, appId, appKey, task.clientInfo!!, REQUEST_RETRY_LIMIT)
            if (finishRsp.code == 0) {
                Pair(true, "")
            } else {
                Pair(false, "${finishRsp.code} ${finishRsp.msg}")
            }
        } catch (e: IOException) {
            Pair(false, e.toString())
        }
        ctrlExecutor.executeSafe {
            // A task without a listener whose success report failed stays in tasks and storage, so
            // a later load resumes it straight into the url branch.
            if (success || task.listener != null) {
                tasks.remove(taskKey)
                task.delete(context)
            }
            fuseLimiter.trigger(success)
        }
        task.listener?.let {
            if (success) {
                uiHandler.post(NotifyUploadSuccessTask(it))
            } else {
                uiHandler.post(NotifyUpdateStatusFailedTask(it))
            }
        }
        ReportUtil.reportFinish(success, task, errMsg)
    }

    /**
     * A retryable failure keeps the task, its zip and its map entry, and only trips the fuse.
     * Otherwise the server is told, unless uploadType is 3, and the task and zip are dropped. The
     * listener is told in both cases.
     */
    private fun onFailure(task: UploadTask, @UploadLogFailReasonType type: Int, msg: String) {
        val taskKey = task.taskKey!!
        val forRetry = task.canRetry(type)
        if (forRetry) {
            LogUtil.i(TAG, "onFail save for retry id=${taskKey} $msg")
            ctrlExecutor.executeSafe {
                fuseLimiter.trigger(false)
            }
        } else {
            LogUtil.i(TAG, "onFail id=${taskKey} $msg")
            if (task.uploadType != 3) {
                try {
                    val finishReq = UploadStatusHelper.requestForFail(task, type, msg)
                    UploadStatusHelper.send(finishReq, appId, appKey, task.clientInfo!!)
                } catch (ignore: IOException) {
                    // do nothing
                }
            }
            ctrlExecutor.executeSafe {
                tasks.remove(taskKey)
                task.delete(context)
                // Type -2 comes from a label refused by the server, so it does not count against
                // the fuse.
                if (type != -2) {
                    fuseLimiter.trigger(false)
                }
            }
            task.zipName?.let {
                File(it).delete()
            }
        }
        task.listener?.let {
            uiHandler.post(NotifyUploadFailureTask(it, this, type))
        }
        // Types 2, 3 and 5 arise while packing, so they are reported as packing failures; all
        // others as upload failures.
        if (type == 2
            || type == 3
            || type == 5) {
            ReportUtil.reportPack(false, task, type, msg)
        } else {
            ReportUtil.reportUpload(false, task, type, msg)
        }
    }

    /**
     * Drops the task from memory and storage without any status request to the server.
     */
    private fun onLimit(task: UploadTask, type: Int) {
        LogUtil.i(TAG, "upload limit task=${task.taskKey} reason=${type}")
        ctrlExecutor.executeSafe {
            tasks.remove(task.taskKey)
            task.delete(context)
        }
        task.listener?.let { uiHandler.post(NotifyUploadLimitedTask(it)) }
        ReportUtil.reportAtta(529, mapOf(
            "task_id" to (task.taskKey ?: ""),
            "extra1" to type,
            "extra2" to (task.label ?: "")
        ))
    }

    /**
     * Runs block on the executor. When GuardUtil.debug is true or null the error is rethrown; only
     * when it is false is the error logged and swallowed.
     */
    private inline fun Executor.executeSafe(crossinline block: () -> Unit) {
        execute {
            try {
                block()
            } catch (e: Throwable) {
                // rethrow unless debug is explicitly off
                if (GuardUtil.debug != false) throw e
                LogUtil.e(TAG, "task failed", e)
            }
        }
    }

    companion object {

        private const val TAG = "tddiag.upMgr"

        private const val REQUEST_RETRY_LIMIT = 3
        private const val SIMPLE_UPLOAD_LIMIT = 10 * 1024 * 1024L
        private const val PART_SIZE = 5 * 1024 * 1024L
        private const val FLUSH_WAIT_MILLIS = 500L

        private const val THREAD_ALIVE_TIME = 10L
        private const val WORK_QUEUE_INITIAL_CAPACITY = 11

        private val threadId = AtomicInteger(0)

        /**
         * submit() wraps work in a Future, while executeSafe hands execute() a plain lambda, so
         * only part tasks count as parts.
         */
        private fun isUploadPartTask(r: Runnable) = r is Future<*>

        /**
         * Argument order is reversed, so Futures sort first. Example: r1 a part and r2 a lambda
         * give false.compareTo(true) = -1, so r1 runs first. Equal entries have no set order in a
         * PriorityBlockingQueue.
         */
        internal fun compare(r1: Runnable, r2: Runnable)
        = isUploadPartTask(r2).compareTo(isUploadPartTask(r1)) // parts first

        internal fun newThread(r: Runnable) = Thread(r, "tddiag_upload_${threadId.getAndIncrement()}")

    }

}
