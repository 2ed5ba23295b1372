/*
 * Runs the main in-room screen of a live room. It inflates the layout, wires the click handlers,
 * registers push handlers and a long list of observers, and then dispatches
 * RoomLiveStreamInitAction; the store state that comes back through the selectors drives every
 * view update. Full room data from RoomLiveStreamUpdateStateSelector triggers one-time setup of
 * chat, gifts, pendant and invite listening. Real-time updates from RealTimeUpdateStateSelector
 * carry viewer count, room status and game-over detection. Starting a game is coordinated through
 * RoomLiveStartGameModel's LiveData, RoomGameSateMonitor and the start button. exitRoom detaches
 * the global listeners, notifies both room view models, tears down chat and finishes the host
 * activity.
 */
package com.tencent.bbg.roomlive.livestream

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.annotation.MainThread
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.App
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.RoomDanmuNickAction
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.cloudgame.IGameStateService
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.api.minilive.room.event.OpenAccuseDialogEvent
import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent
import com.tencent.bbg.api.push.IPushService
import com.tencent.bbg.api.push.handler.GameRankUpMessageHandler
import com.tencent.bbg.api.push.handler.KickedOffSeatMessageHandler
import com.tencent.bbg.api.push.handler.KickedOutRoomMessageHandler
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.base.account.accuse.AccuseUserFragment
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.base.framework.helper.ShareHelper
import com.tencent.bbg.base.framework.share.SharePanelView
import com.tencent.bbg.kt.gone
import com.tencent.bbg.kt.isVisible
import com.tencent.bbg.kt.observeNotNull
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInMain
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.liveflow.observeUnconfined
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.event.MiniLiveStreamEvent
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.quickvoice.QuickInput
import com.tencent.bbg.quickvoice.QuickVoiceManager
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.room.R
import com.tencent.bbg.room.R.string
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.RoomPendantComponent
import com.tencent.bbg.roomlive.danmu.BbgKeyboardUtil
import com.tencent.bbg.roomlive.danmu.LiveRoomDanMuComponent
import com.tencent.bbg.roomlive.danmu.LiveRoomQuickInteractComponent
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.game.widget.GameMatchView
import com.tencent.bbg.roomlive.gamelicence.GameAuthFragment
import com.tencent.bbg.roomlive.handler.MultipleDeviceEnterHandler
import com.tencent.bbg.roomlive.invite.InvitePlayerFragment
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.ToastModel
import com.tencent.bbg.roomlive.model.livestream.CloseRoomAction
import com.tencent.bbg.roomlive.model.livestream.DanMuInputAction
import com.tencent.bbg.roomlive.model.livestream.MicButtonState
import com.tencent.bbg.roomlive.model.livestream.RoomAudienceListHeadIconAction
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuActionType
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStoreDataHelper
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamInitAction
import com.tencent.bbg.roomlive.model.livestream.RoomRoleStates
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import com.tencent.bbg.roomlive.model.livestream.RoomShowDialogActionType
import com.tencent.bbg.roomlive.model.livestream.RoomShowDialogState
import com.tencent.bbg.roomlive.model.livestream.SendGuideShownAction
import com.tencent.bbg.roomlive.model.livestream.ShowGiftDialogAction
import com.tencent.bbg.roomlive.model.livestream.ShowModeGuideAction
import com.tencent.bbg.roomlive.model.livestream.UpdateNeedNewbieGuideAction
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo
import com.tencent.bbg.roomlive.newbieguide.NewBieGuideDialogWrapper
import com.tencent.bbg.roomlive.newbieguide.NewBieGuidePopWindow
import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment
import com.tencent.bbg.roomlive.player.SeatMode
import com.tencent.bbg.roomlive.rank.RankUpPopWindow
import com.tencent.bbg.roomlive.rankinglist.RankingListBottomSheetFragment
import com.tencent.bbg.roomlive.rewardlist.AudienceListViewPagerFragment
import com.tencent.bbg.roomlive.rewardlist.model.RewardRankViewModel
import com.tencent.bbg.roomlive.util.LiveRoomDialogHelper
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.roomlive.video.RoomLiveVideoFragment
import com.tencent.bbg.roomlive.vm.GameOverVM
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import com.tencent.bbg.ui_component.dialog.StartGameLoadingDialog
import com.tencent.bbg.utils.common.DensityUtils
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.falco.utils.KeyboardUtil
import com.tencent.qqlive.module.videoreport.PageParams
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener
import com.tencent.qqlive.modules.vb.share.export.VBShareContent
import com.tencent.qqlive.modules.vb.share.export.VBShareError
import com.tencent.qqlive.modules.vb.share.export.VBShareType
import com.tencent.qqlive.modules.vb.threadservice.service.IVBThreadService
import com.tencent.qqlive.utils.Utils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.GameRankListNotify
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemovePlayer
import com.tencent.trpcprotocol.bbg.app_push.app_push.RemoveUser
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.BoolType
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMode
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AdultType
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.IsRealNameType
import com.tencent.trpcprotocol.bbg.game_rank_list.game_rank_list.GameRankListInfo
import com.tencent.trpcprotocol.bbg.quick_voice_svr.quick_voice_svr.VoiceScene
import com.tencent.trpcprotocol.bbg.room.room.BARRAGE_TYPE
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 直播间-内流区域
 */
