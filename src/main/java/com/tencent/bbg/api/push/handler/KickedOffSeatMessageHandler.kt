/*
 * Forwards each remove-player push payload unchanged to the global live flow bus, dispatched with
 * false as its first argument. A message whose payload is null is dropped, and process returns
 * true in both cases.
 */
package com.tencent.bbg.api.push.handler

import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemovePlayer

class KickedOffSeatMessageHandler : TunnelMessageHandler<RemovePlayer> {
    override val priority = 0
    override val msgType = AppPushMsgType.E_REMOVE_PlAYER.value
    override val dataClass = RemovePlayer::class.java
    override fun process(data: TunnelMessage<RemovePlayer>): Boolean {
        data.msgData?.let {
            GlobalLiveFlowBus.dispatch(false, it)
        }
        return true
    }

}
