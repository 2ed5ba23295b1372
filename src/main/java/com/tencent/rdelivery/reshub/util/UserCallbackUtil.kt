/*
 * Calls the host's callbacks and runs processors so that an exception they throw is logged instead
 * of breaking ResHub's own flow. A host callback's exception is only logged, while a processor's
 * exception ends its chain as a failure.
 */
package com.tencent.rdelivery.reshub.util

import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.api.IBatchCallback
import com.tencent.rdelivery.reshub.api.IRes
import com.tencent.rdelivery.reshub.api.IResCallback
import com.tencent.rdelivery.reshub.api.IResLoadError
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.processor.AbsProcessor
import com.tencent.rdelivery.reshub.processor.ProcessorChain
import com.tencent.rdelivery.reshub.processor.STATUS_DOWNLOADING
import com.tencent.rdelivery.reshub.report.ErrorInfo
import com.tencent.rdelivery.reshub.report.toLoadError

private const val TAG = "ResHubCallback"

/**
 * 回调业务方，业务回调中的异常不影响 ResHub 流程
 */
fun IResCallback.doUserCompleteCallback(isSuccess: Boolean, result: IRes?, errorInfo: ErrorInfo = ErrorInfo()) {
    // When no error is given, a new empty ErrorInfo is passed on.
    try {
        onComplete(isSuccess, result, errorInfo.toLoadError())
    } catch (t: Throwable) {
        LogDebug.e(TAG, "User Complete Callback Exception", t)
    }
}

fun IBatchCallback.doUserBatchCompleteCallback(
    isAllSuccess: Boolean,
    resMap: Map<String, IRes>,
    errorMap: Map<String, IResLoadError>
) {
    try {
        // The host gets its own copies of the maps, so a change on either side does not reach the
        // other.
        onComplete(isAllSuccess, HashMap(resMap), HashMap(errorMap))
    } catch (t: Throwable) {
        LogDebug.e(TAG, "User Batch Complete Callback Exception", t)
    }
}

/**
 * 只有下载步骤的进度回调给业务方
 */
fun doUserProgressCallback(callback: IResCallback, status: Int, progress: Float) {
    if (status != STATUS_DOWNLOADING) {
        return
    }
    try {
        callback.onProgress(progress)
    } catch (t: Throwable) {
        LogDebug.e(TAG, "User Progress Callback Exception", t)
    }
}

/**
 * 执行处理器；处理器抛出异常时以失败结束整条处理链
 */
fun AbsProcessor.safeProceed(req: ResLoadRequest, chain: ProcessorChain) {
    try {
        proceed(req, chain)
    } catch (t: Throwable) {
        // Only exceptions thrown during this proceed call are caught; one thrown later from an
        // asynchronous callback is outside this try. The chain fails with code 4002, and the text
        // is the processor's class name and the exception.
        LogDebug.e(TAG, "Processor(${javaClass.simpleName}) Exception", t)
        val info = ErrorInfo()
        info.errorCode = 4002
        info.extraMessage = "${javaClass.simpleName}: $t"
        info.exception = t
        failChain(req, chain, info)
    }
}
