/*
 * A LiveFlowBus singleton for the whole process. It forwards every call unchanged to one
 * LocalLiveFlowBus built with isGlobal = true: configuring a dispatch scope, observing as
 * LiveData, shared flow or state flow, reading a value, dispatching and updating. All callers of
 * this object therefore share the state of that single delegate.
 */
package com.tencent.bbg.liveflow

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

object GlobalLiveFlowBus : LiveFlowBus {

    /**
     * Created once along with the object. The object adds no state of its own, so its behaviour is
     * exactly that of this LocalLiveFlowBus.
     */
    private val delegate: LiveFlowBus = LocalLiveFlowBus(isGlobal = true)

    override fun <T> configureDispatchScope(clazz: Class<T>, scope: CoroutineScope?) {
        delegate.configureDispatchScope(clazz, scope)
    }

    override fun <T> liveDataOf(
        sticky: Boolean,
        clazz: Class<T>,
        filter: ((T) -> Boolean)?
    ): LiveData<T> {
        return delegate.liveDataOf(sticky, clazz, filter)
    }

    /**
     * The filter is typed on R, so it can only see values after transform has mapped them.
     */
    override fun <T, R> liveDataOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?
    ): LiveData<R> {
        return delegate.liveDataOf(sticky, clazz, transform, filter)
    }

    override fun <T> sharedFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        filter: ((T) -> Boolean)?
    ): Flow<T> {
        return delegate.sharedFlowOf(sticky, clazz, filter)
    }

    override fun <T, R> sharedFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?
    ): Flow<R> {
        return delegate.sharedFlowOf(sticky, clazz, transform, filter)
    }

    override fun <T> stateFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        filter: ((T) -> Boolean)?
    ): Flow<T> {
        return delegate.stateFlowOf(sticky, clazz, filter)
    }

    override fun <T, R> stateFlowOf(
        sticky: Boolean,
        clazz: Class<T>,
        transform: (T) -> R,
        filter: ((R) -> Boolean)?
    ): Flow<R> {
        return delegate.stateFlowOf(sticky, clazz, transform, filter)
    }

    /**
     * Reads straight from the delegate, and the result may be null by type.
     */
    override fun <T> valueOf(clazz: Class<T>): T? {
        return delegate.valueOf(clazz)
    }

    override fun <T> dispatch(sticky: Boolean, clazz: Class<T>, value: T?): Job {
        return delegate.dispatch(sticky, clazz, value)
    }

    /**
     * This overload takes no Class argument. T is bound to a non-null type, so unlike the overload
     * above, null cannot be dispatched here.
     */
    override fun <T : Any> dispatch(sticky: Boolean, value: T): Job {
        return delegate.dispatch(sticky, value)
    }

    /**
     * The block receives the current value as a nullable T and may return null. The Job that comes
     * back is the delegate's.
     */
    override fun <T> update(sticky: Boolean, clazz: Class<T>, block: (T?) -> T?): Job {
        return delegate.update(sticky, clazz, block)
    }
}
