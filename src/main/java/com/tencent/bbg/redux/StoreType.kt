/*
 * Declares the store contract: middleware registration, state updates, action dispatch, filtered
 * subscriptions, reading the current state and a clean step.
 */
package com.tencent.bbg.redux

interface StoreType<S: State, A: Action> {

    fun addMiddleware(middleware: Middleware<S, A>): Boolean

    fun removeMiddleware(middleware: Middleware<S, A>): Boolean

    fun updateState(state: S)

    fun dispatch(action: A)

    fun <E, Sub: StoreSubscriber<E>> subscribe(subscriber: Sub, filter: (S) -> E)

    fun <E> unsubscribe(subscriber: StoreSubscriber<E>)

    val curState: S

    fun clean()
}
