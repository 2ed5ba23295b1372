package com.tencent.bbg.api.push.handler

import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.push.listener.TunnelMessageHandler
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemovePlayer

class KickedOffSeatMessageHandler : TunnelMessageHandler<RemovePlayer> {
    private var priority = 0
    private val msgType = AppPushMsgType.E_REMOVE_PlAYER.value
    private val dataClass = RemovePlayer::class.java

    override fun getPriority(): Int = priority
    override fun getMsgType(): Int = msgType
    override fun getDataClass(): Class<RemovePlayer> = dataClass
    /**
     * Forwards the payload to the bus right away; a null payload is dropped but the message still
     * counts as handled.
     */
    override fun process(data: TunnelMessage<RemovePlayer>): Boolean {
        data.msgData?.let {
            GlobalLiveFlowBus.dispatch(false, it)
        }
        return true
    }

}
