/*
 * Handler that forwards each tunnel message unchanged to GlobalLiveFlowBus for one message type.
 */
package com.tencent.bbg.push.listener

import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.push.model.TunnelMessage

class DefaultTunnelMessageHandler<T>(
    override val msgType: Int,
    override val dataClass: Class<T>,
    override val priority: Int = 0,
) : TunnelMessageHandler<T> {

    override fun process(data: TunnelMessage<T>): Boolean {
        GlobalLiveFlowBus.dispatch(false, data)
        // Always returns false, whatever the bus does with the message.
        return false
    }

    companion object {
        private const val TAG = "DefaultTunnelMessageHandler"
    }

}
