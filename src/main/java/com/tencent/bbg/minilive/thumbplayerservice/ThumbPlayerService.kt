/*
 * Plays a live stream URL with a ThumbPlayer instance and renders it into a ThumbPlayerVideoView
 * that sits in a host FrameLayout. The expected order is init (which creates the view and attaches
 * it), then setParams, then preparePlay (which builds a fresh player and starts async prepare),
 * then startPlay. A start requested before prepare finishes is remembered and replayed by the
 * prepared listener. The surface callback connects and disconnects the view's surface as it comes
 * and goes. Boolean flags mirror the player's lifecycle for the query methods. An optional image
 * view placed beneath the video shows a background picture.
 */
package com.tencent.bbg.minilive.thumbplayerservice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerPreloadAdapter
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceAdapter
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams
import com.tencent.ilivesdk.avplayerservice_interface.PlayerStatusListener
import com.tencent.livesdk.livesdkplayer.OnVideoScaleChangeListener
import com.tencent.livesdk.livesdkplayer.renderview.ITPPlayerVideoViewBase
import com.tencent.thumbplayer.api.ITPPlayer
import com.tencent.thumbplayer.api.TPPlayerFactory

/**
 * 直播流播放器: 以 ThumbPlayer 播放 [PlayerParams] 的地址, 画面渲染在容器内的 [ThumbPlayerVideoView] 上,
 * 播放状态通过 [PlayerStatusListener] 回调
 */
class ThumbPlayerService : AVPlayerServiceInterface, IThumbPlayerBackground, IThumbPlayerVisible {

    companion object {
        private const val TAG = "ThumbPlayerService"
        /**
         * These are compared only against the player's state values in the state-change listener,
         * and the seek mode is passed unchanged to seekTo.
         */
        private const val TP_STATE_STARTED = 5
        private const val TP_STATE_PAUSED = 6
        private const val SEEK_MODE_DEFAULT = 0
    }

    private var context: Context? = null
    private var container: FrameLayout? = null
    private var videoView: ThumbPlayerVideoView? = null
    private var backgroundView: ImageView? = null
    private var player: ITPPlayer? = null
    private var params: PlayerParams? = null
    private var bakUrls: Array<out String>? = null
    private var playerAdapter: AVPlayerServiceAdapter? = null
    private var preloadAdapter: AVPlayerPreloadAdapter? = null
    private var statusListener: PlayerStatusListener? = null
    private var scaleListener: OnVideoScaleChangeListener? = null

    /**
     * The prepared flag is set only by the prepared listener. The startWhenPrepared flag records a
     * startPlay call made before that point and is cleared whenever the player is started, paused
     * while not playing, stopped, reset or released.
     */
    private var prepared = false
    private var startWhenPrepared = false
    private var firstFrameCome = false
    private var playing = false
    private var paused = false
    private var playError = false
    private var mute = false
    private var fillMode = 0
    /**
     * This count grows by one each time a new player first reaches the started state, because
     * firstFrameCome is cleared with every release or reset. Two prepared and started players
     * therefore give a count of 2.
     */
    private var renderFrameCount = 0L

    /**
     * The view's surface can appear after the player exists or vanish while it plays. Handing it
     * to the player on create and clearing it on destroy keeps rendering pointed at a live
     * surface.
     */
    private val surfaceCallback = object : ITPPlayerVideoViewBase.IVideoSurfaceCallback {
        override fun onSurfaceCreated(surfaceOrHolder: Any?) {
            player?.setSurface(videoView?.viewSurface)
            statusListener?.onSurfaceCreated()
        }

        override fun onSurfaceDestroy(surfaceOrHolder: Any?) {
            player?.setSurface(null)
            statusListener?.onSurfaceDestroyed()
        }

        override fun onSurfaceChanged(surfaceOrHolder: Any?) {
        }
    }

    override fun setPlayerAdapter(adapter: AVPlayerServiceAdapter?) {
        playerAdapter = adapter
    }

    override fun setPlayerPreloadAdapter(adapter: AVPlayerPreloadAdapter?) {
        preloadAdapter = adapter
    }

    /**
     * The video view is created only once, on the first init with a non-null context, and reused
     * until unInit. With a null context no view exists, so attachTo only records the container.
     */
    override fun init(context: Context?, container: FrameLayout?) {
        this.context = context
        if (context != null && videoView == null) {
            videoView = ThumbPlayerVideoView(context).apply { addSurfaceCallback(surfaceCallback) }
        }
        attachTo(container)
    }

    /**
     * The player is released before the views are detached. The surface callback registered in
     * init is removed, so a discarded view no longer reaches this service.
     */
    override fun unInit() {
        releasePlayer()
        videoView?.removeSurfaceCallback(surfaceCallback)
        videoView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        backgroundView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        videoView = null
        backgroundView = null
        container = null
        context = null
    }

