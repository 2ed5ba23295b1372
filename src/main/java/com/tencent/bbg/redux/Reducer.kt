/*
 * Declares the step that turns the current state and an action into the next state.
 */
package com.tencent.bbg.redux

interface Reducer<S : State, A : Action> {
    /**
     * 处理Action & State 输出新的State
     */
    fun reduce(currentState: S, action: A): S
}
