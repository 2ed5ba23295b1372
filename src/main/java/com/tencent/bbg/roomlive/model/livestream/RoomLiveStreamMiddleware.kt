/*
 * Drives the live room's side effects for a redux-style store: it intercepts room actions,
 * performs network requests, permission checks and mini-live SDK calls, then dispatches follow-up
 * actions carrying the results. An init action sets the role once and fetches room data, and a
 * polling loop keeps refreshing room info. Each poll recomputes the user's role, rebuilds seat
 * models, merges mic state from the mini-live chat room into them and keeps the audience chat link
 * matched to seat occupancy. Shared state between these paths is the last room info, position
 * list, seat model list and chat room info held in fields. Every action still passes on to the
 * base middleware after its handler runs.
 */
package com.tencent.bbg.roomlive.model.livestream

import android.Manifest
import android.app.Activity
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.RoomDanmuNickAction
import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.bbg.api.minilive.room.IMiniLivePrepareService
import com.tencent.bbg.api.minilive.room.bean.EnterMiniLiveRoomModel
import com.tencent.bbg.api.minilive.room.callback.MiniLiveChatRoomListener
import com.tencent.bbg.base.framework.model.PBResult
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.ILifecycleScope
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.redux.Middleware
import com.tencent.bbg.redux.Store
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.model.RoomLiveRepository
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameInfoAction
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo
import com.tencent.bbg.roomlive.model.request.RoomInfoRequest
import com.tencent.bbg.roomlive.util.TimeReceiveManager
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomBizInfo
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener
import com.tencent.qqlive.modules.vb.permission.export.Permission
import com.tencent.qqlive.modules.vb.permission.service.IVBPermissionService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomType
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import com.tencent.trpcprotocol.bbg.room.room.Position
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus
import com.tencent.trpcprotocol.bbg.room.room.RemovePlayerRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomAllInfo
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Middleware for the live-stream room store; handlers only start work and dispatch new actions,
 * and never change the state passed in directly.
 */
