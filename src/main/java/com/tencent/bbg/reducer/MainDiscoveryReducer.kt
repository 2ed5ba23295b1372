/*
 * Combines five sub-reducers into one: each action passes through them in list order, and each
 * reducer receives the state produced by the one before it.
 */
package com.tencent.bbg.reducer

import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState

/**
 * 更新 MainDiscoveryState
 * Action 响应到 State 的逻辑放在这里集中处理
 */
class MainDiscoveryReducer : Function2<Action, MainDiscoveryState, MainDiscoveryState> {

    /**
     * Order matters only when two reducers write the same field for the same action, since the
     * later one wins.
     */
    private val reducers = listOf(
        HeadRequestReducer(),
        AccountReducer(),
        PageRequestReducer(),
        SectionRequestReducer(),
        SectionUpdateReducer()
    )

    override fun invoke(action: Action, state: MainDiscoveryState): MainDiscoveryState {
        var newState = state
        for (reducer in reducers) {
            newState = reducer.invoke(action, newState)
        }
        return newState
    }
}
