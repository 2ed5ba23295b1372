/*
 * Starts game matching for a room as a suspending task and reports the outcome. For a non-null
 * roomId it calls the match service. A true result sets the model's game state to MATCHING, and
 * anything else shows a failure toast. The outcome and elapsed time always go to the model, so
 * with matchStartTime 1000 and a clock of 1350 after the call, 350 ms is reported.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.gamematch.IRoomMatchPlayerService
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CoroutineScope

/**
 * 开始匹配
 * @param roomId 房间id
 */
internal class StartGameMatchTask(
    private val roomId: Long?,
    private val matchStartTime: Long,
    private val model: RoomLiveStartGameModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null roomId skips the service call, so the result is null and is treated as a failed
        // match below.
        val matchStartResult = roomId?.let {
            val matchService = RAFT.get(IRoomMatchPlayerService::class.java)
            matchService.startMatching(it)
        }
        // Measured after startMatching returns, so the cost includes the call itself; it is
        // reported on failure too.
        val matchCostMs = System.currentTimeMillis() - matchStartTime
        if (matchStartResult == true) {
            model.gameStateLiveData.postValue(GameState.MATCHING)
        } else {
            ToastHelper.showToast("匹配失败,请重新匹配")
        }
        // Success here means the service returned exactly true, so false and null both report as
        // failures.
        model.reportMatchResult(matchStartResult == true, matchCostMs)
    }
}
