package com.tencent.bbg.rekotlin

import androidx.lifecycle.LiveData
import com.tencent.bbg.liveflow.LiveFlowBus
import kotlinx.coroutines.flow.Flow

/**
 * Store contract: state is read through `state`, changed only by dispatching actions or action
 * creators, and observed through the flow and LiveData getters below.
 */
interface StoreType<State: StateType> : DispatchingStoreType {
    /**
     * The liveFlow bus of this store.
     */
    val liveFlowBus: LiveFlowBus

    /**
     * The current state of the store.
     */
    val state: State

    /**
     * Dispatches an ActionCreator to the store. ActionCreators allow to execute
     * arbitrary code when they get dispatched, they allow to have side effects.
     * This is similar to redux-thunk for JavaScript Redux.
     *
     * @param actionCreator An ActionCreator to be run.
     */
    fun dispatch(actionCreator: ((State, StoreType<State>) -> Action))

    /**
     * Dispatches an AsyncActionCreator to the store. The ActionCreator is resolved
     * with the current state, this allows it to access the state before it performs
     * a side effect; it has to call the AsyncActionCallback when the inner function is done.
     * The `callback` allows side effects like calling
     * a completion handler, or handling Errors.
     *
     * @param asyncActionCreator The ActionCreator to run
     * @param callback A callback which receives an updated state as soon as the state is updated
     */
    fun dispatch(asyncActionCreator: ((State, StoreType<State>, ((State, StoreType<State>) -> Action) -> Unit) -> Unit), callback: ((State) -> Unit)?)
    /**
     * Same as the overload above, with no callback to run after the state updates.
     */
    fun dispatch(asyncActionCreator: ((State, StoreType<State>, ((State, StoreType<State>) -> Action) -> Unit) -> Unit))

    /**
     * Subscription
     *
     * Observes the state, or a field selected from it by `block`, as Flow or LiveData.
     */
    fun getSharedFlow(sticky: Boolean = true): Flow<State>

    /**
     * `block` selects one field of the state, so collectors only receive that field rather than
     * the whole state.
     */
    fun <Field> getSharedFlow(sticky: Boolean = true, block: State.() -> Field): Flow<Field>

    /**
     * `sticky` defaults to true on every getter, so a collector receives the value already present
     * as well as later ones unless it passes false.
     */
    fun getStateFlow(sticky: Boolean = true): Flow<State>

    fun <Field> getStateFlow(sticky: Boolean = true, block: State.() -> Field): Flow<Field>

    /**
     * LiveData form of the state stream for lifecycle-aware observers; `sticky` has the same
     * default as the flow getters.
     */
    fun getLiveData(sticky: Boolean = true): LiveData<State>

    fun <Field> getLiveData(sticky: Boolean = true, block: State.() -> Field): LiveData<Field>
}
