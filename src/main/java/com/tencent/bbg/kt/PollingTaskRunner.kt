/*
 * Runs doFirst once, then cycles through actions in a coroutine launched in the given scope until
 * cancelled, running doLast in the finally block. Pausing is checked only before each action, so
 * an action already executing finishes before the loop waits.
 */
package com.tencent.bbg.kt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 轮询任务执行器
 */
class PollingTaskRunner(
        private val scope: CoroutineScope,
        private val doFirst: suspend () -> Unit,
        private val actions: List<suspend () -> Unit>,
        private val doLast: suspend () -> Unit) {

    private val state = PollingState()

    private var job: Job? = null

    /**
     * 开始
     */
    fun start() {
        job = scope.launch {
            try {
                doFirst()
                // isActive is rechecked only after a full pass; otherwise cancellation surfaces at
                // suspension points inside the actions or awaitResume.
                while (isActive) {
                    actions.forEach {
                        if (!state.isRunning()) state.awaitResume()
                        it()
                    }
                }
            } finally {
                // NonCancellable lets doLast suspend even though stop is cancelling the job.
                withContext(NonCancellable) {
                    doLast()
                }
            }
        }
    }

    /**
     * 恢复
     */
    fun resume() {
        state.makeResume()
    }

    /**
     * 暂停
     */
    fun pause() {
        state.makePause()
    }

    /**
     * 停止
     */
    fun stop() {
        job?.cancel()
    }

}
