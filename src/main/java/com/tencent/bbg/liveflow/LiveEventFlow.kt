/*
 * An event flow that also extends RecyclableEventFlow. Collecting, emitting, updating and reading
 * the current event are all forwarded to one private MutableEventFlow, so the event state lives
 * there.
 */
package com.tencent.bbg.liveflow

// 事件相关操作均委托给 MutableEventFlow
class LiveEventFlow<T> : RecyclableEventFlow<T>(), EventFlow<T> {

    /**
     * Each LiveEventFlow creates its own delegate, so instances never share events.
     */
    private val delegate = MutableEventFlow<T>()

    override suspend fun <R> collectAll(
        sticky: Boolean,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?,
        collector: suspend (R) -> Unit
    ) {
        return delegate.collectAll(sticky, transform, filter, collector)
    }

    override suspend fun <R> collectLatest(
        sticky: Boolean,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?,
        collector: suspend (R) -> Unit
    ) {
        return delegate.collectLatest(sticky, transform, filter, collector)
    }

    override fun tryEmit(sticky: Boolean, value: T?): Boolean {
        return delegate.tryEmit(sticky, value)
    }

    override val event: LiveEvent<T>?
        get() = delegate.event

    override fun tryUpdate(sticky: Boolean, block: (T?) -> T?): Boolean {
        return delegate.tryUpdate(sticky, block)
    }
}