    override fun onCreate(context: Context?) {
    }

    /**
     * Only the status listener is dropped; the player and its other callbacks stay in place.
     */
    override fun clearEventOutput() {
        statusListener = null
    }

    override fun onDestroy() {
        unInit()
    }

    /**
     * This needs setParams first. With no URL or no preload adapter it does nothing.
     */
    override fun preload() {
        params?.url?.let { preloadAdapter?.preloadUrl(it) }
    }

    override fun setParams(params: PlayerParams) {
        this.params = params
    }

    override fun readyPlay(container: FrameLayout?, isFloatMode: Boolean) {
        attachTo(container)
    }

    override fun updateVideoViewContainer(container: FrameLayout?) {
        attachTo(container)
    }

    /**
     * This needs a non-empty URL from setParams and a context from init. Without them it logs and
     * returns, leaving any current player untouched.
     */
    override fun preparePlay() {
        val url = params?.url
        val ctx = context
        if (url.isNullOrEmpty() || ctx == null) {
            playerAdapter?.logger?.e(TAG, "preparePlay without url or context")
            return
        }
        // Each prepare discards the previous player and its flags, so every prepare starts from a
        // clean state.
        releasePlayer()
        val tpPlayer = TPPlayerFactory.createTPPlayer(ctx)
        player = tpPlayer
        // The deferred start is replayed here. For example, preparePlay followed at once by
        // startPlay only sets startWhenPrepared, and this listener then calls startPlay, which now
        // finds prepared true.
        tpPlayer.setOnPreparedListener {
            prepared = true
            statusListener?.onReadyCompleted()
            if (startWhenPrepared) {
                startPlay()
            }
        }
        tpPlayer.setOnCompletionListener {
            playing = false
            statusListener?.onPlayCompleted()
        }
        // The playError flag stays true until startPlay or resetPlayer clears it.
        tpPlayer.setOnErrorListener { _, errorType, errorCode, _, _ ->
            playing = false
            playError = true
            statusListener?.onError(errorCode, "thumb player error, type $errorType")
        }
        // The first time this player reports the started state counts as the first frame, and
        // later transitions are ignored.
        tpPlayer.setOnPlayerStateChangeListener { _, curState ->
            if (curState == TP_STATE_STARTED && !firstFrameCome) {
                firstFrameCome = true
                renderFrameCount++
                statusListener?.onFirstFrameCome()
            }
        }
        // The stored mute setting is reapplied, so mute chosen before or between prepares carries
        // over to each new player.
        tpPlayer.setOutputMute(mute)
        // If the surface is not ready yet, the surface callback hands it to the player once it is
        // created.
        if (videoView?.isSurfaceReady == true) {
            tpPlayer.setSurface(videoView?.viewSurface)
        }
        tpPlayer.setDataSource(url)
        tpPlayer.prepareAsync()
    }

    /**
     * With no player this does nothing, so preparePlay must come first.
     */
    override fun startPlay() {
        val tpPlayer = player ?: return
        if (!prepared) {
            startWhenPrepared = true
            return
        }
        startWhenPrepared = false
        tpPlayer.start()
        playing = true
        paused = false
        playError = false
    }

    /**
     * When not playing, this cancels a pending deferred start, so a pause that arrives between
     * preparePlay and prepared keeps the player from starting.
     */
    override fun pausePlay() {
        if (!playing) {
            startWhenPrepared = false
            return
        }
        player?.pause()
        playing = false
        paused = true
    }

    /**
     * This acts only after pausePlay. After stopPlay or resetPlayer the paused flag is false, so
     * playback has to be prepared and started again.
     */
    override fun resumePlay() {
        if (paused) {
            player?.start()
            playing = true
            paused = false
        }
    }

    /**
     * The player object is kept but its prepared flag is cleared, so startPlay only defers until a
     * new prepare completes.
     */
    override fun stopPlay() {
        player?.stop()
        playing = false
        paused = false
        prepared = false
        startWhenPrepared = false
    }

    /**
     * Unlike stopPlay, this also clears the first-frame and error flags, so the next start can
     * report a first frame again.
     */
    override fun resetPlayer() {
        player?.reset()
        playing = false
        paused = false
        prepared = false
        firstFrameCome = false
        playError = false
        startWhenPrepared = false
    }

    /**
     * The playing flag is captured first because preparePlay releases the player and clears it. If
     * playback was running, startPlay then finds prepared false and defers until the new stream is
     * ready.
     */
    override fun switchResolution(params: PlayerParams, listener: PlayerStatusListener?) {
        setParams(params)
        listener?.let { statusListener = it }
        val wasPlaying = playing
        preparePlay()
        if (wasPlaying) {
            startPlay()
        }
    }

