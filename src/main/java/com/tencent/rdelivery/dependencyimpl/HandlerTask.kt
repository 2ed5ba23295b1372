/*
 * Runs every task posted to it, immediate or delayed, on one background HandlerThread, in posting
 * order.
 */
package com.tencent.rdelivery.dependencyimpl

import android.os.Handler
import android.os.HandlerThread
import com.tencent.rdelivery.dependency.TaskInterface

/**
 * 用一个后台 HandlerThread 依次执行 RDelivery 的任务
 */
class HandlerTask : TaskInterface {

    /**
     * Created on the first task, not in the constructor, and never quit afterwards. Kotlin's
     * default lazy is synchronized, so concurrent first calls still start only one thread.
     */
    private val handler: Handler by lazy {
        val thread = HandlerThread("RDelivery_HandlerTask")
        thread.start()
        Handler(thread.looper)
    }

    override fun startTask(taskType: TaskInterface.TaskType, task: Runnable) {
        // taskType is ignored, so network, IO and simple tasks share one queue, and a slow task
        // delays all the others.
        handler.post(task)
    }

    override fun startDelayTask(taskType: TaskInterface.TaskType, task: Runnable, delayMillis: Long) {
        handler.postDelayed(task, delayMillis)
    }
}
