/*
 * Closed set of stream events, pause and resume; null fields mean no value was given.
 */
package com.tencent.bbg.minilive.event

import android.graphics.Bitmap

sealed interface MiniLiveStreamEvent {

    data class Pause(val cover: Bitmap? = null, val isLandscape: Boolean? = null) : MiniLiveStreamEvent
    data class Resume(val isLandscape: Boolean? = null, val isForce: Boolean = false) : MiniLiveStreamEvent

}
