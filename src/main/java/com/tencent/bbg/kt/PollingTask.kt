/*
 * Holds at most one PollingTaskRunner at a time and forwards resume and pause to the current one;
 * the atomic reference lets these calls come from any thread.
 */
package com.tencent.bbg.kt

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope

/**
 * 轮询任务
 */
class PollingTask(
        private val scope: CoroutineScope,
        private val doFirst: suspend () -> Unit,
        private val actions: List<suspend () -> Unit>,
        private val doLast: suspend () -> Unit) {

    private val runnerReference = AtomicReference<PollingTaskRunner?>(null)

    /**
     * 开始
     */
    fun start() {
        val runner = PollingTaskRunner(scope, doFirst, actions, doLast)
        // Calling start again cancels the previous runner, whose doLast still runs, before the new
        // loop is launched.
        runnerReference.getAndSet(runner)?.stop()
        runner.start()
    }

    /**
     * 恢复
     */
    fun resume() {
        runnerReference.get()?.resume()
    }

    /**
     * 暂停
     */
    fun pause() {
        runnerReference.get()?.pause()
    }

    /**
     * 停止
     */
    fun stop() {
        // Clearing the reference turns later resume or pause calls into no-ops until start is
        // called again.
        runnerReference.getAndSet(null)?.stop()
    }

}
