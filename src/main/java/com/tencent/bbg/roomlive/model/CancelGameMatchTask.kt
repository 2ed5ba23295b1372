/*
 * Cancels game matching for a room as a suspending task run in a coroutine scope. It calls the
 * room match player service resolved through RAFT. Only a true result moves the model's game state
 * to MATCH_CANCEL and shows the success toast. A false result, like a null roomId, changes nothing
 * and shows nothing.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.gamematch.IRoomMatchPlayerService
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.CoroutineScope

class CancelGameMatchTask(
    private val roomId: Long?,
    private val model: RoomLiveStartGameModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * A null roomId skips the cancel request entirely, so nothing is posted and no toast is shown.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Null when roomId is null, so only an explicit true counts as success below.
        val isCancelSuccess =
            roomId?.let { RAFT.get(IRoomMatchPlayerService::class.java).cancelMatch(it) }
        // 匹配取消成功，设置正确ui
        if (isCancelSuccess == true) {
            // postValue is used so the state update is safe even when this runs off the main
            // thread.
            model.gameStateLiveData.postValue(GameState.MATCH_CANCEL)
            // 开始打个toast，提示一下用户
            ToastHelper.showToast(R.string.cancel_match_success)
        }
    }
}
