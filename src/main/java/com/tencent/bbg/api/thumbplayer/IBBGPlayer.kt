/*
 * Playback contract over a video player. Callers supply a source by path or Uri, bind output to a
 * SurfaceHolder or Surface, prepare asynchronously and then drive playback. Duration, position,
 * size and state are read through properties, and events arrive through the listener setters.
 */
package com.tencent.bbg.api.thumbplayer

import android.net.Uri
import android.view.Surface
import android.view.SurfaceHolder
import com.tencent.thumbplayer.api.TPVideoInfo
import java.io.IOException

interface IBBGPlayer {
    fun setDataSource(path: String)
    fun setDataSource(uri: Uri, headers: Map<String, String>?)
    fun setDataSource(uri: Uri)
    fun setVideoInfo(videoInfo: TPVideoInfo)
    fun setLoop(loop: Boolean)
    fun isLooping(): Boolean
    fun setDisplay(surfaceHolder: SurfaceHolder?)
    fun setSurface(surface: Surface)
    @Throws(IOException::class)
    fun prepareAsync()
    fun start()
    fun pause()
    fun stop()
    fun reset()
    /**
     * Marked as possibly throwing IllegalStateException, so callers should not assume a seek is
     * accepted in every player state.
     */
    @Throws(IllegalStateException::class)
    fun seekTo(positionMs: Long)
    fun isPlaying(): Boolean
    fun release()
    val duration: Long
    val currentPosition: Long
    val videoWidth: Int
    val videoHeight: Int
    val currentState: Int
    fun setOutputMute(isOutputMute: Boolean)
    fun setAudioGainRatio(gainRatio: Float)
    fun setPreparedListener(preparedListener: OnPreparedListener?)
    fun setOnCompletionListener(completionListener: OnCompletionListener?)
    fun setOnErrorListener(errorListener: OnErrorListener?)
    fun setOnBufferListener(bufferingListener: OnBufferingListener?)
    fun setOnDownloadListener(downloadListener: OnDownloadListener?)
    fun setOnFirstFrameRenderStartListener(firstFrameRenderStartListener: OnFirstFrameRenderStartListener?)
}
