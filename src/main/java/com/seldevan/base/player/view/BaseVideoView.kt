/*
 * A FrameLayout that implements IBBGPlayer by passing calls to an inner player made by
 * ThumbPlayerFactory, and hosts one TextureRenderView whose surface that player draws to. Opening
 * needs both a URI from setDataSource and a surface from renderCallBack.onSurfaceCreated, so
 * openPlayer runs from whichever comes second and returns early otherwise. `state` records what
 * the player has reached, while `targetState` records what the caller asked for. When not in a
 * playback state, start, pause and seekTo only remember the request (targetState,
 * seekWhenPrepared), and onPrepared or onSurfaceChanged replays it later. Internal listeners
 * update the state and then forward each event to the listeners the caller set; subclasses hook in
 * through onStateChange and adjustVideoContent.
 */
package com.seldevan.base.player.view

import android.content.Context
import android.graphics.Matrix
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.Surface
import android.view.SurfaceHolder
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.annotation.MainThread
import com.seldevan.base.player.core.ThumbPlayerFactory
import com.seldevan.base.player.view.render.IRenderCallback
import com.seldevan.base.player.view.render.IRenderView
import com.seldevan.base.player.view.render.ISurfaceHolder
import com.seldevan.base.player.view.render.TextureRenderView
import com.tencent.bbg.api.thumbplayer.IBBGPlayer
import com.tencent.bbg.api.thumbplayer.OnBufferingListener
import com.tencent.bbg.api.thumbplayer.OnCompletionListener
import com.tencent.bbg.api.thumbplayer.OnDownloadListener
import com.tencent.bbg.api.thumbplayer.OnErrorListener
import com.tencent.bbg.api.thumbplayer.OnFirstFrameRenderStartListener
import com.tencent.bbg.api.thumbplayer.OnPreparedListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.utils.common.DisplayUtils
import com.tencent.thumbplayer.api.TPVideoInfo
import java.io.IOException
import kotlinx.coroutines.launch

/**
 * desc   : 视频播放器的容器View, 用于管理 Player 和 IRenderView。
 */
open class BaseVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs), IBBGPlayer {

    // 状态相关的字段: 0 空闲, 1 准备中, 2 已准备, 3 播放中, 4 暂停, 5 播放完成, -1 出错
    var state = 0
    /**
     * State the caller asked for; the prepared and surface-changed callbacks check it for 3 to
     * decide whether to start playback on their own.
     */
    var targetState = 0

    // 视频尺寸相关的字段
    private var surfaceWidth: Int = 0
    private var surfaceHeight: Int = 0
    /**
     * Read from the player in onPrepared and stays 0 until then; the setter is private, so only
     * this class changes it.
     */
    final override var videoWidth: Int = 0
        private set
    final override var videoHeight: Int = 0
        private set
    private var videoSarNum: Int = 0
    private var videoSarDen: Int = 0
    /**
     * Fixed to the texture type, so iniRenders always builds a TextureRenderView.
     */
    private val currentRenderType = RENDER_TEXTURE_VIEW_TYPE
    /**
     * Passed to each new render view; only setAspectRatio changes it, and only while a render view
     * exists.
     */
    private var currentAspectRatio: Int = 0

    // 视频播放地址相关的字段
    private var currentUri: Uri? = null
    /**
     * When null, openPlayer uses the string overload of setDataSource; otherwise it passes the Uri
     * together with these headers.
     */
    private var currentHeaders: Map<String, String>? = null

    // 播放相关的对象
    private var seekWhenPrepared: Long = 0
    /**
     * Set in onSurfaceCreated and cleared in onSurfaceDestroyed; openPlayer does nothing while it
     * is null.
     */
    private var surfaceHolder: ISurfaceHolder? = null
    /**
     * Null before the first open and after release or stop; isInPlaybackState needs it to be
     * non-null.
     */
    private var player: IBBGPlayer? = null
    private var currentRenderView: IRenderView? = null

    // 播放时的音频增益系数
    var currentGainRatio = 1.0f

