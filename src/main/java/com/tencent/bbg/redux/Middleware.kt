/*
 * Base class for store middleware. By default performReducingState returns true without calling
 * next, and dispatch sends a new action back through the owning store.
 */
package com.tencent.bbg.redux

import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
abstract class Middleware<S : State, A : Action>(val store: Store<S, A>) {
    open fun performReducingState(currentState: S, action: A, next: (Pair<S, A>) -> Unit): Boolean {
        return true
    }

    /**
     * 通过Store派发Action
     */
    fun dispatch(action: A) {
        store.dispatch(action)
    }
}