    override fun isPlaying(): Boolean = playing

    override fun isPaused(): Boolean = paused

    override fun mutePlay(isSilence: Boolean) {
        mute = isSilence
        player?.setOutputMute(isSilence)
    }

    override fun setAudioGainRatio(ratio: Float) {
        player?.setAudioGainRatio(ratio)
    }

    override fun setPlayerStatusListener(listener: PlayerStatusListener?) {
        statusListener = listener
    }

    /**
     * Video width and height are 0 when there is no player.
     */
    override fun getVideoWidth(): Int = player?.videoWidth ?: 0

    override fun getVideoHeight(): Int = player?.videoHeight ?: 0

    override fun getRenderFrameCount(): Long = renderFrameCount

    override fun getDisplayViewRect(): Rect? = videoView?.displayViewRect

    override fun setPlayerSurface() {
        videoView?.let { player?.setSurface(it.viewSurface) }
    }

    override fun onScreenOrientationChange(isLandscape: Boolean) {
        videoView?.requestRenderLayout()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?) {
    }

    override fun getVideoDurationMs(): Long = player?.durationMs ?: 0

    override fun getCurrentPositionMs(): Long = player?.currentPositionMs ?: 0

    override fun seekTo(timeMs: Int) {
        player?.seekTo(timeMs, SEEK_MODE_DEFAULT)
    }

    override fun isUseLocalServerPreload(): Boolean = false

    override fun reportPreloadData(force: Boolean) {
    }

    override fun setPortraitVideoFillMode(fillMode: Int) {
        this.fillMode = fillMode
        videoView?.setXYAxis(fillMode)
    }

    override fun getPortraitVideoFillMode(): Int = fillMode

    override fun isNetworkAnomaly(): Boolean = false

    override fun isPlayError(): Boolean = playError

    override fun getDisplayViewTop(): Int = videoView?.displayViewTop ?: 0

    override fun getVideoDecodeType(): Int = 0

    override fun setVideoScaleListener(listener: OnVideoScaleChangeListener?) {
        scaleListener = listener
    }

    override fun setPlayerVisibility(visible: Boolean) {
        setVisibility(visible)
    }

    override fun setBakUrl(bakUrls: Array<out String>?) {
        this.bakUrls = bakUrls
    }

    override fun setPortraitRenderGravity(portraitRenderGravity: Int) {
        videoView?.setRenderGravity(portraitRenderGravity)
    }

    /**
     * A codec type that is not an Int, including null, reads as 0.
     */
    override fun getVideoCodecType(): Int = (params?.codecType as? Int) ?: 0

    override fun getStreamType(): Int = params?.streamType ?: 0

    override fun getVideoType(): Int = params?.videoType ?: 0

    /**
     * The image view is created on the first call and inserted at index 0 of the current
     * container, so it stays beneath the video view. A null bitmap clears the image.
     */
    override fun updateBackground(bitmap: Bitmap?) {
        val ctx = context ?: return
        val view = backgroundView ?: ImageView(ctx).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            backgroundView = this
            container?.addView(this, 0, FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        }
        view.setImageBitmap(bitmap)
    }

    override fun showAnchorPause(isShow: Boolean) {
        // 主播暂停时隐藏画面, 露出背景图
        videoView?.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
    }

    /**
     * GONE removes the view from layout, whereas showAnchorPause uses INVISIBLE, which keeps its
     * space.
     */
    override fun setVisibility(visible: Boolean) {
        videoView?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The bound is computed after removal. For example, with 3 children and an index of 10, the
     * view is removed, childCount becomes 2, and the view is re-added at 2, the top of the drawing
     * order.
     */
    override fun setIndex(index: Int) {
        val view = videoView ?: return
        val parent = view.parent as? ViewGroup ?: return
        parent.removeView(view)
        parent.addView(view, index.coerceIn(0, parent.childCount))
    }

    /**
     * A null container leaves the current one in place. The container is recorded even when no
     * view exists yet. A view already in the new container is not removed and re-added.
     */
    private fun attachTo(newContainer: FrameLayout?) {
        if (newContainer == null) {
            return
        }
        container = newContainer
        val view = videoView ?: return
        if (view.parent === newContainer) {
            return
        }
        (view.parent as? ViewGroup)?.removeView(view)
        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        newContainer.addView(view, lp)
    }

    /**
     * The playError and mute flags survive release, so isPlayError and the mute setting carry over
     * to the next player.
     */
    private fun releasePlayer() {
        player?.release()
        player = null
        prepared = false
        playing = false
        paused = false
        firstFrameCome = false
        startWhenPrepared = false
    }
}