    // 事件回调相关的字段
    var currentPreparedListener: OnPreparedListener? = null
    var currentCompletionListener: OnCompletionListener? = null
    var currentErrorListener: OnErrorListener? = null
    var currentFirstFrameRenderStartListener: OnFirstFrameRenderStartListener? = null
    var currentBufferingListener: OnBufferingListener? = null
    var currentDownloadListener: OnDownloadListener? = null

    // 其他的相关字段
    private var looping = false
    /**
     * Mute, the cache flag and the decoder flag are read when a player is created or opened, so
     * changes to isDownloadCache and hcDecoder only affect the next player.
     */
    var currentOutputMute = false
    var isDownloadCache = false
    var hcDecoder = true
    /**
     * Starts as the window size from the init block; setupTransformMatrix replaces it with the
     * measured size of this view when the two differ.
     */
    private var sScreenWidth: Int
    private var sScreenHeight: Int

    /**
     * Runs from the init block: builds the render view, clears the video size, takes focus, and
     * sets both state and targetState to idle.
     */
    private fun initVideoView() {
        iniRenders()
        videoWidth = 0
        videoHeight = 0
        isFocusable = true
        isFocusableInTouchMode = true
        requestFocus()
        updateCurrentState(0)
        targetState = 0
    }

    /**
     * this method is to create the render view for the current render type.
     */
    private fun iniRenders() {
        if (currentRenderType == RENDER_TEXTURE_VIEW_TYPE) {
            createRenderView()
        }
    }

    /**
     * During construction player is still null, so the binding branch is skipped; the surface
     * callbacks bind the player later.
     */
    private fun createRenderView() {
        val renderView = TextureRenderView(context)
        val player = this.player
        if (player != null) {
            renderView.getSurfaceHolder().bindToMediaPlayer(player)
            renderView.setVideoSize(player.videoWidth, player.videoHeight)
            renderView.setVideoSampleAspectRatio(0, 0)
            renderView.setAspectRatio(currentAspectRatio)
        }
        setRenderView(renderView)
    }

    /**
     * The old render view is fully detached first (player display cleared, callback removed, view
     * removed), so only the new view's surface stays bound.
     */
    private fun setRenderView(renderView: IRenderView) {
        if (this.currentRenderView != null) {
            if (player != null) {
                player!!.setDisplay(null)
            }
            val renderUIView = this.currentRenderView!!.getView()
            this.currentRenderView!!.removeRenderCallback(renderCallBack)
            removeView(renderUIView)
        }
        renderView.setAspectRatio(currentAspectRatio)
        if (videoWidth > 0 && videoHeight > 0) {
            renderView.setVideoSize(videoWidth, videoHeight)
        }
        if (videoSarNum > 0 && videoSarDen > 0) {
            renderView.setVideoSampleAspectRatio(videoSarNum, videoSarDen)
        }
        this.currentRenderView = renderView
        val renderUIView = this.currentRenderView!!.getView()
        renderUIView.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        this.currentRenderView!!.addRenderCallback(this.renderCallBack)
        addView(renderUIView)
    }

