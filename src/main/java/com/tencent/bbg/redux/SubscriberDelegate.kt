/*
 * Pairs a subscriber with its filter, so each new store state reaches the subscriber as the
 * filtered value.
 */
package com.tencent.bbg.redux

class SubscriberDelegate<E, S: State, Sub: StoreSubscriber<E>>(

    val subscriber: Sub,
    private val filter: (S) -> E) {

    fun newState(state: S) {
        subscriber.newState(filter(state))
    }
}
