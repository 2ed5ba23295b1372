/*
 * Every emission is wrapped in a LiveEvent with a version taken under a lock, and subscribers
 * compare versions to tell the replayed event from newer ones. The buffer holds the replayed event
 * plus up to 64 more and drops the oldest instead of suspending, so tryEmit always succeeds and a
 * slow collector can miss events.
 */
package com.tencent.bbg.liveflow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform

/**
 * EventFlow 的实现：留存最近一次事件（replay = 1），非 sticky 订阅跳过订阅时已留存的那一个，
 * 非 sticky 派发的事件不留给之后的订阅者
 */
class MutableEventFlow<T> : EventFlow<T> {

    /**
     * The lock makes the version increment and the emit a single step, so versions enter the flow
     * in increasing order.
     */
    private val lock = Any()
    private var version = 0L

    private val flow = MutableSharedFlow<LiveEvent<T>>(
        replay = 1,
        extraBufferCapacity = 64,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val event: LiveEvent<T>?
        get() = flow.replayCache.firstOrNull()

    private fun <R> eventsFor(sticky: Boolean, transform: (T) -> R, filter: ((R) -> Boolean)?): Flow<R> {
        return flow {
            // 订阅开始时留存的事件：非 sticky 订阅或非 sticky 派发的都跳过
            val current = event
            // Example: a non-sticky subscriber arrives while version 5 is held, so skipVersion is
            // 5, the replayed 5 is dropped and versions from 6 onward pass. A sticky subscriber to
            // a sticky event gets -1 and also sees 5.
            val skipVersion = if (current != null && (!sticky || !current.sticky)) current.version else -1L
            emitAll(this@MutableEventFlow.flow.transform { e ->
                if (e.version > skipVersion) {
                    @Suppress("UNCHECKED_CAST")
                    val value = transform(e.value as T)
                    if (filter == null || filter(value)) {
                        emit(value)
                    }
                }
            })
        }
    }

    override suspend fun <R> collectAll(
        sticky: Boolean,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?,
        collector: suspend (R) -> Unit
    ) {
        eventsFor(sticky, transform, filter).collect { collector(it) }
    }

    override suspend fun <R> collectLatest(
        sticky: Boolean,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?,
        collector: suspend (R) -> Unit
    ) {
        eventsFor(sticky, transform, filter).collectLatest { collector(it) }
    }

    override fun tryEmit(sticky: Boolean, value: T?): Boolean {
        synchronized(lock) {
            version++
            return flow.tryEmit(LiveEvent(value, sticky, version))
        }
    }

    override fun tryUpdate(sticky: Boolean, block: (T?) -> T?): Boolean {
        synchronized(lock) {
            val current = event
            // Only a sticky current event feeds block; after a non-sticky emit, block receives
            // null.
            val old = if (current != null && current.sticky) current.value else null
            version++
            return flow.tryEmit(LiveEvent(block(old), sticky, version))
        }
    }
}
