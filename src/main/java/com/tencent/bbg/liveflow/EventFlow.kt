/*
 * Sets out the event stream contract that the bus builds on. LiveEvent wraps each dispatch with
 * its sticky flag and a version, EventFlow covers emitting, updating and two ways of collecting,
 * and RecyclableEventFlow counts live subscribers so its owner can tell when a stream is idle.
 */
package com.tencent.bbg.liveflow

/**
 * 一次派发：value 可以为 null；sticky 的事件会留给之后的 sticky 订阅者
 */
class LiveEvent<T>(val value: T?, val sticky: Boolean, val version: Long)

interface EventFlow<T> {

    /**
     * 当前留存的事件（最近一次派发），没有派发过时为 null
     */
    val event: LiveEvent<T>?

    /**
     * 依次处理每个事件
     */
    suspend fun <R> collectAll(
        sticky: Boolean,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?,
        collector: suspend (R) -> Unit
    )

    /**
     * 新事件到来时取消上一个尚未处理完的
     */
    suspend fun <R> collectLatest(
        sticky: Boolean,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?,
        collector: suspend (R) -> Unit
    )

    /**
     * Reports whether the event was accepted, without suspending.
     */
    fun tryEmit(sticky: Boolean, value: T?): Boolean

    /**
     * 以当前 sticky 值为输入算出新值再派发
     */
    fun tryUpdate(sticky: Boolean, block: (T?) -> T?): Boolean
}

/**
 * 记录订阅数，总线据此回收无人订阅、也无留存值的事件流
 */
abstract class RecyclableEventFlow<T> {

    /**
     * Each onSubscribe must be paired with one onUnsubscribe. The atomic counter lets any thread
     * update the count.
     */
    private val subscribers = java.util.concurrent.atomic.AtomicInteger(0)

    fun onSubscribe() {
        subscribers.incrementAndGet()
    }

    fun onUnsubscribe() {
        subscribers.decrementAndGet()
    }

    val subscriberCount: Int
        get() = subscribers.get()
}
