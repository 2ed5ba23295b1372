/*
 * Runs a suspend callback repeatedly on a coroutine ticker to send SEI messages at a fixed
 * interval. The companion object holds shared JSON payloads that tag each game state under
 * seiPlayKey. Callers start sending with a callback and stop by cancelling the current ticker
 * channel.
 */
package com.tencent.bbg.roomlive.util

import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.redux.Injection
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch
import org.json.JSONObject

// sei 消息的时间计时器控制
@ObsoleteCoroutinesApi
class TimeReceiveManager(private val timeInterval: Long = SEI_MSG_TIME_INTERVAL,
                         val initialDelayMillis: Long = timeInterval) {

    private var tickerChannel: ReceiveChannel<Unit>? = null
    // 开始 sei 消息定时发送
    fun startSendMsg(sendSeiMsg: suspend () -> Unit) {
        // Cancelling any earlier ticker first keeps two loops from sending at the same time.
        stopSendMsg()
        // With the defaults, the first tick comes after 500 ms and each later tick every 500 ms.
        // Each callback finishes before the loop takes the next tick.
        val tCh = ticker(timeInterval, initialDelayMillis)
        Injection.workScope.launch {
            // The loop ends once stopSendMsg cancels the channel.
            for (event in tCh) {
                sendSeiMsg.invoke()
            }
        }
        tickerChannel = tCh
    }

    fun stopSendMsg() {
        tickerChannel?.cancel()
    }

    companion object {

        private const val SEI_MSG_TIME_INTERVAL = 500L

        // game sei play key seiPlayKey
        val DEFAULT_START_VALUE by lazy {
            JSONObject().apply {
                put("seiPlayKey", GameState.START_GAME)
            }
        }

        val DEFAULT_PLAYING_VALUE by lazy {
            JSONObject().apply {
                put("seiPlayKey", GameState.PLAYING)
            }
        }

        val DEFAULT_STOP_VALUE by lazy {
        JSONObject().apply {
            put("seiPlayKey", GameState.STOP)
            }
        }

        val DEFAULT_RETURN_ROOM_VALUE by lazy {
        JSONObject().apply {
            put("seiPlayKey", GameState.RETURN_ROOM)
            }
        }
    }

}
