/*
 * Runs the in-game room control panel as a half-screen fragment. It shows the seat list with each
 * player's mic state and lets the room owner mute other players or the whole room. It also lets
 * the user toggle their own mic, set game volume, pick a resolution, show or hide ping, and exit
 * the game. Seat data flows from the activity-scoped view model's polling into refreshPlayerList,
 * which merges it with chat-room voice info from the anchor or audience service, depending on
 * whether the current user owns the room. The isOperateMuteAll and isOperateMuteSelf flags are
 * shared between switch listeners, callbacks and updateVoiceState, so changes the user started can
 * be told apart from changes pushed by the room.
 */
package com.tencent.android.cloudgame

import android.app.Activity
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.android.cloudgame.callback.GameChatVoiceChangeWrapper
import com.tencent.android.cloudgame.databinding.RoomManagePanelBinding
import com.tencent.android.cloudgame.model.GameSeatModel
import com.tencent.android.cloudgame.report.CGAllocateQuilityReport
import com.tencent.android.cloudgame.report.CGLaunchInfoReport
import com.tencent.android.cloudgame.view.GameControlPanelSpinner
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.yybcloudgame.ICloudGameApplication
import com.tencent.bbg.api.yybcloudgame.INetStatusObservable
import com.tencent.bbg.base.framework.ui.recycle.RecyclerViewGapDecoration
import com.tencent.bbg.kt.observe
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.kt.showOrGone
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.roomlive.manage.BaseManageFragment
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.util.LiveRoomDialogHelper
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.constants.ClickPolicy
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.Position
import com.tencent.trpcprotocol.bbg.round_lst.round_lst.PositionStatus

/**
 * Implements INetStatusObservable so the game application can push latency values into update()
 * while the panel is registered.
 */
class RoomManagePanelFragment : BaseManageFragment<RoomManagePanelBinding>(), INetStatusObservable {
    companion object {
        private const val TAG = "RoomManagePanelFragment"
        /**
         * Volume percent applied to both the game application and the seek bar when the
         * application reports no current volume.
         */
        private const val DEFAULT_VOL = 50
    }

    /**
     * Stays null until initRecycle builds it around the adapter; registering and unregistering the
     * room listener are skipped while it is null.
     */
    private var voiceChangeWrapper:GameChatVoiceChangeWrapper? = null

    /**
     * Resolved from the activity, so it is the same instance other fragments of that activity get;
     * being lazy, it is first created in onCreate, after attach.
     */
    private val viewModel: RoomManagePanelViewModel by lazy {
        ViewModelProvider(requireActivity()).get(RoomManagePanelViewModel::class.java)
    }
    private val cloudGamePlayActivityModel: CloudGamePlayModel by activityViewModels()

    /**
     * Read once at construction; it is compared with a player's uid (not live_uid) to find the
     * current user's own seat.
     */
    private val currentUid = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId

    private val gameApplication: ICloudGameApplication? by lazy(CloudGameApplicationProducer)

    private val anchorMiniLiveService: IMiniLiveAnchorService by lazy {
        RAFT.get(IMiniLiveAnchorService::class.java)
    }

    private val audienceMiniLiveService: IMiniLiveAudienceService by lazy {
        RAFT.get(IMiniLiveAudienceService::class.java)
    }

    // 是否主动操作全员静音
    internal var isOperateMuteAll = false
    // 是否主动操作自己禁麦
    internal var isOperateMuteSelf = false
    /**
     * Assigned only in initRecycle, so refreshPlayerList must not run before initView.
     */
    private lateinit var adapter: RoomManagePanelRolesAdapter
    /**
     * Cached index of the current user's seat in the last position list; null until updateRoleType
     * finds a match.
     */
    private var currentUserPos:Int? = null
    /**
     * Seeded from the activity model in onCreate and later re-derived from seat data; it decides
     * which mini-live service each mic action and chat-room lookup goes to.
     */
    private var isRoomOwner = false
    /**
     * Remembers which service received the room listener, so unregistering targets the same one
     * even if isRoomOwner changes meanwhile.
     */
    private var isListenerOnAnchor = false

    override fun getViewBinding(): RoomManagePanelBinding {
        return RoomManagePanelBinding.inflate(layoutInflater)
    }

