/*
 * Runs a redux-style store. dispatch sends an action through the middleware chain, the innermost
 * step applies the reducer, and the result is stored in a volatile field. Every state, starting
 * with the initial one, is published on the liveFlowBus under the state's class. The flow and
 * LiveData getters read from that bus, optionally mapped to a single field. A middleware can start
 * a fresh dispatch through the function it receives, which re-enters the whole chain. close
 * releases any middleware that is Closeable.
 */
package com.tencent.bbg.rekotlin

import androidx.lifecycle.LiveData
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus
import kotlinx.coroutines.flow.Flow
import java.io.Closeable

/**
 * Holds one state. An action runs through the middlewares (in list order) and then the reducer;
 * each new state is published on the store's own bus, where the flows and live data read it.
 */
class Store<State : StateType>(
    private val reducer: (Action, State) -> State,
    state: State,
    middleware: List<((Action) -> Boolean, () -> State) -> (((Action) -> Boolean) -> (Action) -> Boolean)> = emptyList(),
    override val liveFlowBus: LiveFlowBus = LocalLiveFlowBus(),
) : StoreType<State>, Closeable {

    private val lock = Any()
    private val stateClass: Class<State> = state.javaClass
    private val middlewares = middleware

    @Volatile
    private var _state: State = state

    override val state: State
        get() = _state

    /**
     * The chain built from the middlewares; the innermost step reduces the action.
     */
    private val dispatchFunction: (Action) -> Boolean = middleware.reversed()
        .fold({ action: Action -> reduce(action) }) { next, mw ->
            mw({ action -> dispatchAction(action) }, { _state })(next)
        }

    init {
        // The initial state is published at construction, so sticky subscribers receive a value
        // before any dispatch.
        liveFlowBus.dispatch(true, stateClass, state)
    }

    /**
     * The reducer, the field write and the publish share one lock. States are therefore published
     * in the order they were produced, and concurrent dispatches cannot both reduce from the same
     * old state.
     */
    private fun reduce(action: Action): Boolean {
        synchronized(lock) {
            val newState = reducer(action, _state).also { _state = it }
            liveFlowBus.dispatch(true, stateClass, newState)
        }
        return true
    }

    private fun dispatchAction(action: Action): Boolean {
        return dispatchFunction(action)
    }

    override fun dispatch(action: Action) {
        dispatchAction(action)
    }

    override fun dispatch(actionCreator: (State, StoreType<State>) -> Action) {
        dispatch(actionCreator(state, this))
    }

    /**
     * The creator may deliver its action later on any thread. The callback then reads the state as
     * it stands right after that dispatch.
     */
    override fun dispatch(
        asyncActionCreator: (State, StoreType<State>, ((State, StoreType<State>) -> Action) -> Unit) -> Unit,
        callback: ((State) -> Unit)?
    ) {
        asyncActionCreator(state, this) { actionProvider ->
            dispatch(actionProvider(state, this))
            callback?.invoke(state)
        }
    }

    override fun dispatch(asyncActionCreator: (State, StoreType<State>, ((State, StoreType<State>) -> Action) -> Unit) -> Unit) {
        dispatch(asyncActionCreator, null)
    }

    override fun getSharedFlow(sticky: Boolean): Flow<State> {
        return liveFlowBus.sharedFlowOf(sticky, stateClass)
    }

    override fun <Field> getSharedFlow(sticky: Boolean, block: State.() -> Field): Flow<Field> {
        return liveFlowBus.sharedFlowOf(sticky, stateClass, transform = { it.block() })
    }

    override fun getStateFlow(sticky: Boolean): Flow<State> {
        return liveFlowBus.stateFlowOf(sticky, stateClass)
    }

    override fun <Field> getStateFlow(sticky: Boolean, block: State.() -> Field): Flow<Field> {
        return liveFlowBus.stateFlowOf(sticky, stateClass, transform = { it.block() })
    }

    override fun getLiveData(sticky: Boolean): LiveData<State> {
        return liveFlowBus.liveDataOf(sticky, stateClass)
    }

    override fun <Field> getLiveData(sticky: Boolean, block: State.() -> Field): LiveData<Field> {
        return liveFlowBus.liveDataOf(sticky, stateClass, transform = { it.block() })
    }

    /**
     * Closes the middlewares that hold resources (scopes, listeners).
     */
    override fun close() {
        middlewares.forEach { (it as? Closeable)?.close() }
    }
}
