/*
 * Acts as a single front for live-stream playback: it picks and builds a player service from the
 * play URL, then forwards almost every call to that service. The expected order is to set the
 * adapters, call init and onCreate, then call setParams. setParams creates the player and makes it
 * currentPlayerService, after which the play, pause and query calls reach it. The thumb player is
 * built once and kept in thumbPlayerService, so later setParams calls reuse the same instance.
 * When no current player exists, commands do nothing and getters return 0, false, null or -1.
 * unInit destroys the cached player and clears the references.
 */
package com.tencent.bbg.minilive.thumbplayerservice

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.widget.FrameLayout

import com.tencent.ilivesdk.avplayerbuilderservice.AVPlayerSwitch
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerServiceBuilderAdapter
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerType
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerPreloadAdapter
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceAdapter
import com.tencent.ilivesdk.avplayerservice_interface.AVPlayerServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams
import com.tencent.ilivesdk.avplayerservice_interface.PlayerStatusListener
import com.tencent.livesdk.livesdkplayer.OnVideoScaleChangeListener

/**
 * updateBackground, showAnchorPause and setVisibility are forwarded only when the current player
 * also implements the matching interface; otherwise they are ignored.
 */
class ThumbPlayerBuilderService : AVPlayerBuilderServiceInterface, IThumbPlayerBackground,
    IThumbPlayerVisible {
    /**
     * Set only by init. It gates the cleanup in unInit and is what isInitialized reports.
     */
    private var isInit = false
    /**
     * Created in onCreate only when a player adapter is already set; while it is null, addPostfix
     * leaves every URL unchanged.
     */
    private var mAvPlayerSwitch: AVPlayerSwitch? = null
    var mPlayerAdapter: AVPlayerServiceAdapter? = null
    var mPlayerPreloadAdapter: AVPlayerPreloadAdapter? = null
    var mBuilderAdapter: AVPlayerServiceBuilderAdapter? = null
    /**
     * createTPPlayer builds a new player only while this is non-null, so no player can be created
     * before init or after unInit.
     */
    var context: Context? = null
    private var mContainer: FrameLayout? = null
    /**
     * The target of every delegated call; setParams replaces it and may set it to null when
     * creation fails.
     */
    var currentPlayerService: AVPlayerServiceInterface? = null
    /**
     * The cached player instance; createTPPlayer returns it instead of building a second one.
     */
    var thumbPlayerService: AVPlayerServiceInterface? = null
    /**
     * Kept here so a player created after setVideoScaleListener still receives the listener during
     * createTPPlayer.
     */
    var mVideoScaleChangeListener: OnVideoScaleChangeListener? = null

    /**
     * 外发消息处理，仅打印日志
     *
     * @param eventId    事件id
     * @param jsonString 事件消息
     */
    override fun onLoginEvent(eventId: Int, jsonString: String) {
        // Does nothing when no player adapter or logger is set.
        mPlayerAdapter?.logger?.d(TAG, "event:$eventId,$jsonString")
    }

    /**
     * 是否支持传入的流
     * @return
     */
    override fun isSupportFormat(format: AVPlayerBuilderServiceInterface.VideoFormat): Boolean {
        // The comparison ignores case, so a format value that differs from these entries only in
        // letter case is still accepted.
        val sSupportFormats = arrayOf(
                AVPlayerBuilderServiceInterface.VideoFormat.FLV.value,
                AVPlayerBuilderServiceInterface.VideoFormat.RTMP.value,
                AVPlayerBuilderServiceInterface.VideoFormat.OPENSDK.value
        )
        for (s in sSupportFormats) {
            if (s.equals(format.value, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * 列表中返回所有支持的流
     * @return
     */
    override fun getSupportFormat(): Array<String>? {
        // Returns a new array on each call, holding the same three values that isSupportFormat
        // accepts.
        return arrayOf(
                AVPlayerBuilderServiceInterface.VideoFormat.FLV.value,
                AVPlayerBuilderServiceInterface.VideoFormat.RTMP.value,
                AVPlayerBuilderServiceInterface.VideoFormat.OPENSDK.value
        )
    }

    /**
     * 播放器构造适配器
     * @param adapter
     */
    override fun setBuilderAdapter(adapter: AVPlayerServiceBuilderAdapter?) {
        mBuilderAdapter = adapter
    }

    /**
     * 播放器适配器
     * @param adapter
     */
    override fun setPlayerAdapter(adapter: AVPlayerServiceAdapter?) {
        mPlayerAdapter = adapter
    }

    override fun setPlayerPreloadAdapter(adapter: AVPlayerPreloadAdapter?) {
        mPlayerPreloadAdapter = adapter
    }

    /**
     * 初始化
     * @param context
     * @param container
     */
    override fun init(context: Context?, container: FrameLayout?) {
        this.context = context
        // A null container is stored as given and later passed to the player's init.
        mContainer = container
        isInit = true
    }

    override fun unInit() {
        // Runs only after init; it clears the player references, so the next setParams must build
        // a fresh player, while the adapters and container are kept.
        if (isInit) {
            thumbPlayerService?.let {
                it.unInit()
            }
            thumbPlayerService?.onDestroy()
            context = null
            currentPlayerService = null
            thumbPlayerService = null
        }
    }

    /**
     * 预加载
     */
    override fun preload() {
        currentPlayerService?.let {
            it.preload()
        }
    }

    /**
     * 准备播放
     */
    override fun preparePlay() {
        currentPlayerService?.let {
            it.preparePlay()
        }
    }

    /**
     * 重置播放器
     */
    override fun resetPlayer() {
        currentPlayerService?.let {
            it.resetPlayer()
        }
    }

    /**
     * 设置播放参数
     * @param params
     */
    override fun setParams(params: PlayerParams) {
        // The result replaces currentPlayerService even when it is null, so after a failed
        // creation every delegated call becomes a no-op until a later setParams succeeds.
        currentPlayerService = lazyCreatePlayer(params)
        if (currentPlayerService == null) {
            mPlayerAdapter?.logger?.e(TAG, "lazyCreatePlayer failed!")
            return
        }
        currentPlayerService?.let {
            // addPostfix changes the caller's params object in place before the player receives
            // it.
            it.setParams(addPostfix(params))
        }
    }

    /**
     * 准备开始播放
     * @param container
     * @param isFloatMode 是否为悬浮开播
     */
    override fun readyPlay(container: FrameLayout?, isFloatMode: Boolean) {
        currentPlayerService?.let {
            it.readyPlay(container, isFloatMode)
        }
        // The float-window flag is passed to the room status service even when no player exists.
        mPlayerAdapter?.roomStatusService?.let {
            it.setFloatWindowMode(isFloatMode)
        }
    }

    /**
     * 更新播放容器
     * @param container
     */
    override fun updateVideoViewContainer(container: FrameLayout?) {
        currentPlayerService?.let {
            it.updateVideoViewContainer(container)
        }
    }


    /**
     * 当前是否处于播放状态
     * @return
     */
    override fun isPlaying(): Boolean {
        // When no player exists, each getter below returns a neutral default: false for flags, 0
        // for sizes, counts and times, and null for the rect.
        return if (currentPlayerService == null) {
            false
        } else currentPlayerService!!.isPlaying
    }

    override fun isPaused(): Boolean {
        return if (currentPlayerService == null) {
            false
        } else currentPlayerService!!.isPaused
    }

    override fun resumePlay() {
        currentPlayerService?.let {
            it.resumePlay()
        }
    }

    /**
     * 开始播放视频
     */
    override fun startPlay() {
        currentPlayerService?.let {
            it.startPlay()
        }
    }

    /**
     * 暂停播放视频
     */
    override fun pausePlay() {
        currentPlayerService?.let {
            it.pausePlay()
        }
    }

    /**
     * 结束播放视频
     */
    override fun stopPlay() {
        currentPlayerService?.let {
            it.stopPlay()
        }
    }

    /**
     * 设置静音
     * @param isSilence
     */
    override fun mutePlay(isSilence: Boolean) {
        currentPlayerService?.let {
            it.mutePlay(isSilence)
        }
    }

    override fun setAudioGainRatio(ratio: Float) {
        currentPlayerService?.let {
            it.setAudioGainRatio(ratio)
        }
    }

    /**
     * 播放切换分辨率
     * @param params
     */
    override fun switchResolution(params: PlayerParams, listener: PlayerStatusListener?) {
        currentPlayerService?.let {
            it.switchResolution(addPostfix(params), listener)
        }
    }

    override fun setPlayerStatusListener(listener: PlayerStatusListener?) {
        currentPlayerService?.let {
            it.setPlayerStatusListener(listener)
        }
    }

    override fun getVideoWidth(): Int {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.videoWidth
    }

    override fun getVideoHeight(): Int {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.videoHeight
    }

    override fun getRenderFrameCount(): Long {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.renderFrameCount
    }

    override fun isInitialized(): Boolean {
        return isInit
    }

    override fun getDisplayViewRect(): Rect? {
        return if (currentPlayerService == null) {
            null
        } else currentPlayerService!!.displayViewRect
    }

    /**
     * 设置播放 Surface
     */
    override fun setPlayerSurface() {
        currentPlayerService?.let {
            it.setPlayerSurface()
        }
    }

    override fun onScreenOrientationChange(isLandscape: Boolean) {
        currentPlayerService?.let {
            it.onScreenOrientationChange(isLandscape)
        }
    }

    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>?, grantResults: IntArray?
    ) {
        currentPlayerService?.let {
            it.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun getVideoDurationMs(): Long {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.videoDurationMs
    }

    override fun getCurrentPositionMs(): Long {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.currentPositionMs
    }

    override fun seekTo(timeMs: Int) {
        currentPlayerService?.let {
            it.seekTo(timeMs)
        }
    }

    override fun isUseLocalServerPreload(): Boolean {
        return if (currentPlayerService == null) false else currentPlayerService!!.isUseLocalServerPreload
    }

    override fun reportPreloadData(force: Boolean) {
        currentPlayerService?.let {
            it.reportPreloadData(force)
        }
    }

    override fun setPortraitVideoFillMode(fillMode: Int) {
        currentPlayerService?.let {
            it.setPortraitVideoFillMode(fillMode)
        }
    }

    override fun getPortraitVideoFillMode(): Int {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.portraitVideoFillMode
    }

    override fun isNetworkAnomaly(): Boolean {
        return if (currentPlayerService == null) {
            false
        } else currentPlayerService!!.isNetworkAnomaly
    }

    override fun isPlayError(): Boolean {
        return if (currentPlayerService == null) {
            false
        } else currentPlayerService!!.isPlayError
    }

    override fun getDisplayViewTop(): Int {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.displayViewTop
    }

    override fun getVideoDecodeType(): Int {
        // Returns -1 rather than 0 when no player exists.
        return if (currentPlayerService == null) {
            -1
        } else currentPlayerService!!.videoDecodeType
    }

    override fun setVideoScaleListener(listener: OnVideoScaleChangeListener?) {
        // The listener is stored before forwarding so that a player created later also gets it.
        mVideoScaleChangeListener = listener
        currentPlayerService?.let {
            it.setVideoScaleListener(listener)
        }
    }

    override fun setPlayerVisibility(visible: Boolean) {
        currentPlayerService?.let {
            it.setPlayerVisibility(visible)
        }
    }

    override fun setBakUrl(bakUrls: Array<out String>?) {
        currentPlayerService?.let {
            it.setBakUrl(bakUrls)
        }
    }

    override fun setPortraitRenderGravity(portraitRenderGravity: Int) {
        currentPlayerService?.let {
            it.setPortraitRenderGravity(portraitRenderGravity)
        }
    }

    override fun getVideoCodecType(): Int {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.videoCodecType
    }

    override fun getStreamType(): Int {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.streamType
    }

    override fun getVideoType(): Int {
        return if (currentPlayerService == null) {
            0
        } else currentPlayerService!!.videoType
    }


    /**
     * serviceapi构造
     * @param context
     */
    override fun onCreate(context: Context?) {
        // The player adapter must be set before onCreate; if it is not, no switch is created and
        // live URLs never get a postfix.
        if (null != mPlayerAdapter) {
            mAvPlayerSwitch = AVPlayerSwitch().apply {
                setAdapter(mPlayerAdapter)
                fetchServiceConfig()
            }
        }
        // This only reaches a player if setParams already created one before onCreate.
        currentPlayerService?.let {
            it.onCreate(context)
        }
    }

    /**
     * serviceapi销毁
     */
    override fun onDestroy() {
        currentPlayerService?.let {
            it.onDestroy()
        }
    }

    override fun clearEventOutput() {
        currentPlayerService?.let {
            it.clearEventOutput()
        }
    }

    override fun lazyCreatePlayer(params: PlayerParams): AVPlayerServiceInterface? {
        // A null or empty URL returns null here, which makes setParams log a failure and clear
        // currentPlayerService.
        if (params.url == null || params.url.isEmpty()) {
            mPlayerAdapter?.logger?.e(TAG, "play url is null.")
            return null
        }
        var player: AVPlayerServiceInterface? = null
        val playerType: AVPlayerType = getPlayType(params.url)
        // Only THUMB_PLAYER builds a player. UNKNOWN_PLAYER is logged, and any other type returns
        // null without a log.
        if (AVPlayerType.THUMB_PLAYER == playerType) {
            player = createTPPlayer(params)
        } else if (AVPlayerType.UNKNOWN_PLAYER == playerType) {
            mPlayerAdapter?.logger?.e(TAG, "unknown format url:" + params.url)
        }
        return player
    }

    private fun createTPPlayer(params: PlayerParams): AVPlayerServiceInterface? {
        mPlayerAdapter?.logger?.i(TAG, "create tp player")
        // A second setParams with a different URL returns the same instance built by the first
        // call. The result stays null if the builder adapter or its normalPlayer is null.
        if (thumbPlayerService == null && context != null) {
            thumbPlayerService = mBuilderAdapter?.normalPlayer?.apply {
                setPlayerAdapter(mPlayerAdapter)
                setPlayerPreloadAdapter(mPlayerPreloadAdapter)
                // The player receives the adapters before init, and it gets the stored context and
                // container.
                init(context, mContainer)
                setVideoScaleListener(mVideoScaleChangeListener)
            }
            mPlayerAdapter?.logger?.i(TAG, "new tp player")
        } else {
            mPlayerAdapter?.logger?.i(TAG, "use old tp player")
        }
        return thumbPlayerService
    }

    /**
     * 根据播放链接获取播放器类型，无 scheme 时为未知类型
     * @param playUrl
     * @return
     */
    private fun getPlayType(playUrl: String): AVPlayerType {
        return try {
            if (Uri.parse(playUrl).scheme.isNullOrEmpty()) {
                AVPlayerType.UNKNOWN_PLAYER
            } else {
                AVPlayerType.THUMB_PLAYER
            }
        } catch (e: Exception) {
            // A parse exception is logged and treated as an unknown URL, so lazyCreatePlayer
            // returns null instead of throwing.
            mPlayerAdapter?.logger?.printException(e)
            AVPlayerType.UNKNOWN_PLAYER
        }
    }

    /**
     * 根据后台配置追加尾缀
     * @param playerParams
     */
    private fun addPostfix(playerParams: PlayerParams): PlayerParams {
        // Only live streams, where videoType equals VIDEO_TYPE_LIVE, are rewritten; the main, high
        // and low URLs all go through dealPostfix, and the same object is returned.
        if (null != mAvPlayerSwitch && playerParams.videoType == VIDEO_TYPE_LIVE) {
            playerParams.url = mAvPlayerSwitch?.dealPostfix(playerParams.url)
            playerParams.url_high = mAvPlayerSwitch?.dealPostfix(playerParams.url_high)
            playerParams.url_low = mAvPlayerSwitch?.dealPostfix(playerParams.url_low)
        }
        return playerParams
    }

    override fun updateBackground(bitmap: Bitmap?) {
        currentPlayerService?.let {
            // This return leaves updateBackground itself, because let is inline, so a player
            // without the interface silently ignores the call.
            if (it !is IThumbPlayerBackground) return
            it.updateBackground(bitmap)
        }
    }

    override fun showAnchorPause(isShow: Boolean) {
        currentPlayerService?.let {
            // The same non-local return applies here: a player that is not an
            // IThumbPlayerBackground ignores the pause overlay request.
            if (it !is IThumbPlayerBackground) return
            it.showAnchorPause(isShow)
        }
    }

    override fun setVisibility(visible: Boolean) {
        currentPlayerService?.let {
            // A player that does not implement IThumbPlayerVisible ignores the visibility change.
            if (it !is IThumbPlayerVisible) return
            it.setVisibility(visible)
        }
    }

    override fun setIndex(index: Int) {

    }

    companion object {
        /**
         * The log tag used by every logger call in this class.
         */
        private val TAG = "AVPlayerBuilderService"
        /**
         * Compared against PlayerParams.videoType in addPostfix to decide whether URL postfixes
         * apply.
         */
        private val VIDEO_TYPE_LIVE = 0
        private val VIDEO_TYPE_VOD = 1
    }
}