    /**
     * Every handler ignores holders whose render view is not the current one, so a view that was
     * replaced cannot rebind or unbind the player.
     */
    private val renderCallBack = object : IRenderCallback {
        override fun onSurfaceCreated(holder: ISurfaceHolder, width: Int, height: Int) {
            if (holder.getRenderView() != this@BaseVideoView.currentRenderView) {
                return
            }
            // With no player yet, openPlayer below finishes opening if a URI was already set; with
            // a player, the new surface is rebound.
            adjustVideoContent(width, height)
            this@BaseVideoView.surfaceHolder = holder
            if (player != null) {
                bindSurfaceHolder(player, this@BaseVideoView.surfaceHolder)
                // False only when the render view waits for a resize and the video size differs
                // from the surface, e.g. 1280x720 video on a 1080x608 surface, which skips the
                // re-seek.
                val shouldNotUpdateSize =
                    if (currentRenderView != null && currentRenderView!!.shouldWaitForResize() && (this@BaseVideoView.videoWidth != width || this@BaseVideoView.videoHeight != height)) {
                        false
                    } else {
                        true
                    }
                // While paused (4), seeking to the current position is the only step taken on the
                // new surface; playback is not resumed.
                if (this@BaseVideoView.state == 4 && shouldNotUpdateSize) {
                    this@BaseVideoView.seekTo(this@BaseVideoView.currentPosition)
                }
            } else {
                openPlayer()
            }
        }

        override fun onSurfaceChanged(holder: ISurfaceHolder, format: Int, width: Int, height: Int) {
            if (holder.getRenderView() != this@BaseVideoView.currentRenderView) {
                return
            }
            // Records the surface size that onPrepared compares with the video size before
            // auto-starting.
            adjustVideoContent(width, height)
            this@BaseVideoView.surfaceWidth = width
            this@BaseVideoView.surfaceHeight = height
            val isValidState = this@BaseVideoView.targetState == 3
            val shouldNotUpdateSize =
                if (currentRenderView != null && currentRenderView!!.shouldWaitForResize() && (this@BaseVideoView.videoWidth != width || this@BaseVideoView.videoHeight != height)) {
                    false
                } else {
                    true
                }
            // Auto-starts only when the caller wanted playing (3) and the size has settled; start
            // itself still requires a playback state.
            if (this@BaseVideoView.player != null && isValidState && shouldNotUpdateSize) {
                if (this@BaseVideoView.seekWhenPrepared > 0) {
                    this@BaseVideoView.seekTo(this@BaseVideoView.seekWhenPrepared)
                }
                this@BaseVideoView.start()
            }
        }

        override fun onSurfaceDestroyed(holder: ISurfaceHolder) {
            if (holder.getRenderView() != this@BaseVideoView.currentRenderView) {
                return
            }
            // Only the display is cleared; the player is kept, so a new surface can rebind it in
            // onSurfaceCreated.
            this@BaseVideoView.surfaceHolder = null
            if (player != null) {
                player!!.setDisplay(null)
            }
        }
    }

    private fun createPlayer(): IBBGPlayer {
        return ThumbPlayerFactory.createPlayer(context, hcDecoder)
    }

    /**
     * release(false) drops any earlier player but keeps targetState, so a start requested before
     * the source was set still happens after prepare.
     */
    private fun openPlayer() {
        if (currentUri == null || surfaceHolder == null) {
            // not ready for playback just yet, will try again later
            return
        }
        release(false)
        var created: IBBGPlayer? = null
        try {
            val player = createPlayer()
            created = player
            // Listeners are attached before the data source and prepareAsync, so no callback from
            // this player is missed.
            player.setPreparedListener(preparedListener)
            player.setOnCompletionListener(completionListener)
            player.setOnErrorListener(errorListener)
            player.setOnBufferListener(bufferingListener)
            player.setOnFirstFrameRenderStartListener(firstFrameRenderStartListener)
            if (isDownloadCache) {
                player.setOnDownloadListener(downloadListener)
            }

            if (currentHeaders == null) {
                currentUri?.let { player.setDataSource(it.toString()) }
            } else {
                currentUri?.let { player.setDataSource(it, currentHeaders!!) }
            }
            bindSurfaceHolder(player, surfaceHolder)
            player.prepareAsync()
            player.setLoop(looping)
            player.setOutputMute(currentOutputMute)
            // Assigned only after every step succeeds; on an exception the field stays null.
            this.player = player
            updateCurrentState(1)
        } catch (ex: IOException) {
            Logger.w(TAG, "IO Unable to open content: $currentUri ", ex)
            created?.release()
            updateCurrentState(-1)
            targetState = -1
            // release(false) above has already cleared this.player, so the error listener receives
            // null as mp, with what = 1 and extra = 0.
            errorListener.onError(player, 1, 0)
        } catch (ex: IllegalArgumentException) {
            Logger.w(TAG, "Argument Unable to open content: $currentUri ", ex)
            created?.release()
            updateCurrentState(-1)
            targetState = -1
            errorListener.onError(player, 1, 0)
        }
    }

    /*
     * release the media player in any state
     */
    private fun release(isCleanState: Boolean) {
        player?.let {
            it.reset()
            it.release()
            player = null
            updateCurrentState(0)
            if (isCleanState) {
                targetState = 0
            }
        }
    }

