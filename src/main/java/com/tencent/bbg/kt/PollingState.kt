/*
 * Tracks whether a polling loop may proceed. The shared state is RUNNING, PAUSING, or the
 * continuation of a coroutine suspended in awaitResume. Every transition is a compare-and-set, so
 * pause, resume and waiting can race across threads.
 */
package com.tencent.bbg.kt

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 轮询状态
 */
class PollingState {

    companion object {
        private val RUNNING = Any()
        private val PAUSING = Any()
    }

    private val state = AtomicReference<Any?>(RUNNING)

    /**
     * 恢复
     */
    fun makeResume() {
        while (true) {
            val old = state.get()
            when {
                old === PAUSING -> if (state.compareAndSet(old, RUNNING)) break
                // Swapping out the stored continuation before resuming it lets only one caller
                // wake the waiter; the loop then reads RUNNING and exits.
                old is Continuation<*> -> if (state.compareAndSet(old, RUNNING)) {
                    @Suppress("UNCHECKED_CAST")
                    (old as Continuation<Unit>).resume(Unit)
                }
                else -> break
            }
        }
    }

    /**
     * 暂停
     */
    fun makePause() {
        // Succeeds only from RUNNING, so pausing while a coroutine is parked leaves its
        // continuation stored.
        state.compareAndSet(RUNNING, PAUSING)
    }

    /**
     * 是否运行中
     */
    fun isRunning() = state.get() === RUNNING

    /**
     * 等待恢复
     */
    suspend fun awaitResume() = suspendCancellableCoroutine<Unit> { cont ->
        if (!state.compareAndSet(PAUSING, cont)) cont.resume(Unit)
    }

}
