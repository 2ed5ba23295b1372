/*
 * Sealed set of screen-capture lifecycle events, so a when over them can be exhaustive.
 */
package com.tencent.bbg.api.minilive.room.event

import android.os.Bundle

sealed interface ScreenCaptureEvent {
    data class OnStarted(val reason: Int) : ScreenCaptureEvent

    data class OnStopped(val reason: Int) : ScreenCaptureEvent

    data class OnPermissionAccept(val reason: Int) : ScreenCaptureEvent

    /**
     * Permission denial and errors carry a code, an optional message and an optional Bundle of
     * extras.
     */
    data class OnPermissionDenied(val errCode: Int, val errMsg: String?, val extraInfo: Bundle?) :
        ScreenCaptureEvent

    data class OnError(val errCode: Int, val errMsg: String?, val extraInfo: Bundle?) :
        ScreenCaptureEvent
}
