/*
 * Caches the latest game rank list push and passes it to the global live flow bus only when
 * checkMessage is called, so the caller decides when it is delivered.
 */
package com.tencent.bbg.api.push.handler

import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.app_push.app_push.GameRankListNotify

class GameRankUpMessageHandler : TunnelMessageHandler<GameRankListNotify> {
    companion object {
        private const val TAG = "GameRankUpMessageHandler"
    }

    override val priority = 0
    override val msgType = AppPushMsgType.E_GAME_RANK_LIST_NOTIFY.value
    override val dataClass = GameRankListNotify::class.java
    /**
     * Only the newest payload is kept, so an undelivered one is overwritten.
     */
    private var gameRankListNotify: GameRankListNotify? = null
    /**
     * A null payload leaves the cache untouched.
     */
    override fun process(data: TunnelMessage<GameRankListNotify>): Boolean {
        data.msgData?.let {
            gameRankListNotify = it
            Logger.d(TAG, "rank_list_id = ${it.rank_list_id}, desc = ${it.desc}")
        }
        return true
    }

    /**
     * Dispatches the cached payload at most once, then clears it.
     */
    fun checkMessage() {
        gameRankListNotify?.let {
            GlobalLiveFlowBus.dispatch(false, it)
        }
        gameRankListNotify = null
    }

}
