/*
 * Records which block was removed, and with what strategy, when an OnRemoveCells action arrives;
 * any other action leaves MainDiscoveryState untouched.
 */
package com.tencent.bbg.reducer

import com.tencent.bbg.action.SectionUpdateAction
import com.tencent.bbg.rekotlin.Action
import com.tencent.bbg.state.MainDiscoveryState
import com.tencent.bbg.state.TabUpdateState
import kotlin.jvm.functions.Function2

/**
 * @Desc 组件更新相关Reducer，处理组件更新相关的Action逻辑
 * 
 */
class SectionUpdateReducer : Function2<Action, MainDiscoveryState, MainDiscoveryState> {

    companion object {

        private const val TAG = "SectionUpdateReducer"
    }

    override fun invoke(action: Action, state: MainDiscoveryState): MainDiscoveryState {
        var newState = state
        when(action){
            is SectionUpdateAction.OnRemoveCells -> {
                // A fresh TabUpdateState is built instead of copying the old one, so nothing from
                // the previous update carries over.
                newState = state.copy(
                    tabUpdateState = TabUpdateState(
                        removedBlockId = action.removedBlockId,
                        removedStrategy = action.removeStrategy
                    )
                )
            }
        }
        return newState
    }
}
