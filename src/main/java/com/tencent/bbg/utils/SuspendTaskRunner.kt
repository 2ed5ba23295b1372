/*
 * Shares one run of a suspend action among concurrent callers: the first caller to get past the
 * cache launches the action in runningScope, and every caller waiting at that moment is queued and
 * resumed with the same Result. A successful result is reused without rerunning until expiredMs
 * has passed since it arrived. Failed results are never reused, and run can retry them after an
 * optional pause. Exceptions and timeouts from the action come back as failed Results, not as
 * thrown errors.
 */
package com.tencent.bbg.utils

import android.os.SystemClock
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * With the default Dispatchers.Unconfined scope, the action starts on the caller's thread and runs
 * there until its first suspension.
 */
class SuspendTaskRunner<T>(
        private val action: suspend () -> Result<T>,
        private val expiredMs: Long = EXPIRED_IMMEDIATE,
        private val timeoutMs: Long = TIMEOUT_UNLIMITED,
        private val runningScope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)
) {

    private val isRunning = AtomicBoolean(false)
    private val continuationDispatcher = CancellableContinuationDispatcher<T>()

    /**
     * Uptime at which the last result arrived, written and read only while holding the
     * dispatcher's lock; expiry is measured from it.
     */
    private var runningTimeMs = 0L

    /**
     * Runs the action, sharing one execution among concurrent callers and retrying
     * failed attempts up to [maxRetryCount] times.
     */
    suspend fun run(
            forceRun: Boolean = false,
            maxRetryCount: Int = 0,
            retryIntervalMs: Long = 0
    ): Result<T> {
        var retry = 0
        var result = tryRun(forceRun, timeoutMs)
        // Attempts total one plus maxRetryCount: with maxRetryCount 2 and every attempt failing,
        // retry goes 0→1 and 1→2 through two retries, then 2 < 2 is false and the third failure is
        // returned.
        while (result.isFailure && maxRetryCount > 0 && retry++ < maxRetryCount) {
            if (retryIntervalMs > 0) {
                delay(retryIntervalMs)
            }
            result = tryRun(forceRun, timeoutMs)
        }
        return result
    }

    fun cancel() {
        runningScope.cancel()
    }

    private suspend fun tryRun(forceRun: Boolean = false, timeoutMs: Long = 0L): Result<T> = suspendCancellableCoroutine { consumer ->
        if (!consumer.isActive) {
            return@suspendCancellableCoroutine
        }
        // A cancelled caller is removed from the queue so that onResult does not hold on to it.
        consumer.invokeOnCancellation {
            continuationDispatcher.tryUnregister(consumer)
        }
        val result = continuationDispatcher.tryRegister(forceRun, consumer)
        if (result != null) {
            // The cached value is a Result wrapping the action's Result, so resuming with it gives
            // the caller the inner Result<T>.
            consumer.resumeWith(result)
            return@suspendCancellableCoroutine
        }
        // Only the first caller starts the action; the others wait for its result.
        if (isRunning.compareAndSet(false, true)) {
            runningScope.launch {
                val result =
                        try {
                            if (timeoutMs > 0)
                                withTimeout(timeoutMs) {
                                    action.invoke()
                                }
                            else
                                action.invoke()
                        } catch (e: Throwable) {
                            Result.failure<T>(e)
                        }
                isRunning.set(false)
                continuationDispatcher.onResult(Result.success(result))
            }
        }
    }

    private inner class CancellableContinuationDispatcher<T> {
        private val resumes = mutableListOf<CancellableContinuation<Result<T>>>()
        private val lock = Object()
        private var resultHolder: Result<Result<T>>? = null

        /**
         * Returns the cached successful result if it has not expired, otherwise queues
         * [continuation] for the next result and returns null.
         */
        fun tryRegister(
                forceRun: Boolean = false,
                continuation: CancellableContinuation<Result<T>>
        ): Result<Result<T>>? = synchronized(lock) {
            val holder = resultHolder
            // Only a cached success can be reused; forceRun always skips the cache and queues the
            // caller.
            if (!forceRun && holder?.getOrNull()?.isSuccess == true) {
                if (expiredMs <= EXPIRED_NEVER) {
                    return@synchronized holder
                }
                // With expiredMs 5000 and a result stored at uptime 10000, a call at 14000 reuses
                // it (4000 < 5000) but a call at 15000 reruns. EXPIRED_IMMEDIATE (0) never passes
                // this check.
                if (SystemClock.uptimeMillis() - runningTimeMs < expiredMs) {
                    return@synchronized holder
                }
            }
            // Clearing here discards an expired success or a failure, so the next caller must wait
            // for a new run.
            resultHolder = null
            if (!resumes.contains(continuation)) {
                resumes.add(continuation)
            }
            null
        }

        fun tryUnregister(continuation: Continuation<Result<T>>) {
            synchronized(lock) { resumes.remove(continuation) }
        }

        fun onResult(result: Result<Result<T>>) {
            val consumers = synchronized(lock) {
                resultHolder = result
                runningTimeMs = SystemClock.uptimeMillis()
                // The queue is copied and cleared under the lock, but resumed outside it, so
                // resumed callers run without holding the lock.
                resumes.toList().also { resumes.clear() }
            }
            consumers.forEach {
                if (it.isActive) {
                    it.resumeWith(result)
                }
            }
        }
    }

    object EmptyThrowable : Throwable()

    companion object {
        private const val TAG = "SuspendTaskRunner"
        const val EXPIRED_IMMEDIATE = 0L
        const val EXPIRED_NEVER = -1L
        const val TIMEOUT_UNLIMITED = -1L
    }
}
