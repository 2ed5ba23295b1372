/*
 * Polls the server for the end-of-game result of the current round and broadcasts the first
 * matching result once as an end-game tunnel message. startQueryTimer cancels any earlier polling
 * and starts a Timer. After a delay, the timer ticks every 2 s and calls queryGameEnd at shrinking
 * intervals. queryGameEnd runs the request in a coroutine. The first result whose round matches
 * cancels the timer through cancelTimer and sets hasGetData, so later results are not dispatched
 * again.
 */
package com.tencent.bbg.roomlive.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.request.GameEndRequest
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.game_room.game_room.QueryGameEndInfoRsp
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.launch

class GameOverVM : ViewModel() {
    /**
     * Read by the request coroutine and by the caller of startQueryTimer, so it is volatile; once
     * true, queryGameEnd dispatches nothing more.
     */
    @Volatile
    var hasGetData = false
    private var queryTimer: Timer? = null

    // 计时
    private var timeCount = 0

    /**
     * Half of this, 120000 ms, is the delay before the first timer tick.
     */
    private var gameDuration = 4 * 60 * 1000L

    // 轮询间隔为2秒
    private val minPeriod = 2000L   // 间隔

    // 轮询次数
    private val countDownPeriod = 10
    /**
     * Ticks to wait before the next query. It starts at 10 and drops by one after each query, so
     * queries follow gaps of 10, 9 and so on down to 1 tick (55 ticks in all), then happen on
     * every tick.
     */
    private var currentPeriod = countDownPeriod
    var gameEndInfoLiveData = MutableLiveData<QueryGameEndInfoRsp>()

    override fun onCleared() {
        cancelTimer()
    }

    /**
     * A cancelled Timer cannot be scheduled again, so a fresh one is built on each call after the
     * old one is cancelled.
     */
    fun startQueryTimer(gameId: String?, roomId: Long?) = run {
        cancelTimer()
        hasGetData = false
        queryTimer = Timer("timer-queryEnd")
        queryTimer?.schedule(object : TimerTask() {
            override fun run() {
                // 每轮查询所需的间隔次数逐次减一，减到0后每次都查询
                if (currentPeriod > 0) {
                    timeCount++
                    if (timeCount == currentPeriod) {
                        queryGameEnd(gameId = gameId, roomId = roomId)
                        timeCount = 0
                        currentPeriod--
                    }
                } else {
                    queryGameEnd(gameId = gameId, roomId = roomId)
                }
            }
        }, gameDuration / 2, minPeriod)
    }

    /**
     * With needNotify false the request still runs, but nothing is dispatched and hasGetData stays
     * unchanged.
     */
    fun queryGameEnd(needNotify: Boolean = true, gameId: String?, roomId: Long?) {
        Injection.workScope.launch {
            val result =
                GameEndRequest(gameId, roomId).apply { this.respondLiveData = gameEndInfoLiveData }
                    .loadDataSuspend()
            if (result.isSuccess()) {
                result.asSuccess().data?.game_end_info?.let { data ->
                    // 防止上一局的结束信息，影响到现在
                    if (data.round_id != RoomInfoManager.currentGameRoundId) {
                        return@launch
                    }
                    // 游戏结束展示相关
                    if (needNotify && !hasGetData) {
                        // 同步锁定
                        synchronized(this@GameOverVM) {
                            // Rechecked under the lock so that two responses finishing together
                            // dispatch only once.
                            if (hasGetData) return@synchronized
                            // 取消定时器
                            cancelTimer()
                            GlobalLiveFlowBus.dispatch(
                                false,
                                TunnelMessage(AppPushMsgType.E_END_GAME.value, 0, data, null)
                            )
                            hasGetData = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Also resets the countdown, so the next startQueryTimer begins again with a 10-tick wait.
     */
    fun cancelTimer() {
        queryTimer?.cancel()
        currentPeriod = countDownPeriod
        timeCount = 0
    }
}
