/*
 * A player state listener that writes each lifecycle callback to the log under the
 * LiveVideoListener tag. It changes no state and triggers nothing else.
 */
package com.tencent.bbg.roomlive.video

import com.tencent.bbg.api.thumbplayer.IPlayerStateListener
import com.tencent.bbg.logger.Logger
import kotlinx.coroutines.ObsoleteCoroutinesApi

/**
 * The ObsoleteCoroutinesApi opt-in marker on the class means code using it must opt in as well.
 */
@ObsoleteCoroutinesApi
class LiveVideoListener : IPlayerStateListener {

    companion object {
        private const val TAG = "LiveVideoListener"
    }

    override fun onPreparing() {
        Logger.i(TAG, "  onPreparing ")
    }

    override fun onPrepared() {
        Logger.i(TAG, "  onPrepared ")
    }

    override fun onPlaying() {
        Logger.i(TAG, "  onPlaying ")
    }

    override fun onPaused() {
        Logger.i(TAG, "  onPaused ")
    }

    /**
     * Left empty, so progress ticks produce no log lines, unlike every other callback here.
     */
    override fun onProgress(progress: Float) {
    }

    override fun onCompleted() {
        Logger.i(TAG, "  onCompleted ")
    }

    override fun onReset() {
        Logger.i(TAG, "  onReset ")
    }

    override fun onError(errorCode: Int) {
        // Only the event name is logged; errorCode is not part of the message.
        Logger.i(TAG, "  onError ")
    }
}
