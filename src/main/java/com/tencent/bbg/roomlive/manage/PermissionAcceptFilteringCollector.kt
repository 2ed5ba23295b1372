/*
 * Wraps another collector and checks each emitted screen-capture event by type, passing on only
 * events that are not OnPermissionAccept.
 */
package com.tencent.bbg.roomlive.manage

import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every event except permission-accept events.
 */
class PermissionAcceptFilteringCollector(private val collector: FlowCollector<ScreenCaptureEvent>):
    FlowCollector<ScreenCaptureEvent> {
    override suspend fun emit(value: ScreenCaptureEvent) {
        // A matching event returns without calling the wrapped collector, so it never sees it.
        if (value !is ScreenCaptureEvent.OnPermissionAccept)
            collector.emit(value)
    }
}
