/*
 * Receives text push messages of every type and republishes them on GlobalLiveFlowBus. RAFT
 * registers it as the IMessageListener implementation. Delivery runs on the work thread.
 */
package com.tencent.bbg.push.listener

import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.mappingToTunnelMessage
import com.tencent.qqlive.modules.vb.push.impl.output.DeliverThread
import com.tencent.qqlive.modules.vb.push.impl.output.IMessageListener
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessage
import com.tencent.qqlive.modules.vb.push.impl.output.PushMessageType
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * VBPush all msgType message listener.
 */
@RServiceImpl(bindInterface = IMessageListener::class)
class VBPushAllMessageListener : IMessageListener {

    override fun onTextMessageReceived(message: PushMessage) {
        Logger.i(TAG, "onTextMessageReceived: message=", message)
        // The payload type is fixed to String, so subscribers receive a TunnelMessage of String
        // whatever the message type.
        val newMessage = message.mappingToTunnelMessage(String::class.java)
        GlobalLiveFlowBus.dispatch(false, newMessage)
    }

    override val deliverThread: DeliverThread get() {
        return DeliverThread.WORK_THREAD
    }

    /**
     * ALL means this listener is not limited to any single message type.
     */
    override val msgType: Int get() {
        return PushMessageType.ALL.value
    }

    private val TAG: String = "PushService_AllMessageListener"
}
