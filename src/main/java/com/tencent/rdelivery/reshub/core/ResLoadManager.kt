/*
 * Starts resource loads and config fetches. Each request is first rejected if its resource id is
 * blank. It is then deduplicated by hash key against requests already in flight, and only the
 * first request for a key starts a processor chain on a background thread. Later requests with the
 * same key get the recorded progress replayed to them and take the first request's id. Every
 * request, first or later, is appended to the shared per-key list.
 */
package com.tencent.rdelivery.reshub.core

import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.processor.ProcessorChain
import com.tencent.rdelivery.reshub.processor.fetchResConfigProcessors
import com.tencent.rdelivery.reshub.processor.loadResProcessors
import com.tencent.rdelivery.reshub.report.ErrorInfo
import com.tencent.rdelivery.reshub.report.ReportHelper
import com.tencent.rdelivery.reshub.report.toLoadError
import com.tencent.rdelivery.reshub.util.ThreadUtil
import com.tencent.rdelivery.reshub.util.doUserProgressCallback

/**
 * 资源加载管理器
 */
internal object ResLoadManager {

    /**
     * 根据请求信息加载资源文件，该方法为加载资源操作的开始
     */
    fun startLoadRes(
        req: ResLoadRequest,
        callback: IResCallback?
    ) {
        // A blank resId is reported with error 1009 and completed as a failure before any dedup
        // bookkeeping happens.
        if (checkInvalidResId(req, callback)) {
            return
        }
        if (checkExistRequest(req, callback)) {
            // Only the first request for a hash key reaches this point, so one chain serves all
            // requests that share the key.
            ThreadUtil.runInThread("ResLoad", req.priority) {
                val processorChain = ProcessorChain()
                processorChain.addProcessorList(loadResProcessors)
                processorChain.start(req)
            }
        }
    }

    /**
     * 根据请求信息拉取资源配置，该方法为拉取资源配置的开始
     */
    fun startFetchConfig(req: ResLoadRequest, callback: IResCallback?) {
        if (checkInvalidResId(req, callback)) {
            return
        }
        if (checkExistRequest(req, callback)) {
            ThreadUtil.runInThread("ResConfigFetch", req.priority) {
                val processorChain = ProcessorChain()
                processorChain.addProcessorList(fetchResConfigProcessors)
                processorChain.start(req)
            }
        }
    }

    /**
     * 检查是否已经存在了进行中的相同请求，如果存在，则不重复执行
     *
     * @return Boolean true则本次请求需要执行，false则需要停止本次请求
     */
    internal fun checkExistRequest(
        req: ResLoadRequest,
        callback: IResCallback?
    ): Boolean {
        // This lock on globalRequests also guards globalRequestId and globalCallbackRecord, which
        // this method only touches inside it.
        synchronized(globalRequests) {
            var allRequests = globalRequests[req.getHashKey()]
            return if (allRequests == null) {
                // With no list for this key, nothing is in flight and this request leads. For
                // example, request A creates the list [A] and returns true, then a request B with
                // the same key returns false and the list becomes [A, B].
                allRequests = ArrayList()
                // 第一个请求，记录其请求ID
                globalRequestId[req.getHashKey()] = req.requestId
                true
            } else {
                // 之前相同资源id的单子正在执行，根据记录通知进度情况
                globalCallbackRecord[req.getHashKey()]?.forEach {
                    if (callback != null) {
                        doUserProgressCallback(callback, it.status, it.progress)
                    }
                }
                // 当前请求的requestId更新为之前第一个请求的ID
                globalRequestId[req.getHashKey()]?.let {
                    req.requestId = it
                }
                false
            }.apply {
                // apply runs after both branches, so every request stores its callback and joins
                // the per-key list.
                req.innerCallback = callback
                allRequests.add(req)
                globalRequests[req.getHashKey()] = allRequests
            }
        }
    }

    private fun checkInvalidResId(
        req: ResLoadRequest,
        callback: IResCallback?
    ): Boolean {
        if (req.resId.isBlank()) {
            val errorInfo = ErrorInfo().apply {
                errorCode = 1009
                extraMessage = "ResID: ${req.resId}"
            }
            // The failure is reported before the callback is told, and a null callback simply
            // skips the notification.
            ReportHelper().doProgressReport(
                0,
                req,
                errorInfo,
                0L
            )
            callback?.onComplete(false, null, errorInfo.toLoadError())
            return true
        } else {
            return false
        }
    }
}
