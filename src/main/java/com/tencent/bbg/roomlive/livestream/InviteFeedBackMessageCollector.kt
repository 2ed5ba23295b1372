/*
 * Filters tunnel messages before they reach the wrapped collector, passing on only
 * refuse-invite-become-player pushes.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType

import kotlinx.coroutines.flow.FlowCollector

class InviteFeedBackMessageCollector(private val collector: FlowCollector<TunnelMessage<*>>) :
    FlowCollector<TunnelMessage<*>> {
    override suspend fun emit(value: TunnelMessage<*>) {
        // Any other message type returns without emitting, so the downstream collector never sees
        // it.
        if (value.msgType == AppPushMsgType.E_REFUSE_INVITE_BECOME_PLAYER.value) {
            collector.emit(value)
        }
    }
}