@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Because it is lateinit, reading it before the view exists throws,
     * so every view-touching method here must run after onCreateView.
     */
    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    /**
     * This is fixed to true, so the base setReportPageId is always skipped. The page id is
     * attached later by realSetReportPageId, once room data and page params exist.
     */
    private val isInitializeVideoReportLazily = true
    // 上报初始化标识
    private var isVideoReportInitialized = false
    /**
     * Guards addInviteObserver so the invite flow is collected only once, even though room info
     * can arrive many times. onDestroy sets it back to false.
     */
    private var hasInviteRegister = false
    /**
     * True while an invite dialog is on screen. It is set right after the dialog is shown and
     * cleared by that dialog's dismiss listener, so invite pushes that arrive in between are
     * dropped instead of stacking dialogs.
     */
    private var isHandleInvite = false
    /**
     * Set back to 0 by updateStartGameUi whenever the game state is anything other than MATCHING.
     */
    private var count = 0
    /**
     * Null until the first full room update calls initPendant. The lifecycle callbacks therefore
     * forward to it with safe calls.
     */
    private var pendantComponent: RoomPendantComponent? = null

   /**
    * Passed to VideoReport.setPageId in realSetReportPageId as this page's report id.
    */
   override val pageId: String = "page_room"

    /**
     * Resolved lazily from RoomChatServiceProvider. The same instance is shared by both danmu
     * components, the gift service and the chat view set up in initChatView.
     */
    internal val roomChatService: IRoomChatService by lazy(RoomChatServiceProvider)

    /**
     * Scoped to the host activity, so its store state outlives this fragment's view. Any other
     * fragment that requests it from the same activity shares it.
     */
    internal val roomLiveViewModel: RoomLiveViewModel by activityViewModels()

    /**
     * Built with roomLiveViewModel.factory, so resolving this also resolves roomLiveViewModel. It
     * has the same activity scope.
     */
    private val roomLiveStartGameViewModel: RoomLiveStartGameModel by activityViewModels {
        roomLiveViewModel.factory
    }

    private val rewardRankViewModel: RewardRankViewModel by activityViewModels {
        roomLiveViewModel.factory
    }

    /**
     * startQueryTimer is called when isGameStart becomes true, and the timer is cancelled in every
     * onResume.
     */
    private val gameOverVM: GameOverVM by activityViewModels()

    /**
     * Created on first use in initDanMuComponent with the shared chat service. Later calls reuse
     * the same component for keyboard and tree-observer work.
     */
    private val danMuComponent: LiveRoomDanMuComponent by lazy {
        LiveRoomDanMuComponent(roomChatService)
    }

    private val quickInteractComponent by lazy {
        LiveRoomQuickInteractComponent(roomChatService)
    }

    /**
     * Shown and dismissed only from gameDialogLiveData. Cancelling it asks the cloud game engine
     * to cancel its queue. requireContext inside the initializer means the first access must
     * happen while the fragment is attached.
     */
    private val loadingDialog: StartGameLoadingDialog by lazy {
        StartGameLoadingDialog(requireContext(), DialogInterface.OnCancelListener {
            RAFT.get(ICloudGameEngine::class.java).cancelQueue()
        })
    }

    /**
     * Every bottom panel here (game list, mode, map, setting, audience list, profile, invite,
     * auth) opens through switchFragment on childFragmentManager via this one manager.
     */
    private val liveRoomDialogManager: LiveRoomDialogManager by lazy(LiveRoomDialogManagerProvider)

    /**
     * Passed as the dismiss listener when the mode dialog is opened from the mode newbie guide. It
     * keeps a reference to this fragment.
     */
    private val modeDialogOnDismissListener by lazy {
        ModeDialogOnDismissListener(this)
    }

    /**
     * Used both for the owner's map click and for the map newbie guide, so closing the map dialog
     * is handled the same way on both paths.
     */
    private val mapDialogOnDismissListener by lazy {
        MapDialogOnDismissListener(this)
    }

    /**
     * Ends the newbie guide when a guide popup is dismissed in any way other than its own click.
     * The click handlers clear this listener before dismissing, so a click moves on to the next
     * dialog instead of ending the guide.
     */
    private val newbieGuideOnDismissListener: PopupWindow.OnDismissListener by lazy {
        PopupWindow.OnDismissListener {
            notifyNewBieGuideEnd()
        }
    }

    /**
     * Only the danmu-nickname profile path passes this to showProfileDialog. Other profile
     * openings use no dismiss listener.
     */
    private val danmuNickProfileDialogListener by lazy {
        DanmuNickProfileOnDismissListener(this)
    }

    /**
     * Lazy and never replaced, so registerPushHandler and unregisterPushHandler work on the same
     * instance.
     */
    private val kickedOffSeatMessageHandler: KickedOffSeatMessageHandler by lazy(KickedOffSeatMessageHandlerFactory)

    private val kickOutRoomMessageHandler: KickedOutRoomMessageHandler by lazy(KickedOutRoomMessageHandlerFactory)

    /**
     * Besides being registered with the push service, checkMessage is called on every real-time
     * room update.
     */
    private val gameRankUpMessageHandler: GameRankUpMessageHandler by lazy(GameRankUpMessageHandlerFactory)

    /**
     * Starts disabled, so back presses fall through to the default behaviour until updateUi
     * enables it on the first role state. observeBackPress ties it to the view lifecycle.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showOnBackPressed()
        }
    }

    /**
     * Created once and reused. Each opening first sets new panel data through setPanelData and
     * then switches to the same instance.
     */
    private val userInfoFragment: LiveRoomUserInfoFragment by lazy(LiveRoomUserInfoFragmentFactory)

    /**
     * Reused in the same way: showInviteDialog sets the seat data before each switch.
     */
    private val invitePlayerFragment: InvitePlayerFragment by lazy(InvitePlayerFragmentFactory)

    /**
     * Reused in the same way: showGameAuthDialog refreshes user, agreement url and game info
     * before each switch.
     */
    private val gameAuthFragment: GameAuthFragment by lazy(GameAuthFragmentFactory)

    /**
     * Only used to post addRootTreeRunnable 1000 ms after onResume. onPause removes the pending
     * post.
     */
    private val countTimeHandler: Handler by lazy(MainLooperHandlerFactory)

    /**
     * Kept as a field so onPause can remove exactly this runnable from the handler.
     */
    private val addRootTreeRunnable = Runnable {
        addRootTreeObserver()
    }

    /**
     * Registered with the global ActivityStackManager. On background it pauses danmu receiving and
     * notifies both view models; on foreground it does the reverse.
     */
    private val onAppRunForeBackListener = object : ActivityStackManager.OnAppRunForebackListener {
        override fun onAppForeground() {
            Logger.i(TAG, "onAppForeground")
            roomLiveViewModel.onAppForeGround()
            roomChatService.resumeReceiveDanmu()

            rewardRankViewModel.onAppForeground()
        }

        override fun onAppBackground() {
            Logger.i(TAG, "onAppBackground")
            roomLiveViewModel.onAppBackground()
            roomChatService.pauseReceiveDanmu()
            rewardRankViewModel.onAppBackground()
        }
    }

    /**
     * Initialized per room in initGiftService. It also checks the gift entry, the real-name state
     * and shows the gift panel.
     */
    private val giftService : IGiftService by lazy(GiftServiceProvider)

    /**
     * observeMultipleDeviceEnter wires it up. Its callback decides whether this client must leave
     * the room.
     */
    private val multipleDeviceEnterHandler = MultipleDeviceEnterHandler()

    /**
     * Every share outcome (success, failure or cancel) refreshes the share button for the current
     * share type without replaying the animation.
     */
    private val shareResultListener = object : IVBShareListener {
        override fun onSuccess(type: VBShareType?, content: VBShareContent?) {
            updateShareBtnIcon(false)
        }

        override fun onFail(type: VBShareType?, content: VBShareContent?, error: VBShareError?) {
            updateShareBtnIcon(false)
        }

        override fun onCancel(type: VBShareType?, content: VBShareContent?) {
            updateShareBtnIcon(false)
        }
    }

    /**
     * Inflates without a parent, then hands the root to AndroidXFragmentCollector so the reporting
     * SDK can track this fragment's views.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomLiveStreamLayoutBinding.inflate(inflater)
        val root: ConstraintLayout = binding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    /**
     * The order matters. The views and start-button listener exist before observers write to them.
     * The auto-match flag is read and observers are attached before initLiveRoom dispatches the
     * init action, so the first room update finds both in place. Report ids are set before room
     * data triggers realSetReportPageId.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerPushHandler()
        initObserver()
        initAutoStartMatchData()
        initLiveRoom()
        initReport()
        // Binds the start button to RoomGameSateMonitor. exitRoom unregisters it.
        registerRoomStateObserver()

        observeAppForeBack()

    }

    /**
     * Since isInitializeVideoReportLazily is true, calls from the base class are logged and
     * ignored. realSetReportPageId does the actual reporting.
     */
    override fun setReportPageId(page: Any) {
        Logger.i("RoomLiveStreamFragment", "setReportPageId page=$page")
        if (isInitializeVideoReportLazily) {
            return
        }
        super.setReportPageId(page)
    }

    /**
     * Called from updateGameAllInfo right after the page params are attached to the root view, so
     * the id goes out together with the params. onDestroyView resets the flag, so a recreated view
     * reports again.
     */
    private fun realSetReportPageId(page: Any) {
        // Reports the page id at most once, and only when lazy reporting is on.
        if (isInitializeVideoReportLazily && !isVideoReportInitialized) {
            Logger.i("RoomLiveStreamFragment", "realSetReportPageId page=$page")
            VideoReport.setPageId(page, pageId)
            isVideoReportInitialized = true
        }
    }

    /**
     * Any game-state change later pushed through RoomGameSateMonitor.observe is reflected on this
     * button.
     */
    private fun registerRoomStateObserver() {
        RoomGameSateMonitor.registerObserver(binding.roomLiveGameStartBtn)
    }

    private fun initReport() {
        // 初始化的MOD模块id
        initReportModule()
        // 初始化module下的点击元素
        initReportElement()
    }

    /**
     * 设置上报模块id
     */
    private fun initReportModule() {
        // 顶部topBar模块
        ReportHelper.setModParams(binding.roomLiveTopBar, ReportModule.TopBar())
        // 底部栏模块
        ReportHelper.setModParams(binding.bottomBar, ReportModule.BottomBar())
        // 直播间画框模块
        ReportHelper.setModParams(binding.roomLiveStreamAnchorLyt, ReportModule.PosterFrame())
        // 弹幕模块
        ReportHelper.setModParams(binding.roomLiveStreamBarrageChat, ReportModule.BulletChat())
        // 游戏大厅入口
        ReportHelper.setModParams(binding.roomLiveGameStartBtn, ReportModule.GameEntrance())
    }

    /**
     * 设置上报点以及模块下上报点
     */
    private fun initReportElement() {
        //在线观众点击
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamRoomPeople,
            ReportElement.Button("online_audience", "在线观众", 0))
        //右上退出按钮
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamClose,
            ReportElement.Button("cancel", "取消", 1))
        //选游戏
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamCategory,
            ReportElement.Button("select_game", "游戏选择", 2))
        //选模式
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamTeamModel,
            ReportElement.Button("select_mode", "模式选择", 3))
        //选地图
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamGameMap,
            ReportElement.Button("select_map", "地图选择", 4))
        //开始游戏
        ReportHelper.setElementIdWithParams(binding.roomLiveGameStartBtn,
            ReportElement.Button("start_game", "游戏开始"))
        //静音
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamMicBtn,
            ReportElement.Button("mute", "静音"))
        //分享
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamShare,
            ReportElement.Button("share", "分享"))
        //更多
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamMore,
            ReportElement.Button("showmore", "更多", ));
        // 聊天输入框
        ReportHelper.setElementIdWithParams(binding.roomLiveStreamChatInput, "textbox")
    }

    /**
     * Most handlers use setOnFilterClickListener. The root layout, title and mic button use plain
     * click listeners. Each handler ends with EventCollector.onViewClicked, which replaces the
     * default click reporting.
     */
    private fun initView() {
        binding.roomLiveStreamRootLayout.setOnClickListener { onHideKeyboardClick(it) }
        binding.roomLiveStreamTitle.setOnClickListener { onNoopClick(it) }
        binding.roomLiveStreamCategory.setOnFilterClickListener { onGameListClick(it) }
        binding.roomLiveStreamCategoryIcon.setOnFilterClickListener { onGameListClick(it) }
        binding.roomLiveStreamAudienceListBtn.setOnFilterClickListener { onOnlinePeopleClick(it) }
        binding.roomLiveStreamGameModelLyt.setOnFilterClickListener { onGameModeClick(it) }
        binding.roomLiveStreamTeamModel.setOnFilterClickListener { onGameModeClick(it) }
        binding.roomLiveStreamTeamModelIcon.setOnFilterClickListener { onGameModeClick(it) }
        binding.roomLiveStreamGameMap.setOnFilterClickListener { onGameMapClick(it) }
        binding.roomLiveStreamGameMapIcon.setOnFilterClickListener { onGameMapClick(it) }
        binding.roomLiveStreamRank.setOnFilterClickListener { onGameRankClick(it) }
        binding.roomLiveStreamRankIcon.setOnFilterClickListener { onGameRankClick(it) }
        binding.roomLiveStreamClose.setOnFilterClickListener { onExitClick(it) }
        // The image folder is set before updateShareBtnIcon picks the animation file, so the
        // frames load from this folder.
        binding.roomLiveStreamShare.setImageAssetsFolder("live_room_share_btn_anim_img")
        // true plays the share animation once when the view is first built. Share result callbacks
        // pass false.
        updateShareBtnIcon(true)
        binding.roomLiveStreamShare.setOnFilterClickListener { onShareClick(it) }
        binding.roomLiveStreamSetLyt.setOnFilterClickListener { onSettingClick(it) }
        binding.roomLiveStreamMicBtn.setOnClickListener { onMicClick(it) }
        binding.roomLiveStreamChatInput.setOnFilterClickListener { onDanMuClick(it) }
        binding.roomLiveStreamGameBg.setOnFilterClickListener { onGameStartClick(it) }
        binding.roomLiveStreamGiftBtn.setOnFilterClickListener { onGiftClick(it) }
        binding.roomLiveClosePendantBtn.setOnFilterClickListener { onPendantCloseClick(it) }

        // Match and start both go through prepareGame, which chooses between auth re-check, begin
        // notification and matching based on the current state.
        binding.roomLiveGameStartBtn.setGameMatchClickListener(object :
            GameMatchView.IGameMatchClickListener {
            override fun onMatchGame() {
                // 开始匹配
                Logger.i("RoomLiveStreamFragment", "onMatchGame")
                prepareGame()
            }

            override fun onStartGame() {
                // 开始游戏
                Logger.i("RoomLiveStreamFragment", "onStartGame")
                prepareGame()
            }

            // Cancels on two sides: the view model cancels matching and the room component cancels
            // the game.
            override fun onGameMatchCancel() {
                //取消匹配
                Logger.i("RoomLiveStreamFragment", "onGameMatchCancel")
                roomLiveStartGameViewModel.cancelGameMatch()

                RAFT.get(IRoomProvide::class.java).cancelGame()
            }

            override fun onSeat() {
                // 加入座位
                Logger.i("RoomLiveStreamFragment", "onSeat")
                // Joining a seat is skipped silently when the room id is null.
                roomLiveViewModel.roomId?.let {
                    roomLiveViewModel.joinSeat(JoinSeatInfo(it.toLong()))
                }
            }
        })

        // Runs last so the danmu components bind their layouts and the video fragment is placed
        // into the anchor layout after all click wiring is done.
        initDanMuComponent()
        initLiveRoomVideo()
    }

    /**
     * Tapping the background hides the soft keyboard, but only when it is shown. The click is
     * still reported either way.
     */
    private fun onHideKeyboardClick(v: View) {
        activity?.run {
            if (BbgKeyboardUtil.isKeyboardShown(this)) {
                KeyboardUtil.hideKeyboard(this)
            }
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onNoopClick(v: View) {
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * Only the room owner can switch games. Other users' clicks do nothing but are still reported.
     */
    private fun onGameListClick(v: View) {
        if (roomLiveViewModel.isRoomOwner) {
            liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_GAME_LIST")
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onOnlinePeopleClick(v: View) {
        showOnlinePeopleListPanel()
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * Bound to the layout, the label and the icon. Only the owner gets the mode dialog.
     */
    private fun onGameModeClick(v: View) {
        if (roomLiveViewModel.isRoomOwner) {
            liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_GAME_MODE")
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * Owner only. mapDialogOnDismissListener receives the map dialog's dismissal.
     */
    private fun onGameMapClick(v: View) {
        if (roomLiveViewModel.isRoomOwner) {
            liveRoomDialogManager.switchFragment(
                childFragmentManager,
                "LIVE_ROOM_DIALOG_GAME_MAP",
                listener = mapDialogOnDismissListener
            )
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGameRankClick(v: View) {
        showGameRankListFragment()
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * The owner and players get a confirmation dialog. An audience member leaves at once, unlike
     * the back key, where an audience member must press twice quickly (see showOnBackPressed).
     */
    private fun onExitClick(v: View) {
        if (roomLiveViewModel.isRoomOwner) {
            showAnchorExitDialog()
        } else if (roomLiveViewModel.isPlayer) {
            showPlayerExitDialog()
        } else {
            exitRoom()
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onShareClick(v: View) {
        showShareDialog()
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onSettingClick(v: View) {
        liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_SETTING")
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * The checked state means the mic is open, so muted is the inverse of the checked state read
     * here. When the anchor has muted this user, nothing is sent, the button is forced to
     * unchecked and a toast explains why.
     */
    private fun onMicClick(v: View) {
        val muted = !binding.roomLiveStreamMicBtn.isChecked
        Logger.i("RoomLiveStreamFragment", "onMicClick mute = $muted")
        if (roomLiveViewModel.isMuteByAnchor()) {
            ToastHelper.showToast(R.string.mute_mic_by_anchor)
            binding.roomLiveStreamMicBtn.isChecked = false
        } else {
            roomLiveViewModel.muteSelf(muted)
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * isDanMuEnabled returns false, so this click never opens the input. The keyboard can still be
     * opened through the DanMuInputAction state in observeDanMuInput.
     */
    private fun onDanMuClick(v: View) {
        if (isDanMuEnabled()) {
            showChatInput()
        }
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGameStartClick(v: View) {
        binding.roomLiveGameStartBtn.dispatchClick()
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onGiftClick(v: View) {
        checkRealNameStateAndShowGift()
        EventCollector.getInstance().onViewClicked(v)
    }

    private fun onPendantCloseClick(v: View) {
        binding.rommLivePendantLayout.visibility = View.GONE
        EventCollector.getInstance().onViewClicked(v)
    }

    /**
     * When barrage is disabled for this user, a toast is shown and the keyboard is never opened.
     */
    private fun showChatInput() {
        // 检查是否可以弹出键盘
        if (!checkCanSendDanMu()) {
            ToastHelper.showToast(
                ResourceHelper.getString(R.string.home_owner_ban_send_dan_mu),
                3
            )
            return
        }
        danMuComponent.showKeyboard(requireContext())
    }

    /**
     * The owner may always send. Everyone else may send unless disable_barrage is TRUE; missing
     * room info counts as allowed because null differs from TRUE.
     */
    private fun checkCanSendDanMu(): Boolean {
        if (roomLiveViewModel.isRoomOwner) {
            return true
        }
        val roomInfo = roomLiveViewModel.liveUpdateRoomInfo
        return roomInfo?.disable_barrage != BoolType.BOOL_TYPE_TRUE
    }

    /**
     * Null game id or room id are passed through unchanged. Three share targets are switched off
     * in the panel config. shareResultListener refreshes the icon afterwards.
     */
    private fun showShareDialog() {
        ShareHelper.shareRoom(
            this.childFragmentManager,
            roomLiveViewModel.gameInfo?.gameid,
            roomLiveViewModel.gameMode,
            roomLiveViewModel.roomId,
            SharePanelView.SharePanelConfig.Builder()
                .hasMoments(false)
                .hasQQZone(false)
                .hasWeibo(false)
                .build(),
            shareResultListener
        )
    }

    /**
     * Picks the animation for the share type stored for this uid. For any other type the current
     * animation stays. It only plays when playAnim is true.
     */
    private fun updateShareBtnIcon(playAnim: Boolean) {
        when (ShareHelper.queryShareType(roomLiveViewModel.uid)) {
            VBShareType.WeChatFriend -> {
                binding.roomLiveStreamShare.setAnimation("live_room_wx_share_btn_anim.json")
            }
            VBShareType.QQFriend -> {
                binding.roomLiveStreamShare.setAnimation("live_room_qq_share_btn_anim.json")
            }
            else -> {}
        }
        if (playAnim) {
            binding.roomLiveStreamShare.playAnimation()
        }
    }

    /**
     * Cloud-dance rooms hide the whole mode/map group and return. Otherwise the owner sees the
     * separate tappable mode and map entries, and everyone else sees the combined read-only
     * layout.
     */
    private fun initGameInfoView(roomInfo: RoomAllInfo?) {
        val room = roomInfo?.room
        if (room?.type == RoomType.ROOM_TYPE_CLOUD_DANCE) {
            binding.groupGameModeAndMap.gone()
            return
        }
        if (roomLiveViewModel.isRoomOwner) {
            binding.roomLiveStreamGameModelLyt.visibility = View.GONE
            binding.roomLiveStreamGameMapIcon.visibility = View.VISIBLE
            binding.roomLiveStreamGameMap.visibility = View.VISIBLE
            binding.roomLiveStreamTeamModel.visibility = View.VISIBLE
            binding.roomLiveStreamTeamModelIcon.visibility = View.VISIBLE
        } else {
            binding.roomLiveStreamGameModelLyt.visibility = View.VISIBLE
            binding.roomLiveStreamGameMapIcon.visibility = View.GONE
            binding.roomLiveStreamGameMap.visibility = View.GONE
            binding.roomLiveStreamTeamModel.visibility = View.GONE
            binding.roomLiveStreamTeamModelIcon.visibility = View.GONE
        }
    }

    private fun showMiniLiveManagerPanel() {
        liveRoomDialogManager.switchFragment(childFragmentManager, "LIVE_ROOM_DIALOG_MANAGE_PANEL")
    }

    /**
     * Opens the audience list on tab 0 when the reward avatar strip is visible and on tab 1
     * otherwise. A missing room id becomes 0.
     */
    private fun showOnlinePeopleListPanel() {
        val bundle = AudienceListViewPagerFragment.buildBundle(
            roomLiveViewModel.roomId ?: 0L,
            if (binding.rewardRankListAvatarView.isVisible()) 0 else 1
        )

        val customBottomParams = LiveRoomDialogManager.CustomBottomParams(
            bundle = bundle
        )

        liveRoomDialogManager.switchFragment(childFragmentManager,
            "ONLINE_AUDIENCE_LIST",
            customBottomParams)
    }

    /**
     * Called 1000 ms after onResume through addRootTreeRunnable. The danmu component watches the
     * activity's root view tree.
     */
    private fun addRootTreeObserver() {
        danMuComponent.addRootTreeObserver(requireActivity())
    }

    /**
     * Called in onPause so the tree observer is only present while the fragment is resumed.
     */
    private fun removeRootTreeObserver() {
        danMuComponent.removeRootTreeObserver(requireActivity())
    }

    /**
     * Every observer below is registered once per view. Most use viewLifecycleOwner. The flow-bus
     * ones use the fragment's lifecycleScope.
     */
    @SuppressLint("ServiceCast")
    private fun initObserver() {
        observeBackPress()
        observeScreenCapture()
        observeLiveStream()
        observeTunnelMessage()
        observeRoomInfo()
        observeSeat()
        observeMic()
        observeRoomCloseState()
        observeToast()
        observeRoomRole()
        observeDialog()
        observeGameData()
        observeAccuseBtnClickListener()
        observeDanMuMsg()
        observeAuthDialog()
        observeNewbieGuideState()
        observeModeGuideState()
        this.observeExitRoom()

        this.observeAppForeBack()

        observeRewardRankState()
        this.observeGitPanelState()
        this.observeDanMuInput()
        this.observeMultipleDeviceEnter()
    }

    /**
     * After opening the input, the flag is dispatched back to false, so a re-delivered state (for
     * example on view recreation) does not open the keyboard again.
     */
    private fun observeDanMuInput() {
        roomLiveViewModel.getTargetState(DanMuInputStateSelector).observe(viewLifecycleOwner) {
            if (it.showInput) {
                showChatInput()
                roomLiveViewModel.dispatchAction(DanMuInputAction(false))
            }
        }
    }

    /**
     * checkRealNameStateAndShowGift itself dispatches ShowGiftDialogAction(false), which clears
     * the flag that triggered this.
     */
    private fun observeGitPanelState() {
        roomLiveViewModel.getTargetState(GiftDialogStateSelector).observe(viewLifecycleOwner) {
            if (it.showGiftDialog) {
                checkRealNameStateAndShowGift()
            }
        }
    }

    /**
     * 排行榜任务栏
     */
    private fun observeRewardRankState() {
        // Only the avatar list is updated here. showOnlinePeopleListPanel reads this view's
        // visibility to choose the starting tab.
        rewardRankViewModel.getTargetState(RewardRankEntranceStateSelector)
            .observe(viewLifecycleOwner) { state ->
                // 更新当前榜单贡献值的头像列表
                binding.rewardRankListAvatarView.avatarUrls = state.avatars
            }
    }

    private fun observeAppForeBack() {
        // The listener is added to a global manager and holds this fragment; unObserveAppForeBack
        // removes it.
        ActivityStackManager.getInstance().addAppRunForebackListener(onAppRunForeBackListener)
    }

    /**
     * Reacts only when exit is true. exitRoom then finishes the activity.
     */
    private fun observeExitRoom() {
        // 退房会话
        roomLiveViewModel.getTargetState(ExitRoomStateSelector)
            .observe(viewLifecycleOwner) { state ->
                // 触发退房操作
                if (state.exit) {
                    Logger.i("RoomLiveStreamFragment", "observeExitRoom")
                    exitRoom()
                }
            }
    }

    /**
     * Does nothing if the host is not a ComponentActivity. Because the callback is bound to
     * viewLifecycleOwner, it is removed when the view is destroyed.
     */
    private fun observeBackPress() {
        val activity = activity as? ComponentActivity
        if (activity != null) {
            activity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }

    /**
     * Started, stopped, error and permission events arrive here. Error and denial events offer a
     * retry dialog in processScreenCaptureEvent.
     */
    private fun observeScreenCapture() {
        GlobalLiveFlowBus.stateFlowOf(true, ScreenCaptureEvent::class.java)
            .filterNotNull()
            .observeInMain(lifecycleScope) { event ->
                processScreenCaptureEvent(event)
            }
    }

    /**
     * Each event is expected to be OpenAccuseDialogEvent.OnOpen. The target user id is set on the
     * content fragment after create and before show.
     */
    private fun observeAccuseBtnClickListener() {
        GlobalLiveFlowBus.stateFlowOf(false, OpenAccuseDialogEvent::class.java)
            .filterNotNull()
            .observeInMain(lifecycleScope) { event ->
                val targetUserId = (event as OpenAccuseDialogEvent.OnOpen).targetUserId
                CustomBottomSheetFragment.Builder<AccuseUserFragment>()
                    .setFragment(AccuseUserFragment())
                    .create()
                    .also { bottomSheet ->
                        bottomSheet.getContentFragment()?.targetUserId = targetUserId
                    }
                    .show(childFragmentManager, "AccuseUserFragment")
            }
    }

    /**
     * 小直播推拉切换
     */
    private fun observeLiveStream() {
        // Uses the unconfined observer, so Pause and Resume reach the view model on the emitting
        // thread instead of waiting for a main dispatch.
        GlobalLiveFlowBus.stateFlowOf(false, MiniLiveStreamEvent::class.java)
            .filterNotNull()
            .observeUnconfined(lifecycleScope) { event ->
                when (event) {
                    is MiniLiveStreamEvent.Pause -> {
                        roomLiveViewModel.tryPauseLiveStream(event.cover, event.isLandscape)

                    }

                    is MiniLiveStreamEvent.Resume -> {
                        roomLiveViewModel.tryResumeLiveStream(event.isLandscape, event.isForce)
                    }
                }
            }
    }

    /**
     * 业务通道消息监听
     */
    private fun observeTunnelMessage() {
        // The start-game view model starts its own message observing first. The three observers
        // below filter the flow-bus pushes for this room.
        roomLiveStartGameViewModel.initObserveMessage()

        // 被踢下麦
        observeKickedOffSeatMessage()
        // 被踢出房间
        observeKickedOutRoomMessage()
        // 游戏排行榜升级
        observeGameRankUpMessage()
    }

    /**
     * 被踢下麦
     */
    private fun observeKickedOffSeatMessage() {
        // Shows the toast only when the push's room id equals this room and its uid equals this
        // user. Any mismatch returns early.
        GlobalLiveFlowBus.sharedFlowOf(false, RemovePlayer::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { event ->
                if (event.room_id != roomLiveViewModel.roomId) {
                    return@observeInMainImmediate
                }
                if (event.uid != roomLiveViewModel.uid) {
                    return@observeInMainImmediate
                }
                ToastHelper.showToast(R.string.room_seat_kicked_msg)
            }
    }

    /**
     * 被踢出房间
     */
    private fun observeKickedOutRoomMessage() {
        // Same room and user filter as the seat kick, but after the toast this user also leaves
        // through exitRoom.
        GlobalLiveFlowBus.sharedFlowOf(false, RemoveUser::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { event ->
                if (event.room_id != roomLiveViewModel.roomId) {
                    return@observeInMainImmediate
                }

                if (event.uid != roomLiveViewModel.uid) {
                    return@observeInMainImmediate
                }
                ToastHelper.showToast(R.string.room_seat_kicked_out_room)

                exitRoom()
            }
    }

    /**
     * 游戏排行榜升级
     */
    private fun observeGameRankUpMessage() {
        // Every rank-up push is handed on. showGameRankUpPopWindow drops it when the rank view is
        // not visible.
        GlobalLiveFlowBus.sharedFlowOf(false, GameRankListNotify::class.java)
            .filterNotNull()
            .flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { event ->
                val rank_list_id = event.rank_list_id
                val desc = event.desc
                showGameRankUpPopWindow(rank_list_id, desc)
            }
    }

    /**
     * 观察邀请反馈, 房主只接受反馈
     */
    private fun observeInviteFeedBackMessage() {
        // Owner side: only invite feedback messages get through the filter. A message like
        // {"room_id":123,"desc":"busy"} in room 123 shows "busy" as a toast. A missing room_id
        // parses as 0 and never matches, and a blank desc shows nothing.
        val flow = GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java).filterNotNull()
        InviteFeedBackMessageFilter(flow).flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { message ->
            Logger.i("RoomLiveStreamFragment", "INVITE: receive refuse push data ${message.msgData}")
            GsonUtils.json2JsonObject(message.msgData.toString())?.let { jsonObject ->
                // 房间
                val roomId = GsonUtils.optLong(jsonObject, "room_id", 0L)
                // 信息
                val desc = GsonUtils.optString(jsonObject, "desc")
                roomLiveViewModel.roomId?.let { curRoomId ->
                    if (roomId != 0L && roomId == curRoomId) {
                        Logger.i("RoomLiveStreamFragment", "INVITE: room: $curRoomId owner receive refuse msg")
                        if (desc.isNotBlank()) {
                            ToastHelper.showToast(desc)
                        }
                    }
                }
            }
        }
    }

    /**
     * 观察邀请请求, 用户同意/拒绝
     */
    private fun observeInvitedMessage() {
        // Invitee side: a player already seated ignores invites. Room, uid and the current ids
        // must all be non-zero and matching. For example room_id 123 and uid 9 reach a user 9 in
        // room 123, who then sees an agree/disagree dialog unless one is already open.
        val flow = GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java).filterNotNull()
        InvitedMessageFilter(flow).flowOn(Dispatchers.Unconfined).observeInMainImmediate(lifecycleScope) { message ->
            Logger.i("RoomLiveStreamFragment", "INVITE: receive send player push data ${message.msgData}")
            GsonUtils.json2JsonObject(message.msgData.toString())?.let { jsonObject ->
                // 房间
                val roomId = GsonUtils.optLong(jsonObject, "room_id", 0L)
                // 用户
                val userId = GsonUtils.optLong(jsonObject, "uid", 0L)
                // 信息
                val desc = GsonUtils.optString(jsonObject, "desc")
                // 邀请 id
                val inviteId = GsonUtils.optLong(jsonObject, "invite_id", 0L)
                val position = GsonUtils.optInt(jsonObject, "position", 0)

                if (roomLiveViewModel.isPlayer) {
                    Logger.i("RoomLiveStreamFragment", "observeInvitedMessage isPlayer do not show inviteDialog")
                    return@observeInMainImmediate
                }
                val curRoomId = roomLiveViewModel.roomId
                val curUserId = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId
                if (roomId != 0L && curRoomId != null && curRoomId != 0L && userId != 0L && curUserId != 0L) {
                    if (roomId == curRoomId && curUserId == userId) {
                        Logger.i("RoomLiveStreamFragment", "INVITE: room:$curRoomId user:$curUserId receive invite msg")
                        if (isHandleInvite) {
                            Logger.i("RoomLiveStreamFragment", "INVITE: room:$curRoomId user:$curUserId has receive invite msg isHandleInvite")
                            return@observeInMainImmediate
                        }

                        // The click action carries the room, user, invite id and seat position
                        // parsed above. The dialog buttons act on these values.
                        val action = InviteDialogClickAction(curRoomId, curUserId, this@RoomLiveStreamFragment, inviteId, position)

                        context?.let {
                            LiveRoomDialogHelper.showCommonType5Dialog(
                                    context = it,
                                    content = desc,
                                    leftBtnText = ResourceHelper.getString(string.invite_action_disagree),
                                    rightBtnText = ResourceHelper.getString(string.invite_action_agree),
                                    clickAction = action,
                                    dismissListener = { isHandleInvite = false }
                            )
                            // Set only when a context existed and the dialog call was made. The
                            // dismiss listener above clears it again.
                            isHandleInvite = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Which invite flow is collected is decided by the role at the first full room update. Role
     * changes after that do not switch it, because hasInviteRegister stays true.
     */
    private fun addInviteObserver() {
        if (hasInviteRegister) {
            return
        }
        if (roomLiveViewModel.isRoomOwner) {
            Logger.i("RoomLiveStreamFragment", "INVITE: observeTunnelMessage: observeInviteFeedBack")
            observeInviteFeedBackMessage()
        } else {
            Logger.i("RoomLiveStreamFragment", "INVITE: observeTunnelMessage: observeInviteRequest")
            observeInvitedMessage()
        }
        hasInviteRegister = true
    }

    /**
     * Several fragments can observe this store state. The first one to see it tags it with its
     * hashCode, and others then ignore it. Each update refreshes the game info views and caches
     * the room info. The full setup runs only when roomAllInfo is present.
     */
    private fun observeRoomInfo() {
        roomLiveViewModel.getTargetState(RoomLiveStreamUpdateStateSelector).observe(viewLifecycleOwner, { state ->
            if (state.owner == null) {
                state.owner = hashCode()
            } else if (state.owner != hashCode()) {
                return@observe
            }
            Logger.i("RoomLiveStreamFragment", " update roomAllInfo ${state.roomAllInfo}")
            initGameInfoView(state.roomAllInfo)

            roomLiveViewModel.cacheLiveRoomInfo()

            state.roomAllInfo?.let { roomAllInfo ->
                updateGameAllInfo(roomAllInfo)
                // addInviteObserver, checkAutoStartMatch and initPendant each run their work once,
                // even though this block runs on every full update.
                addInviteObserver()
                checkAutoStartMatch()
                initPendant()
            }
        })

        // Real-time updates carry only RoomInfo. A null viewer_count shows as 0. Disband
        // detection, game state and game-over checks then run, followed by the rank-up handler's
        // check.
        roomLiveViewModel.getTargetState(RealTimeUpdateStateSelector).observe(viewLifecycleOwner, { state ->
            state.roomInfo?.let { roomInfo ->

                updateViewerCount(roomInfo.viewer_count ?: 0)
                roomInfo.status//房间status
                updateRoomInfo(roomInfo)
                updateGameState(roomInfo)
                gameRankUpMessageHandler.checkMessage()
            }
        })
    }

    /**
     * One-shot: only true starts a game. The flag is cleared after prepareGame, so later room
     * updates do not start matching again. Null or false skip.
     */
    private fun checkAutoStartMatch() {
        roomLiveStartGameViewModel.isAutoStartMatch.takeIf {
            // 自动开始匹配
            it == true
        }?.let {
            Logger.i("RoomLiveStreamFragment", "autoStartMatch")
            prepareGame()
            roomLiveStartGameViewModel.isAutoStartMatch = false
        }
    }

    /**
     * Launched in the view's lifecycle scope, so it is cancelled with the view. The cache is
     * bypassed, and a null result hides the button like false.
     */
    private fun updateGiftEntry(roomInfo: RoomInfo) {
        viewLifecycleOwner.lifecycleScope.launch {
            val isShowGiftEntry = giftService.isShowGiftEntry(roomLiveViewModel.isRoomOwner, useCache = false, roomInfo)
            if (isShowGiftEntry == true)
                binding.roomLiveStreamGiftBtn.visibility = View.VISIBLE
            else binding.roomLiveStreamGiftBtn.visibility = View.GONE
        }
    }

    /**
     * Each seat update redraws the seat panel for the current mode, sends the seat positions to
     * chat and posts whether the room is full.
     */
    private fun observeSeat() {
        roomLiveViewModel.getTargetState(UpdateRoomSeatStateSelector).observe(viewLifecycleOwner, { state ->
            state.roomSeatModelList?.let {
                updateSeatPanel(it, GameMode.fromValue(roomLiveViewModel.gameMode))

                roomChatService.updateSeatList(it.map { seat ->
                    seat.position
                }.toMutableList())

                // isRoomSeatFull uses all, which is true for an empty list, so an empty seat list
                // reports as full.
                Logger.i("RoomLiveStreamFragment", "seat is full:${isRoomSeatFull(it)}")
                // postValue delivers on a later main-loop pass. The isRoomSeatFullLiveData
                // observer in observeGameData then reacts.
                roomLiveStartGameViewModel.isRoomSeatFullLiveData.postValue(isRoomSeatFull(it))
            }
        })
    }

    /**
     * Shows the guide dialog, then reports it as shown for the game in the launch arguments. uid
     * and gameid must be non-null here, or the !! calls throw.
     */
    private fun observeNewbieGuideState() {
        roomLiveViewModel.getTargetState(NewbieGuideStateSelector).observe(viewLifecycleOwner, { state ->
            if (state.needShowNewbieGuide) {
                Logger.d("RoomLiveStreamFragment", "new player, show newbie guide")
                NewBieGuideDialogWrapper(
                        requireContext(),
                        roomLiveViewModel,
                        roomLiveStartGameViewModel,
                        viewLifecycleOwner
                ).showDialog()

                arguments?.getParcelable<JumpLiveRoomBean>("jump_live_room_model")?.gameInfo?.let {
                    roomLiveViewModel.dispatchAction(
                            SendGuideShownAction(
                                    uid = roomLiveViewModel.uid!!,
                                    gameId = it.gameid!!
                            )
                    )
                }
            }
        })
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeModeGuideState() {
        // Shows the mode guide popup whenever the state asks for it. The popup's own dismissal
        // resets the state through notifyNewBieGuideEnd.
        roomLiveViewModel.getTargetState(ShowModeGuideStateSelector).observe(
            viewLifecycleOwner
        ) {
            if (it.needShowModeGuide) {
                Logger.d(TAG, "show mode guide view")
                showNewBieModeGuide()
            }
        }

    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeMic() {
        // DEFAULT disables the button. OPEN enables and checks it. Any other state enables it
        // unchecked, which onMicClick reads as muted.
        roomLiveViewModel.getTargetState(UpdateMicBtnStateSelector).observe(viewLifecycleOwner) {
            binding.roomLiveStreamMicBtn.isEnabled = it.state != MicButtonState.DEFAULT
            binding.roomLiveStreamMicBtn.isChecked = it.state == MicButtonState.OPEN
        }
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeRoomCloseState() {
        // Any emission of this state finishes the activity. Its content is not inspected.
        roomLiveViewModel.getTargetState(UpdateCloseRoomStateSelector).observe(
            viewLifecycleOwner
        ) {
            finishActivity()
        }
    }

    /**
     * Non-null toast models from the view model are handed to ToastObserver, which holds this
     * fragment.
     */
    private fun observeToast() {
        roomLiveViewModel.showToast.observeNotNull(viewLifecycleOwner, ToastObserver(this))
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeRoomRole() {
        // Each role update sets the button visibility and enables back handling. The role is also
        // fed into RoomGameSateMonitor.
        roomLiveViewModel.getTargetState(RoomRoleStatesSelector).observe(
            viewLifecycleOwner
        ) {
            it?.let {
                updateUi(it)
                updateRoomGameState()
            }
        }
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeDanMuMsg() {
        // Uses the same hashCode ownership tag as observeRoomInfo. Normal messages are sent
        // through chat, system messages such as the game-over notice are only displayed locally,
        // and other types are ignored.
        roomLiveViewModel.getTargetState(RoomDanMuStateSelector).observe(viewLifecycleOwner) {
            if (it.owner == null) {
                it.owner = hashCode()
            } else if (it.owner != hashCode()) {
                return@observe
            }

            when (it.danMuActionType) {
                RoomDanMuActionType.NOR_MSG -> {
                    roomChatService.sendMessage(it.danMuMsg)
                }
                RoomDanMuActionType.SYSTEM_MSG -> {
                    roomChatService.displaySystemMsg(it.danMuMsg)
                }
                else -> {}
            }
        }
    }

    private fun observeDialog() {
        roomLiveViewModel.getTargetState(RoomShowDialogStateSelector).observe(viewLifecycleOwner) {
            it?.let {
                showDialog(it)
            }
        }
    }

    /**
     * Profile and invite are the only dialog types handled here. An invite with data other than a
     * RoomSeatModel becomes null and is skipped.
     */
    private fun showDialog(it: RoomShowDialogState) {
        when (it.type) {
            RoomShowDialogActionType.PROFILE -> {
                handleProfileDialogAction(it.data)
            }
            RoomShowDialogActionType.INVITE -> {
                showInviteDialog(it.data as? RoomSeatModel)
            }
            else -> {

            }
        }
    }

    /**
     * Seat models open the seat-based panel, audience head icons may open either panel, and danmu
     * nicknames open the uid panel. Anything else is only logged.
     */
    private fun handleProfileDialogAction(data: Any?) {
        when (data) {
            is RoomSeatModel -> showProfileDialog(data)
            is RoomAudienceListHeadIconAction -> showAudienceListProfileDialog(data)
            is RoomDanmuNickAction -> handleDanmuNickClick(data)
            else -> Logger.e(TAG, "handleProfileDialogAction unknown action: $data")
        }
    }

    // 点击弹幕昵称
    private fun handleDanmuNickClick(data: RoomDanmuNickAction) {
        showProfileDialog(data.uid, danmuNickProfileDialogListener)
    }

    /**
     * A non-player opens the uid-based profile. A game player needs its seat model so
     * getProfilePanelType can choose the panel, and is logged and skipped without it.
     */
    private fun showAudienceListProfileDialog(action: RoomAudienceListHeadIconAction?) {
        if (action == null) {
            return
        }

        if (!action.isGamePlayer) {
            showProfileDialog(action.uid)
            return
        }

        if (action.roomSeatModel == null) {
            Logger.e(TAG, "RoomAudienceListHeadIconAction 数据非法")
            return
        }

        showProfileDialog(action.roomSeatModel)
    }

    /**
     * hasHandleAuth is reset to false before fetching the launch info, so a re-delivered true does
     * not fetch twice. Without a room id nothing is fetched.
     */
    private fun observeAuthDialog() {
        roomLiveStartGameViewModel.isShowAuthDialog.observe(viewLifecycleOwner) {
            if (it) {
                showGameAuthDialog()
            }
        }
        roomLiveStartGameViewModel.hasHandleAuth.observe(viewLifecycleOwner) {
            if (it) {
                roomLiveStartGameViewModel.hasHandleAuth.value = false
                roomLiveViewModel.roomId?.toLong()?.let { it1 ->
                    roomLiveStartGameViewModel.getLaunchGameExt(it1)
                }
            }
        }
    }

    @ExperimentalCoroutinesApi
    @ObsoleteCoroutinesApi
    private fun observeGameData() {
        roomLiveViewModel.getTargetState(UpdateGameInfoStateSelector).observe(viewLifecycleOwner) {
            it?.let {
                updateGameName(it.updateGameInfo?.name ?: "")
                updateGameIcon(it.updateGameInfo?.icon ?: "")
                updateGameMode(it.gameModeInfo)
                updateGameMap(it.gameMapInfo)
                updateGameBg(it.updateGameInfo?.room?.bg_pic ?: "")
                updateSeatMode(GameMode.fromValue(it.gameModeInfo?.mode ?: GameMode.GAME_MODE_NONE.value))
            }

            // A pending mode guide is turned into a ShowModeGuideAction once and the flag is
            // cleared.
            if (roomLiveViewModel.isAboutToShowModeGuide) {
                roomLiveViewModel.isAboutToShowModeGuide = false
                roomLiveViewModel.dispatchAction(ShowModeGuideAction(true))
            }
            // After a mode change completes, the map guide follows if the mode guide is still
            // active. This chains mode selection into map selection during onboarding.
            if (roomLiveViewModel.gameModeChanging) {
                roomLiveViewModel.gameModeChanging = false
                if (roomLiveViewModel.getStore().curState.showModeGuideState.needShowModeGuide) {
                    showNewBieMapGuide()
                }
            }
        }
        // Each game state updates the start UI and posts the derived room game state. RETURN_ROOM
        // also asks for fresh room info.
        roomLiveStartGameViewModel.gameStateLiveData.observe(viewLifecycleOwner) {
            updateStartGameUi(it)
            roomLiveStartGameViewModel.roomGameStateLiveData.postValue(
                RoomGameSateMonitor.transformRoomGameState(it)
            )

            if (it == GameState.RETURN_ROOM) {
                roomLiveViewModel.updateRoomInfoAction()

            }
        }
        roomLiveStartGameViewModel.roomGameStateLiveData.observe(viewLifecycleOwner) {
            updateRoomGameState()
        }
        // Runs on every seat-full change. When seats fill while MATCHING, everyone sees the
        // success toast, but only the owner sends the danmu and notifies the game to begin, so the
        // notice goes out once.
        roomLiveStartGameViewModel.isRoomSeatFullLiveData.observe(viewLifecycleOwner) {
            updateRoomGameState()
            if (it) {
                val gameState = roomLiveStartGameViewModel.gameStateLiveData.value
                if (gameState == GameState.MATCHING) {
                    Logger.i(TAG, "seatFull and is matching")
                    ToastHelper.showToast(getString(R.string.game_matching_success_danmu))

                    // 房主发送弹幕并通知开始游戏
                    if (roomLiveViewModel.isRoomOwner) {
                        roomChatService.sendMessage(getString(R.string.game_matching_success_danmu))
                        roomLiveStartGameViewModel.beginGameNotify()
                    }
                }
            }
        }
        // true shows the cancellable loading dialog. Cancelling it cancels the cloud queue, as set
        // up in loadingDialog.
        roomLiveStartGameViewModel.gameDialogLiveData.observe(viewLifecycleOwner) {
            if (it) {
                DialogShowUtils.show(loadingDialog)
            } else {
                DialogShowUtils.dismiss(loadingDialog)
            }
        }
        // Only a true value starts the game-over query timer. A null game id or room id is passed
        // through.
        roomLiveStartGameViewModel.isGameStart.observe(viewLifecycleOwner) {
            if (it) {
                val gameInfo = roomLiveViewModel.gameInfo
                gameOverVM.startQueryTimer(gameInfo?.gameid, roomLiveViewModel.roomId)
            }
        }
    }

    /**
     * Pushes the current room game state, role, seat-full flag (null as false) and room id (null
     * as 0) into RoomGameSateMonitor, which drives the start button.
     */
    private fun updateRoomGameState() {
        RoomGameSateMonitor.observe(
            roomLiveStartGameViewModel.roomGameStateLiveData.value,
            roomLiveViewModel.roomRoleType,
            roomLiveStartGameViewModel.isRoomSeatFullLiveData.value ?: false,
            roomLiveViewModel.roomId ?: 0L
        )
    }

    /**
     * MATCHING sends a "matching" danmu. MATCH_CANCEL sends a cancel notice. MATCH_NO_AI offers a
     * dialog whose right button opens sharing. Every non-MATCHING state resets count.
     */
    private fun updateStartGameUi(gameState: GameState?) {
        when (gameState) {
            GameState.MATCHING -> {
                roomChatService.sendMessage(getString(R.string.game_matching_danmu))
            }
            else -> {
                if (gameState == GameState.MATCH_CANCEL) {
                    roomChatService.sendMessage(getString(R.string.cancel_match_success))
                } else if (gameState == GameState.MATCH_NO_AI) {
                    context?.apply {
                        showMatchFailDialog(this, object: ICommonDialogClickListener {
                            override fun onRightClick(view: View) {
                                showShareDialog()
                            }

                            override fun onLeftClick(view: View) {

                            }
                        })
                    }
                }

                count = 0
            }
        }
    }

    /**
     * The right button runs callback.onRightClick, which opens the share panel. Back key handling
     * and dismissal go to the listener objects passed here.
     */
    private fun showMatchFailDialog(context: Context, callback: ICommonDialogClickListener) {
        val wrapper = RAFT.get(IDialogService::class.java).createCommonDialog(context, (ICommonDialogWrapperType.CommonType3))
        wrapper.setTitle(ResourceHelper.getString(R.string.game_match_fail_title))
            .setContent(ResourceHelper.getString(R.string.game_match_fail_tips))
            .setLeftBtName(ResourceHelper.getString(R.string.cancel))
            .setRightBtName(ResourceHelper.getString(R.string.invite_friend))
            .setCommonOnKeyListener(ConsumeBackKeyListener())
            .setDialogClickListener(DismissingDialogClickListener(wrapper, callback))
            .show()
    }

    /**
     * 邀请玩家弹窗
     * @param roomSeatModel RoomSeatModel
     */
    private fun showInviteDialog(roomSeatModel: RoomSeatModel?) {
        // Null seat data opens nothing. Otherwise the shared invite fragment gets the seat before
        // it is switched in.
        if (null === roomSeatModel) {
            return
        }
        invitePlayerFragment.setData(roomSeatModel)
        liveRoomDialogManager.switchFragment(childFragmentManager, invitePlayerFragment)
    }

    //接管用户信息弹窗
    private fun showProfileDialog(roomSeatModel: RoomSeatModel?) {
        // The panel type depends on who is looking at whom; see getProfilePanelType.
        if (null === roomSeatModel) {
            return
        }
        userInfoFragment.setPanelData(
            roomSeatModel,
            getProfilePanelType(roomSeatModel)
        )
        liveRoomDialogManager.switchFragment(childFragmentManager, userInfoFragment)
    }

    /**
     * The uid-only path always uses the Default panel type. The optional dismiss listener is
     * forwarded to the dialog manager.
     */
    private fun showProfileDialog(uid: Long, onDismissListener: CustomBottomSheetFragment.OnDismissListener? = null) {
        userInfoFragment.setPanelData(
            uid,
            LiveRoomUserInfoFragment.UserInfoPanelType.Default
        )
        liveRoomDialogManager.switchFragment(
            childFragmentManager,
            userInfoFragment,
            listener = onDismissListener
        )
    }

    /**
     * 游戏授权弹窗
     */
    private fun showGameAuthDialog() {
        // Fresh user, agreement and game data are set on each opening. setCancelable(false) runs
        // after the switch, so the user must act on the dialog instead of dismissing it.
        Logger.i(TAG,"showGameAuthDialog")
        gameAuthFragment.setData(
            roomLiveViewModel.userInfo
            , roomLiveStartGameViewModel.agreementUrl
            , roomLiveViewModel.gameInfo
        )
        liveRoomDialogManager.switchFragment(childFragmentManager, gameAuthFragment)
        liveRoomDialogManager.setCancelable(false)
    }

    /**
     * 检测实名和成年状态, 确认继续送礼还是toast提示
     */
    private fun checkRealNameStateAndShowGift() {
        // Clears the gift request flag first, then checks on workScope. Not real-name shows a
        // toast. An adult opens the gift panel. A minor gets a toast and the gift button hidden on
        // mainScope. Unknown shows the real-name toast. A null response matches no branch and does
        // nothing.
        roomLiveViewModel.dispatchAction(ShowGiftDialogAction(false))
        Injection.workScope.launch {
            val resp = giftService.checkRealNameState()
            if (resp?.is_real_name?.value == IsRealNameType.IS_REAL_NAME_TYPE_FALSE.value) {
                ToastHelper.showToast(R.string.gift_not_real_name_tip)
                return@launch
            }
            when (resp?.adult_type?.value) {
                AdultType.ADULT_TYPE_TRUE.value -> {
                    showGiftDialog()
                }
                AdultType.ADULT_TYPE_FALSE.value -> {
                    ToastHelper.showToast(R.string.gift_not_adult_tip)
                    // The view is written on mainScope, because this coroutine runs on workScope.
                    Injection.mainScope.launch {
                        with(binding) {
                            roomLiveStreamGiftBtn.visibility = View.GONE
                        }
                    }
                }
                AdultType.ADULT_TYPE_UNKNOWN.value -> {
                    ToastHelper.showToast(R.string.gift_not_real_name_tip)
                }
            }
        }
    }

    /**
     * Switches to mainScope because the caller runs on workScope. Nothing opens without cached
     * room info.
     */
    private fun showGiftDialog() {
        Injection.mainScope.launch {
            roomLiveViewModel.liveUpdateRoomInfo?.let {
                giftService.showGiftFragment(
                    binding.roomLiveStreamGiftDanmu,
                    childFragmentManager,
                    roomChatService,
                    it
                )
            }
        }
    }

    // 显示地图的新手引导
    internal fun showNewBieMapGuide() {
        // Clicking the guide first removes newbieGuideOnDismissListener, so dismissing it does not
        // end the guide flow. Then it opens the map dialog, whose dismissal is handled by
        // mapDialogOnDismissListener.
        NewBieGuidePopWindow
            .createMapGuidePopWindow(requireContext(), binding.roomLiveStreamGameMap)
            .apply {
                // 关闭引导的监听
                setOnDismissListener(newbieGuideOnDismissListener)
                setOnClickListener {
                    //dismiss
                    setOnDismissListener(null)
                    dismiss()
                    // 更换地图
                    liveRoomDialogManager.switchFragment(
                        childFragmentManager,
                        "LIVE_ROOM_DIALOG_GAME_MAP",
                        listener = mapDialogOnDismissListener
                    )
                }
                show(binding.roomLiveStreamGameMap, binding.roomLiveStreamGameMapIcon)
            }
    }

    // 显示人数的新手引导
    private fun showNewBieModeGuide() {
        // Same pattern as the map guide. A click continues into the mode dialog, and
        // modeDialogOnDismissListener takes over when that dialog closes.
        NewBieGuidePopWindow
            .createModeGuidePopWindow(requireContext(), binding.roomLiveStreamTeamModel)
            .apply {
                // 关闭引导的监听
                setOnDismissListener(newbieGuideOnDismissListener)
                setOnClickListener {
                    //dismiss
                    setOnDismissListener(null)
                    dismiss()
                    // 更换模式
                    liveRoomDialogManager.switchFragment(
                        childFragmentManager,
                        "LIVE_ROOM_DIALOG_GAME_MODE",
                        listener = modeDialogOnDismissListener
                    )
                }
                show(binding.roomLiveStreamTeamModel, binding.roomLiveStreamTeamModelIcon)
            }
    }

    /**
     * Shows the invite guide on the first empty seat only if one exists, and auto-dismisses it
     * after 3000 ms. notifyNewBieGuideEnd runs even when no seat was free.
     */
    internal fun showNewBieInviteGuide() {
        val seatView = binding.roomLiveStreamSeatPanel.getFirstEmptySeatView()
        if (seatView != null) {
            NewBieGuidePopWindow
                .createInviteGuidePopWindow(requireContext(), seatView)
                .apply {
                    setOnClickListener {
                        dismiss()
                    }
                    show(binding.roomLiveStreamSeatPanel, seatView)
                    RAFT.get(IVBThreadService::class.java).execToMain({ dismiss() }, 3000)
                }
        }
        notifyNewBieGuideEnd()
    }

    /**
     * Clears both the newbie guide and the mode guide flags, so neither observer shows a guide
     * again.
     */
    private fun notifyNewBieGuideEnd() {
        roomLiveViewModel.dispatchAction(UpdateNeedNewbieGuideAction(false))
        roomLiveViewModel.dispatchAction(ShowModeGuideAction(false))
    }

    /**
     * The chat is bound once, to the room id from live_info. Later room updates return early
     * through hasInit.
     */
    private fun initChatView(roomInfo: RoomInfo) {
        if (roomChatService.hasInit()) return
        roomChatService.init(
            binding.roomLiveStreamBarrageChat,
            roomInfo.live_info.room_id.toLong(),
            roomLiveViewModel.isRoomOwner,
            ChatActionDispatcher(roomLiveViewModel)
        )
    }

    private fun initGiftService(roomInfo: RoomInfo) {
        giftService.init(
            roomInfo.live_info.room_id.toLong(),
            roomInfo.type.value,
            roomLiveViewModel.isRoomOwner,
            binding.roomLiveStreamGiftDanmu,
            requireContext(),
            roomChatService
        )
    }

    /**
     * Quick-barrage entries feed the danmu component. Every other barrage type feeds quick
     * interaction. Users who are neither audience nor in a cloud-dance room also get the in-room
     * quick voice texts added to that list.
     */
    private fun updateDanMuData(roomAllInfo: RoomAllInfo) {
        val barrageList = ArrayList<QuickInput>()
        val voiceList = ArrayList<QuickInput>()
        roomAllInfo.barrages.forEach {
            val quickInput = QuickInput(0, it.word, -1)
            if (it.type == BARRAGE_TYPE.BARRAGE_TYPE_QUICK_BARRAGE) { barrageList.add(quickInput) }
            else voiceList.add(quickInput)
        }
        if (!roomLiveViewModel.isCloudDance() && !roomLiveViewModel.isAudience)
            voiceList.addAll(QuickVoiceManager.getQuickVoiceText(VoiceScene.SCENE_IN_ROOM))
        danMuComponent.updateDanMuData(barrageList)
        quickInteractComponent.updateDanMuData(voiceList)
    }

    /**
     * Missing or illegal launch data closes the page with a "dissolved" toast and dispatches
     * nothing. Returning to a room readies the game before the init action.
     */
    private fun initLiveRoom() {
        val jumpLiveRoomBean = arguments?.getParcelable<JumpLiveRoomBean>("jump_live_room_model")
        Logger.i("RoomLiveStreamFragment", "initLiveRoom JumpLiveRoomBean: $jumpLiveRoomBean")
        if (jumpLiveRoomBean == null || !jumpLiveRoomBean.isLegal()) {
            finishActivity() //非法直播间，关闭页面
            ToastHelper.showToast(ResourceHelper.getString(R.string.room_live_has_dissolved))
            return
        }
        if (jumpLiveRoomBean.isBackToRoom) {
            RAFT.get(IRoomProvide::class.java).readyGame()
        }

        //初始化直播间流程
        roomLiveViewModel.dispatchAction(
            RoomLiveStreamInitAction(
                isFirstInit = true,
                jumpLiveRoomBean = jumpLiveRoomBean
            )
        )
    }

    /**
     * Null when there are no arguments. checkAutoStartMatch treats that like false.
     */
    private fun initAutoStartMatchData() {
        roomLiveStartGameViewModel
            .isAutoStartMatch = arguments?.getBoolean("ROOM_START_MATCH")
    }

    /**
     * commitAllowingStateLoss lets this run even after state is saved. The tag is used later by
     * checkGameOverState to find the video fragment.
     */
    private fun initLiveRoomVideo() {
        childFragmentManager.beginTransaction()
            .replace(
                R.id.room_live_stream_anchor_lyt,
                RoomLiveVideoFragment.instance(arguments),
                "roomLiveVideoFragment"
            )
            .commitAllowingStateLoss()
    }

    /**
     * Shown only while the rank entry is visible, and auto-dismissed after 5000 ms. A click opens
     * the ranking list at the pushed rank list id.
     */
    private fun showGameRankUpPopWindow(rank_list_id: String, desc: String) {
        val rankView = binding.roomLiveStreamRank
        if (rankView.visibility != View.VISIBLE) return

        val popWindow = RankUpPopWindow.createPopWindow(requireContext(), rankView)
        popWindow.setOnClickListener { view ->
            popWindow.dismiss()
            showGameRankListFragment(rank_list_id)
            EventCollector.getInstance().onViewClicked(view)
        }
        popWindow.show(rankView, desc)

        RAFT.get(IVBThreadService::class.java).execToMain({
            popWindow.dismiss()
        }, 5000)
    }

    /**
     * Cases are checked in order. Owner on self gives OwnerHimself. A seated player on self gives
     * PlayerHimself. Owner on anyone else gives PlayerToOwner. Everything else, including a player
     * viewing another player, gives PlayerToSpectator.
     */
    private fun getProfilePanelType(roomSeatModel: RoomSeatModel?): LiveRoomUserInfoFragment.UserInfoPanelType {
        val uid = roomSeatModel?.position?.player?.user?.uid
        val isRoomOwner = roomLiveViewModel.isRoomOwner
        val isPlayer = roomLiveViewModel.isPlayer
        val isSelf = roomLiveViewModel.isSelf(uid)
        return when {
            isRoomOwner && isSelf -> LiveRoomUserInfoFragment.UserInfoPanelType.OwnerHimself
            isPlayer && isSelf -> LiveRoomUserInfoFragment.UserInfoPanelType.PlayerHimself
            isRoomOwner -> LiveRoomUserInfoFragment.UserInfoPanelType.PlayerToOwner
            else -> LiveRoomUserInfoFragment.UserInfoPanelType.PlayerToSpectator
        }
    }

    private fun initDanMuComponent() {
        danMuComponent.initViewComponent(binding.roomLiveStreamChatInputLayout)
        quickInteractComponent.initViewComponent(binding.roomLiveQuickInteractionLayout)
    }

    /**
     * Runs its body only on the first call. If the room id is unknown then, the component exists
     * but createPendantView is not called, and later calls do nothing.
     */
    private fun initPendant() {
        if (pendantComponent == null) {
            pendantComponent = RoomPendantComponent(
                context,
                childFragmentManager,
                binding.rommLivePendantLayout
            )

            val roomId = roomLiveViewModel.roomInfo?.live_info?.room_id?.toLong()

            roomId?.run {
                pendantComponent?.createPendantView(
                    this,
                    rewardRankViewModel.isRoomOwner(),
                    binding.roomLivePendant
                )
            }
        }
    }

    /**
     * The gift service and chat are initialized before the danmu data and room info are applied.
     * The page params are attached to the root before realSetReportPageId, so the first page
     * report carries them.
     */
    private fun updateGameAllInfo(roomAllInfo: RoomAllInfo) {
        initGiftService(roomAllInfo.room)
        initChatView(roomAllInfo.room)
        updateDanMuData(roomAllInfo)
        updateRoomInfo(roomAllInfo.room)
        updateGameInfo(roomAllInfo.room, roomAllInfo.game_info)
        updateGiftEntry(roomAllInfo.room)
        updateGameRank(roomAllInfo.game_rank_list_info)

        checkGameStatus(roomAllInfo.room)

        // 设置视频上报主参数
        val roomLiveStoreData = roomLiveViewModel.getStore().curState
        val reportParams = RoomLiveStoreDataHelper.createPageReportParams(roomLiveStoreData)
        val params = PageParams(reportParams)
        VideoReport.setPageParams(binding.root, params)
        realSetReportPageId(binding.root)
    }

    /**
     * Enables back handling. The owner hides the gift button. Players and audience leave its
     * visibility to updateGiftEntry.
     */
    private fun updateUi(roomRoleStates: RoomRoleStates) {
        backPressedCallback.isEnabled = true
        when (roomRoleStates.roomRoleType) {
            RoomRoleType.ROOM_OWNER -> {
                binding.roomLiveStreamMicBtn.visibility = View.VISIBLE
                binding.roomLiveStreamMore.visibility = View.VISIBLE
                binding.roomLiveStreamGiftBtn.visibility = View.GONE
            }
            RoomRoleType.PLAYER -> {
                binding.roomLiveStreamMicBtn.visibility = View.VISIBLE
                binding.roomLiveStreamMore.visibility = View.GONE
            }
            RoomRoleType.AUDIENCE -> {
                binding.roomLiveStreamMicBtn.visibility = View.GONE
                binding.roomLiveStreamMore.visibility = View.GONE
            }
            else -> {}
        }
    }

    fun showToast(toastModel: ToastModel) {
        ToastHelper.showToast(toastModel.msg, toastModel.type)
    }

    /**
     * Redraws all seats with the layout for the given mode.
     */
    private fun updateSeatPanel(
        seatList: List<RoomSeatModel>,
        gameMode: GameMode
    ) {
        Logger.i(
            TAG,
            "updateSeatList= $seatList"
        )

        binding.roomLiveStreamSeatPanel.bindData(seatList, SeatMode.getSeatMode(gameMode))

    }

    /**
     * True only when every seat holds a player. An empty list also gives true.
     */
    private fun isRoomSeatFull(seatList: List<RoomSeatModel>) =
        seatList.all { it.status == PositionStatus.POSITION_STATUS_PLAYER }

    /**
     * An offline room shows the disband dialog and skips the title and room id update.
     */
    @MainThread
    private fun updateRoomInfo(roomInfo: RoomInfo) {
        Logger.i(
            TAG,
            "updateRoomInfo  roomInfo $roomInfo"
        )

        if (showRoomDisbandedIfNeed(roomInfo)) {
            return
        }

        updateTitle(roomInfo)
        updateRoomId(roomInfo)
    }

    /**
     * Only ROOM_STATUS_OFFLINE counts as disbanded. The owner gets a dialog that also offers
     * creating a room, and others get a plain exit dialog. The view model is told in both cases.
     */
    private fun showRoomDisbandedIfNeed(roomInfo: RoomInfo): Boolean {
        if (roomInfo.status != RoomStatus.ROOM_STATUS_OFFLINE) {
            return false
        }
        if (roomLiveViewModel.isSelf(roomInfo.owner.uid)) {
            showAnchorRoomDisbanded()
        } else {
            showRoomDisbanded()
        }
        roomLiveViewModel.onRoomDisbanded()
        return true
    }

    /**
     * The mode is looked up by the room's game_mode key and the map inside that mode by map_id. If
     * the mode is missing, the mode, map and seat mode keep their previous values.
     */
    private fun updateGameInfo(roomInfo: RoomInfo, gameInfo: GameInfo) {
        val gameMode = roomInfo.game_info.game_mode
        val mapId = roomInfo.game_info.map_id

        updateGameName(gameInfo.name)
        updateGameIcon(gameInfo.icon)

        val modeInfo = gameInfo.game_modes[gameMode]
        if (modeInfo != null) {
            updateGameMode(modeInfo)
            updateSeatMode(GameMode.fromValue(roomInfo.game_info.game_mode))

            val mapInfo = modeInfo.game_maps[mapId]
            if (mapInfo != null) {
                updateGameMap(mapInfo)
            }
        }
        updateGameBg(gameInfo.room.bg_pic)
    }

    private fun updateSeatMode(gameMode: GameMode) {
        binding.roomLiveStreamSeatPanel.updateSeatMode(SeatMode.getSeatMode(gameMode))
    }

    /**
     * When isNeedToStartGame says a new round needs this user, third-party game auth is
     * re-checked.
     */
    private fun checkGameStatus(roomInfo: RoomInfo) {
        Logger.i(TAG, "checkGameStatus")
        if (isNeedToStartGame(roomInfo)) {
            Logger.i(
                TAG,
                "checkGameStatus startGame roundId:${roomInfo?.game_info?.round_id}"
            )
            roomLiveStartGameViewModel.checkThirdGameAuth()
        }
    }

    /**
     * A NORMAL room forces the game state to STOP; the check on the current value avoids reposting
     * it. The derived room state is posted on every update.
     */
    private fun updateGameState(roomInfo: RoomInfo) {
        if (roomInfo.status == RoomStatus.ROOM_STATUS_NORMAL && roomLiveStartGameViewModel.gameStateLiveData.value != GameState.STOP) {
            roomLiveStartGameViewModel.gameStateLiveData.postValue(GameState.STOP)
            RAFT.get(IGameStateService::class.java)
                .updateCurGameState("test", GameState.STOP)
        }

        roomLiveStartGameViewModel.roomGameStateLiveData.postValue(
            RoomGameSateMonitor.transformRoomGameState(
                roomInfo.status
            )
        )

        checkGameOverState(roomInfo)

        // Updated only after checkGameOverState, which compares against the previous value.
        roomLiveViewModel.currentRoomState = roomInfo.status
    }

    /**
     * Reacts when the room leaves IN_GAME. The audience always gets the game-over notice. Players
     * and the owner get it only when the finished round matches currentGameRoundId and
     * canSendGameOverDanmu is still true; getAndSet(false) limits this to once. The video fragment
     * is told the game is over either way.
     */
    private fun checkGameOverState(roomInfo: RoomInfo) {
        if (roomInfo.status != RoomStatus.ROOM_STATUS_IN_GAME &&
            roomLiveViewModel.currentRoomState == RoomStatus.ROOM_STATUS_IN_GAME
        ) {
            roomLiveViewModel.currentRoomState = roomInfo.status
            //房间游戏结束，后面也没有下一把游戏开始
            if (roomLiveViewModel.isAudience
                || (RoomInfoManager.currentGameRoundId != null &&
                        RoomInfoManager.currentGameRoundId == roomInfo.game_info.round_id &&
                        roomLiveStartGameViewModel.canSendGameOverDanmu.getAndSet(false))
            ) {
                val action = RoomDanMuAction(
                    RoomDanMuActionType.SYSTEM_MSG,
                    ResourceHelper.getString(R.string.game_over)
                )
                roomLiveViewModel.dispatchAction(action)
            }
            val fragment: Fragment? =
                childFragmentManager.findFragmentByTag("roomLiveVideoFragment")
            if (fragment is RoomLiveVideoFragment) {
                fragment.setGameOver()
            }
            // During the newbie guide, with the mode guide still pending, the mode is switched
            // back to the default.
            if (roomLiveViewModel.getStore().curState.newbieGuideState.needShowNewbieGuide
                && roomLiveViewModel.isAboutToShowModeGuide
            ) {
                roomLiveViewModel.switchToDefaultMode()
            }
        }
    }

    /**
     * True only when the room is IN_GAME, the local state is not START_GAME, the round id differs
     * from the current one, and the user is a player or the owner. For example, a player in round
     * 7 seeing round 8 gets true.
     */
    private fun isNeedToStartGame(roomInfo: RoomInfo): Boolean {
        if (roomInfo.status == RoomStatus.ROOM_STATUS_IN_GAME && roomLiveStartGameViewModel.gameStateLiveData.value != GameState.START_GAME) {
            if (RoomInfoManager.currentGameRoundId != roomInfo?.game_info?.round_id) {
                return roomLiveViewModel.isPlayer
                        || roomLiveViewModel.isRoomOwner
            }
        }
        return false
    }

    /**
     * The room id label is only written when room_id is present.
     */
    private fun updateRoomId(roomInfo: RoomInfo) {
        roomInfo.room_id?.let {
            binding.roomLiveStreamRoomId.text = ResourceHelper.getString(
                R.string.room_live_room_id, it
            )
        }
    }

    @MainThread
    private fun updateTitle(roomInfo: RoomInfo) {
        Logger.i(
            TAG,
            " updateTitle roomInfo$roomInfo "
        )
        // A null or empty name keeps the previous title.
        if (!roomInfo.name.isNullOrEmpty()) {
            binding.roomLiveStreamTitle.text = roomInfo.name
        }
    }

    @MainThread
    private fun updateGameName(gameName: String?) {
        Logger.i(
            TAG,
            " updateGameName  gameName$gameName "
        )
        binding.roomLiveStreamCategory.text = gameName ?: ""
    }

    @MainThread
    private fun updateGameIcon(gameIcon: String?) {
        // Null becomes an empty url, so the placeholder drawable shows. Corners are rounded with a
        // radius of 10.
        GlideUtil.loadImage(
            binding.roomLiveStreamCategoryIcon,
            gameIcon ?: "",
            RoundedCorners(10),
            R.drawable.img_profile
        )
    }

    @MainThread
    private fun updateGameBg(gameBg: String?) {
        // Center-cropped background. Null or empty falls back to the default room background.
        GlideUtil.loadImage(
            binding.roomLiveStreamGameBg,
            gameBg ?: "",
            CenterCrop(),
            R.drawable.live_room_default_bg
        )
    }

    private fun updateViewerCount(viewCount: Int) {
        binding.roomLiveStreamRoomPeople.text = viewCount.toString()
    }

    /**
     * Both the owner's label and the others' combined label are updated. initGameInfoView decides
     * which one is visible.
     */
    private fun updateGameMode(gameMode: GameModeInfo?) {
        binding.roomLiveStreamTeamModel.text = gameMode?.name ?: ""
        binding.roomLiveStreamTeamModelLyt.text = gameMode?.name ?: ""
    }

    private fun updateGameMap(gameMap: GameMapInfo?) {
        binding.roomLiveStreamGameMap.text = gameMap?.name ?: ""
        binding.roomLiveStreamGameMapLyt.text = gameMap?.name ?: ""
    }

    /**
     * The rank entry is shown only when the info, its name and its icon are all present.
     * showGameRankUpPopWindow depends on this visibility.
     */
    @MainThread
    private fun updateGameRank(rankInfo: GameRankListInfo?) {
        if (rankInfo == null || Utils.isEmpty(rankInfo.name) || Utils.isEmpty(rankInfo.icon)) {
            binding.roomLiveStreamRank.visibility = View.GONE
            binding.roomLiveStreamRankIcon.visibility = View.GONE
        } else {
            binding.roomLiveStreamRank.visibility = View.VISIBLE
            binding.roomLiveStreamRankIcon.visibility = View.VISIBLE
            binding.roomLiveStreamRank.text = rankInfo.name
            GlideUtil.loadImage(
                binding.roomLiveStreamRankIcon,
                rankInfo.icon,
                R.drawable.icon_game_rank
            )
        }

        Logger.i(
            TAG,
            " updateRankInfo rankName = ${rankInfo?.name} "
        )
    }

    /**
     * Without a pushed id, the id is built from the game id and the current map id. The map id
     * comes from the game data state first, then from room info; for example game g1 on map 5
     * gives "map_team_min_duration_last_7days?game_id=g1&map_id=5&". The sheet opens only when
     * game id and rank list are known.
     */
    private fun showGameRankListFragment(rank_list_id: String? = null) {
        val roomAllInfo = roomLiveViewModel.getStore().curState.liveStreamUpdateState.roomAllInfo
        val gameId = roomAllInfo?.game_info?.gameid
        val ranks = roomAllInfo?.game_rank_list_info?.rank_list_info
        // Without an explicit id, fall back to the current map's ranking
        val finalRankListId =
            rank_list_id
                ?: "map_team_min_duration_last_7days?game_id=$gameId&map_id=${
            (roomLiveViewModel.getStore().curState.updateGameData.updateGameInfoState.gameMapInfo?.id
                ?: roomAllInfo?.room?.game_info?.map_id)
        }&"

        if (gameId != null && ranks != null) {
            CustomBottomSheetFragment.Builder<RankingListBottomSheetFragment>()
                .setSlideBarVisible(View.GONE)
                .setMaxHeight(DensityUtils.dp2px(requireContext(), 700f))
                .setFragment(RankingListBottomSheetFragment(gameId, ranks, finalRankListId))
                .create()
                .show(childFragmentManager, "RankingListBottomSheetFragment")
        }
    }

    /**
     * The tree observer is attached 1000 ms after resume. Any pending game-over query timer is
     * cancelled, and gift danmu is re-attached to its container.
     */
    override fun onResume() {
        super.onResume()

        countTimeHandler.postDelayed(addRootTreeRunnable, 1000)

        gameOverVM.cancelTimer()
        pendantComponent?.onResume()
        giftService.addDanMuToContainer(binding.roomLiveStreamGiftDanmu)
    }

    /**
     * isStopped goes false before the view model is asked to pause the live stream.
     */
    override fun onStart() {
        super.onStart()
        roomLiveStartGameViewModel.isStopped = false
        roomLiveViewModel.tryPauseLiveStream()
    }

    /**
     * Pairs with onResume. A not-yet-run delayed attach is cancelled and the tree observer is
     * removed.
     */
    override fun onPause() {
        super.onPause()

        countTimeHandler.removeCallbacks(addRootTreeRunnable)
        removeRootTreeObserver()

        pendantComponent?.onPause()
    }

    /**
     * isStopped goes true before the pendant component is stopped.
     */
    override fun onStop() {
        super.onStop()
        roomLiveStartGameViewModel.isStopped = true
        pendantComponent?.onStop()
    }

    /**
     * Resets the invite flag and removes the global fore/back listener. Chat is uninitialized only
     * if it was initialized, since exitRoom may already have done so. The gift components are
     * released.
     */
    override fun onDestroy() {
        super.onDestroy()

        hasInviteRegister = false

        unObserveAppForeBack()

        if (roomChatService.hasInit()) {
            roomChatService.unInit()
        }

        giftService.releaseGiftDanMuComponent()
        giftService.unInit()

        pendantComponent?.onDestroy()
    }

    /**
     * Pairs with registerPushHandler in onViewCreated. The report flag is reset so a new view
     * reports its page id again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unregisterPushHandler()
        isVideoReportInitialized = false
    }

    /**
     * All three lazy handlers are registered with the push service. unregisterPushHandler removes
     * the same instances.
     */
    private fun registerPushHandler() {
        RAFT.get(IPushService::class.java)
            .registerTunnelMessageHandler(kickedOffSeatMessageHandler)
        RAFT.get(IPushService::class.java)
            .registerTunnelMessageHandler(kickOutRoomMessageHandler)
        RAFT.get(IPushService::class.java)
            .registerTunnelMessageHandler(gameRankUpMessageHandler)
    }

    private fun unregisterPushHandler() {
        RAFT.get(IPushService::class.java)
            .unregisterTunnelMessageHandler(kickedOffSeatMessageHandler)
        RAFT.get(IPushService::class.java)
            .unregisterTunnelMessageHandler(kickOutRoomMessageHandler)
        RAFT.get(IPushService::class.java)
            .unregisterTunnelMessageHandler(gameRankUpMessageHandler)
    }

    /**
     * Start and stop show long toasts. Error and permission denial show a retry dialog. Permission
     * accepted is only logged.
     */
    private fun processScreenCaptureEvent(event: ScreenCaptureEvent) {
        when (event) {
            is ScreenCaptureEvent.OnStarted -> {
                Logger.d(TAG, "CaptureEvent onScreenCaptureStarted")
                ToastHelper.showLongToast(R.string.toast_screen_capture_resumed)
            }
            is ScreenCaptureEvent.OnStopped -> {
                Logger.d(TAG, "CaptureEvent onScreenCaptureStopped")
                ToastHelper.showLongToast(R.string.toast_screen_capture_paused)
            }
            is ScreenCaptureEvent.OnError -> {
                Logger.d(TAG, "CaptureEvent OnError, event$event")
                val msg = getString(R.string.toast_screen_capture_error)
                showRestartScreenCaptureDialog(msg)
            }
            is ScreenCaptureEvent.OnPermissionDenied -> {
                Logger.d(TAG, "CaptureEvent OnPermissionDenied, event$event")
                val msg = getString(R.string.toast_screen_capture_permission_denied)
                showRestartScreenCaptureDialog(msg)
            }
            is ScreenCaptureEvent.OnPermissionAccept -> {
                Logger.d(TAG, "CaptureEvent OnPermissionAccept")
            }
        }
    }

    /**
     * Readies the room component first. After RETURN_ROOM or GET_EXTRA_INFO_FAIL, game auth is
     * re-checked. When all seats are taken, the begin notification is sent. Otherwise matching
     * starts.
     */
    private fun prepareGame() {
        Logger.i(TAG, "prepareGame")
        RAFT.get(IRoomProvide::class.java).readyGame() //通知房间组件准备开始游戏
        if (roomLiveStartGameViewModel.gameStateLiveData.value == GameState.RETURN_ROOM ||
            roomLiveStartGameViewModel.gameStateLiveData.value == GameState.GET_EXTRA_INFO_FAIL) {
            //重回房间或获取额外信息失败时，先校验第三方游戏鉴权
            roomLiveViewModel.roomId?.toLong()?.let {
                roomLiveStartGameViewModel.checkThirdGameAuth()
            }
        }
        else if(roomLiveStartGameViewModel.isRoomSeatFullLiveData.value == true) {
            //房间占位满
            roomLiveStartGameViewModel.beginGameNotify()
        } else {
            roomLiveStartGameViewModel.startGameMatch()
        }

    }

    /**
     * The owner and players get a confirmation dialog. An audience member exits only when
     * checkQuickPressExit returns true; otherwise a toast is shown.
     */
    private fun showOnBackPressed() {
        when {
            roomLiveViewModel.isRoomOwner -> {
                showAnchorExitDialog()
            }
            roomLiveViewModel.isPlayer -> {
                showPlayerExitDialog()
            }
            else -> {
                if (roomLiveViewModel.checkQuickPressExit()) {
                    exitRoom()
                } else {
                    ToastHelper.showToast(ResourceHelper.getString(R.string.room_live_exit_tip), 3)
                }
            }
        }
    }

    /**
     * Uses the fragment's activity, so nothing is shown once it is detached. The callback gets
     * both the activity and this fragment.
     */
    private fun showAnchorRoomDisbanded() {
        activity?.let {
            LiveRoomDialogHelper.showCustomizeDialog(
                it,
                ResourceHelper.getString(R.string.room_live_disbanded_tip),
                ResourceHelper.getString(R.string.room_live_exit),
                ResourceHelper.getString(R.string.create_a_room),
                null,
                AnchorRoomDisbandedClickCallback(it, this))
        }
    }

    /**
     * The single button leaves the room through exitRoom.
     */
    private fun showRoomDisbanded() {
        activity?.let {
            LiveRoomDialogHelper.showCommonType1Dialog(
                it,
                ResourceHelper.getString(R.string.room_live_has_dissolved),
                ResourceHelper.getString(R.string.room_live_exit)) {
                exitRoom()
            }
        }
    }

    /**
     * After confirmation, the owner's exit goes through the view model with the activity, and
     * CloseRoomAction is dispatched instead of calling exitRoom here.
     */
    private fun showAnchorExitDialog() {
        activity?.let {
            val message = ResourceHelper.getString(R.string.room_live_anchor_exit_room_tip)
            LiveRoomDialogHelper.showCommonType2Dialog(it, message) {
                roomLiveViewModel.exitRoom(it)
                roomLiveViewModel.dispatchAction(CloseRoomAction(isCloseRoom = true))
            }
        }
    }

    /**
     * requestOutRoom is passed to the view model. observeMultipleDeviceEnter passes false when the
     * other device entered this same room. App.context stands in when the fragment is detached.
     */
    internal fun exitRoom(requestOutRoom: Boolean = true) {
        Logger.i(TAG, "exitRoom")
        unObserveAppForeBack()
        RoomGameSateMonitor.unregisterObserver()
        roomLiveViewModel.exitRoom(context ?: App.context, requestOutRoom)
        rewardRankViewModel.exitRoom()

        if (roomChatService.hasInit()) {
            roomChatService.unInit()
        }
        finishActivity()
    }

    private fun unObserveAppForeBack() {
        ActivityStackManager.getInstance().removeAppRunForebackListener(onAppRunForeBackListener)
    }

    /**
     * Does nothing when the fragment has no activity.
     */
    private fun finishActivity() {
        Logger.i(TAG, "finishActivity")
        activity?.finish()
    }

    /**
     * A confirmed player exit uses the default exitRoom, which requests leaving the room.
     */
    private fun showPlayerExitDialog() {
        activity?.let {
            val message = ResourceHelper.getString(R.string.room_live_player_exit_room_tip)
            LiveRoomDialogHelper.showCommonType2Dialog(it, message) {
                exitRoom()
            }
        }
    }

    /**
     * Uses the latest active activity rather than this fragment's, so the dialog can appear over
     * another screen. Retry forces a new screen capture stream; cancel does nothing.
     */
    private fun showRestartScreenCaptureDialog(message: String) {
        val activity = ActivityStackManager.getInstance().getLatestActiveActivity()
        activity?.let {
            LiveRoomDialogHelper.showCustomizeDialog(
                activity,
                message,
                activity.getString(R.string.cancel_require),
                activity.getString(R.string.require_agin)
            ) { canceled ->
                if (!canceled) {
                    // 点击重试
                    roomLiveViewModel.tryStartScreenCaptureStream(isForce = true)
                }
            }
        }
    }

    /**
     * Owners ignore these messages. For anyone else, a message stamped at or after a recorded
     * entry time makes this client leave; for example, entry at 1000 and message ts 1500 trigger
     * it. The room is left without an out-room request when the message names the same room.
     */
    private fun observeMultipleDeviceEnter() {
        multipleDeviceEnterHandler.observeMessage(lifecycleScope) {
            if (roomLiveViewModel.isRoomOwner) {
                Logger.i(TAG, "multiple device enter: isRoomOwner=true")
                return@observeMessage false
            }
            val roomState = roomLiveViewModel.getStore().curState.enterRoomState
            Logger.i(TAG, "multiple device enter: roomState=$roomState")
            if (roomState.enterTimeMs > 0 && it.ts >= roomState.enterTimeMs) {
                val isChangeRoom = roomState.enterRoomId == it.room_id
                exitRoom(!isChangeRoom)
                return@observeMessage true
            }
            return@observeMessage false
        }
    }

    /**
     * 弹幕功能开关，目前固定关闭
     */
    private fun isDanMuEnabled(): Boolean {
        // Fixed to false, so onDanMuClick never opens the input.
        return false
    }

    companion object {
        private const val TAG = "RoomLiveStreamFragment"
        private const val ROOM_LIVE_VIDEO_FRAGMENT = "roomLiveVideoFragment"
        private const val DEFAULT_DELAY_TIME = 1L * 1000
        private const val qqShareAnimName = "live_room_qq_share_btn_anim.json"
        private const val wxShareAnimName = "live_room_wx_share_btn_anim.json"
        private const val mAnimationImgPath = "live_room_share_btn_anim_img"

        /**
         * The bundle should hold "jump_live_room_model" and may hold "ROOM_START_MATCH". It is
         * also handed unchanged to RoomLiveVideoFragment.
         */
        fun instance(bundle: Bundle?): RoomLiveStreamFragment {
            return RoomLiveStreamFragment().apply {
                arguments = bundle
            }
        }
    }

}
