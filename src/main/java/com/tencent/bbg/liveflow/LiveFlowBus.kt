/*
 * Defines a bus keyed by event class, with one stream per class. A stream can be read as LiveData,
 * as a Flow or as its last sticky value, and written with dispatch or update; both writes return
 * the Job of the launched emission. transform maps each event before filter decides whether it is
 * delivered.
 */
package com.tencent.bbg.liveflow

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * 按类型分发事件的总线。sticky 为 true 的订阅会先收到最近一次 sticky 派发的值，
 * 为 false 时只收到订阅之后派发的值。
 */
interface LiveFlowBus {

    /**
     * 指定某类事件派发时所用的协程作用域，传 null 恢复默认
     */
    fun <T> configureDispatchScope(clazz: Class<T>, scope: CoroutineScope?)

    /**
     * filter defaults to null, and then every value passes.
     */
    fun <T> liveDataOf(sticky: Boolean, clazz: Class<T>, filter: ((T) -> Boolean)? = null): LiveData<T>

    fun <T, R> liveDataOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)? = null
    ): LiveData<R>

    fun <T> sharedFlowOf(sticky: Boolean, clazz: Class<T>, filter: ((T) -> Boolean)? = null): Flow<T>

    fun <T, R> sharedFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)? = null
    ): Flow<R>

    /**
     * 同 sharedFlowOf，但连续相同的值只收一次
     */
    fun <T> stateFlowOf(sticky: Boolean, clazz: Class<T>, filter: ((T) -> Boolean)? = null): Flow<T>

    fun <T, R> stateFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)? = null
    ): Flow<R>

    /**
     * 最近一次 sticky 派发的值
     */
    fun <T> valueOf(clazz: Class<T>): T?

    fun <T> dispatch(sticky: Boolean, clazz: Class<T>, value: T?): Job

    fun <T : Any> dispatch(sticky: Boolean, value: T): Job

    /**
     * block receives the current sticky value and returns the value to dispatch.
     */
    fun <T> update(sticky: Boolean, clazz: Class<T>, block: (T?) -> T?): Job
}
