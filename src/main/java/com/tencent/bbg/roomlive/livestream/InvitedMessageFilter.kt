/*
 * Flow wrapper over TunnelMessage pushes. Each collect starts a new collection of the upstream
 * through an anonymous collector. That collector forwards matching messages to the downstream
 * collector in their original order and in the same coroutine.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.trpcprotocol.bbg.app_push.app_push.AppPushMsgType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the push messages that invite the user to become a player.
class InvitedMessageFilter(private val upstream: Flow<TunnelMessage<*>>) : Flow<TunnelMessage<*>> {

    /**
     * Messages of any other type are dropped here, so downstream collectors only ever see
     * E_INVITE_BECOME_PLAYER pushes.
     */
    override suspend fun collect(collector: FlowCollector<TunnelMessage<*>>) {
        upstream.collect(object : FlowCollector<TunnelMessage<*>> {
            override suspend fun emit(value: TunnelMessage<*>) {
                // The type is compared as the enum's raw value, because msgType carries the wire
                // number.
                if (value.msgType == AppPushMsgType.E_INVITE_BECOME_PLAYER.value) {
                    // emit suspends until the downstream has handled the message, so a slow
                    // consumer also slows collection of the upstream.
                    collector.emit(value)
                }
            }
        })
    }
}
