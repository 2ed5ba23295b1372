/*
 * Turns two room actions into network calls and feeds the results back into the store. A game list
 * request action starts a GameListRequest and later dispatches UpdateGameListAction with the same
 * offsetId, which RoomLiveGameReducer stores. A game change action sends the chosen game, mode and
 * map for the current room. On success it re-dispatches the room init action with the new game. In
 * both cases the incoming action still goes on to the base middleware handling after the work is
 * started.
 */
package com.tencent.bbg.roomlive.model.livestream.game

import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.redux.ILifecycleScope
import com.tencent.bbg.redux.Middleware
import com.tencent.bbg.redux.Store
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStoreDataHelper
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamInitAction
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.request.GameListRequest
import com.tencent.bbg.roomlive.model.request.LiveRoomUpdateGameRequest
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode

import kotlin.jvm.functions.Function1

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveGameMiddleware(
    private val lifeCycleScope: ILifecycleScope,
    store: Store<RoomLiveStreamStates, RoomLiveStreamAction>
) : Middleware<RoomLiveStreamStates, RoomLiveStreamAction>(store) {

    /**
     * Success dispatches the received game_infos and failure dispatches null, both with the
     * request's offsetId, so either outcome produces a reply tagged with the offset that was asked
     * for.
     */
    private fun requestGameInfoList(gameListReqData: GameListRequest.GameListReqData) {
        lifeCycleScope.launch {
            val getGameInfoRequest = GameListRequest(gameListReqData)
            val gameInfoResp = getGameInfoRequest.loadDataSuspend()
            if (gameInfoResp.isSuccess()) {
                // A successful response without data or game_infos also yields a null list, the
                // same as a failed request.
                val gameInfoList = gameInfoResp.asSuccess().data?.game_infos
                dispatch(UpdateGameListAction(gameListReqData.offsetId, gameInfoList))
            } else {
                dispatch(UpdateGameListAction(gameListReqData.offsetId, null))
            }
        }
    }

    private fun updateGameInfo(
        currentState: RoomLiveStreamStates,
        updateGameInfoAction: UpdateGameInfoAction
    ) {
        lifeCycleScope.launch {
            // Without a room id in the state, no request is sent and no action is dispatched.
            val roomId = RoomLiveStoreDataHelper.getRoomId(currentState) ?: return@launch

            // A missing game, mode or map falls back to an empty id or GAME_MODE_NONE, so a
            // partial selection is still sent.
            val reqData = LiveRoomUpdateGameRequest.UpdateGameData(
                roomId = roomId,
                gameId = updateGameInfoAction.updateGameInfo?.gameid ?: "",
                gameMode = updateGameInfoAction.gameModeInfo?.mode ?: GameMode.GAME_MODE_NONE.value,
                gameMap = updateGameInfoAction.gameMapInfo?.id ?: ""
            )
            val updateGameRsp = LiveRoomUpdateGameRequest(reqData).also {
                it.logTag = TAG
            }.loadDataSuspend()
            if (updateGameRsp.isSuccess()) {
                // currentState is the state captured when the action arrived, not when the
                // response came back. Only gameInfo is replaced in the bean, and mode and map are
                // not copied into it. A failed response or a missing bean leaves the room state as
                // it was.
                val liveRoomBean = currentState.liveStreamInitState.jumpLiveRoomBean
                if (liveRoomBean != null) {
                    dispatch(
                        RoomLiveStreamInitAction(
                            false,
                            liveRoomBean.copy(
                                gameInfo = updateGameInfoAction.updateGameInfo
                            )
                        )
                    )
                }
            }
        }
    }

    override fun performReducingState(
        currentState: RoomLiveStreamStates,
        action: RoomLiveStreamAction,
        next: (Pair<RoomLiveStreamStates, RoomLiveStreamAction>) -> Unit
    ): Boolean {
        // Both handled actions start their async work first, then return whatever the base
        // handling returns for the same action.
        return when (action) {
            is RequestGameInfoListAction -> {
                requestGameInfoList(action.gameListReqData)
                super.performReducingState(currentState, action, next)
            }
            is UpdateGameInfoAction -> {
                updateGameInfo(currentState, action)
                super.performReducingState(currentState, action, next)
            }
            else -> super.performReducingState(currentState, action, next)
        }
    }

    companion object {
        private const val TAG = "RoomLiveGameMiddleware"
    }
}
