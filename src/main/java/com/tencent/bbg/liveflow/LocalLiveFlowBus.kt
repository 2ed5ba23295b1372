/*
 * Creates one LiveEventFlow per event class on demand in a concurrent map. Subscribers reach a
 * stream through cold flows that count themselves in when collection starts and out in finally,
 * and the last one to leave may drop the stream. Dispatch and update launch the emission on the
 * scope configured for the class, or else on a shared unconfined supervisor scope. The LiveData
 * views wrap the same flows and collect on the main thread only while they are observed.
 */
package com.tencent.bbg.liveflow

import android.os.Looper
import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 按类型各持一个 LiveEventFlow 的总线。isGlobal 只用于区分全局实例与页面内的局部实例。
 */
class LocalLiveFlowBus(val isGlobal: Boolean = false) : LiveFlowBus {

    /**
     * Entries are added only by flowOf and removed only by recycleIfIdle.
     */
    private val flows = ConcurrentHashMap<Class<*>, LiveEventFlow<*>>()
    private val dispatchScopes = ConcurrentHashMap<Class<*>, CoroutineScope>()
    /**
     * SupervisorJob keeps one failed dispatch from cancelling the others. Unconfined runs each
     * emit right away on the calling thread until its first suspension.
     */
    private val defaultScope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @Suppress("UNCHECKED_CAST")
    private fun <T> flowOf(clazz: Class<T>): LiveEventFlow<T> {
        // Under contention getOrPut may build a spare LiveEventFlow, but only the instance stored
        // in the map is returned.
        return flows.getOrPut(clazz) { LiveEventFlow<T>() } as LiveEventFlow<T>
    }

    /**
     * 无人订阅、也没有留存的 sticky 值时，把这个类型的流移出
     */
    private fun <T> recycleIfIdle(clazz: Class<T>, eventFlow: LiveEventFlow<T>) {
        val event = eventFlow.event
        // For example, if the last event came from a non-sticky dispatch and the only subscriber
        // leaves, the stream is removed. If that dispatch was sticky, the stream stays so valueOf
        // and sticky subscribers can still read it.
        if (eventFlow.subscriberCount <= 0 && (event == null || !event.sticky)) {
            // The two-argument remove deletes the entry only while it still maps to this instance,
            // so a newer stream stored in the meantime is kept.
            flows.remove(clazz, eventFlow)
        }
    }

    override fun <T> configureDispatchScope(clazz: Class<T>, scope: CoroutineScope?) {
        if (scope == null) {
            dispatchScopes.remove(clazz)
        } else {
            // Every later dispatch and update of this class launches on this scope.
            dispatchScopes[clazz] = scope
        }
    }

    override fun <T> liveDataOf(sticky: Boolean, clazz: Class<T>, filter: ((T) -> Boolean)?): LiveData<T> {
        return liveDataOf(sticky, clazz, { it }, filter)
    }

    override fun <T, R> liveDataOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?
    ): LiveData<R> {
        // The LiveData collects only between onActive and onInactive, so while no observer is
        // active nothing is collected.
        return FlowLiveData(sharedFlowOf(sticky, clazz, transform, filter))
    }

    override fun <T> sharedFlowOf(sticky: Boolean, clazz: Class<T>, filter: ((T) -> Boolean)?): Flow<T> {
        return sharedFlowOf(sticky, clazz, { it }, filter)
    }

    override fun <T, R> sharedFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?
    ): Flow<R> {
        return flow {
            // The stream is looked up when collection starts, not when the flow is built, so a
            // flow collected again after recycling uses the current stream.
            val eventFlow = flowOf(clazz)
            // Counting in before collecting keeps recycleIfIdle from removing the stream while
            // this subscriber is active.
            eventFlow.onSubscribe()
            try {
                eventFlow.collectAll(sticky, transform, filter) { emit(it) }
            } finally {
                // finally runs on normal completion, on failure and on cancellation, so the count
                // always drops back.
                eventFlow.onUnsubscribe()
                recycleIfIdle(clazz, eventFlow)
            }
        }
    }

    override fun <T> stateFlowOf(sticky: Boolean, clazz: Class<T>, filter: ((T) -> Boolean)?): Flow<T> {
        // distinctUntilChanged compares values with equals, so dispatching an equal value again
        // does not reach these collectors.
        return sharedFlowOf(sticky, clazz, filter).distinctUntilChanged()
    }

    override fun <T, R> stateFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?
    ): Flow<R> {
        return sharedFlowOf(sticky, clazz, transform, filter).distinctUntilChanged()
    }

    override fun <T> valueOf(clazz: Class<T>): T? {
        @Suppress("UNCHECKED_CAST")
        val event = flows[clazz]?.event as? LiveEvent<T> ?: return null
        // Only the current event is checked, so if it came from a non-sticky dispatch the result
        // is null.
        return if (event.sticky) event.value else null
    }

    override fun <T> dispatch(sticky: Boolean, clazz: Class<T>, value: T?): Job {
        // With the default unconfined scope the emit runs before launch returns, up to any
        // suspension; a configured scope may run it later.
        return (dispatchScopes[clazz] ?: defaultScope).launch {
            flowOf(clazz).tryEmit(sticky, value)
        }
    }

    override fun <T : Any> dispatch(sticky: Boolean, value: T): Job {
        // The key is the runtime class of value, so an instance of a subclass reaches subscribers
        // of that subclass, not those of its declared supertype.
        return dispatch(sticky, value.javaClass, value)
    }

    override fun <T> update(sticky: Boolean, clazz: Class<T>, block: (T?) -> T?): Job {
        return (dispatchScopes[clazz] ?: defaultScope).launch {
            flowOf(clazz).tryUpdate(sticky, block)
        }
    }

    /**
     * 有活跃观察者时在主线程收集 flow
     */
    private class FlowLiveData<R>(private val source: Flow<R>) : LiveData<R>() {
        private var scope: CoroutineScope? = null

        override fun onActive() {
            // A new scope is created on each activation because onInactive cancelled the previous
            // one.
            val newScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
            scope = newScope
            newScope.launch {
                source.collect { value ->
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        setValue(value)
                    } else {
                        postValue(value)
                    }
                }
            }
        }

        override fun onInactive() {
            // Cancelling ends the collect, which runs the finally block in sharedFlowOf and may
            // let the stream be recycled.
            scope?.cancel()
            scope = null
        }
    }
}
