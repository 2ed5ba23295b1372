/*
 * Stores the head module carried by a HeadRequestAction callback event into MainDiscoveryState;
 * other actions return the incoming state object as is.
 */
package com.tencent.bbg.reducer

import com.tencent.bbg.action.HeadRequestAction
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import kotlin.jvm.functions.Function2

/**
 * @Desc Head相关Reducer，处理Head模块相关的Action逻辑
 * 
 */
class HeadRequestReducer : Function2<Action, MainDiscoveryState, MainDiscoveryState> {

    override fun invoke(action: Action, state: MainDiscoveryState): MainDiscoveryState {
        var newState = state
        when (action) {
            is HeadRequestAction.ProcessCallbackAction -> {
                // The event's head module replaces whatever head module the state held before.
                newState = state.copy(headModule = action.event.headModule)
            }
        }
        return newState
    }
}
