/*
 * Lets a suspending collector of screen capture events call into the room live settings fragment,
 * passing each event to onScreenCaptureEvent and returning once that call returns.
 */
package com.tencent.bbg.roomlive.manage

import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent

/**
 * Adapts the fragment's screen capture event handler for use as a suspending collector.
 */
class ScreenCaptureEventObserver(private val fragment: RoomLiveSettingFragment) :
    suspend (ScreenCaptureEvent) -> Unit {
    /**
     * The fragment handler receives the event unchanged.
     */
    override suspend operator fun invoke(event: ScreenCaptureEvent) {
        fragment.onScreenCaptureEvent(event)
    }
}
