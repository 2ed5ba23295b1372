/*
 * Limits tunnel messages to begin-game ones by wrapping the downstream collector in
 * RoomLiveStartGameModelBeginGameFilterCollector, which decides what is forwarded; the wrapper
 * holds only the upstream flow and keeps no state across collections.
 */
package com.tencent.bbg.roomlive.model

import com.tencent.bbg.push.model.TunnelMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the source flow so collectors see only begin-game messages, filtering at collect time.
 */
class RoomLiveStartGameModelBeginGameFilterFlow(private val flow: Flow<TunnelMessage<*>>) :
    Flow<TunnelMessage<*>> {
    override suspend fun collect(collector: FlowCollector<TunnelMessage<*>>) {
        // Each collect starts a fresh upstream collection through a new filter collector.
        flow.collect(
            RoomLiveStartGameModelBeginGameFilterCollector(
                collector
            )
        )
    }

}
