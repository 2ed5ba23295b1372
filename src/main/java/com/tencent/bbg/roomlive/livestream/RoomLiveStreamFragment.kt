package com.tencent.bbg.roomlive.livestream

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.minilive.gift.IGiftService
import com.tencent.bbg.api.minilive.room.IRoomChatService
import com.tencent.bbg.api.push.handler.GameRankUpMessageHandler
import com.tencent.bbg.api.push.handler.KickedOffSeatMessageHandler
import com.tencent.bbg.api.push.handler.KickedOutRoomMessageHandler
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.base.framework.fragment.BaseFragment
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.databinding.FragmentRoomLiveStreamLayoutBinding
import com.tencent.bbg.roomlive.RoomPendantComponent
import com.tencent.bbg.roomlive.danmu.LiveRoomDanMuComponent
import com.tencent.bbg.roomlive.danmu.LiveRoomQuickInteractComponent
import com.tencent.bbg.roomlive.gamelicence.GameAuthFragment
import com.tencent.bbg.roomlive.handler.MultipleDeviceEnterHandler
import com.tencent.bbg.roomlive.invite.InvitePlayerFragment
import com.tencent.bbg.roomlive.model.RoomLiveStartGameModel
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.player.LiveRoomUserInfoFragment
import com.tencent.bbg.roomlive.rewardlist.model.RewardRankViewModel
import com.tencent.bbg.roomlive.util.LiveRoomDialogManager
import com.tencent.bbg.roomlive.vm.GameOverVM
import com.tencent.bbg.ui_component.dialog.StartGameLoadingDialog
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.modules.vb.share.export.IVBShareListener
import com.tencent.qqlive.modules.vb.share.export.VBShareContent
import com.tencent.qqlive.modules.vb.share.export.VBShareError
import com.tencent.qqlive.modules.vb.share.export.VBShareType
import com.tencent.raft.raftframework.RAFT
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi

