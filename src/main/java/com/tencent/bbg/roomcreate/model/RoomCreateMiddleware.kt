/*
 * Intercepts GameListAction in the room-creation store and fetches the game list in a coroutine.
 * It runs that coroutine on the lifecycle scope it is given. When the request ends, it dispatches
 * UpdateGameListAction, which updateGameListReducer then stores. Every other action goes to the
 * base middleware.
 */
package com.tencent.bbg.roomcreate.model

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.ILifecycleScope
import com.tencent.bbg.redux.Middleware
import com.tencent.bbg.redux.Store
import com.tencent.bbg.roomcreate.request.GetGameListFromModRequest
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
class RoomCreateMiddleware(
    private val lifeCycleScope: ILifecycleScope, store: Store<RoomCreateStates, RoomCreateAction>
) : Middleware<RoomCreateStates, RoomCreateAction>(store) {

    companion object {
        private const val TAG = "RoomCreateMiddleware"
    }

    override fun performReducingState(
        currentState: RoomCreateStates,
        action: RoomCreateAction,
        next: (Pair<RoomCreateStates, RoomCreateAction>) -> Unit
    ): Boolean {
        Logger.i(TAG, " performReducingState $action  ")

        // A GameListAction is never passed to next or super; it only triggers the request.
        if (action is GameListAction) {
            requestGameList()
            return false
        }

        return super.performReducingState(currentState, action, next)
    }


    private fun requestGameList() {
        // The coroutine runs on the scope passed in, so the request is tied to that scope's
        // lifetime.
        lifeCycleScope.launch {
            val request = GetGameListFromModRequest()
            val result = request.loadDataSuspend()
            // A failure dispatches null, the same result as a successful response without data.
            if (result.isSuccess()) {
                val rspData = result.asSuccess().data
                dispatch(UpdateGameListAction(rspData?.game_cfgs))
            } else {
                dispatch(UpdateGameListAction(null))
            }
        }
    }
}
