/*
 * Implements the player service by holding one BBGVideoView and forwarding every control, query
 * and listener call to it. createPlayer must run first: until it builds the view, forwarding calls
 * do nothing and getters return false or 0. The first createPlayer call also sets up the player
 * SDK and download proxy. Later calls reuse the same view, moving it out of its current parent and
 * into the given FrameLayout.
 */
package com.seldevan.base.player

import android.net.Uri
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.Keep

import com.seldevan.base.player.view.BBGVideoView
import com.tencent.bbg.App
import com.tencent.bbg.api.thumbplayer.IPlayerStateListener
import com.tencent.bbg.api.thumbplayer.IThumbPlayerService
import com.tencent.bbg.api.thumbplayer.OnBufferingListener
import com.tencent.bbg.api.thumbplayer.OnCompletionListener
import com.tencent.bbg.api.thumbplayer.OnDownloadListener
import com.tencent.bbg.api.thumbplayer.OnErrorListener
import com.tencent.bbg.api.thumbplayer.OnFirstFrameRenderStartListener
import com.tencent.bbg.api.thumbplayer.OnPreparedListener
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.thumbplayer.api.TPPlayerMgr
import com.tencent.thumbplayer.api.TPVideoInfo
import com.tencent.thumbplayer.config.TPPlayerConfig
import com.tencent.thumbplayer.core.downloadproxy.api.TPDownloadProxyFactory

import java.io.File
import java.io.IOException

import kotlinx.coroutines.ObsoleteCoroutinesApi

/**
 * 播放器实现类
 */
@RServiceImpl(bindInterface = IThumbPlayerService::class)
@Keep
@ObsoleteCoroutinesApi
class ThumbPlayerServiceImpl : IThumbPlayerService {

    companion object {
        private const val TAG = "ThumbPlayerServiceImpl"
        /**
         * Passed to TPDownloadProxyFactory to select the download proxy that receives the P2P
         * config.
         */
        private const val SERVICE_TYPE = 20200208
        /**
         * JSON stored as the proxy's "proxy_config" user data to turn on file VOD P2P.
         */
        private const val TP_PLAYER_OPEN_P2P = "{\"FileVodP2PEnable\" : true}"
        /**
         * Passed to TPPlayerMgr.initSdk together with the device id.
         */
        private const val DEFAULT_PLATFORM_ID = 4510303
        /**
         * Subdirectory under the app's external cache dir used as the proxy data directory.
         */
        private const val PLAYER_CACHE_DIR = "layer_cache"
    }

    /**
     * A single shared view, null until the first createPlayer. release and reset leave it set, so
     * later calls reuse it.
     */
    private var videoPlayer: BBGVideoView? = null

    override fun createPlayer(frameLayout: FrameLayout) {
        // SDK setup runs only when the view is first built, which makes it once per service
        // instance.
        if (videoPlayer == null) {
            val player = BBGVideoView(frameLayout.context)
            initPlayer()
            videoPlayer = player
        }

        // A View can have only one parent, so it is detached from its previous container before
        // addView. Without this, addView would throw.
        if (videoPlayer?.parent != null) {
            (videoPlayer?.parent as ViewGroup).removeView(videoPlayer)
        }

        // The view fills the target FrameLayout and is anchored to its top.
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.gravity = Gravity.TOP
        frameLayout.addView(videoPlayer, layoutParams)
    }

    ///////////////////////////////////////////////////////////////////////////
    //播放控制
    ///////////////////////////////////////////////////////////////////////////

    override fun setPlayerStateListener(playerStateListener: IPlayerStateListener?) {
        videoPlayer?.setPlayerStateListener(playerStateListener)
    }

    override fun setVideoInfo(videoInfo: TPVideoInfo) {
        videoPlayer?.setVideoInfo(videoInfo)
    }

    override fun setDisplay(surfaceHolder: SurfaceHolder?) {
        videoPlayer?.setDisplay(surfaceHolder)
    }

    override fun setSurface(surface: Surface) {
        videoPlayer?.setSurface(surface)
    }

    override fun setDataSource(uri: Uri) {
        videoPlayer?.setDataSource(uri)
    }

    override fun setDataSource(uri: Uri, headers: Map<String, String>?) {
        videoPlayer?.setDataSource(uri, headers)
    }

