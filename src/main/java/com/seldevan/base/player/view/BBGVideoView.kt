/*
 * Extends the base video view so player state changes and playback progress reach one
 * IPlayerStateListener. State changes are posted through a main-looper Handler and mapped to
 * listener callbacks in handleMessage. While playing, a coroutine ticker polls position and
 * duration every 40 ms and reports progress as a percentage. start begins the ticker, and pause
 * and stop cancel it.
 */
package com.seldevan.base.player.view

import android.content.Context
import android.graphics.Matrix
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import com.tencent.bbg.api.thumbplayer.IPlayerStateListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.launch

/**
 * Video view that forwards player state changes and playback progress to an [IPlayerStateListener].
 */
@ObsoleteCoroutinesApi
class BBGVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseVideoView(context, attrs), Handler.Callback {

    /**
     * Bound to the main looper with this view as callback, so every state message is handled and
     * its listener method called on the main thread.
     */
    private var playerHandler: Handler? = Handler(Looper.getMainLooper(), this)

    private var videoPlayerListener: IPlayerStateListener? = null

    private var tickerChannel: ReceiveChannel<Unit>? = null

    override fun start() {
        try {
            // If the base start throws IllegalStateException, startProgress is skipped and the
            // error is only logged.
            super.start()
            startProgress()
        } catch (e: IllegalStateException) {
            Logger.e(TAG, e)
        }
    }

    override fun stop() {
        super.stop()
        stopProgress()
    }

    override fun pause() {
        try {
            super.pause()
            stopProgress()
        } catch (e: IllegalStateException) {
            Logger.e(TAG, e)
        }
    }

    override fun onStateChange(currentState: Int, extra: Int) {
        super.onStateChange(currentState, extra)
        // The message carries the view's state field rather than the currentState argument, with
        // extra in arg1 for the error callback.
        playerHandler?.sendMessage(Message.obtain().apply {
            what = state
            arg1 = extra
        })
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            // When no listener is set, the elvis branch returns true early, so the message still
            // counts as handled.
            0 -> videoPlayerListener?.onReset() ?: return true
            1 -> videoPlayerListener?.onPreparing() ?: return true
            2 -> videoPlayerListener?.onPrepared() ?: return true
            3 -> videoPlayerListener?.onPlaying() ?: return true
            4 -> videoPlayerListener?.onPaused() ?: return true
            5 -> videoPlayerListener?.onCompleted() ?: return true
            -1 -> videoPlayerListener?.onError(msg.arg1) ?: return true
            else -> videoPlayerListener?.onError() ?: return true
        }
        return true
    }

    // 上报播放进度
    private fun startProgress() {
        // Cancelling any earlier ticker first keeps at most one progress loop running after
        // repeated start calls.
        stopProgress()
        // The ticker emits every 40 ms after a 40 ms delay, and the for loop ends once
        // stopProgress cancels the channel.
        tickerChannel = ticker(PLAYER_TIME_INTERVAL, PLAYER_TIME_INTERVAL).apply {
            Injection.workScope.launch {
                for (event in this@apply) {
                    updateProgress()
                }
            }
        }
    }

    private fun updateProgress() {
        val duration = duration
        val currentPosition = currentPosition
        if (duration > 0) {
            // The Float constant makes this a float percentage: position 30000 of duration 60000
            // gives 30000 * 100f / 60000 = 50f.
            videoPlayerListener?.onProgress(currentPosition * PLAYER_PROGRESS_MAX / duration)
        }
    }

    private fun stopProgress() {
        tickerChannel?.cancel()
    }

    fun setPlayerStateListener(playerStateListener: IPlayerStateListener?) {
        videoPlayerListener = playerStateListener
    }

    override fun adjustVideoContent(screenWidth: Int, screenHeight: Int) {
        val videoWidth = this.videoWidth.toFloat()
        val videoHeight = this.videoHeight.toFloat()
        // Before the video size is known, the existing transform is left unchanged.
        if (videoWidth == 0f || videoHeight == 0f) {
            return
        }

        val viewRatio = screenWidth / screenHeight.toFloat()
        val videoRatio = videoWidth / videoHeight

        var scaleX = 1f
        var scaleY = 1f
        var translateX = 0f
        var translateY = 0f

        if (viewRatio > videoRatio) {
            // Example: a 1920x1080 view and a 1000x1000 video give translateX = (1920 - 1080 /
            // 1000 * 1000) / 2 = 420 and scaleY = 1080 * 1000 / 1920 / 1000 = 0.5625.
            translateX = (screenWidth - screenHeight / videoHeight * videoWidth) / 2
            scaleY = screenHeight * videoWidth / screenWidth / videoHeight
        } else if (viewRatio < videoRatio) {
            // This branch runs when the video is wider than the view, and newHeight is the video
            // height after scaling it to the view width.
            val newHeight = videoHeight / videoWidth * screenWidth
            scaleX = newHeight / screenHeight
            translateY = (screenHeight - newHeight) / 2
        }

        val matrix = Matrix()
        matrix.postScale(scaleY, scaleX)
        matrix.postTranslate(translateX, translateY)
        setTransformMatrix(matrix)
    }

    companion object {
        const val TAG = "BBGVideoView"

        const val PLAYER_TIME_INTERVAL = 40L

        /**
         * Progress values run from 0 to this maximum.
         */
        const val PLAYER_PROGRESS_MAX = 100f
    }
}
