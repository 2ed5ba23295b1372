/*
 * Wraps a flow of screen capture events so that each collector receives them through a
 * PermissionAcceptFilteringCollector, which wraps the downstream collector and decides what is
 * passed on.
 */
package com.tencent.bbg.roomlive.manage

import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow of screen capture events without permission-accept events.
 */
class PermissionAcceptFilteringFlow(private val flow: Flow<ScreenCaptureEvent>) : Flow<ScreenCaptureEvent> {
    /**
     * Cold wrapper: each collect starts a new collection of the upstream flow, applying the filter
     * per collector.
     */
    override suspend fun collect(collector: FlowCollector<ScreenCaptureEvent>) {
        flow.collect(PermissionAcceptFilteringCollector(collector))
    }
}
