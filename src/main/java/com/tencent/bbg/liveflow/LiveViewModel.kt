/*
 * Exposes one state value both as a plain property and as a flow. The delegate backs it with a
 * LiveEventFlow, and the initial value is emitted into it as sticky at construction.
 */
package com.tencent.bbg.liveflow

import kotlinx.coroutines.flow.Flow

/**
 * 持有一个状态值的 ViewModel：读当前值、派发新值、以 flow 订阅变化
 */
interface LiveViewModel<T> {

    /**
     * 当前值
     */
    val liveValue: T

    fun getStateFlow(sticky: Boolean): Flow<T>

    fun dispatchLiveValue(sticky: Boolean, value: T)
}

/**
 * LiveViewModel 的默认实现，以 initValue 为初值（sticky）
 */
class LiveViewModelDelegate<T>(initValue: T) : LiveViewModel<T> {

    private val eventFlow = LiveEventFlow<T>().apply { tryEmit(true, initValue) }

    @Volatile
    override var liveValue: T = initValue
        private set

    override fun getStateFlow(sticky: Boolean): Flow<T> {
        return kotlinx.coroutines.flow.flow {
            // The identity transform and null filter pass every event through, and each collection
            // of the returned flow starts its own collectAll.
            eventFlow.collectAll(sticky, { it }, null) { emit(it) }
        }
    }

    override fun dispatchLiveValue(sticky: Boolean, value: T) {
        liveValue = value
        eventFlow.tryEmit(sticky, value)
    }
}