@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class RoomLiveStreamFragment : BaseFragment() {

    private lateinit var binding: FragmentRoomLiveStreamLayoutBinding

    private val isInitializeVideoReportLazily = true
    // 上报初始化标识
    private var isVideoReportInitialized = false
    private var hasInviteRegister = false
    private var isHandleInvite = false
    private var count = 0
    private var pendantComponent: RoomPendantComponent? = null

   override val pageId: String = "page_room"

    internal val roomChatService: IRoomChatService by lazy(RoomLiveStreamFragmentRoomChatServiceClosure2)

    internal val roomLiveViewModel: RoomLiveViewModel by activityViewModels()

    /**
     * The start-game and reward-rank models are built with the factory owned by the
     * activity-scoped RoomLiveViewModel, so all fragments of the same activity share one instance
     * of each; roomLiveViewModel must be resolvable before either of these is first read.
     */
    private val roomLiveStartGameViewModel: RoomLiveStartGameModel by activityViewModels {
        roomLiveViewModel.factory
    }

    private val rewardRankViewModel: RewardRankViewModel by activityViewModels {
        roomLiveViewModel.factory
    }

    private val gameOverVM: GameOverVM by activityViewModels()

    private val danMuComponent: LiveRoomDanMuComponent by lazy {
        LiveRoomDanMuComponent(roomChatService)
    }

    private val quickInteractComponent by lazy {
        LiveRoomQuickInteractComponent(roomChatService)
    }

    /**
     * Lazy because requireContext() throws before the fragment is attached; the first access must
     * happen after onAttach. Cancelling the dialog cancels the cloud-game queue, so dismissing it
     * by back or outside touch leaves the queue, not just the dialog.
     */
    private val loadingDialog: StartGameLoadingDialog by lazy {
        StartGameLoadingDialog(requireContext(), DialogInterface.OnCancelListener {
            RAFT.get(ICloudGameEngine::class.java).cancelQueue()
        })
    }

    private val liveRoomDialogManager: LiveRoomDialogManager by lazy(RoomLiveStreamFragmentLiveRoomDialogManagerClosure2)

    private val modeDialogOnDismissListener by lazy {
        RoomLiveStreamFragmentModeDialogOnDismissListenerClosure2x1(this)
    }

    private val mapDialogOnDismissListener by lazy {
        RoomLiveStreamFragmentMapDialogOnDismissListenerClosure2x1(this)
    }

    /**
     * Kept in a lazy field so the same listener instance is handed out on every access, letting it
     * be matched when registering or removing it.
     */
    private val newbieGuideOnDismissListener: PopupWindow.OnDismissListener by lazy {
        PopupWindow.OnDismissListener {
            notifyNewBieGuideEnd()
        }
    }

    private val danmuNickProfileDialogListener by lazy {
        RoomLiveStreamFragmentDanmuNickProfileDialogListenerClosure2x1(this)
    }

    private val kickedOffSeatMessageHandler: KickedOffSeatMessageHandler by lazy(RoomLiveStreamFragmentKickedOffSeatMessageHandlerClosure2)

    private val kickOutRoomMessageHandler: KickedOutRoomMessageHandler by lazy(RoomLiveStreamFragmentKickOutRoomMessageHandlerClosure2)

    private val gameRankUpMessageHandler: GameRankUpMessageHandler by lazy(RoomLiveStreamFragmentGameRankUpMessageHandlerClosure2)

    /**
     * Created disabled (false), so the system back press is not intercepted until the callback is
     * switched on; while enabled, back shows the exit handling instead of popping the page.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            showOnBackPressed()
        }
    }

    private val userInfoFragment: LiveRoomUserInfoFragment by lazy(RoomLiveStreamFragmentUserInfoFragmentClosure2)

    private val invitePlayerFragment: InvitePlayerFragment by lazy(RoomLiveStreamFragmentInvitePlayerFragmentClosure2)

    private val gameAuthFragment: GameAuthFragment by lazy(RoomLiveStreamFragmentGameAuthFragmentClosure2)

    private val countTimeHandler: Handler by lazy(RoomLiveStreamFragmentCountTimeHandlerClosure2)

    private val addRootTreeRunnable = Runnable {
        addRootTreeObserver()
    }

    /**
     * Foreground and background mirror each other: danmu receiving is paused in the background and
     * resumed on return, and both view models are told of each switch.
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

    private val giftService : IGiftService by lazy(RoomLiveStreamFragmentGiftServiceClosure2)

    private val multipleDeviceEnterHandler = MultipleDeviceEnterHandler()

    /**
     * Every share outcome, success, failure or cancel, resets the share button icon the same way,
     * so the button never stays in its sharing state after the share flow ends.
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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit and only assigned here; any access before onCreateView throws.
        binding = FragmentRoomLiveStreamLayoutBinding.inflate(inflater)
        val root: ConstraintLayout = binding.root
        // Hands the inflated root to the video-report collector before it is returned, so the page
        // view is known to reporting from its creation.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    /**
     * Order matters: views must exist before push handlers and observers can update them, and
     * live-room setup runs before reporting and room-state observation start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        registerPushHandler()
        initObserver()
        initAutoStartMatchData()
        initLiveRoom()
        initReport()
        registerRoomStateObserver()

        observeAppForeBack()

    }

    companion object {
        private const val TAG = "RoomLiveStreamFragment"
        private const val ROOM_LIVE_VIDEO_FRAGMENT = "roomLiveVideoFragment"
        /**
         * One second, in milliseconds.
         */
        private const val DEFAULT_DELAY_TIME = 1L * 1000
        private const val qqShareAnimName = "live_room_qq_share_btn_anim.json"
        private const val wxShareAnimName = "live_room_wx_share_btn_anim.json"
        private const val mAnimationImgPath = "live_room_share_btn_anim_img"

        /**
         * The bundle is stored as arguments, so it survives recreation of the fragment; a null
         * bundle leaves the fragment without arguments.
         */
        fun instance(bundle: Bundle?): RoomLiveStreamFragment {
            return RoomLiveStreamFragment().apply {
                arguments = bundle
            }
        }
    }

}
