/*
 * Base class for the steps of a resource load chain. Subclasses supply a priority that orders them
 * and a proceed step that either passes the request on with chain.next or ends the chain. Progress
 * and completion are shared between identical requests through the global request and
 * callback-record tables, under the globalRequests lock, so every caller waiting on the same load
 * gets each step and the final result. Each processor times its own steps for reporting.
 */
package com.tencent.rdelivery.reshub.processor

import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.core.ProgressCallbackRecord
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.core.findAllOnGoingRequests
import com.tencent.rdelivery.reshub.core.globalCallbackRecord
import com.tencent.rdelivery.reshub.core.globalRequests
import com.tencent.rdelivery.reshub.report.ErrorInfo
import com.tencent.rdelivery.reshub.report.ReportHelper
import com.tencent.rdelivery.reshub.report.getCurrentTime
import com.tencent.rdelivery.reshub.report.getErrorMessage
import com.tencent.rdelivery.reshub.util.doUserCompleteCallback
import com.tencent.rdelivery.reshub.util.doUserProgressCallback
import com.tencent.rdelivery.reshub.core.findAndRemoveAllOnGoingRequests as removeOnGoingRequests

// 处理步骤（上报与进度记录用）
const val STATUS_START = 0
const val STATUS_FETCH_CONFIG = 1
const val STATUS_DOWNLOADING = 2
const val STATUS_DECRYPT = 3
const val STATUS_FILE_CHECK = 4
const val STATUS_UNZIP = 5
const val STATUS_LOAD_SUCCESS = 102
const val STATUS_LOAD_FAIL = 206

/**
 * 处理链中的一个步骤，按优先级从小到大执行
 */
abstract class AbsProcessor : Comparable<AbsProcessor> {

    /**
     * Start time of the step being timed. It is reset after each report, so each reported duration
     * covers one step.
     */
    private var stepStartTime = getCurrentTime()

    abstract fun getPriority(): Int

    abstract fun proceed(req: ResLoadRequest, chain: ProcessorChain)

    /**
     * Processors with equal priority compare as equal.
     */
    override fun compareTo(other: AbsProcessor): Int = getPriority().compareTo(other.getPriority())

    /**
     * 记录并通知进度：相同请求的所有调用方都会收到，之后加入的调用方也会先收到已记录的进度
     */
    fun onProgress(status: Int, req: ResLoadRequest, errorInfo: ErrorInfo?, progress: Float = 1f) {
        // Download progress is reported only when it reaches 1. Partial ticks still update
        // callbacks but neither report nor reset the timer: 0.4 is skipped, 1.0 is reported.
        if (status != STATUS_DOWNLOADING || progress >= 1f) {
            val now = getCurrentTime()
            ReportHelper().doProgressReport(status, req, errorInfo, now - stepStartTime)
            stepStartTime = now
        }
        // The record update and the snapshot of waiting requests happen under one lock. User
        // callbacks run after the lock is released.
        val requests = synchronized(globalRequests) {
            val records = globalCallbackRecord.getOrPut(req.getHashKey()) { ArrayList() }
            // There is one record per status for each request key; a repeated status overwrites
            // its progress instead of adding a second record.
            val record = records.find { it.status == status }
            if (record == null) {
                records.add(ProgressCallbackRecord(status, progress))
            } else {
                record.progress = progress
            }
            req.findAllOnGoingRequests()
        }
        requests.forEach { onGoing ->
            onGoing.innerCallback?.let { doUserProgressCallback(it, status, progress) }
        }
    }

    fun findAndRemoveAllOnGoingRequests(req: ResLoadRequest): List<ResLoadRequest> = req.removeOnGoingRequests()

    /**
     * 成功或失败结束整条处理链，回调所有等待中的相同请求
     */
    fun onComplete(isSuccess: Boolean, status: Int, req: ResLoadRequest, chain: ProcessorChain, errorInfo: ErrorInfo = ErrorInfo()) {
        ReportHelper().doProgressReport(status, req, errorInfo, getCurrentTime() - stepStartTime)
        // On failure, callers get a null result even when a config was fetched.
        val result = if (isSuccess) req.resConfig else null
        // The waiting requests are removed before they are called back, so each one is completed
        // only once.
        findAndRemoveAllOnGoingRequests(req).forEach { onGoing ->
            onGoing.innerCallback?.doUserCompleteCallback(isSuccess, result, errorInfo)
        }
        // chain.end runs only after every waiting caller has been called back.
        chain.end()
    }

    fun unexpectedEnd(chain: ProcessorChain, req: ResLoadRequest, status: Int, errorInfo: ErrorInfo? = null) {
        // Without an explicit error, code 4001 naming the processor class is used.
        val info = errorInfo ?: ErrorInfo().apply {
            errorCode = 4001
            extraMessage = "Res(${req.resId}) has no config at ${javaClass.simpleName}."
        }
        LogDebug.e(TAG, "Res(${req.resId}) Load Failed at $status: ${info.getErrorMessage()}")
        onComplete(false, status, req, chain, info)
    }

    /**
     * Errors raised by a step are always reported under STATUS_LOAD_FAIL.
     */
    fun failChain(req: ResLoadRequest, chain: ProcessorChain, errorInfo: ErrorInfo) {
        unexpectedEnd(chain, req, STATUS_LOAD_FAIL, errorInfo)
    }

    protected fun error(code: Int, message: String, exception: Throwable? = null): ErrorInfo = ErrorInfo().apply {
        errorCode = code
        extraMessage = message
        this.exception = exception
    }

    companion object {
        private const val TAG = "ResHubProcessor"
    }
}
