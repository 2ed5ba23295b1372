/*
 * Runs ResHub work on two pools of four daemon threads, one for processing and one for network
 * calls. Each block is wrapped in a PriorityTask, so each pool's queue picks the waiting task with
 * the highest priority, and the earliest one among equals. An exception from a block is logged and
 * does not end the thread.
 */
package com.tencent.rdelivery.reshub.util

import com.tencent.rdelivery.reshub.LogDebug
import java.util.concurrent.PriorityBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

/**
 * ResHub 的后台线程：处理链与网络请求各一个线程池，任务按优先级（大者先）执行，同优先级先到先执行
 */
object ThreadUtil {

    private const val TAG = "ResHubThreadUtil"

    /**
     * Shared by both pools; numbers tasks in creation order to break ties.
     */
    private val sequence = AtomicLong(0)

    private class PriorityTask(
        val name: String,
        val priority: Int,
        val block: () -> Unit
    ) : Runnable, Comparable<PriorityTask> {
        private val seq = sequence.incrementAndGet()

        override fun run() {
            try {
                block()
            } catch (t: Throwable) {
                LogDebug.e(TAG, "Task($name) Exception", t)
            }
        }

        override fun compareTo(other: PriorityTask): Int {
            if (priority != other.priority) {
                // Reversed so that the larger priority sorts first: priority 5 runs before 1, and
                // two tasks of priority 3 run in sequence order.
                return other.priority.compareTo(priority)
            }
            return seq.compareTo(other.seq)
        }
    }

    private fun newPool(name: String, size: Int): ThreadPoolExecutor {
        val count = AtomicInteger(0)
        val factory = ThreadFactory { r -> Thread(r, "$name-${count.incrementAndGet()}").apply { isDaemon = true } }
        // The queue is unbounded, so a pool never grows past its size and never rejects a task.
        // Idle threads, core ones included, end after 30 seconds. Only PriorityTask should be
        // queued, because the queue compares its elements.
        @Suppress("UNCHECKED_CAST")
        return ThreadPoolExecutor(
            size, size, 30, TimeUnit.SECONDS,
            PriorityBlockingQueue<PriorityTask>() as PriorityBlockingQueue<Runnable>, factory
        ).apply { allowCoreThreadTimeOut(true) }
    }

    private val workPool by lazy { newPool("ResHub-Work", 4) }

    private val netPool by lazy { newPool("ResHub-Net", 4) }

    fun runInThread(name: String, priority: Int, block: () -> Unit) {
        workPool.execute(PriorityTask(name, priority, block))
    }

    fun runNetInThread(name: String, priority: Int, block: () -> Unit) {
        netPool.execute(PriorityTask(name, priority, block))
    }
}
