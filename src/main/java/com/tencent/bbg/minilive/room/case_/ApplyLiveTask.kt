/*
 * Asks the prepare case to apply for live and hands the result to a coroutine that is already
 * suspended. Because it is a suspend function object, the caller can launch it in any scope while
 * the waiting coroutine keeps only the continuation. Who launches it and who waits are therefore
 * decoupled.
 */
package com.tencent.bbg.minilive.room.case_

import com.tencent.bbg.api.minilive.room.MiniLivePrepareResult
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

/**
 * 申请开播，并把结果交给等待中的协程
 */
internal class ApplyLiveTask(
    val prepareCase: MiniLivePrepareCase,
    val continuation: CancellableContinuation<MiniLivePrepareResult>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs applyLive in the launching scope and hands its result, success or failure, to the
     * coroutine suspended on the continuation.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val result = prepareCase.applyLive()
        Logger.i("MiniLivePrepareCase", " onSuccess applyLive result = $result")
        // Skipped if the waiting coroutine was cancelled while applyLive ran.
        continuation.resumeIfActive(result)
    }

}
