/*
 * Filters a stream of tunnel messages so that the wrapped collector receives only match-complete
 * pushes, and every other message is dropped silently.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType

import kotlinx.coroutines.flow.FlowCollector

class RoomLiveStartGameModelMatchCompleteFilterCollector(private val collector: FlowCollector<TunnelMessage<*>>) :
    FlowCollector<TunnelMessage<*>> {
    override suspend fun emit(value: TunnelMessage<*>) {
        if (value.msgType == AppPushMsgType.E_MATCH_COMPLETE.value) {
            // This call suspends until the wrapped collector has finished with the message, so
            // backpressure passes straight through.
            collector.emit(value)
        }
    }

}
