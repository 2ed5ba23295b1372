/*
 * Fetches FloatingWindowService through RAFT on each invocation and returns the floating window
 * keyed by a fixed live-room token.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindow
import com.tencent.bbg.api.minilive.floatingwindow.FloatingWindowService
import com.tencent.raft.raftframework.RAFT

object LiveRoomFloatingWindowProducer : () -> FloatingWindow {
    override fun invoke(): FloatingWindow {
        // The service is looked up again on each invoke; nothing is cached here.
        val service = RAFT.get(FloatingWindowService::class.java)
        // The fixed token selects the live-room floating window, so other callers must use the
        // same string.
        return service.getFloatingWindow("floating_token_live_room")
    }
}
