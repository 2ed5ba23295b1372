/*
 * Gets each new state value through newState and can offer a default state.
 */
package com.tencent.bbg.redux

interface StoreSubscriber<S> {

    fun newState(state: S)

    val defaultState: S?
}