@ObsoleteCoroutinesApi
@ExperimentalCoroutinesApi
class RoomLiveStreamMiddleware(
    private val lifeCycleScope: ILifecycleScope,
    store: Store<RoomLiveStreamStates, RoomLiveStreamAction>
) : Middleware<RoomLiveStreamStates, RoomLiveStreamAction>(store) {

    /**
     * 保存 RoomInfo  根据RoomInfo 的变化 去更新当前状态
     */
    internal var currentRoomInfo: RoomInfo? = null

    /**
     * 保存Position  根据PositionList 的变化 去更新当前席位的状态
     */
    private var positionList: List<Position>? = null
    /**
     * Last chat room info reported by the mini-live listener; it stays null until the first
     * callback, which is how that callback detects its first run.
     */
    private var currentMiniLiveChatRoomInfo: ChatRoomBizInfo? = null
    /**
     * Seat models built by the latest updateRoomSeat call; mic state and volume callbacks change
     * these same objects in place.
     */
    private var roomSeatModelList: List<RoomSeatModel>? = null

    /**
     * Audio recording is the only permission requested before a seat join request is sent.
     */
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)
    /**
     * This and the following services and account are built on first access through Kotlin lazy,
     * using the given initializer objects.
     */
    private val timeReceiveManager: TimeReceiveManager by lazy(TimeReceiveManagerProvider)
    internal val anchorMiniLiveService: IMiniLiveAnchorService by lazy(AnchorMiniLiveServiceProvider)
    internal val audienceMiniLiveService: IMiniLiveAudienceService by lazy(AudienceMiniLiveServiceProvider)
    private val accountInfo: LoginAccountWrapper by lazy(AccountInfoProvider)

    /**
     * Stops the polling loop when the owning lifecycle is destroyed, so requestRoomInfo is no
     * longer scheduled after the screen goes away.
     */
    init {
        lifeCycleScope.addLifecycleObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                timeReceiveManager.stopSendMsg()
            }
        })
    }

    /**
     * Runs the side effect matching the action type and then always defers to the base class, so
     * the action still reaches reducers. Actions not listed fall through to the empty branch and
     * are only passed on.
     */
    override fun performReducingState(
        currentState: RoomLiveStreamStates,
        action: RoomLiveStreamAction,
        next: (state: Pair<RoomLiveStreamStates, RoomLiveStreamAction>) -> Unit
    ): Boolean {

        when (action) {
            is RoomLiveStreamInitAction -> handleRoomLiveStreamInitAction(action)
            is RoomSeatAction -> handleRoomSeatAction(currentState, action)
            is CloseRoomAction -> closeRoom()
            is RoomSeatClickAction -> handleRoomSeatClickAction(currentState, action)
            is RoomAudienceListHeadIconAction -> handleClickHeadIconAction(action)
            is RoomDanmuNickAction -> handleClickDanmuNickAction(action)
            is SendGuideShownAction -> sendGuideShownRequest(action)
            is LoopRequestRoomStatusAction -> handleLoopRequestRoomStatusAction(action)
            else -> {

            }
        }


        return super.performReducingState(currentState, action, next)
    }

    /**
     * The action's start flag decides whether polling is started or stopped.
     */
    private fun handleLoopRequestRoomStatusAction(action: LoopRequestRoomStatusAction) {
        if (action.start)
            startLoopRequestRoomInfo()
        else
            stopLoopRequestRoomInfo()
    }

    /**
     * Danmu nickname clicks and audience head icon clicks both open the profile dialog, with the
     * source action as payload.
     */
    private fun handleClickDanmuNickAction(action: RoomDanmuNickAction) {
        dispatch(RoomShowDialogAction(RoomShowDialogActionType.PROFILE, action))
    }

    /**
     * The role is derived from the jump bean only on the first init. Later inits, such as those
     * from dispatchRoomInitAction, only refetch room data so the role from polling is kept.
     */
    private fun handleRoomLiveStreamInitAction(action: RoomLiveStreamInitAction) {
        Logger.i(TAG, " RoomLiveStreamInitAction ")
        if (action.isFirstInit) {
            initRoleType(action)
        }
        requestRoomAllInfo(action)
    }

    private fun handleClickHeadIconAction(action: RoomAudienceListHeadIconAction) {
        dispatch(RoomShowDialogAction(RoomShowDialogActionType.PROFILE, action))
    }

    /**
     * 初始化身份
     */
    private fun initRoleType(roomLiveStreamInitAction: RoomLiveStreamInitAction) {
        // The role comes from the isAnchor flag of the jump bean; it is corrected later by
        // updateRoomRoleType once positions arrive.
        if (roomLiveStreamInitAction.jumpLiveRoomBean.isAnchor) {
            dispatch(RoomRoleAction(RoomRoleType.ROOM_OWNER))
        } else {
            dispatch(RoomRoleAction(RoomRoleType.AUDIENCE))
        }
    }

    /**
     * 请求房间信息
     */
    private fun requestRoomAllInfo(roomLiveStreamInitAction: RoomLiveStreamInitAction) {
        // The fetch runs as FetchRoomAllInfoTask inside the lifecycle scope and gets this
        // middleware to call back into.
        lifeCycleScope.launch(FetchRoomAllInfoTask(roomLiveStreamInitAction, this))

    }

    /**
     * Applies a newcomer game mode only for players flagged as new in the jump bean.
     */
    internal fun initNewPlayerGameMode(
        liveRoomBean: JumpLiveRoomBean,
        roomAllInfo: RoomAllInfo
    ) {
        if (!liveRoomBean.isNewPlayer) return
        // game_modes is a map, so "first" follows the map's iteration order; modes whose
        // newcomer_mode is null count as false.
        val gameModeInfo = roomAllInfo.game_info?.game_modes?.values?.firstOrNull {
            it?.newcomer_mode ?: false
        }
        // Without a newcomer mode nothing is dispatched; the default map may still be null when a
        // mode is found.
        if (gameModeInfo == null) return
        val defaultGameMap = getDefaultGameMap(gameModeInfo)
        dispatch(
            UpdateGameInfoAction(
                roomAllInfo.game_info,
                gameModeInfo,
                defaultGameMap
            )
        )

    }

    /**
     * Starts a CheckNewPlayerTask in the lifecycle scope for the given game id.
     */
    internal fun checkIsNewPlayer(gameId: String) {
        lifeCycleScope.launch(CheckNewPlayerTask(gameId, this))
    }

    private fun sendGuideShownRequest(action: SendGuideShownAction) {
        lifeCycleScope.launch(ReportGuideShownTask(action))
    }

    /**
     * Returns the first map with is_default true, or null when the mode, its maps or any default
     * is missing; null is_default counts as false.
     */
    private fun getDefaultGameMap(modeInfo: GameModeInfo?): GameMapInfo? {
        return modeInfo?.game_maps?.filter { it.value.is_default ?: false }?.values?.firstOrNull()
    }

    /**
     * Sends the enter-room request and reports the outcome through EnterRoomAction; nothing is
     * sent when no room id can be resolved.
     */
    @ObsoleteCoroutinesApi
    internal fun requestEnterRoom() {
        lifeCycleScope.launch {
            val roomId = getRoomId() ?: return@launch
            val request = RoomLiveRepository.enterRoom(roomId)
            if (request.isSuccess()) {
                // A success without data or timestamp still dispatches, with timestamp 0 and the
                // success code with an empty message.
                val timeStamp = request.asSuccess().data?.timestamp ?: 0L
                dispatch(EnterRoomAction(ErrCode.SUCC.value, "", roomId, timeStamp))
            } else {
                val errorCode = request.asError().errorCode
                val errorMsg = request.asError().errorMsg
                // On failure the server error code and message are passed on and the timestamp is
                // always 0.
                dispatch(EnterRoomAction(errorCode, errorMsg, roomId, 0L))
            }
        }
    }

    /**
     * 开始轮询请求房间信息
     */
    internal fun startLoopRequestRoomInfo() {
        // Each tick of the time manager calls requestRoomInfo; the tick interval is set inside
        // TimeReceiveManager.
        timeReceiveManager.startSendMsg {
            requestRoomInfo()
        }
    }

    /**
     * 停止轮询请求房间信息
     */
    private fun stopLoopRequestRoomInfo() {
        timeReceiveManager.stopSendMsg()
    }

    /**
     * 请求房间信息
     */
    private suspend fun requestRoomInfo() {
        // Polling step. The updates run in a fixed order: role, seats, realtime info, change
        // check, and only then currentRoomInfo is replaced. checkRoomInfo must compare against the
        // previous poll's room, so storing the new room earlier would hide every game change.
        val roomId = getRoomId() ?: return
        val request = RoomInfoRequest(roomId)
        request.logTag = TAG
        Logger.d(TAG, "RoomInfo: requestId: ${request.requestId}, roomId: $roomId")
        val requestResult = request.loadDataSuspend()
        // Failures are ignored silently; the next tick simply tries again.
        if (!request.isSuccess) return
        val data = requestResult.asSuccess().data ?: return
        updateRoomRoleType(data.room, data.positions)
        updateRoomSeat(data.positions, data.room)
        dispatch(RealTimeUpdateAction(data.room))
        checkRoomInfo(data.room)
        // A response without room keeps the previous currentRoomInfo.
        data.room?.let {
            currentRoomInfo = it
        }
    }

    /**
     * Triggers a full room refetch on the first poll (no stored room yet) or whenever the game
     * info differs from the last poll.
     */
    private fun checkRoomInfo(room: RoomInfo?) {
        if (currentRoomInfo == null || !roomInfoEquals(currentRoomInfo?.game_info, room?.game_info)) {
            dispatchRoomInitAction()
        }
    }

    /**
     * Equality holds only when both games are non-null and equal; if either is null it returns
     * false, so a missing game_info causes a refetch on every poll.
     */
    private fun roomInfoEquals(curRoomGame: RoomGame?, roomGame: RoomGame?): Boolean {
        if (curRoomGame != null && roomGame != null) {
            return curRoomGame == roomGame
        }
        return false
    }

    /**
     * 进入房间 按身份角色
     */
    internal suspend fun enterMiniLiveRoom(
        roomInfo: RoomInfo, jumpLiveRoomBean: JumpLiveRoomBean
    ) {
        // Entry needs a FragmentActivity at the top of the activity stack; otherwise the room is
        // not entered and only a log line is written.
        val currentActivity = ActivityStackManager.getInstance().latestActiveActivity
        if (currentActivity !is FragmentActivity) {
            Logger.i(TAG, "enterMiniLiveRoom !s FragmentActivity")
            return
        }

        // Both roles build the same entry model from the room's live info; isContinueLive starts
        // from the jump bean and may be replaced in prepareMiniLive.
        val model = EnterMiniLiveRoomModel(
            roomName = roomInfo.name,
            miniLiveRoomId = roomInfo.live_info.room_id.toLong(),
            programId = roomInfo.live_info.program_id,
            source = "com.tencent.bbg",
            isContinueLive = jumpLiveRoomBean.isContinueLive
        )
        // Anchor status here comes from the room owner's uid matching the logged-in video user id,
        // not from the store's role.
        val isAnchor = isRoomOwner(roomInfo)
        val chatRoomListener = createMiniLiveChatRoomListener(isAnchor)
        if (isAnchor) {
            anchorEnterMiniLiveRoom(
                currentActivity,
                model,
                chatRoomListener
            )
        } else {
            audienceEnterMiniLiveRoom(
                jumpLiveRoomBean, currentActivity, model, chatRoomListener
            )
        }
    }

    /**
     * The listener captures isAnchor, so mic and chat checks use the role it had when the room was
     * entered.
     */
    private fun createMiniLiveChatRoomListener(isAnchor: Boolean) =
        object : MiniLiveChatRoomListener {
            override fun onRoomStateChange(inChatRoom: Boolean) {

            }

            // On the first report the chat link is reconciled with the current seats before the
            // info is stored; later reports only merge mic state and refresh the mic button.
            override fun onChatRoomInfoChange(chatRoomInfo: ChatRoomBizInfo) {
                if (currentMiniLiveChatRoomInfo == null) {
                    ensureChatState(!isAnchor, roomSeatModelList)
                }
                currentMiniLiveChatRoomInfo = chatRoomInfo
                updateMicState(chatRoomInfo, roomSeatModelList, isAnchor)
            }

            // Only the volume is used; the mute flag is ignored, and nothing is dispatched for the
            // change.
            override fun onVolumeChange(miniLiveUid: String, isMute: Boolean, volume: Long) {
                updatePlayerVolume(miniLiveUid, volume)
            }
        }

    /**
     * 主播进入迷你直播间
     */
    private suspend fun anchorEnterMiniLiveRoom(
        currentActivity: Activity,
        enterMiniLiveRoomInfo: EnterMiniLiveRoomModel,
        miniLiveChatRoomListener: MiniLiveChatRoomListener
    ) {
        // 主播进入房间前先退出观众房间
        audienceMiniLiveService.exitRoom()
        // The anchor enters and registers the chat listener only when preparation succeeds; on
        // failure prepareMiniLive has already shown a toast and dispatched the exit.
        if (prepareMiniLive(enterMiniLiveRoomInfo)) {
            anchorMiniLiveService.enterRoom(currentActivity, enterMiniLiveRoomInfo)
            anchorMiniLiveService.registerChatRoomChangeListener(miniLiveChatRoomListener)
        }
    }

    /**
     * Returns true at once if the live for this mini-live room id is already prepared, leaving
     * isContinueLive unchanged.
     */
    private suspend fun prepareMiniLive(enterMiniLiveRoomInfo: EnterMiniLiveRoomModel): Boolean {
        val roomPrepareService = RAFT.get(IMiniLivePrepareService::class.java)
        if (roomPrepareService.isLivePrepared(enterMiniLiveRoomInfo.miniLiveRoomId)) {
            Logger.i(
                TAG, "prepareMiniLive isLivePrepared roomId:"
                        + enterMiniLiveRoomInfo.miniLiveRoomId
            )
            return true
        }
        // Otherwise it calls prepareLive(true) and waits for its result.
        val result = roomPrepareService.prepareLive(true)
        if (!result.isSuccess) {
            Logger.e(
                TAG,
                "prepareMiniLive failed, errorCode: ${result.errorCode}, errorMsg: ${result.errorMsg}"
            )

            // A failure shows the SDK message with an entry-failed suffix and dispatches
            // ExitRoomAction so the room is left.
            ToastHelper.showToast("${result.errorMsg}, 进房失败")
            dispatch(ExitRoomAction(result.errorMsg))
            return false
        }

        // After a fresh prepare, continueLiveStatus 1 marks a continued live; any other value or a
        // null room info gives false.
        enterMiniLiveRoomInfo.isContinueLive = result.liveRoomInfo?.continueLiveStatus == 1
        return true
    }

    /**
     * Audience entry; the video info and the auto seat join only happen in the callback given to
     * enterRoom.
     */
    private fun audienceEnterMiniLiveRoom(
        jumpLiveRoomBean: JumpLiveRoomBean,
        currentActivity: Activity,
        enterMiniLiveRoomInfo: EnterMiniLiveRoomModel,
        miniLiveChatRoomListener: MiniLiveChatRoomListener
    ) {
        // 观众进房前先退出主播房间
        anchorMiniLiveService.exitRoom(currentActivity)
        // The callback passes the player builder, media info and chat room case on to the store,
        // then checks whether to join a seat automatically.
        audienceMiniLiveService.enterRoom(
            enterMiniLiveRoomInfo
        ) { avplayerBuilderServiceInterface, liveWatchMediaInfo, iChatRoomAudienceLiveCase ->
            dispatch(
                RoomLiveStreamVideoInfoAction(
                    avplayerBuilderServiceInterface, liveWatchMediaInfo, iChatRoomAudienceLiveCase
                )
            )
            autoJoinSeatIfNeed(jumpLiveRoomBean)
        }
        // The chat listener is registered right after enterRoom returns, without waiting for its
        // callback.
        audienceMiniLiveService.registerChatRoomChangeListener(miniLiveChatRoomListener)
    }

    /**
     * Reads the store state at callback time. It only acts when the jump bean asks for auto join
     * and the user is not already a player.
     */
    private fun autoJoinSeatIfNeed(jumpLiveRoomBean: JumpLiveRoomBean) {
        val currentState = store.curState
        if (jumpLiveRoomBean.isAutoJoinSeat && !isPlayer(currentState)) {
            // Looks for the first seat whose status is nobody; the seat is only checked for
            // existence, and the join request carries just the room id.
            val roomSeatModel = RoomLiveStoreDataHelper.getRoomSeatList(currentState)?.firstOrNull {
                it.status == PositionStatus.POSITION_STATUS_NOBODY
            }
            // No empty seat: the user gets a "no empty seat" toast and no request is made.
            if (roomSeatModel == null) {
                ToastHelper.showToast(ResourceHelper.getString(R.string.room_seat_no_empy_seat))
                return
            }
            // If no room id can be resolved, an error toast and log replace the join.
            val roomId = getRoomId()
            if (roomId == null) {
                ToastHelper.showToast(ResourceHelper.getString(R.string.room_seat_join_error))
                Logger.e(TAG, "autoJoinSeatIfNeed error")
                return
            }
            // Goes through the same login and permission checks as a manual join.
            handleJoinSeat(currentState, JoinSeatInfo(roomId))
        }
    }

    /**
     * 更新房间角色类型，并派发 RoomRoleAction
     */
    internal fun updateRoomRoleType(
        roomInfo: RoomInfo?,
        positions: List<Position>?
    ) {
        // Both a room and at least one position are required; an empty position list leaves the
        // role unchanged.
        if (roomInfo == null || positions.isNullOrEmpty()) return

        // The role is dispatched on every poll, even when it has not changed.
        val roomRoleType = getRoomRoleType(roomInfo, positions)
        dispatch(RoomRoleAction(roomRoleType))
    }

    /**
     * Ownership by the room's owner uid comes first; otherwise the seat held by the current user
     * decides. No seat means audience, a seat whose player is_owner is true means owner, any other
     * seat means player.
     */
    private fun getRoomRoleType(roomInfo: RoomInfo, positions: List<Position>): RoomRoleType {
        if (isRoomOwner(roomInfo)) return RoomRoleType.ROOM_OWNER
        val selfUid = accountInfo.videoUserId
        val position = positions.firstOrNull { it.player?.user?.uid == selfUid }
        return if (position == null) RoomRoleType.AUDIENCE else {
            val player = position.player
            if (player?.is_owner == true) {
                RoomRoleType.ROOM_OWNER
            } else {
                RoomRoleType.PLAYER
            }
        }
    }

    /**
     * Copies voice state from the chat room info into the stored seat models, then reads the mic
     * state from the matching service for the button.
     */
    private fun updateMicState(
        chatRoomInfo: ChatRoomBizInfo,
        roomSeatModelList: List<RoomSeatModel>?,
        isAnchor: Boolean
    ) {
        mergeMiniLiveSeatToRoomSeat(chatRoomInfo, roomSeatModelList)
        // 是否主播
        val isOpen = if (isAnchor) {
            anchorMiniLiveService.isMickOpen()
        } else {
            audienceMiniLiveService.isMickOpen()
        }
        // The mic button state follows the service, not the merged seat data.
        dispatch(UpdateMicBtnStateAction(if (isOpen) MicButtonState.OPEN else MicButtonState.CLOSE))
    }

    /**
     * 更新房间席位,同步麦克风状态并校正连麦状态
     */
    internal fun updateRoomSeat(positions: List<Position>?, roomInfo: RoomInfo?) {
        // A null list, or one equal to the last list seen, skips rebuilding, so repeated polls
        // with the same positions dispatch nothing.
        if (positions == null || positions == positionList)
            return

        // 是否主播
        val isAnchor = isRoomOwner(roomInfo)
        // 是否是 cloud dance 房间
        val isCloudDance = roomInfo?.type == RoomType.ROOM_TYPE_CLOUD_DANCE

        // 保证所有 position 都为新对象
        val roomSeatList = ArrayList<RoomSeatModel>(positions.size)

        // Each position gets a new seat model, marked as self when its player uid matches the
        // logged-in video user id and tagged with the cloud dance flag.
        positionList = positions
        positions.forEach {
            RoomSeatModel(it).apply {
                setSelf(it.player?.user?.uid == accountInfo.videoUserId)
                this.isCloudDance = isCloudDance
                roomSeatList.add(this)
            }
        }
        // Mic state from the current chat room info of the role's service is merged in before the
        // list is dispatched, so seats show voice state at once.
        val mutableRoomSeatList = roomSeatList.toMutableList()
        mergeMiniLiveSeatToRoomSeat(
            if (isAnchor) anchorMiniLiveService.getChatRoomInfo()
            else audienceMiniLiveService.getChatRoomInfo(),
            mutableRoomSeatList
        )

        // Stored before dispatch so later chat room and volume callbacks change the same seat
        // objects.
        roomSeatModelList = mutableRoomSeatList
        dispatch(UpdateRoomSeatAction(mutableRoomSeatList))
        // Cloud dance rooms skip the chat link check.
        if (!isCloudDance) {
            ensureChatState(!isAnchor, roomSeatModelList)
        }
    }

    /**
     * 同步麦克风状态 到 RoomSeatModel
     */
    private fun mergeMiniLiveSeatToRoomSeat(
        chatRoomInfo: ChatRoomBizInfo?,
        roomSeatModelList: List<RoomSeatModel>?
    ) {
        // Nothing happens with no chat room info or no seats. Audience seats are merged first and
        // the anchor seat last, each matched by live uid; chat users with no matching seat are
        // ignored.
        if (chatRoomInfo == null || roomSeatModelList.isNullOrEmpty()) return
        chatRoomInfo.audienceSeatList
            ?.forEach {
                findRoomSeatModel(it?.chatUser?.uid, roomSeatModelList)?.apply {
                    micState = it.voiceState
                }
            }
        chatRoomInfo.anchorSeatInfo?.let {
            findRoomSeatModel(it.chatUser?.uid, roomSeatModelList)?.apply {
                micState = it.voiceState
            }
        }
    }

    /**
     * 查找 RoomSeatModel
     */
    private fun findRoomSeatModel(
        uid: Long?,
        roomSeatModelList: List<RoomSeatModel>?
    ): RoomSeatModel? {
        // Matches the chat user's numeric uid against the player's live_uid.
        if (uid == null) return null

        return roomSeatModelList?.firstOrNull { it.position.player?.user?.live_uid == uid }
    }

    private fun findRoomSeatModel(
        uid: String?,
        roomSeatModelList: List<RoomSeatModel>?
    ): RoomSeatModel? {
        // String variant used for volume callbacks; for example uid "12345" matches a player whose
        // live_uid is 12345.
        if (uid == null) return null

        return roomSeatModelList?.firstOrNull { it.position.player?.user?.live_uid.toString() == uid }
    }

    /**
     * 确保当前连麦状态没有问题，上麦却没有连麦干脆直接加入迷你直播间连麦
     */
    private fun ensureChatState(isAudience: Boolean, roomSeatModelList: List<RoomSeatModel>?) {
        // Only runs for non-anchors who are inside the chat room. If being on a seat and being on
        // chat disagree, the chat link is changed to match the seat. For example, seated but not
        // on chat leads to joinChat, and on chat but seatless leads to leaveChat.
        if (isAudience && audienceMiniLiveService.isInChatRoom()) {
            val selfSeat = findSeat(roomSeatModelList, accountInfo.videoUserId)
            val isOnSeat = selfSeat != null
            val isOnChat = audienceMiniLiveService.isOnChat()
            if (isOnChat != isOnSeat) {
                if (isOnSeat) {
                    audienceMiniLiveService.joinChat()
                } else {
                    audienceMiniLiveService.leaveChat()
                }
            }
        }
    }

    /**
     * 查找 RoomSeatModel
     */
    private fun findSeat(roomSeatModelList: List<RoomSeatModel>?, uid: Long): RoomSeatModel? {
        // Matches by the app's user uid, unlike findRoomSeatModel, which uses live_uid.
        return roomSeatModelList?.firstOrNull { it.position.player?.user?.uid == uid }
    }

    /**
     * 更新 RoomSeatModel 的音量
     */
    private fun updatePlayerVolume(uid: String, volume: Long) {
        // Changes volume on the stored model in place; seats without a matching live uid are
        // skipped.
        findRoomSeatModel(uid, roomSeatModelList)?.apply {
            this.volume = volume
        }
    }

    /**
     * Routes each seat operation type to its handler using the action's payload; other types do
     * nothing.
     */
    private fun handleRoomSeatAction(
        currentState: RoomLiveStreamStates,
        roomSeatAction: RoomSeatAction
    ) {
        when (roomSeatAction.roomSeatActionType) {
            RoomSeatActionType.JOIN_SEAT -> {
                handleJoinSeat(
                    currentState,
                    roomSeatAction.roomSeatActionData.joinSeatInfo
                )
            }
            RoomSeatActionType.LEAVE_SEAT -> {
                handleLeaveSeat(currentState, roomSeatAction.roomSeatActionData)
            }
            RoomSeatActionType.UNLOCK_SEAT -> {
                handleUnLockSeat(roomSeatAction.roomSeatActionData.seatModel)
            }
            RoomSeatActionType.LOCK_SEAT -> {
                handleLockSeat(roomSeatAction.roomSeatActionData.seatModel)
            }
            RoomSeatActionType.INVITE_SEAT -> {
                handleInviteSeat(roomSeatAction.roomSeatActionData)
            }
            RoomSeatActionType.CHANGE_SEAT -> {
                handleChangeSeat(roomSeatAction.roomSeatActionData.position)
            }
            RoomSeatActionType.KICK_AND_LOCK_SEAT -> {
                handleKickAndLockSeat(roomSeatAction.roomSeatActionData.seatModel)
            }
            RoomSeatActionType.KICK_OUT_ROOM -> {
                handleKickOutRoom(roomSeatAction.roomSeatActionData.seatModel)
            }
            else -> {

            }
        }
    }

    /**
     * Checks run in order before any request: a join payload must be present, an invited user who
     * is already a player is refused, and the user must be logged in. After that, audio permission
     * is requested.
     */
    private fun handleJoinSeat(currentState: RoomLiveStreamStates, joinSeatInfo: JoinSeatInfo?) {
        Logger.i(TAG, "joinSeat seatModel = $joinSeatInfo")
        if (joinSeatInfo == null) {
            Logger.i(TAG, "joinSeat return, seat is null")
            return
        }
        // A null invitedId counts as 0, so the "already on seat" refusal only applies to
        // invitation joins.
        if ((joinSeatInfo.invitedId
                ?: 0L) > 0 && isPlayer(currentState)
        ) {
            Logger.i(TAG, "handleJoinSeat, already on seat")
            ToastHelper.showToast(R.string.room_seat_already_on_seat, 3)
            return
        }
        val loginService = RAFT.get(ILoginService::class.java)
        if (!loginService.isLogin()) {
            ToastHelper.showToast(R.string.room_seat_not_login, 3)
            Logger.i(TAG, "joinSeat return, no login")
            return
        }
        val currentActivity = ActivityStackManager.getInstance().currentActivity
        // With no current activity, no permission request is made and the join ends without
        // feedback.
        if (currentActivity != null) {
            RAFT.get(IVBPermissionService::class.java).requestPermission(
                currentActivity, permissions,
                false, object : IVBOnRequestPermissionResultListener {
                    override fun onRequestPermissionSuccess() {
                        Logger.i(TAG, "onRequestPermissionSuccess")
                        // The room status comes from the state captured when the action was
                        // handled, not from the state at the time permission is granted.
                        val roomStatus = currentState.run { realTimeUpdateState.roomInfo }?.status
                        requestJoinSeat(joinSeatInfo, roomStatus)
                    }

                    override fun onRequestPermissionFailure(notGrant: MutableList<Permission>?) {
                        Logger.e(TAG, "handleJoinSeat onRequestPermissionFailure")
                        ToastHelper.showToast(R.string.room_seat_no_permission, 3)

                    }
                })
        }
    }

    /**
     * Launches requestJoinSeatWork in the lifecycle scope with the room status, which is used
     * later to pick error messages.
     */
    private fun requestJoinSeat(joinSeatInfo: JoinSeatInfo?, roomStatus: RoomStatus?) {
        Logger.i(TAG, "requestJoinSeat joinSeatInfo = $joinSeatInfo")
        if (joinSeatInfo == null) {
            ToastHelper.showToast(R.string.room_seat_info_error, 3)
            Logger.i(TAG, "joinSeat return, position null")
            return
        }
        lifeCycleScope.launch { requestJoinSeatWork(joinSeatInfo, this@RoomLiveStreamMiddleware, roomStatus) }

    }

    /**
     * Needs the seat model, a room id and the seated player's uid; a missing id or uid shows the
     * leave error toast.
     */
    private fun handleLeaveSeat(
        currentState: RoomLiveStreamStates,
        roomSeatActionData: RoomSeatActionData
    ) {
        val roomSeatModel = roomSeatActionData.seatModel
        Logger.i(TAG, "requestLeaveSeat seatModel = $roomSeatModel")
        if (roomSeatModel == null) {
            Logger.e(TAG, "requestLeaveSeat seatModel is null")
            return
        }
        val roomId = getRoomId()
        val uid = roomSeatModel.position.player?.user?.uid
        if (roomId == null || uid == null) {
            Logger.e(TAG, "requestLeaveSeat seatModel is null")
            ToastHelper.showToast(R.string.room_seat_leave_error, 3)
            return
        }
        // kickByAnchor is passed to the leave work as the admin flag.
        val isAdmin = roomSeatActionData.kickByAnchor
        // The leave work runs on Injection.workScope rather than the lifecycle scope, and it gets
        // this middleware to report back through handleLeveSeat.
        Injection.workScope.launch(
            block = {
                leaveSeatWork(
                    roomId,
                    uid,
                    isAdmin,
                    this@RoomLiveStreamMiddleware,
                    roomSeatModel,
                    currentState,
                    roomSeatActionData
                )
            }
        )
    }

    /**
     * 处理下麦
     */
    internal fun handleLeveSeat(
        requestResult: PBResult<RemovePlayerRsp>,
        manual: Boolean = true,
        roomStatus: RoomStatus?
    ) {
        // Manual leaves show a normal toast, and automatic ones only a debug toast. On success the
        // role becomes audience, the audience chat link is left and a room refetch is started.
        if (requestResult.isSuccess()) {
            if (manual) {
                ToastHelper.showToast(R.string.room_seat_leave_success, 2)
            } else {
                ToastHelper.showDebugToast(R.string.room_seat_leave_success, 2)
            }
            dispatch(RoomRoleAction(RoomRoleType.AUDIENCE))
            audienceMiniLiveService.leaveChat()
            // 再次派发 RoomLiveStreamInitAction 刷新房间信息
            dispatchRoomInitAction()
        } else {
            Logger.e(TAG, "handleLeveSeat fail $requestResult")
            // When the room status is not normal, the message follows the room status: in game,
            // matching and checking each have their own text, and any other or null status keeps
            // the generic leave error.
            if (requestResult.asError().errorCode == ErrCode.ROOM_STATUS_NOT_NORMAL.value) {
                @StringRes var errorMsg = R.string.room_seat_leave_error
                if (roomStatus != null) {
                    when (roomStatus) {
                        RoomStatus.ROOM_STATUS_IN_GAME -> {
                            errorMsg = R.string.room_seat_in_game_can_not_leve
                        }
                        RoomStatus.ROOM_SATTUS_MATCHING -> {
                            errorMsg = R.string.room_seat_in_match_can_not_leave
                        }
                        RoomStatus.ROOM_STATUS_CHECKING -> {
                            errorMsg = R.string.room_seat_room_check_can_not_leave
                        }
                        else -> {
                        }
                    }
                }
                if (manual) {
                    ToastHelper.showToast(errorMsg, 3)
                } else {
                    ToastHelper.showDebugToast(errorMsg, 3)
                }
            } else {
                if (manual) {
                    ToastHelper.showToast(R.string.room_seat_leave_error, 3)
                } else {
                    ToastHelper.showDebugToast(R.string.room_seat_leave_error, 3)
                }
            }
            // On any failure the role is set back to player, since the user is still seated.
            dispatch(RoomRoleAction(RoomRoleType.PLAYER))
            return
        }
    }

    internal fun handleKickPlayer(
        requestResult: PBResult<RemovePlayerRsp>,
        miniLiveUid: Long
    ) {
        // On success the player is also removed from the mini-live chat through the anchor
        // service, using their mini-live uid.
        if (requestResult.isSuccess()) {
            ToastHelper.showToast(R.string.room_seat_kick_success, 2)
            anchorMiniLiveService.kickPlayer(miniLiveUid)
        } else {
            Logger.e(TAG, "handleKickPlayer fail $requestResult")
            // The room status error is shown as "cannot kick while in game"; any other error gets
            // the generic kick error.
            if (requestResult.asError().errorCode == ErrCode.ROOM_STATUS_NOT_NORMAL.value) {
                ToastHelper.showToast(R.string.room_seat_in_game_can_not_kick, 2)
            } else {
                ToastHelper.showToast(R.string.room_seat_kick_error, 3)
            }
            return
        }
    }

    private fun handleLockSeat(seatModel: RoomSeatModel?) {
        // A missing position number or room id shows a toast and stops; a non-null position means
        // seatModel was non-null, so the !! below cannot throw.
        val position = seatModel?.position?.pos
        val roomId = getRoomId()
        if (position == null || roomId == null) {
            ToastHelper.showToast(R.string.room_seat_un_lock_error, 3)
            return
        }
        lifeCycleScope.launch { lockSeatWork(position, roomId, seatModel!!) }

    }

    private fun handleUnLockSeat(seatModel: RoomSeatModel?) {
        // Same checks as locking; the unlock work gets the seat position, room id and model.
        val position = seatModel?.position?.pos
        val roomId = getRoomId()
        if (position == null || roomId == null) {
            ToastHelper.showToast(R.string.room_seat_un_lock_error, 3)
            return
        }
        lifeCycleScope.launch { unLockSeatWork(position, roomId, seatModel!!) }

    }

    /**
     * Needs both the room id and the target position; otherwise a change-seat error toast is
     * shown.
     */
    private fun handleChangeSeat(position: Int?) {
        val roomId = getRoomId()
        if (roomId == null || position == null) {
            ToastHelper.showToast(R.string.room_seat_change_error, 3)
            return
        }
        lifeCycleScope.launch(ChangeSeatTask(position, roomId, this))

    }

    /**
     * Dispatches a non-first init with the stored jump bean, which refetches room data and keeps
     * the role. It does nothing when no jump bean is in the state.
     */
    internal fun dispatchRoomInitAction() {
        val jumpBean = store.curState.liveStreamInitState.jumpLiveRoomBean
        jumpBean?.let {
            dispatch(RoomLiveStreamInitAction(false, it))
        }
    }

    /**
     * 邀请玩家上麦
     */
    private fun handleInviteSeat( action: RoomSeatActionData) {
        // The invite needs the room id, target position and invited uid; any missing value is
        // logged and shown as an invite error.
        val roomId = getRoomId()
        val position = action.position
        val uid = action.uid
        if (roomId == null || position == null || uid == null) {
            Logger.e(
                TAG,
                "invitePlayer fail, roomId = $roomId, position = $position, uid = $uid"
            )
            ToastHelper.showToast(R.string.room_seat_invite_error, 3)
            return
        }
        lifeCycleScope.launch(InviteSeatTask(roomId, uid, position))

    }

    /**
     * 踢人出房间
     */
    private fun handleKickOutRoom(seatModel: RoomSeatModel?) {
        // A missing room id or seated uid is logged and nothing else happens, with no toast.
        val roomId = getRoomId()
        val uid = seatModel?.position?.player?.user?.uid
        if (roomId == null || uid == null) {
            Logger.e(
                TAG,
                "handleKickOutRoom fail, roomId = $roomId, uid = $uid"
            )
            return
        }
        lifeCycleScope.launch(KickOutRoomTask(roomId, uid))
    }

    /**
     * 踢人并锁定席位
     */
    private fun handleKickAndLockSeat(seatModel: RoomSeatModel?) {
        // Needs the seat model, the room id, the player's uid and the seat number; the live uid
        // may be null and is passed as is.
        if (seatModel == null) {
            Logger.e(
                TAG,
                "handleKickOutRoom fail, seatModel null"
            )
            return
        }
        val roomId = getRoomId()
        val position = seatModel.position.pos
        val uid = seatModel.position.player?.user?.uid
        val liveUid = seatModel.position.player?.user?.live_uid
        if (roomId == null || uid == null || position == null) {
            Logger.e(
                TAG,
                "handleKickOutRoom fail, roomId = $roomId, uid = $uid, position = $position"
            )
            return
        }
        lifeCycleScope.launch(KickAndLockSeatTask(roomId, uid, position, liveUid, this))

    }

    /**
     * 关闭房间
     */
    private fun closeRoom() {
        // The close flag is always dispatched, whether the delete succeeds, fails or no room id
        // exists. A failed delete is handed to CloseRoomFailCallback.
        Logger.i(TAG, " closeRoom ")
        Injection.workScope.launch {
            val roomId = getRoomId()
            if (roomId != null) {
                val request = RoomLiveRepository.deleteRoom(roomId)
                request.ifFailed(CloseRoomFailCallback(request))
            }
            dispatch(UpdateCloseRoomAction(true))
        }
    }

    /**
     * Routes seat clicks by kind: empty, locked or occupied; other kinds do nothing.
     */
    private fun handleRoomSeatClickAction(
        currentState: RoomLiveStreamStates,
        action: RoomSeatClickAction
    ) {
        when (action.type) {
            RoomSeatClickActionType.CLICK_EMPTY_SEAT -> {
                handleClickEmptySeat(currentState, action)
            }
            RoomSeatClickActionType.CLICK_LOCKED_SEAT -> {
                handleClickLockedSeat(currentState, action)
            }
            RoomSeatClickActionType.CLICK_PLAYER_SEAT -> {
                handleClickPlayer(action)
            }
            else -> {

            }
        }
    }

    /**
     * 点击空席位
     * 邀请上麦
     * 移麦
     * 上麦
     */
    private fun handleClickEmptySeat(currentState: RoomLiveStreamStates, action: RoomSeatClickAction) {
        // The branch is chosen by the store role. Owners get the invite dialog for the seat,
        // players move to the clicked seat, and everyone else asks to join that seat; without a
        // room id the join is silently dropped.
        when {
            // 邀请上麦
            isRoomOwner(currentState) -> {
                dispatch(RoomShowDialogAction(RoomShowDialogActionType.INVITE, action.roomSeatModel))
            }
            // 移麦
            isPlayer(currentState) -> {
                handleChangeSeat(action.roomSeatModel.position.pos)
            }
            // 上麦
            else -> {
                val roomId = getRoomId() ?: return
                handleJoinSeat(currentState, JoinSeatInfo(roomId, action.roomSeatModel.position.pos))
            }
        }
    }

    /**
     * Prefers the room id from the latest polled room and falls back to the jump bean; it is null
     * when neither is known.
     */
    private fun getRoomId() =
        currentRoomInfo?.room_id ?: store.curState.liveStreamInitState.jumpLiveRoomBean?.roomId

    /**
     * 只有是房主的时候，才可以邀请玩家上麦
     */
    private fun handleClickLockedSeat(currentState: RoomLiveStreamStates, action: RoomSeatClickAction) {
        // Owners get the invite dialog for a locked seat; anyone else gets a "locked" toast.
        if (isRoomOwner(currentState)) {
            dispatch(RoomShowDialogAction(RoomShowDialogActionType.INVITE, action.roomSeatModel))
        } else {
            ToastHelper.showToast(R.string.room_seat_locked_can_not_operate, 3)
        }
    }

    /**
     * 查看玩家主页
     */
    private fun handleClickPlayer(action: RoomSeatClickAction) {
        // Clicking an occupied seat opens the profile dialog for that seat's model.
        dispatch(RoomShowDialogAction(RoomShowDialogActionType.PROFILE, action.roomSeatModel))
    }

    /**
     * Owner check by the room's owner uid against the logged-in video user id; a null room or
     * owner gives false unless the user id is also null.
     */
    private fun isRoomOwner(roomInfo: RoomInfo?) =
        roomInfo?.owner?.uid == accountInfo.videoUserId

    /**
     * Owner check from the role stored in the store; it can differ from the room-based check until
     * a poll dispatches a new role.
     */
    private fun isRoomOwner(currentState: RoomLiveStreamStates) =
        currentState.roomRoleStates.roomRoleType == RoomRoleType.ROOM_OWNER

    private fun isPlayer(currentState: RoomLiveStreamStates) =
        currentState.roomRoleStates.roomRoleType == RoomRoleType.PLAYER

    /**
     * Holds the log tag and a time constant.
     */
    companion object {
        private const val TAG = "RoomLiveStreamMiddleware"

        private const val DEFAULT_TIME_INTERVAL: Long = 2000
    }
}
