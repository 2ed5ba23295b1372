/*
 * Scheduling hook supplied by the integrating app. The TaskType lets an implementation pick an
 * executor, though HandlerTask ignores it.
 */
package com.tencent.rdelivery.dependency

/**
 * 由接入方实现的任务调度：网络请求与存储读写放到后台执行
 */
interface TaskInterface {

    enum class TaskType {
        NETWORK_TASK, IO_TASK, SIMPLE_TASK
    }

    fun startTask(taskType: TaskType, task: Runnable)

    fun startDelayTask(taskType: TaskType, task: Runnable, delayMillis: Long)
}