    override fun setDataSource(path: String) {
        videoPlayer?.setDataSource(path)
    }

    @Throws(IOException::class)
    override fun prepareAsync() {
        videoPlayer?.prepareAsync()
    }

    override fun start() {
        videoPlayer?.start()
    }

    override fun stop() {
        videoPlayer?.stop()
    }

    override fun pause() {
        videoPlayer?.pause()
    }

    override fun setLoop(loop: Boolean) {
        videoPlayer?.setLoop(loop)
    }

    override fun isLooping(): Boolean {
        // With no view yet, boolean queries report false.
        return videoPlayer?.isLooping() ?: false
    }

    override fun seekTo(positionMs: Long) {
        videoPlayer?.seekTo(positionMs)
    }

    override fun isPlaying(): Boolean {
        return videoPlayer?.isPlaying() ?: false
    }

    override val videoWidth: Int get() {
        // Size, position, state and duration getters all fall back to 0 when no view exists.
        return videoPlayer?.videoWidth ?: 0
    }

    override val videoHeight: Int get() {
        return videoPlayer?.videoHeight ?: 0
    }

    override val currentPosition: Long get() {
        return videoPlayer?.currentPosition ?: 0
    }

    override val currentState: Int get() {
        return videoPlayer?.currentState ?: 0
    }

    override val duration: Long get() {
        return videoPlayer?.duration ?: 0
    }

    /**
     * Forwards release but keeps videoPlayer set, so a later createPlayer reattaches this same
     * view without repeating SDK setup.
     */
    override fun release() {
        videoPlayer?.release()
    }

    override fun reset() {
        videoPlayer?.reset()
    }

    override fun setOutputMute(isOutputMute: Boolean) {
        videoPlayer?.setOutputMute(isOutputMute)
    }

    override fun setAudioGainRatio(gainRatio: Float) {
        videoPlayer?.setAudioGainRatio(gainRatio)
    }

    ///////////////////////////////////////////////////////////////////////////
    //播放监听器
    ///////////////////////////////////////////////////////////////////////////

    override fun setPreparedListener(preparedListener: OnPreparedListener?) {
        videoPlayer?.setPreparedListener(preparedListener)
    }

    override fun setOnCompletionListener(completionListener: OnCompletionListener?) {
        videoPlayer?.setOnCompletionListener(completionListener)
    }

    override fun setOnErrorListener(errorListener: OnErrorListener?) {
        videoPlayer?.setOnErrorListener(errorListener)
    }

    override fun setOnFirstFrameRenderStartListener(firstFrameRenderStartListener: OnFirstFrameRenderStartListener?) {
        videoPlayer?.setOnFirstFrameRenderStartListener(firstFrameRenderStartListener)
    }

    override fun setOnBufferListener(bufferingListener: OnBufferingListener?) {
        videoPlayer?.setOnBufferListener(bufferingListener)
    }

    override fun setOnDownloadListener(downloadListener: OnDownloadListener?) {
        videoPlayer?.setOnDownloadListener(downloadListener)
    }

    private fun initPlayer() {
        // The device id comes from the platform info service looked up through RAFT.
        val deviceInfo = RAFT.get(IVBPlatformInfoService::class.java).deviceInfo
        // Proxy and debug flags are set before initSdk is called.
        TPPlayerMgr.setProxyEnable(true)
        TPPlayerMgr.setDebugEnable(false)
        TPPlayerMgr.initSdk(App.context, deviceInfo.deviceId, DEFAULT_PLATFORM_ID)
        // Any exception while setting the proxy data directory is only logged, so the P2P config
        // below is still applied.
        try {
            TPPlayerConfig.setProxyDataDir(
                File(
                    App.context.externalCacheDir,
                    PLAYER_CACHE_DIR
                ).path
            )
        } catch (e: Exception) {
            Logger.i(TAG, "setProxyError", e)
        }
        // Stores the P2P JSON under the "proxy_config" key for the proxy of SERVICE_TYPE.
        TPDownloadProxyFactory.getTPDownloadProxy(SERVICE_TYPE).setUserData(
            "proxy_config",
            TP_PLAYER_OPEN_P2P
        )
    }
}
