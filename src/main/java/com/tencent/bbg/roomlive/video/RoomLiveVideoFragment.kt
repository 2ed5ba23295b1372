/*
 * Switches a room's display between a looping background video played by an IThumbPlayerService
 * and the anchor's live stream, which is shown through a TRTC subscription or an
 * AVPlayerBuilderServiceInterface player. Observers on the activity-scoped view model drive the
 * switch. Room info supplies the anchor live id, video info sets up TRTC listeners, and room-state
 * changes reload the background video. The virtual anchor subscription needs both the anchor id
 * and the TRTC ready flag, so whichever of the two arrives second triggers it. SEI payloads from
 * the stream become game-state actions in the store, and onDestroy releases both players and
 * unregisters the listeners.
 */
package com.tencent.bbg.roomlive.video

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.createViewModelLazy

import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.minilive.room.callback.MiniLiveTRTCRoomCtrlListener
import com.tencent.bbg.api.thumbplayer.IPlayerStateListener
import com.tencent.bbg.api.thumbplayer.IThumbPlayerService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.thumbplayerservice.IThumbPlayerBackground
import com.tencent.bbg.minilive.thumbplayerservice.ThumbPlayerBuilderService
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveVideoLayoutBinding
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.game.manager.RoomGameState
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.SeiPlayValue
import com.tencent.bbg.roomlive.model.livestream.RoomLiveGameStateAction
import com.tencent.bbg.roomlive.report.roomlivevideotd.RoomLiveVideoTDReport
import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import com.tencent.bbg.ui_component.dialog.RemindDialog
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.ilivesdk.avplayerbuilderservice_interface.AVPlayerBuilderServiceInterface
import com.tencent.ilivesdk.avplayerservice_interface.PlayerAudioFrameBuffer
import com.tencent.ilivesdk.avplayerservice_interface.PlayerParams
import com.tencent.ilivesdk.avplayerservice_interface.PlayerStatusListener
import com.tencent.ilivesdk.avpreloadservice_interface.AVPreloadTaskInterface
import com.tencent.ilivesdk.chatroombizserviceinterface.VirtualUidHelper
import com.tencent.ilivesdk.roomservice_interface.model.LiveWatchMediaInfo
import com.tencent.minisdk.chatroomcaseinterface.IChatRoomAudienceLiveCase
import com.tencent.minisdk.chatroomcaseinterface.SeiInfoListener
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * 用来播放直播流或系列剧视频.
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveVideoFragment : ReportAndroidXFragment() {

    /**
     * 背景播放器
     */
    private var videoPlayer: IThumbPlayerService? = null

    /**
     * 游戏直播中播放器
     */
    private var livePlayer: AVPlayerBuilderServiceInterface? = null
    /**
     * Set to true only after preparePlayer has stopped, reset and reconfigured the live player and
     * asked it to prepare.
     */
    private var intentPlayVideo: Boolean = false

    /** 房间流视频信息 */
    private var watchMediaInfo: LiveWatchMediaInfo? = null
    /**
     * Assigned in onCreateView; every later view access, including those made from player and TRTC
     * callbacks, assumes the view exists, since reading a lateinit before assignment throws.
     */
    private lateinit var roomLiveVideoLayoutBinding: FragmentRoomLiveVideoLayoutBinding

    internal val roomLiveViewModel: RoomLiveViewModel by createViewModelLazy(
        RoomLiveViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityDefaultViewModelFactoryProducer(this)
    )

    /** 直播主播Uid */
    private val roomAnchorLiveId = AtomicLong(Long.MIN_VALUE)

    /** 是否已经进入trtc的房间 */
    private val trtcInitSuc = AtomicBoolean(false)

    /** 视频错误弹框 */
    private var roomErrorTipDialog: RemindDialog? = null

    /**
     * Raised by the background player's onPrepared and cleared by the next onPlaying, so the
     * loading-completed report goes out once per preparation and not on every resume after a
     * pause.
     */
    private var isPrepared = false

    companion object {

        private const val TAG = "RoomLiveVideoFragment"

        /** 默认背景声音比例 */
        private const val DEFAULT_BG_PLAYER_RATIO = 0.08f

        /** 视频播放错误重试限制次数 */
        private const val VIDEO_ERROR_RETRY_MAX_TIME = 3

        /** 直播停播错误码 */
        private const val ROOM_VIDEO_DESTROY_CODE = -2

        /**
         * A null bundle leaves the fragment with null arguments.
         */
        fun instance(bundle: Bundle?): RoomLiveVideoFragment {
            val fragment = RoomLiveVideoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Lazy, so the report is built on first access (at the latest in onDestroy) and reads the
     * activity-scoped view model.
     */
    private val tdReport by lazy {
        RoomLiveVideoTDReport(roomLiveViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is inflated with no parent container and kept for all later view lookups.
        roomLiveVideoLayoutBinding = FragmentRoomLiveVideoLayoutBinding.inflate(inflater)
        val root = roomLiveVideoLayoutBinding.root
        // The created view is handed to the page-report collector before it is returned.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }


    override fun onViewCreated(view: View, saveInstances: Bundle?) {
        super.onViewCreated(view, saveInstances)
        // initVideoPlayer runs last, so videoPlayer is still null if one of the observers
        // registered above fires at once; its calls are null-safe and then do nothing.
        initLivingModel()
        initVideoModel()
        initVideoPlayer()
    }


    override fun onResume() {
        super.onResume()
        // See playerResume for which background-video state wins.
        playerResume()
    }


    override fun onPause() {
        super.onPause()
        playerPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each player is stopped before it is released, and the references are cleared so a late
        // callback going through livePlayer or videoPlayer finds null.
        livePlayer?.stopPlay()
        livePlayer?.onDestroy()
        livePlayer = null
        videoPlayer?.stop()
        videoPlayer?.release()
        videoPlayer = null
        tdReport.onDestroy()
        // Removal reads the case from the current store state, so it detaches only if the store
        // still holds the case that registration used.
        removeSeiInfoListener()
        // Unregisters the same listener object that initTRTCPlayer registered.
        unRegistTrtcRoomCtrlListener(trtcRoomCtrlListener)
    }

    private fun registTrtcRoomCtrlListener(liveTRTCRoomCtrlListener: MiniLiveTRTCRoomCtrlListener) {
        roomLiveViewModel.registerTRTCRoomCtrlListener(liveTRTCRoomCtrlListener)
    }

    private fun unRegistTrtcRoomCtrlListener(liveTRTCRoomCtrlListener: MiniLiveTRTCRoomCtrlListener) {
        roomLiveViewModel.unRegisterTRTCRoomCtrlListener(liveTRTCRoomCtrlListener)
    }

    /**
     * 监听房间状态变化来决定房间内的播放内容
     */
    private fun initVideoModel() {
        // Each emission of the room-state selector reloads the background video and reports a room
        // entry.
        roomLiveViewModel.getTargetState(VideoPlayerUpdateStateSelector)
            .observe(viewLifecycleOwner) {
                loadVideoPlayer()//非多人游戏中，观众就应该看系列剧
                tdReport.enterRoom()
            }
    }

    /**
     * Does nothing while the room is in game or when gameInfo has no video_url. The source is set
     * only for a new URL, e.g. current A, new B: setDataSource(B), then start with no seek; A
     * again: no setDataSource, start, then seekTo(0) so the clip restarts. If the user paused by
     * tapping, the source and view are still updated, but nothing starts.
     */
    private fun loadVideoPlayer() {
        // 多人游戏中不应该播放系列剧视频
        if (roomLiveViewModel.currentRoomState == RoomStatus.ROOM_STATUS_IN_GAME) return
        val gameInfo = roomLiveViewModel.gameInfo
        val videoUrl = gameInfo?.video_url
        if (videoUrl.isNullOrEmpty()) return
        // 若不同才需要setSource
        if (roomLiveViewModel.currentVideoUrl != videoUrl) {
            videoPlayer?.setDataSource(videoUrl)
        }
        showVideoPlayerView()
        // 没有用户暂停才start
        if (!isUserPause) {
            videoPlayer?.start()
            // 播放过同一串url时重新seek到开头
            if (roomLiveViewModel.currentVideoUrl == videoUrl) {
                videoPlayer?.seekTo(0)
            }
        }
        // Stored after both comparisons above, so each of them sees the previously played URL.
        roomLiveViewModel.currentVideoUrl = videoUrl
    }

    /**
     * 监听直播流信息以初始化TRTC播放器
     */
    private fun initLivingModel() {
        // Each emission with a non-null case sets up TRTC playback; a null case is ignored.
        roomLiveViewModel.getTargetState(VideoInfoStatesSelector)
            .observe(viewLifecycleOwner) {
                it.case?.let { case ->
                    initTRTCPlayer(case)
                }
            }
        // Wraps this fragment in a VirtualAnchorRecycledObserver registered with the game-state
        // monitor.
        RoomGameSateMonitor.registerObserver(VirtualAnchorRecycledObserver(this))
    }

    /**
     * Hides the owner-leave tip, which also hides the background view, and falls back to the
     * background video; loadVideoPlayer still refuses while the room state is in game.
     */
    fun setGameOver() {
        setRoomOwnerLeaveGameTvVisible(false)
        loadVideoPlayer()
    }

    private fun initVideoPlayer() {
        // 系列剧背景播放器
        videoPlayer = RAFT.get(IThumbPlayerService::class.java).apply {
            createPlayer(roomLiveVideoLayoutBinding.fragmentRoomLiveVideoPlayer)
            setOutputMute(false)
            setLoop(true)
            setAudioGainRatio(DEFAULT_BG_PLAYER_RATIO)
            setPlayerStateListener(bgPlayerListener)
        }
        initListener()
        // The background view stays visible until a live subscription succeeds and hides it.
        setBgViewVisible(true)
        // 观察房间信息，更新各种状态
        observeRoomInfo()
    }

    /** 观察房间信息 */
    private fun observeRoomInfo() {
        // Each update with room info refreshes the game info on the background view. Outside the
        // cloud dance scene it also refreshes the anchor live id; in that scene initTRTCPlayer
        // uses subscribeAnchorVideo instead.
        roomLiveViewModel.getTargetState(RoomInfoUpdateStateSelector)
            .observe(viewLifecycleOwner) { state ->
                if (state.roomAllInfo != null) {
                    // 云蹦迪场景不需要刷新直播id
                    if (!isCloudDance()) {
                        // refreshLiveId tries to subscribe only for the first id stored; later ids
                        // just replace the value.
                        refreshLiveId(state.roomAllInfo!!.room.owner.live_uid)
                    }
                    roomLiveVideoLayoutBinding.fragmentRoomLiveBackGroundView.setUpGameInfo(state.roomAllInfo!!.game_info)
                }
            }
    }

    /**
     * 判断是否使用云蹦迪场景
     */
    private fun isCloudDance() = roomLiveViewModel.isCloudDance()

    private fun initListener() {
        // A tap toggles the background video and records the choice in isUserPause, which
        // loadVideoPlayer and playerResume then respect.
        roomLiveVideoLayoutBinding.fragmentRoomLiveVideoPlayer.setOnClickListener { view ->
            videoPlayer?.let {
                if (it.isPlaying()) {
                    isUserPause = true
                    it.pause()
                } else {
                    isUserPause = false
                    it.start()
                }
            }
            // Reports the click to the event collector after the toggle.
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    /**
     * Runs on every non-null case emission, so both register calls repeat each time. In the cloud
     * dance scene the case renders anchor video into the live container and that view is shown.
     * Otherwise the TRTC flag is set, which subscribes to the virtual anchor if the anchor id is
     * already known.
     */
    private fun initTRTCPlayer(case: IChatRoomAudienceLiveCase) {
        // Registration reads the case from the store, not from the parameter.
        registerSeiInfoListener()
        registTrtcRoomCtrlListener(trtcRoomCtrlListener)
        if (isCloudDance()) {
            subscribeAnchorVideo(case)
            showLivingPlayer()
        } else {
            refreshTrtcState(true)
        }
    }

    /**
     * Stores both arguments (null by default) and binds the live player to the live player view.
     * If either value is null, preparePlayer returns without doing anything.
     */
    private fun initPlayer(
        livePlayer: AVPlayerBuilderServiceInterface? = null,
        watchMediaInfo: LiveWatchMediaInfo? = null
    ) {
        this.watchMediaInfo = watchMediaInfo
        this.livePlayer = livePlayer
        livePlayer?.init(requireContext(), roomLiveVideoLayoutBinding.fragmentRoomLiveLivePlayer)
        preparePlayer(this.watchMediaInfo)
    }

    private fun preparePlayer(watchMediaInfo: LiveWatchMediaInfo?) {
        if (watchMediaInfo == null || livePlayer == null) {
            return
        }
        // Empty URL variants only produce a toast, checked in order so at most one appears; setup
        // continues regardless.
        if (watchMediaInfo.mUrl.isNullOrEmpty()) {
            ToastHelper.showToast("流视频地址为空")
        } else if (watchMediaInfo.mUrlLow.isNullOrEmpty()) {
            ToastHelper.showToast("流视频地址为空")
        } else if (watchMediaInfo.mUrlHigh.isNullOrEmpty()) {
            ToastHelper.showToast("流视频地址为空")
        }
        livePlayer?.let { livePlayer ->
            livePlayer.stopPlay()
            livePlayer.resetPlayer()

            val params = PlayerParams()
            params.url = watchMediaInfo.mUrl
            params.url_low = watchMediaInfo.mUrlLow
            params.url_high = watchMediaInfo.mUrlHigh
            params.videoType = 0
            livePlayer.setParams(params)
            livePlayer.setPortraitVideoFillMode(2)
            livePlayer.setPlayerStatusListener(playerStatusListener)
            // Playback itself starts later, when playerStatusListener.onReadyCompleted calls
            // startPlay.
            livePlayer.preparePlay()
            intentPlayVideo = true
        }
    }

    /** 背景图显隐 */
    private fun setBgViewVisible(isVisible: Boolean) {
        roomLiveVideoLayoutBinding.fragmentRoomLiveBackGroundView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * The live player resumes unconditionally; the background video is handled only if the user
     * did not pause it by tapping.
     */
    private fun playerResume() {
        Logger.i(TAG, " playerResume ")
        livePlayer?.resumePlay()
        // 无论是系列剧还是直播场景都需要判断这个
        if (isUserPause) return
        // Despite the name, this reads the visibility of the background video player view.
        val isBgViewVisible =
            roomLiveVideoLayoutBinding.fragmentRoomLiveVideoPlayer.visibility == View.VISIBLE
        // Pause while the stream game state is PLAYING. Pause for an audience member while the
        // video view is visible. Otherwise start, e.g. a non-audience viewer outside a game gets
        // start().
        when {
            roomLiveViewModel.getStore().curState.streamGameStates.gameState == GameState.PLAYING -> {
                videoPlayer?.pause()
            }
            roomLiveViewModel.isAudience && isBgViewVisible -> {
                videoPlayer?.pause()
            }
            else -> {
                videoPlayer?.start()
            }
        }
    }

    /**
     * isUserPause is not touched here, so a user pause survives a pause/resume cycle.
     */
    private fun playerPause() {
        Logger.i(TAG, " playerPause ")
        livePlayer?.pausePlay()
        videoPlayer?.pause()
    }

    /**
     * True only after the user tapped to pause the background video, and cleared by the next tap;
     * it blocks the start calls in loadVideoPlayer and playerResume.
     */
    private var isUserPause = false

    /**
     * Shows or hides the whole background view together with its tip text; hiding sets the text to
     * an empty string.
     */
    internal fun setRoomOwnerLeaveGameTvVisible(isVisible: Boolean) {
        roomLiveVideoLayoutBinding.fragmentRoomLiveBackGroundView.run {
            visibility = if (isVisible) View.VISIBLE else View.GONE
            if (isVisible) {
                setTipViewText(ResourceHelper.getString(R.string.room_owner_leave_game_video_tips))
            } else {
                setTipViewText("")
            }
        }
    }

    /**
     * Pauses the background video, hides all three player views while showing the background view,
     * then hides the live player.
     */
    internal fun hideAllPlayers() {
        videoPlayer?.pause()
        hiddenAllPlayerView()
        livePlayer?.let {
            // ThumbPlayerBuilderService is hidden through setVisibility; any other implementation
            // through setPlayerVisibility.
            if (it is ThumbPlayerBuilderService) {
                it.setVisibility(false)
            } else {
                it.setPlayerVisibility(false)
            }
        }
    }

    private fun showLivingPlayer() {
        livePlayer?.let {
            if (it is ThumbPlayerBuilderService) {
                it.setVisibility(true)
            } else {
                it.setPlayerVisibility(true)
            }
        }
        // The background video is paused, not stopped, so its source stays loaded for a later
        // loadVideoPlayer.
        videoPlayer?.pause()
        showLivingPlayerView()
        hideLoadingView()
    }

    private fun showLivingPlayerView() {
        // The pause icon is hidden along with the video view so it cannot sit over the live
        // stream.
        roomLiveVideoLayoutBinding.fragmentRoomLiveVideoPlayer.visibility = View.GONE
        roomLiveVideoLayoutBinding.fragmentRoomLiveBgPlayerIcon.visibility = View.GONE
        roomLiveVideoLayoutBinding.fragmentRoomLiveLivePlayer.visibility = View.VISIBLE
    }

    private fun hiddenAllPlayerView() {
        roomLiveVideoLayoutBinding.fragmentRoomLiveVideoPlayer.visibility = View.GONE
        roomLiveVideoLayoutBinding.fragmentRoomLiveBgPlayerIcon.visibility = View.GONE
        roomLiveVideoLayoutBinding.fragmentRoomLiveLivePlayer.visibility = View.GONE
        // Even with every player view gone, the background view is made visible so the area is not
        // blank.
        setBgViewVisible(true)
    }

    private fun showVideoPlayerView() {
        // 蹦迪流播放状态不消直播流，只把直播流播放器遮住
        roomLiveVideoLayoutBinding.fragmentRoomLiveVideoPlayer.visibility = View.VISIBLE
        roomLiveVideoLayoutBinding.fragmentRoomLiveLivePlayer.visibility = View.GONE
    }

    private fun registerSeiInfoListener() {
        // Keyed by "video_sei_type"; this does nothing while the store has no case.
        roomLiveViewModel.getStore().curState.videoInfoStates.case?.registerSeiInfoListener(
            "video_sei_type", seiListener
        )
    }

    private fun removeSeiInfoListener() {
        roomLiveViewModel.getStore().curState.videoInfoStates.case?.removeSeiInfoListener(
            "video_sei_type", seiListener
        )
    }

    private fun hideLoadingView() {
        roomLiveVideoLayoutBinding.loadingView.hiddenLoadingView()
    }

    private fun showLoadingView() {
        roomLiveVideoLayoutBinding.loadingView.showLoadingView()
    }

    /**
     * 背景播放状态监控
     */
    private val bgPlayerListener: IPlayerStateListener =
        object : IPlayerStateListener {
            // Count of consecutive errors, reset by onPlaying, onReset and onCompleted.
            var retryTime = 0

            // The first three errors each reload the background video: retryTime 0, 1 and 2 become
            // 1, 2 and 3, and a same-URL reload means start plus seekTo(0). The fourth error sees
            // 3, hides every player view and shows a network tip whose tap reloads once. Unless a
            // reset callback ran first, a failure after that tap goes straight back to the tip.
            override fun onError(errorCode: Int) {
                if (retryTime < VIDEO_ERROR_RETRY_MAX_TIME) {
                    retryTime++
                    // 重新载入播放器
                    loadVideoPlayer()
                } else {
                    hiddenAllPlayerView()
                    hideLoadingView()
                    roomLiveVideoLayoutBinding.fragmentRoomLiveBackGroundView.showNetWorkErrorTip { view ->
                        loadVideoPlayer()
                        EventCollector.getInstance().onViewClicked(view)
                    }
                }
                Logger.i(TAG, "videoPlayerListener.onError: retryTime = $retryTime, errorCode=$errorCode.")
            }

            override fun onPlaying() {
                if (isPrepared) {
                    // Sent only for the first onPlaying after an onPrepared.
                    tdReport.reportVideoLoadingCompleted()
                    isPrepared =false
                }
                // Hides the pause icon that onPaused may have shown.
                roomLiveVideoLayoutBinding.fragmentRoomLiveBgPlayerIcon.visibility = View.GONE
                hideLoadingView()
                retryTime = 0
                Logger.i(TAG, "videoPlayerListener.onPlaying")
            }

            override fun onPrepared() {
                isPrepared = true
                Logger.i(TAG, "videoPlayerListener.onPrepared")
            }

            override fun onPreparing() {
                // Starts the loading timing and shows the spinner that onPlaying or the final
                // error hides.
                tdReport.startVideoLoading()
                showLoadingView()
                Logger.i(TAG, "videoPlayerListener.onPreparing")
            }

            override fun onPaused() {
                // The icon appears only if the video view is visible at callback time, so pauses
                // made while the live view is showing leave no icon.
                if(roomLiveVideoLayoutBinding.fragmentRoomLiveVideoPlayer.visibility == View.VISIBLE){
                    roomLiveVideoLayoutBinding.fragmentRoomLiveBgPlayerIcon.visibility = View.VISIBLE
                }
                Logger.i(TAG, "videoPlayerListener.onPaused")
            }

            override fun onReset() {
                retryTime = 0
                Logger.i(TAG, "videoPlayerListener.onReset")
            }

            override fun onCompleted() {
                retryTime = 0
                Logger.i(TAG, "videoPlayerListener.onCompleted")
            }

            override fun onProgress(progress: Float) {}
        }

    private val seiListener =
        SeiInfoListener { seiType, dataObject ->
            Logger.i(TAG, " SeiInfoListener seiType$seiType dataObject$dataObject ")
            // The SEI type is only logged; every payload is parsed the same way.
            updateSeiMsg(dataObject)
        }

    /**解析SEI数据并更新游戏状态*/
    private fun updateSeiMsg(dataObject: JSONObject?) {
        // A null payload is ignored. Otherwise the JSON text is converted to SeiPlayValue, and a
        // null result falls into the else branch of sendGameStateAction.
        if (dataObject != null) {
            val seiPlayValue = GsonUtils.json2Obj<SeiPlayValue>(dataObject.toString(), SeiPlayValue::class.java)
            sendGameStateAction(seiPlayValue)
        }
    }

    /**更新直播流播放逻辑*/
    internal fun sendGameStateAction(seiPlayValue: SeiPlayValue?) {
        // Keys are compared with each GameState constant's toString. For example, "PLAYING" while
        // the store is STOP dispatches PLAYING and resets the intercept state to DEFAULT. A
        // repeated "PLAYING" returns early, so the intercept is not reset again.
        val streamStatesModel = roomLiveViewModel.getStore().curState.streamGameStates
        // 当前SEI值的状态
        when (seiPlayValue?.seiPlayKey) {
            GameState.PLAYING.toString() -> {
                // 已是游戏中状态时不需要处理
                if (streamStatesModel.gameState == GameState.PLAYING) {
                    return
                }
                roomLiveViewModel.dispatchAction(RoomLiveGameStateAction(GameState.PLAYING))
                RoomGameSateMonitor.setInterceptState(RoomGameState.DEFAULT)
            }

            GameState.RETURN_ROOM.toString() -> {
                //游戏落地页
                if (streamStatesModel.gameState == GameState.RETURN_ROOM) {
                    return
                }
                roomLiveViewModel.dispatchAction(RoomLiveGameStateAction(GameState.RETURN_ROOM))
            }
            // START_GAME dispatches nothing; it only sets the monitor's intercept state to START.
            GameState.START_GAME.toString() -> {
                RoomGameSateMonitor.setInterceptState(RoomGameState.START)
            }
            else -> {
                // Any other key, including a null value, dispatches STOP unless the store is
                // already STOP.
                if (streamStatesModel.gameState == GameState.STOP) {
                    return
                }
                roomLiveViewModel.dispatchAction(RoomLiveGameStateAction(GameState.STOP))
            }
        }
    }

    /**
     * Only callbacks about a virtual uid act; callbacks for any other user just log.
     */
    private val trtcRoomCtrlListener = object : MiniLiveTRTCRoomCtrlListener {

        override fun onEnterRoom(code: Long, msg: String?) {
            Logger.i(TAG, "trtcRoomCtrlListener.onEnterRoom code = $code, msg = $msg")
        }

        override fun onExitRoom(reason: Int) {
            Logger.i(TAG, "trtcRoomCtrlListener.onExitRoom reason =  $reason")
        }

        override fun onSwitchRole(errCode: Int, message: String?) {
            Logger.i(TAG, "trtcRoomCtrlListener.onSwitchRole errCode =  $errCode, message = $message")
        }

        override fun onRemoteUserVideoAvailable(remoteUserId: String?, available: Boolean) {
            if (VirtualUidHelper.isVirtualUid(remoteUserId)) {
                // When the virtual anchor's video disappears, room info is requested again with
                // AnchorVideoUnavailableCallback holding this fragment; availability in either
                // direction is reported.
                if (!available) {
                    roomLiveViewModel.sendRoomInfoRequest(
                        AnchorVideoUnavailableCallback(this@RoomLiveVideoFragment)
                    )
                }
                tdReport.onLiveVideoAvailable(available)
            }
            Logger.i(TAG, "trtcRoomCtrlListener.onRemoteUserVideoAvailable uid =  $remoteUserId, available = $available")
        }

        override fun onRemoteUserAudioAvailable(remoteUserId: String?, available: Boolean) {
            if (VirtualUidHelper.isVirtualUid(remoteUserId)) {
                tdReport.onLiveAudioAvailable(available)
            }
            Logger.i(
                TAG,
                "trtcRoomCtrlListener.onRemoteUserAudioAvailable uid =  $remoteUserId, available = $available"
            )
        }

        override fun onUserFirstVideoFrameReceived(userId: String?, streamType: Int, width: Int, height: Int) {
            // Only the virtual anchor's first frame is reported, as the live first-frame time.
            if (VirtualUidHelper.isVirtualUid(userId)) {
                //直播首帧渲染
                tdReport.onLiveFirstFrameReceived();
            }
            Logger.i(
                TAG,
                "trtcRoomCtrlListener.onUserFirstVideoFrameReceived userId=$userId, streamType=$streamType, width=$width, height=$height"
            )
        }

        override fun onReceiveSei(userId: String?, data: ByteArray?) {
        }
    }

    private val playerStatusListener = object : PlayerStatusListener {

        // preparePlay in preparePlayer leads here, and only here does the live player start.
        override fun onReadyCompleted() {
            livePlayer?.startPlay()
        }

        override fun onFirstFrameCome() {
            Logger.i(TAG, "PlayerStatusListener.onFirstFrameCome")
        }

        override fun onPlayCompleted() {
            Logger.i(TAG, "PlayerStatusListener.onPlayCompleted")

        }

        // Any error pauses the live player; ROOM_VIDEO_DESTROY_CODE (-2) also shows the exit
        // dialog.
        override fun onError(errorCode: Int, msg: String?) {
            Logger.i(TAG, "PlayerStatusListener.onError errorCode = $errorCode, msg = $msg")
            livePlayer?.pausePlay()
            if (errorCode == ROOM_VIDEO_DESTROY_CODE) {
                showRoomDestroy()
            }
        }

        // Only players that implement IThumbPlayerBackground show the anchor-pause overlay.
        override fun onPlayPause(uin: Long) {
            Logger.i(TAG, "PlayerStatusListener.onPlayPause uin = $uin")
            (livePlayer as? IThumbPlayerBackground)?.showAnchorPause(true)
        }

        override fun onPlayResume(uin: Long) {
            Logger.i(TAG, "PlayerStatusListener.onPlayResume uin = $uin")
            (livePlayer as? IThumbPlayerBackground)?.showAnchorPause(false)
        }

        override fun onPlayCaton() {
            Logger.i(TAG, "PlayerStatusListener.onPlayCaton")
        }

        override fun onPlayCatonRecover() {
            Logger.i(TAG, "PlayerStatusListener.onPlayCatonRecover")
        }

        override fun onPushPlayOver() {
            Logger.i(TAG, "PlayerStatusListener.onPushPlayOver")
            showRoomDestroy()
        }

        override fun onStartBuffer() {
            Logger.i(TAG, "PlayerStatusListener.onStartBuffer")
        }

        override fun onStopBuffer() {
            Logger.i(TAG, "PlayerStatusListener.onStopBuffer")
        }

        override fun onNetworkAnomaly(errorType: Int, errorCode: Int) {
            Logger.i(TAG, "PlayerStatusListener.onNetworkAnomaly")
        }

        override fun onNetworkChanged(netStatus: Int) {
            // Any status other than 100 resumes the live player, including one that was paused by
            // an earlier error.
            if (netStatus == 100) {//无网络
                livePlayer?.pausePlay()
            } else {
                livePlayer?.resumePlay()
            }
            Logger.i(TAG, "PlayerStatusListener.onNetworkChanged")
        }

        override fun onSurfaceCreated() {
            Logger.i(TAG, "PlayerStatusListener.onSurfaceCreated")
        }

        override fun onSurfaceDestroyed() {
            Logger.i(TAG, "PlayerStatusListener.onSurfaceDestroyed")
        }

        override fun onPreloadFirstFrame(preloadTask: AVPreloadTaskInterface?) {
            Logger.i(TAG, "PlayerStatusListener.onPreloadFirstFrame")
        }

        // Non-null SEI bytes are parsed through analyzeSeiInfo.
        override fun onVideoSeiInfo(seiInfoData: ByteArray?) {
            //解析视频SEI
            seiInfoData?.let { analyzeSeiInfo(it) }
        }

        override fun onVideoSizeChanged(width: Long, height: Long) {
            Logger.i(TAG, "PlayerStatusListener.onVideoSizeChanged")
        }

        override fun onAudioFrameBufferOut(frameBuffer: PlayerAudioFrameBuffer?) {
            Logger.i(TAG, "PlayerStatusListener.onStartBuffer")
        }
    }

    /**在工作协程中解析SEI数据*/
    private fun analyzeSeiInfo(seiInfoData: ByteArray) {
        // Hands the bytes and this fragment to AnalyzeSeiInfoTask, launched as a coroutine in
        // Injection.workScope rather than on the callback's thread.
        Injection.workScope.launch(block = AnalyzeSeiInfoTask(seiInfoData, this))
    }

    /**
     * Needs an attached activity. If the previous dialog is still showing, nothing happens, so
     * onError with -2 and onPushPlayOver together produce one dialog. The dialog cannot be
     * cancelled, and its only button dismisses it and finishes the activity.
     */
    private fun showRoomDestroy() {
        activity?.let { context ->
            if (roomErrorTipDialog != null && roomErrorTipDialog!!.isShowing) {
                return
            }
            val dialog = RemindDialog.Builder(context)
                .setCancelable(false)
                .setMessage("房主已退出直播", true)
                .setNegativeButton("")
                .setPositiveButton("退出") { dialog, _ ->
                    DialogShowUtils.dismiss(dialog as Dialog)
                    context.finish()
                }.create()
            roomErrorTipDialog = dialog
            DialogShowUtils.show(dialog)
        }
    }

    private fun subscribeAnchorVideo(case: IChatRoomAudienceLiveCase) {
        // Cloud dance path: the case renders the anchor video straight into the live player
        // container.
        case.setVideoContainer(roomLiveVideoLayoutBinding.fragmentRoomLiveLivePlayer)
        case.setVideoScaleType(1)
    }

    /**
     * Subscribes only when the anchor id has left its Long.MIN_VALUE start value and the TRTC flag
     * is true, and returns whether the request was made. On success it shows the live player and
     * hides the background view and owner-leave tip; the loading timing starts first.
     */
    private fun subscribeVirtualAnchorVideo(): Boolean {
        if (roomAnchorLiveId.get() != Long.MIN_VALUE && trtcInitSuc.get()) {
            tdReport.startLiveLoading()
            roomLiveViewModel.subscribeVirtualAnchorVideo(roomAnchorLiveId.get()) {
                showLivingPlayer()
                setBgViewVisible(false)
                // 订阅成功收回游戏落地页
                setRoomOwnerLeaveGameTvVisible(false)
                roomLiveVideoLayoutBinding.fragmentRoomLiveLivePlayer
            }
            return true
        }
        return false
    }

    private fun refreshLiveId(anchorLiveId: Long) {
        // getAndSet returns the old value, so only the first id tries to subscribe. For example,
        // 12 replaces MIN_VALUE and attempts it; a later 34 replaces 12 and makes no call. If the
        // first attempt found TRTC not ready, refreshTrtcState subscribes later.
        if (roomAnchorLiveId.getAndSet(anchorLiveId) == Long.MIN_VALUE) {
            subscribeVirtualAnchorVideo()
        }
    }

    private fun refreshTrtcState(trtcSuc: Boolean) {
        // The flag can flip from false to true only once, and that flip attempts the subscription.
        // This covers the case where the anchor id came first; together with refreshLiveId,
        // whichever input arrives second succeeds.
        if (!trtcInitSuc.getAndSet(trtcSuc)) {
            subscribeVirtualAnchorVideo()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