    /**
     * Sets state 2 first, so the seekTo below passes straight to the player and clears
     * seekWhenPrepared instead of storing it again.
     */
    private val preparedListener = object : OnPreparedListener {
        override fun onPrepared(mp: IBBGPlayer?) {
            updateCurrentState(2)
            currentPreparedListener?.onPrepared(mp)
            // The gain is applied on each prepare, so a value set before the player existed still
            // takes effect.
            player?.setAudioGainRatio(currentGainRatio)
            videoWidth = mp?.videoWidth ?: 0
            videoHeight = mp?.videoHeight ?: 0
            setupTransformMatrix(videoWidth, videoHeight)
            if (seekWhenPrepared > 0) {
                seekTo(seekWhenPrepared)
            }
            if (this@BaseVideoView.videoHeight > 0 && this@BaseVideoView.videoWidth > 0) {
                val renderView = currentRenderView
                if (renderView != null) {
                    renderView.setVideoSize(this@BaseVideoView.videoWidth, this@BaseVideoView.videoHeight)
                    renderView.setVideoSampleAspectRatio(this@BaseVideoView.videoSarNum, this@BaseVideoView.videoSarDen)
                    // With a known video size, start waits until the render view needs no resize
                    // or the surface already matches the video; otherwise onSurfaceChanged starts
                    // it later.
                    if (!renderView.shouldWaitForResize() || this@BaseVideoView.surfaceWidth == this@BaseVideoView.videoWidth && this@BaseVideoView.surfaceHeight == this@BaseVideoView.videoHeight) {
                        if (this@BaseVideoView.targetState == 3) {
                            start()
                        }
                    }
                }
            } else {
                // A zero video size cannot be matched against the surface, so the requested start
                // happens right away.
                if (targetState == 3) {
                    start()
                }
            }
        }
    }

    /**
     * Sets both states to 5; isInPlaybackState still accepts 5, so start can be called again after
     * completion.
     */
    private val completionListener = object : OnCompletionListener {
        override fun onCompletion(mp: IBBGPlayer?) {
            updateCurrentState(5)
            targetState = 5
            currentCompletionListener?.onCompletion(mp)
        }
    }

    /**
     * Always returns true; extra is passed on to onStateChange through updateCurrentState.
     */
    private val errorListener = object : OnErrorListener {
        override fun onError(mp: IBBGPlayer?, what: Int, extra: Int): Boolean {
            Logger.w(TAG, "on Error what = $what" + "extra = $extra")
            updateCurrentState(-1, extra)
            targetState = -1
            currentErrorListener?.onError(mp, what, extra)
            return true
        }
    }

    private val bufferingListener = object : OnBufferingListener {
        override fun onBufferingStart(mp: IBBGPlayer?) {
            currentBufferingListener?.onBufferingStart(mp)
        }

        override fun onBufferingEnd(mp: IBBGPlayer?) {
            currentBufferingListener?.onBufferingEnd(mp)
        }
    }

    private val firstFrameRenderStartListener = object : OnFirstFrameRenderStartListener {
        override fun onFirstFrameRenderStart(mp: IBBGPlayer?) {
            currentFirstFrameRenderStartListener?.onFirstFrameRenderStart(mp)
        }
    }

    private val downloadListener : OnDownloadListener = object : OnDownloadListener {
        override fun onDownloadUrl(url: String?) {
            currentDownloadListener?.onDownloadUrl(url)
        }

        override fun onDownloadServerInfo(serverIp: String?) {
            currentDownloadListener?.onDownloadServerInfo(serverIp)
        }

        override fun onDownloadProgress(speed: Int, downloadSize: Long, totalSize: Long) {
            currentDownloadListener?.onDownloadProgress(speed, downloadSize, totalSize)
        }

        override fun onDownloadFinished() {
            currentDownloadListener?.onDownloadFinished()
        }
    }

    /**
     * Kept below renderCallBack and the listener fields, because Kotlin runs initializers in
     * declaration order and setRenderView registers renderCallBack during initVideoView.
     */
    init {
        sScreenHeight = DisplayUtils.getWindowScreenHeight(context)
        sScreenWidth = DisplayUtils.getWindowScreenWidth(context)
        initVideoView()
    }

