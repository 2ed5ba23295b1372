/*
 * Adapts a ThumbPlayer ITPPlayer to the IBBGPlayer interface. Control calls are forwarded to the
 * wrapped player, and the calls that change playback first record a state in a PlayerStateManager.
 * The proxy registers itself for the player's prepared, completion, error, info, seek and state
 * callbacks. Most of these are first reported to ReportThumbPlayer, then turned into a state
 * update and a call on whichever IBBGPlayer listener the client set. The info callback switches on
 * its code and fans out to buffering, first-frame, download and CDN handling.
 */
package com.seldevan.base.player.core

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.SurfaceHolder
import com.tencent.bbg.api.thumbplayer.IBBGPlayer
import com.tencent.bbg.api.thumbplayer.OnBufferingListener
import com.tencent.bbg.api.thumbplayer.OnCompletionListener
import com.tencent.bbg.api.thumbplayer.OnDownloadListener
import com.tencent.bbg.api.thumbplayer.OnErrorListener
import com.tencent.bbg.api.thumbplayer.OnFirstFrameRenderStartListener
import com.tencent.bbg.api.thumbplayer.OnPreparedListener
import com.tencent.bbg.api.thumbplayer.OnSeekCompleteListener
import com.tencent.bbg.api.thumbplayer.OnStateChangeListener
import com.tencent.bbg.api.thumbplayer.OnSwitchResolutionListener
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.module.videoreport.dtreport.video.playback.ReportThumbPlayer
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.thumbplayer.api.ITPPlayerListener
import com.tencent.thumbplayer.api.TPPlayerFactory
import com.tencent.thumbplayer.api.TPPlayerMsg
import com.tencent.thumbplayer.api.TPVideoInfo
import java.io.IOException

/**
 * Serves both directions: IBBGPlayer toward callers and the ITPPlayer listener interfaces toward
 * the wrapped player, so one object issues commands and receives their events.
 */