    override fun isUseTitleView(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isRoomOwner = cloudGamePlayActivityModel.isRoomOwner ?: false
        Logger.i(TAG, "onCreate  currentUid: $currentUid, isRoomOwner: $isRoomOwner")
        // Starts repeated seat polling for this room and round; the matching stopRequest runs in
        // onDestroy.
        viewModel.repeatRequest(cloudGamePlayActivityModel.roomId, cloudGamePlayActivityModel.roundId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReport()
        // initView must run before initObserver, because observing seat data uses the adapter, and
        // registering the room listener needs the voiceChangeWrapper that initRecycle creates.
        initView()
        initData()
        initObserver()
    }

    override val pageId: String?
        get() {
        return null
    }

    private fun setReport() {
        ReportHelper.setModParams(binding.root, ReportModule.HalfPop(
            "float_ball"
        ))

        ReportHelper.setElementClickPolicy(binding.root, ClickPolicy.REPORT_NONE)

        // The play fragment hosted in the activity's play container becomes the report parent of
        // this panel; if it is absent, only a log line is written.
        val parent = requireActivity().supportFragmentManager.findFragmentById(R.id.fl_play_view_container)
        if (parent == null) {
            Logger.i(TAG, "can't get playFragment")
        } else {
            ReportHelper.setLogicParent(binding.root, parent.requireView())
        }

        ReportHelper.setElementIdWithParams(
            binding.gameResolutionChoose,
            ReportElement.Button("definition", "清晰度")
        )

        ReportHelper.setElementIdWithParams(
            binding.gameMicrophoneCheckbox,
            ReportElement.Switch("microphone", "麦克风")
        )

        ReportHelper.setElementIdWithParams(
            binding.gameMuteAllCheckbox,
            ReportElement.Switch("mute_all", "全员禁麦")
        )

        ReportHelper.setElementIdWithParams(
            binding.pingCheckbox,
            ReportElement.Switch("network_latency", "网络延迟")
        )

        ReportHelper.setElementIdWithParams(
            binding.gameVolumeSeekBar,
            ReportElement.Volume()
        )

        ReportHelper.setElementIdWithParams(
            binding.exitGame,
            ReportElement.Button("exit_game", "退出游戏")
        )
    }

    private fun initData() {
        registerPingStatusListener()
    }

    private fun initObserver() {
        viewModel.positionLiveData.observe(viewLifecycleOwner) {
            it?.let {
                refreshPlayerList(it)
            }
        }
        registerRoomChangeListener()
    }

    /**
     * Rebuilds the seat models only when the seat count changes, and then re-reads every mic state
     * from chat-room info; with an equal count it swaps positions in place and keeps each model's
     * current micState. Example: 4 seats followed by 4 seats updates in place, while 4 followed by
     * 5 rebuilds. On a rebuild, initMicState runs before updateRoleType, so it uses the role known
     * from before this list.
     */
    private fun refreshPlayerList(playerList: List<Position>) {
        Logger.i(TAG, "refreshPlayerList: $playerList, size = ${playerList.size}")
        if (adapter.seatModelList.size != playerList.size) {
            val newModelList = ArrayList<GameSeatModel>(playerList.size)
            playerList.forEach {
                newModelList.add(GameSeatModel(it))
            }
            adapter.seatModelList = newModelList

            initMicState()
        } else {
            //原位置更新
            playerList.forEachIndexed { index, position ->
                adapter.seatModelList[index].position = position
            }
        }

        updateRoleType(playerList)
        adapter.notifyDataSetChanged()
    }

    /**
     * Tries the cached seat index first and, if the same uid is still there, only refreshes the
     * owner flag. Otherwise it scans for the user's uid. Example: cached index 2, user now at 0,
     * so the scan sets currentUserPos to 0. If no seat matches, both the role and the cached index
     * keep their previous values.
     */
    private fun updateRoleType(playerList: List<Position>) {
        if (currentUserPos  != null &&
            playerList.getOrNull(currentUserPos  ?:0)?.player?.user?.uid == currentUid) {
            isRoomOwner = playerList[currentUserPos  ?:0].player?.is_owner ?: false
            return
        }
        playerList.forEachIndexed { index, position ->
            if (position.player?.user?.uid == currentUid) {
                isRoomOwner = position.player?.is_owner ?: false
                currentUserPos  = index
                return
            }
        }
    }

    /**
     * Fetches chat-room info once from the role's service; if it is null, the loop logs for every
     * seat and leaves all mic states untouched.
     */
    private fun initMicState() {
        val chatRoomInfo = if (isRoomOwner) {
            anchorMiniLiveService.getChatRoomInfo()
        } else {
            audienceMiniLiveService.getChatRoomInfo()
        }
        adapter.seatModelList.forEach {
            if (chatRoomInfo == null) {
                Logger.e(TAG, "chatRoomInfo == null")
                return@forEach
            }
            updateMicStatus(it, chatRoomInfo)
        }
    }

    /**
     * A seat with no uid never counts as the current user's.
     */
    private fun isOwn(position: Position): Boolean {
        val uid = position.player?.user?.uid
        if (uid == null) {
            Logger.e(TAG, "isOwn: position get uid == null")
            return false
        }
        return uid == currentUid
    }

    /**
     * Clicks on seats not in player status are ignored, and owners are routed to
     * handleRoomOwnerMute. For a non-owner, only their own head acts, toggling their mic: muteSelf
     * gets the current open state, so an open mic is muted. isOperateMuteSelf is set before the
     * call so the later voice update is treated as self-initiated, and it is cleared again on
     * failure.
     */
    internal fun headOnClick(seatModel: GameSeatModel?) {
        Logger.i(TAG, "headOnClick uid: ${seatModel?.position?.player?.user?.uid}")
        seatModel?.let {
            if (it.position.status != PositionStatus.POSITION_STATUS_PLAYER) {
                return
            }
            if (isRoomOwner) {
                handleRoomOwnerMute(seatModel)
                return
            }
            if (isOwn(it.position)) {
                val isOpen = audienceMiniLiveService.isMickOpen()
                Logger.i(TAG, "player action self: current mic status: $isOpen")
                isOperateMuteSelf = true
                audienceMiniLiveService.muteSelf(isOpen, object:ChatActionCallBack {
                    override fun onSuccess() {

                    }

                    override fun onFail(errorCode: Int, errorMsg: String) {
                        isOperateMuteSelf = false
                        Logger.w(
                            TAG,
                            "headOnClick: onFail:muteSelf isOpen:$isOpen, $currentUid",
                        )
                    }
                })
            }
        }
    }

    /**
     * On their own seat the owner toggles their mic exactly as an audience member does, but
     * through the anchor service. On another seat, that player's mic is flipped using the seat
     * model's cached open state, and the call is skipped when the player has no live_uid.
     */
    private fun handleRoomOwnerMute(seatModel: GameSeatModel) {
        if (isOwn(seatModel.position)) {
            val isOpen = anchorMiniLiveService.isMickOpen()
            Logger.i(TAG, "roomOwner action self: current mic status: $isOpen")
            isOperateMuteSelf = true
            anchorMiniLiveService.muteSelf(isOpen, object:ChatActionCallBack {
                override fun onSuccess() {

                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    isOperateMuteSelf = false
                    Logger.w(
                        TAG,
                        "handleRoomOwnerMute: onFail:muteSelf isOpen:$isOpen, $currentUid",
                    )
                }
            })
        } else {
            val isOpen = seatModel.isMicOpen
            val liveUid = seatModel.position.player?.user?.live_uid
            Logger.i(TAG, "roomOwner action live_uid:$liveUid : current mic status: $isOpen")
            if (liveUid != null) {
                anchorMiniLiveService.muteOther(liveUid, isOpen, MutePlayerToastCallback(isOpen))
            }
        }
    }

    private fun initView() {
        Logger.i(TAG, "isRoomOwner: $isRoomOwner")
        initRecycle()
        initDefinition()
        initSwitch()
        // The host activity is captured before popFragment, so the confirmation dialog can still
        // be shown on it after the panel is removed.
        binding.exitGame.setOnFilterClickListener {
            val activity = activity
            popFragment()
            if (activity == null) {
                Logger.e(TAG, "hostActivity == null")
            } else {
                playerExit(activity)
            }
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * Shows the exit confirmation; the exit steps run only when the dialog callback passes false.
     * Close reports are recorded before the activity finishes. RETURN_ROOM is then posted on the
     * shared room-start view model, so its observers get it asynchronously on the main thread.
     */
    private fun playerExit(hostActivity: Activity) {
        val resourceHelper = ResourceHelper
        val title = resourceHelper.getString(R.string.exit_game_tip)
        val leftString = resourceHelper.getString(R.string.exit_game_tip_continue_game)
        val rightString = resourceHelper.getString(R.string.exit_game_tip_continue_exit)
        LiveRoomDialogHelper.showCustomizeDialog(
            hostActivity,
            title,
            leftString,
            rightString
        ) {
            if (!it) {
                Logger.i(TAG, "current user:$currentUid click exit")

                // 调用游戏退出埋点
                CGAllocateQuilityReport.recordClose()
                CGLaunchInfoReport.recordClose()
                hostActivity.finish()
                RoomInfoManager.roomStartGameVM?.gameStateLiveData?.postValue(GameState.RETURN_ROOM)
            }
        }
    }

    /**
     * Updates one seat's mic state from fresh chat-room info. The mute-all switch is re-synced
     * from the anchor service unless a mute-all change started here is still pending. For the
     * user's own seat, handleMuteByAnchor must run before the mic checkbox changes, because it
     * compares against the checkbox's old state. Setting the checkbox then fires its listener,
     * which issues no muteSelf when the service already matches the new value.
     */
    internal fun updateVoiceState(seatModel: GameSeatModel, chatRoomInfo: ChatRoomBizInfo) {
        updateMicStatus(seatModel, chatRoomInfo)
        if (!isOperateMuteAll) {
            binding.gameMuteAllCheckbox.isChecked = anchorMiniLiveService.isMuteAll()
        }
        if (currentUid == seatModel.position.player?.user?.uid) {
            val isOpen = seatModel.isMicOpen
            Logger.i(TAG, "$currentUid mic status: $isOpen")
            handleMuteByAnchor(isOpen)
            binding.gameMicrophoneCheckbox.isChecked = isOpen
        }
    }

    /**
     * Only non-owners are affected. A toast appears only when the mic has become open, the
     * checkbox still shows it closed, and the user did not start the change. Example: checkbox
     * off, mic now open, flag false, so the "opened by owner" toast appears. Any detected
     * difference clears isOperateMuteSelf.
     */
    private fun handleMuteByAnchor(isMicOpen: Boolean) {
        Logger.i(TAG, "$currentUid :$currentUid")
        if (isRoomOwner) {
            return
        } else {
            if (isMicOpen != binding.gameMicrophoneCheckbox.isChecked) {
                if (!isOperateMuteSelf && isMicOpen) {
                    ToastHelper.showToast("您已被房主开麦")
                }
                isOperateMuteSelf = false
            }
        }
    }

    /**
     * Matches the seat's live_uid against the anchor seat first, then against the non-null
     * audience seats. A seat without live_uid, or one found in neither place, keeps its previous
     * micState.
     */
    private fun updateMicStatus(seatModel: GameSeatModel, chatRoomInfo: ChatRoomBizInfo) {
        val liveUid = seatModel.position.player?.user?.live_uid ?: return
        // 房主检查
        val anchorSeat = chatRoomInfo.anchorSeatInfo?.takeIf { it.chatUser?.uid == liveUid }
        if (anchorSeat != null) {
            seatModel.micState = anchorSeat.voiceState
            return
        }

        val seatInfo = chatRoomInfo.audienceSeatList?.filterNotNull()
            ?.firstOrNull { it.chatUser?.uid == liveUid }
        if (seatInfo == null) {
            Logger.e(TAG, "find seatInfo == null, position: ${seatModel.position}")
            return
        }
        // 观众检查
        seatModel.micState = seatInfo.voiceState
        Logger.d(
            TAG, "pos: ${seatModel.position.pos}, status: " +
                "${seatModel.micState}"
        )
    }

    private fun initRecycle() {
        binding.playerRecycle.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = RoomManagePanelRolesAdapter(SeatHeadClickListener(this))
        binding.playerRecycle.adapter = adapter
        voiceChangeWrapper = GameChatVoiceChangeWrapper(adapter, SeatVoiceChangeListener(this))

        // The horizontal gap between seat heads is narrower in portrait than in landscape.
        val gap = if (isPortrait) 2.topx() else 3.topx()
        binding.playerRecycle.addItemDecoration(
            RecyclerViewGapDecoration()
                .setEdgeMargin(6.topx())
                .setGapRect(
                    Rect(gap, 0, gap, 0)
                )
        )
    }

    /**
     * The mute-all controls are visible only to the owner, but the switch state is always read
     * from the anchor service. The mic checkbox is seeded from whichever service matches the role
     * before its listener is attached, so seeding triggers no mute call.
     */
    private fun initSwitch() {
        binding.gameMuteAll.showOrGone(isRoomOwner)
        binding.gameMuteAllCheckbox.showOrGone(isRoomOwner)
        binding.gameMuteAllCheckbox.isChecked = anchorMiniLiveService.isMuteAll()
        binding.gameMuteAllCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            // 防止switch初始化监听时，走入此方法引起重复操作
            if (anchorMiniLiveService.isMuteAll() != isChecked) {
                isOperateMuteAll = true
                // The flag marks this change as self-initiated, so updateVoiceState stops
                // overwriting the switch while the request is in flight.
                anchorMiniLiveService.muteAll(isChecked, MuteAllSwitchCallback(this, isChecked))
            }
            EventCollector.getInstance().onCheckedChanged(buttonView, isChecked)
        }

        if (isRoomOwner) {
            binding.gameMicrophoneCheckbox.isChecked = anchorMiniLiveService.isMickOpen()
        } else {
            binding.gameMicrophoneCheckbox.isChecked = audienceMiniLiveService.isMickOpen()
        }

        binding.gameMicrophoneCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.isPressed) {
                isOperateMuteSelf = true
            }
            val muteCallBack = MuteSelfSwitchCallback(buttonView, this, isChecked)
            if (isRoomOwner) {
                if (anchorMiniLiveService.isMickOpen() != isChecked) {
                    // muteSelf takes the inverse of the checked state. Example: the user unchecks
                    // while the service reports the mic open, so muteSelf(true) mutes it. When the
                    // service already matches, nothing is sent.
                    anchorMiniLiveService.muteSelf(!isChecked, muteCallBack)
                }
            } else {
                if (audienceMiniLiveService.isMickOpen() != isChecked) {
                    audienceMiniLiveService.muteSelf(!isChecked, muteCallBack)
                }
            }
            EventCollector.getInstance().onCheckedChanged(buttonView, isChecked)
        }

        // Ping display defaults to shown when the shared setting has no value yet; toggling writes
        // the new choice back to it.
        binding.pingCheckbox.isChecked = RoomInfoManager.showPing.value ?: true
        binding.pingText.visibility = if (binding.pingCheckbox.isChecked) View.VISIBLE else View.GONE
        binding.pingCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                RoomInfoManager.showPing.value = true
                binding.pingText.showOrGone(true)
            } else {
                RoomInfoManager.showPing.value = false
                binding.pingText.showOrGone(false)
            }
            EventCollector.getInstance().onCheckedChanged(buttonView, isChecked)
        }

        initGameVolume()
    }

    // 设置游戏外音量大小
    private fun initGameVolume() {
        // The progress is set before the listener is attached, so initialising the seek bar does
        // not call setVolumePercent a second time.
        val volumePercent = gameApplication?.getCurrentVolume()
        if (volumePercent == null) {
            gameApplication?.setVolumePercent(DEFAULT_VOL)
            binding.gameVolumeSeekBar.progress = DEFAULT_VOL
        } else {
            binding.gameVolumeSeekBar.progress = volumePercent
        }

        binding.gameVolumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekBar?.let {
                    // Scales progress to a percent of the bar's max. Example: max 200 and progress
                    // 50 give 25.
                    val vol = (progress.toFloat() / it.max * 100).toInt()
                    gameApplication?.setVolumePercent(vol)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
    }

    private fun initDefinition() {
        // Without a context no spinner is created, and the resolution button gets no click
        // handler.
        context?.let{ context ->
            val spinner = GameControlPanelSpinner(context, binding.gameResolutionChoose, gameApplication)
            binding.gameResolutionChoose.setOnFilterClickListener {
                spinner.show()
                EventCollector.getInstance().onViewClicked(it)
            }
        }
    }

    private fun registerPingStatusListener() {
        gameApplication?.registNetStatusListener(this)
    }

    private fun unRegisterPingStatusListener() {
        gameApplication?.unRegistNetStatusListener(this)
    }

    override fun update(delay: Long, networkType: Int) {
        // Runs on each latency push from the game application while registered, formatting the
        // delay into the ping label.
        binding.pingText.text = getString(R.string.net_ping_value, delay)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Listeners are removed in onDestroy, not onDestroyView, pairing with their registration;
        // the room listener is removed from the same service it was registered with, even if the
        // role changed while open.
        unRegisterPingStatusListener()
        unRegisterRoomChangeListener()
        // Stops the polling started by repeatRequest in onCreate.
        viewModel.stopRequest()
    }

    private fun unRegisterRoomChangeListener() {
        voiceChangeWrapper?.let {
            if (isListenerOnAnchor) {
                anchorMiniLiveService.unregisterChatRoomChangeListener(it)
            } else {
                audienceMiniLiveService.unregisterChatRoomChangeListener(it)
            }
        }
    }

    private fun registerRoomChangeListener() {
        voiceChangeWrapper?.let {
            // The role is captured at registration time; a later change of isRoomOwner from
            // updateRoleType does not move the listener to the other service.
            isListenerOnAnchor = isRoomOwner
            if (isRoomOwner) {
                anchorMiniLiveService.registerChatRoomChangeListener(it)
            } else {
                audienceMiniLiveService.registerChatRoomChangeListener(it)
            }
        }
    }
}