    /**
     * Called after `state` is updated; extra is nonzero only when it comes from the error
     * listener.
     */
    open fun onStateChange(currentState: Int, extra: Int = 0) {
        // to be overridden
    }

    private fun updateCurrentState(updateState: Int, extra: Int = 0) {
        Logger.i(TAG, " updateCurrentState updateState$updateState ")
        this.state = updateState
        onStateChange(updateState, extra)
    }

    /**
     * A null holder detaches the display instead of binding, so the player keeps no surface that
     * has been destroyed.
     */
    private fun bindSurfaceHolder(player: IBBGPlayer?, surfaceHolder: ISurfaceHolder?) {
        if (player == null) {
            return
        }
        if (surfaceHolder == null) {
            player.setDisplay(null)
            return
        }
        surfaceHolder.bindToMediaPlayer(player)
    }

    /**
     * Makes this view fill rootView, centered, and adds it as a child.
     */
    fun bindRootView(rootView: FrameLayout) {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )
        rootView.addView(this)
    }

    open fun adjustVideoContent(screenWidth: Int, screenHeight: Int) {
        // to be overridden
    }

    /**
     * Skipped until the video size is known, which keeps subclasses from getting a call before
     * prepare.
     */
    private fun setupTransformMatrix(videoWidth: Int, videoHeight: Int) {
        if (videoHeight == 0 || videoWidth == 0) {
            return
        }
        // Uses the measured size of this view in place of the cached window size whenever they
        // differ.
        if (measuredWidth != sScreenWidth || measuredHeight != sScreenHeight) {
            sScreenWidth = measuredWidth
            sScreenHeight = measuredHeight
        }
        adjustVideoContent(sScreenWidth, sScreenHeight)
    }

    /**
     * Preparing (1) and error (-1) are excluded. Idle (0) with a player still counts; release()
     * and stop() clear the field, so a released or stopped player never counts.
     */
    private fun isInPlaybackState(): Boolean {
        return player != null && state != -1 && state != 1
    }

    private fun stopPlayback() {
        player?.let {
            // The player is stopped on Injection.workScope rather than on the calling thread. The
            // view lets go of it at once, so later calls never reach it and a new source opens a
            // new player; the state is set to idle immediately, without waiting for that work.
            Injection.workScope.launch (block = ReleasePlayerTask(it))
            player = null
            updateCurrentState(0)
            targetState = 0
        }
    }

    /**
     * Ignored when there is no render view, and the value is not kept for a render view created
     * later.
     */
    fun setAspectRatio(aspectRatio: Int) {
        if (currentRenderView != null) {
            currentAspectRatio = aspectRatio
            currentRenderView!!.setAspectRatio(aspectRatio)
        }
    }

    /**
     * Only a TextureRenderView takes a transform; any other render view leaves the matrix unused.
     */
    fun setTransformMatrix(matrix: Matrix) {
        val renderView = currentRenderView
        if (renderView is TextureRenderView) {
            renderView.setTransform(matrix)
        }
    }

    fun addRenderCallback(renderCallback: IRenderCallback?) {
        if (renderCallback != null) {
            currentRenderView?.addRenderCallback(renderCallback)
        }
    }

    /**
     * Animations run only while the render view is a TextureRenderView; otherwise the call is
     * dropped.
     */
    override fun startAnimation(animation: Animation?) {
        val renderView = currentRenderView
        if (renderView is TextureRenderView) {
            super.startAnimation(animation)
        }
    }

    @MainThread
    override fun setDataSource(uri: Uri) {
        setDataSource(uri, null)
    }

    /**
     * Clears any pending seek from the previous source, then tries to open; without a surface,
     * onSurfaceCreated finishes the open later.
     */
    @MainThread
    override fun setDataSource(uri: Uri, headers: Map<String, String>?) {
        currentUri = uri
        currentHeaders = headers
        seekWhenPrepared = 0
        openPlayer()
        post {
            requestLayout()
        }
        postInvalidate()
    }

    @MainThread
    override fun setDataSource(path: String) {
        setDataSource(Uri.parse(path))
    }

    @Throws(IOException::class)
    override fun prepareAsync() {
        player?.prepareAsync()
    }

    /**
     * targetState is set even when the player cannot start yet, so onPrepared or onSurfaceChanged
     * starts it later.
     */
    override fun start() {
        if (isInPlaybackState()) {
            player?.start()
            updateCurrentState(3)
        }
        targetState = 3
    }

    override fun stop() {
        stopPlayback()
    }

    /**
     * Setting targetState to 4 also cancels any start that is waiting to be replayed.
     */
    override fun pause() {
        if (isInPlaybackState()) {
            player?.pause()
            updateCurrentState(4)
        }
        targetState = 4
    }

    override fun setDisplay(surfaceHolder: SurfaceHolder?) {
        // no-op
    }

    override fun setSurface(surface: Surface) {
        // no-op
    }

    override fun setVideoInfo(videoInfo: TPVideoInfo) {
        // no-op
    }

    override fun setLoop(loop: Boolean) {
        looping = loop
        player?.setLoop(loop)
    }

    override fun isLooping(): Boolean {
        return looping
    }

    /**
     * E.g. seekTo(5000) while preparing stores 5000 and onPrepared replays it; in a playback state
     * the seek goes to the player and the pending value resets to 0.
     */
    override fun seekTo(positionMs: Long) {
        var position = positionMs
        if (isInPlaybackState()) {
            player?.seekTo(position)
            position = 0
        }
        seekWhenPrepared = position
    }

    override fun isPlaying(): Boolean {
        return if (player != null) {
            player!!.isPlaying()
        } else false
    }

    /**
     * Returns 0 when there is no player; duration below returns -1 in the same case.
     */
    override val currentPosition: Long get() {
        return player?.currentPosition ?: 0
    }

    override val currentState: Int get() {
        return state
    }

    override val duration: Long get() {
        return player?.duration ?: -1
    }

    /**
     * Keeps targetState, so a later setDataSource still honours a start that was requested
     * earlier.
     */
    override fun release() {
        release(false)
    }

    /**
     * Resets only the inner player; state and targetState stay as they were.
     */
    override fun reset() {
        player?.reset()
    }

    /**
     * Stored so openPlayer applies it to the next player as well.
     */
    override fun setOutputMute(isOutputMute: Boolean) {
        currentOutputMute = isOutputMute
        player?.setOutputMute(isOutputMute)
    }

    /**
     * Stored and applied again in onPrepared, so it holds across new players.
     */
    override fun setAudioGainRatio(gainRatio: Float) {
        currentGainRatio = gainRatio
        player?.setAudioGainRatio(gainRatio)
    }

    /**
     * These setters replace only the forwarded listener; the internal listeners stay attached to
     * the player.
     */
    override fun setPreparedListener(currentPreparedListener: OnPreparedListener?) {
        this.currentPreparedListener = currentPreparedListener
    }

    override fun setOnCompletionListener(currentCompletionListener: OnCompletionListener?) {
        this.currentCompletionListener = currentCompletionListener
    }

    override fun setOnErrorListener(currentErrorListener: OnErrorListener?) {
        this.currentErrorListener = currentErrorListener
    }

    override fun setOnFirstFrameRenderStartListener(currentFirstFrameRenderStartListener: OnFirstFrameRenderStartListener?) {
        this.currentFirstFrameRenderStartListener = currentFirstFrameRenderStartListener
    }

    override fun setOnBufferListener(currentBufferingListener: OnBufferingListener?) {
        this.currentBufferingListener = currentBufferingListener
    }

    override fun setOnDownloadListener(currentDownloadListener: OnDownloadListener?) {
        this.currentDownloadListener = currentDownloadListener
    }

    companion object {
        private const val TAG = "BBGVideoView"

        const val RENDER_NONE = 0
        const val RENDER_SURFACE_VIEW_TYPE = 1
        /**
         * The only render type that currentRenderType uses.
         */
        const val RENDER_TEXTURE_VIEW_TYPE = 2
    }
}