class ThumbPlayerTPProxy : IBBGPlayer, ITPPlayerListener.IOnCompletionListener,  ITPPlayerListener.IOnInfoListener,
    ITPPlayerListener.IOnErrorListener, ITPPlayerListener.IOnSeekCompleteListener, ITPPlayerListener.IOnPreparedListener,
    ITPPlayerListener.IOnStateChangeListener{

    /**
     * Created on first use and starts in STATE_IDLE, so currentState reads IDLE until a control
     * call or callback changes it.
     */
    private val stateManager by lazy {
        PlayerStateManager()
    }
    /**
     * Copies the last value passed to setLoop. isLooping answers from this field without asking
     * the player, so it reads false until setLoop is called.
     */
    private var isLoopback: Boolean = false
    /**
     * Holds the last source given to any setDataSource overload, in string form.
     */
    private var url: String? = null

    private var decodeType = 0
    private var tpPlayer: ITPPlayer

    /**
     * Creates its own ThumbPlayer; PlayerBuilder uses this when no player was supplied.
     */
    constructor(context: Context) {
        this.tpPlayer = TPPlayerFactory.createTPPlayer(context)
        initPlayer()
    }

    /**
     * Wraps an existing player, such as one ThumbPlayerFactory has already configured.
     */
    constructor(tpPlayer: ITPPlayer) {
        this.tpPlayer = tpPlayer
        initPlayer()
    }


    /**
     * Both constructors call this. Without these registrations none of the callbacks below fire,
     * and the tracked state only changes through control calls.
     */
    private fun initPlayer() {
        tpPlayer.setOnPreparedListener(this)
        tpPlayer.setOnCompletionListener(this)
        tpPlayer.setOnErrorListener(this)
        tpPlayer.setOnInfoListener(this)
        tpPlayer.setOnSeekCompleteListener(this)
        tpPlayer.setOnPlayerStateChangeListener(this)

    }

    override fun setVideoInfo(videoInfo: TPVideoInfo) {
        tpPlayer.setVideoInfo(videoInfo)
    }

    /**
     * A null holder clears the surface; otherwise the holder's Surface is passed through.
     */
    override fun setDisplay(surfaceHolder: SurfaceHolder?) {
        if (surfaceHolder == null) {
            tpPlayer.setSurface(null)
        } else {
            tpPlayer.setSurface(surfaceHolder.surface)
        }
    }

    override fun setSurface(surface: Surface) {
        tpPlayer.setSurface(surface)
    }

    override fun setDataSource(uri: Uri) {
        url = uri.toString()
        tpPlayer.setDataSource(uri.toString())
    }

    /**
     * Passes the headers, which may be null, along with the URI's string form.
     */
    override fun setDataSource(uri: Uri, headers: Map<String, String>?) {
        url = uri.toString()
        tpPlayer.setDataSource(url, headers)
    }

    override fun setDataSource(path: String) {
        url = path
        tpPlayer.setDataSource(path)
    }

    /**
     * State moves to PREPARING before the asynchronous prepare starts; onPrepared later moves it
     * to PREPARED.
     */
    @Throws(IOException::class)
    override fun prepareAsync() {
        stateManager.updateState(PlayerState.STATE_PREPARING)
        tpPlayer.prepareAsync()
    }

    /**
     * State is recorded before the call is forwarded, and stop, pause, release and reset keep the
     * same order.
     */
    override fun start() {
        stateManager.updateState(PlayerState.STATE_PLAYING)
        tpPlayer.start()
    }

    override fun stop() {
        stateManager.updateState(PlayerState.STATE_STOP)
        tpPlayer.stop()
    }

    override fun pause() {
        stateManager.updateState(PlayerState.STATE_PAUSED)
        tpPlayer.pause()
    }

    override fun setLoop(loop: Boolean) {
        this.isLoopback = loop
        tpPlayer.setLoopback(loop)
    }

    override fun isLooping(): Boolean {
        return isLoopback
    }

    /**
     * The Long position is narrowed to Int milliseconds and sent with the fixed second argument 3.
     */
    override fun seekTo(positionMs: Long) {
        tpPlayer.seekTo(positionMs.toInt(), 3)
    }

    /**
     * Answers from the tracked state, not from the player. It is true for PLAYING and also after
     * the first frame renders (RENDER_START), and false for PAUSED, BUFFERING or any other state.
     */
    override fun isPlaying(): Boolean {
        return stateManager.isPlaying()
    }

    /**
     * Width, height, position and duration are read live from the player on each access.
     */
    override val videoWidth: Int get() {
        return tpPlayer.videoWidth
    }

    override val videoHeight: Int get() {
        return tpPlayer.videoHeight
    }

    override val currentPosition: Long get() {
        return tpPlayer.currentPositionMs
    }

    /**
     * Returns one of PlayerState's values. It can differ from the player's own state, because
     * onStateChange only forwards state changes and does not record them here.
     */
    override val currentState: Int get() {
        return stateManager.state
    }

    override val duration: Long get() {
        return tpPlayer.durationMs
    }

    override fun release() {
        stateManager.updateState(PlayerState.STATE_RELEASED)
        tpPlayer.release()
    }

    /**
     * Returns the tracked state to IDLE, the value a new proxy starts with.
     */
    override fun reset() {
        stateManager.updateState(PlayerState.STATE_IDLE)
        tpPlayer.reset()
    }

    override fun setOutputMute(isOutputMute: Boolean) {
        tpPlayer.setOutputMute(isOutputMute)
    }

    override fun setAudioGainRatio(gainRatio: Float) {
        tpPlayer.setAudioGainRatio(gainRatio)
    }

    /**
     * The client keeps one listener of each kind. Setting a new listener replaces the old one, and
     * passing null removes it.
     */
    private
    var onPreparedListener: OnPreparedListener? = null

    override
    fun setPreparedListener(preparedListener: OnPreparedListener?) {
        onPreparedListener = preparedListener
    }

    private
    var onCompletionListener: OnCompletionListener? = null

    override
    fun setOnCompletionListener(completionListener: OnCompletionListener?) {
        onCompletionListener = completionListener
    }

    private
    var onErrorListener: OnErrorListener? = null

    override
    fun setOnErrorListener(errorListener: OnErrorListener?) {
        onErrorListener = errorListener
    }

    private var onFirstFrameRenderStartListener: OnFirstFrameRenderStartListener? = null

    override
    fun setOnFirstFrameRenderStartListener(firstFrameRenderStartListener: OnFirstFrameRenderStartListener?) {
        onFirstFrameRenderStartListener = firstFrameRenderStartListener
    }

    private var onBufferingListener: OnBufferingListener? = null

    override
    fun setOnBufferListener(bufferingListener: OnBufferingListener?) {
        onBufferingListener = bufferingListener
    }

    private var onDownloadListener: OnDownloadListener? = null

    override
    fun setOnDownloadListener(downloadListener: OnDownloadListener?) {
        onDownloadListener = downloadListener
    }

    private
    var onSeekCompleteListener: OnSeekCompleteListener? = null

    /**
     * Reports to ReportThumbPlayer first, then marks the state COMPLETED and notifies the client.
     */
    override
    fun onCompletion(player: ITPPlayer?) {
        ReportThumbPlayer.getInstance().onCompletion(player)
        notifyOnCompletion()
    }


    /**
     * Each info event is reported first, then routed by its code. extraObject carries a payload
     * only for the CDN and download codes, which is why those handlers type-check it.
     */
    override fun onInfo(
        player: ITPPlayer?,
        what: Int,
        extra: Long,
        extra2: Long,
        extraObject: Any?,
    ) {
        ReportThumbPlayer.getInstance().onInfo(player, what, extra, extra2)

        // For example, code 200 only calls the buffering listener's start and leaves the tracked
        // state unchanged, while 106 sets RENDER_START, so isPlaying then returns true.
        when (what) {
            151 ->{
                notifyOnCompletion()
            }

            200 ->
                notifyOnBufferingStart()

            201 ->
                notifyOnBufferingEnd()

            106 ->
                notifyOnFirstFrameRenderStartListener()

            1003 ->
                onPlayCdnInfoUpdateInternal(extraObject)

            1006 ->
                onDownloadProgressUpdateInternal(extraObject)

            1001 ->
                notifyOnDownloadFinishedInfo()

            // Stores extra, narrowed to Int, as the decode type; no listener is called.
            204 -> decodeType = extra.toInt()
            else -> {
                // Codes that no branch above matches go to onInfoExtras, which acts only on code
                // 3.
                onInfoExtras(player, what, extra, extra2, extraObject)
            }
        }
    }




    /**
     * The player's extra2 and extra3 are dropped; only what and extra reach the report and the
     * client listener.
     */
    override fun onError(mp: ITPPlayer?, what: Int, extra: Int, extra2: Long, extra3: Long) {
        ReportThumbPlayer.getInstance().onError(mp, what, extra)

        // 不要在notifyError判断返回值
        notifyOnError(what, extra)
    }


    override fun onSeekComplete(mp: ITPPlayer?) {
        notifyOnSeekComplete()
    }

    override fun onPrepared(mp: ITPPlayer?) {
        ReportThumbPlayer.getInstance().onPrepared(mp)
        notifyOnPrepared()
    }

    /**
     * Forwards the player's previous and new state as raw Ints and does not change stateManager.
     */
    override fun onStateChange(preState: Int, newState: Int) {
        notifyOnStateChange(preState, newState)
    }

    /**
     * Both onCompletion and info code 151 call this, so either path sets COMPLETED and calls the
     * listener.
     */
    private
    fun notifyOnCompletion() {
        stateManager.updateState(PlayerState.STATE_COMPLETED)
        if (onCompletionListener != null) {
            onCompletionListener!!.onCompletion(this@ThumbPlayerTPProxy)
        }
    }

    /**
     * RENDER_START counts as playing in PlayerStateManager.isPlaying.
     */
    private fun notifyOnFirstFrameRenderStartListener() {
        stateManager.updateState(PlayerState.STATE_RENDER_START)
        onFirstFrameRenderStartListener?.onFirstFrameRenderStart(this)
    }

    private fun notifyOnBufferingStart() {
        onBufferingListener?.onBufferingStart(this)
    }

    private fun notifyOnBufferingEnd() {
        onBufferingListener?.onBufferingEnd(this)
    }

    private fun notifyOnDownloadFinishedInfo() {
        onDownloadListener?.onDownloadFinished()
    }

    /**
     * Acts only on TPCDNURLInfo payloads. It logs the client IP, CDN IP, error string and URL,
     * then forwards the URL if it is non-empty and the CDN IP if it is non-empty and not 0.0.0.0.
     * Any other payload, including null, is only logged.
     */
    private fun onPlayCdnInfoUpdateInternal(extraObject: Any?) {
        if (extraObject != null && extraObject is TPPlayerMsg.TPCDNURLInfo) {
            val tpcdnurlInfo = extraObject
            Logger.i(TAG,
                    "play cdn info, uip:" + tpcdnurlInfo.uIp + ",cdnIp:" + tpcdnurlInfo.cdnIp + ",err:" + tpcdnurlInfo.errorStr + ",url:" + tpcdnurlInfo.url
            )
            if(!tpcdnurlInfo.url.isNullOrEmpty()){
                notifyOnDownloadUrl(tpcdnurlInfo.url)
            }
            if(!tpcdnurlInfo.cdnIp.isNullOrEmpty() && "0.0.0.0" != tpcdnurlInfo.cdnIp){
                notifyOnDownloadServerInfo(tpcdnurlInfo.cdnIp)
            }
            return
        }
        Logger.i(TAG, "play cdn info:$extraObject")
    }

    private fun notifyOnDownloadUrl(url: String) {
        onDownloadListener?.onDownloadUrl(url)
    }

    private fun notifyOnDownloadServerInfo(serverIp: String) {
        onDownloadListener?.onDownloadServerInfo(serverIp)
    }

    /**
     * Only a TPDownLoadProgressInfo payload is forwarded, as speed in KB/s, current size and total
     * size; the playable duration appears only in the log. Any other payload is just logged.
     */
    private fun onDownloadProgressUpdateInternal(extraObject: Any?) {
        if (extraObject != null && extraObject is TPPlayerMsg.TPDownLoadProgressInfo) {
            val tpDownLoadProgressInfo = extraObject
            notifyOnDownloadProgress(tpDownLoadProgressInfo.downloadSpeedKBps, tpDownLoadProgressInfo.currentDownloadSize, tpDownLoadProgressInfo.totalFileSize
            )
            Logger.i(TAG, "play download process:" + tpDownLoadProgressInfo.playableDurationMS + "ms," + tpDownLoadProgressInfo.downloadSpeedKBps + "KB/s," + tpDownLoadProgressInfo.currentDownloadSize + "," + tpDownLoadProgressInfo.totalFileSize
            )
            return
        }
        Logger.i(TAG, "play download process:$extraObject")
    }

    private fun notifyOnDownloadProgress(speed: Int, downloadSize: Long, totalSize: Long) {
        onDownloadListener?.onDownloadProgress(speed, downloadSize, totalSize)
    }



    /**
     * Receives every info code that the switch in onInfo did not claim. Only what == 3 leads to a
     * call, and the other arguments are unused.
     */
    private fun onInfoExtras(
        mp: ITPPlayer?,
        what: Int,
        extra: Long,
        extra2: Long,
        extraObject: Any?,
    ) {
        if (what == 3) {
            notifySwitchResolutionDone()
        }
    }

    private
    var onSwitchResolutionListener: OnSwitchResolutionListener? = null

    private fun notifySwitchResolutionDone() {
        onSwitchResolutionListener?.onSwitchResolutionSuccess()
    }

    /**
     * Sets ERROR first, then returns the listener's result, or false when no listener is set;
     * onError ignores this result.
     */
    private fun notifyOnError(what: Int, extra: Int): Boolean {
        stateManager.updateState(PlayerState.STATE_ERROR)
        return if (onErrorListener == null) {
            false
        } else onErrorListener!!.onError(this@ThumbPlayerTPProxy, what, extra)
    }

    private
    fun notifyOnSeekComplete() {
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener!!.onSeekComplete(this)
        }
    }

    /**
     * PREPARED is recorded before the listener runs, so a listener that reads currentState or
     * calls start sees the new state.
     */
    private
    fun notifyOnPrepared() {
        stateManager.updateState(PlayerState.STATE_PREPARED)
        if (onPreparedListener != null) {
            onPreparedListener!!.onPrepared(this)
        }
    }
    private
    fun notifyOnStateChange(state: Int, curState: Int) {
        onStateChangeListener?.onStateChange(state, curState)
    }
    private
    var onStateChangeListener: OnStateChangeListener? = null

    /**
     * Log tag for the CDN and download info messages.
     */
    companion object {
        const val TAG = "BBGPlayerTPProxy"
    }

}
