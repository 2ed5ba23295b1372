package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.push.model.TunnelMessage

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow wrapper that hands each collection of the source to an InviteFeedBackMessageCollector built
 * around the downstream collector. It adds no checks of its own, so that collector decides what
 * passes.
 */
class InviteFeedBackMessageFilter(private val flow: Flow<TunnelMessage<*>>) : Flow<TunnelMessage<*>> {
    override suspend fun collect(collector: FlowCollector<TunnelMessage<*>>) {
        // Filtering happens per collection: each collect wraps the downstream collector, so the
        // source flow is collected anew each time.
        flow.collect(InviteFeedBackMessageCollector(collector))
    }
}
