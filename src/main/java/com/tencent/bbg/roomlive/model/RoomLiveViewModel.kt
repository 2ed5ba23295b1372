/*
 * Serves as the room screen's view model: it owns a redux-style Store of RoomLiveStreamStates,
 * hands LiveFlowBus calls to the given bus and runs coroutines on its own MainScope. Seat, danmu,
 * game-mode and status-polling requests become actions passed to dispatchAction, where the
 * middlewares registered in init receive them. Read-only properties query the store's current
 * state through RoomLiveStoreDataHelper on every access instead of caching it. Audio, stream and
 * app-lifecycle calls go to the anchor service when the current state says this user owns the
 * room, and to the audience service otherwise. onCleared cancels the scope and releases
 * RoomInfoManager, which init points at this instance.
 */
package com.tencent.bbg.roomlive.model

import android.content.Context
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.bbg.api.minilive.room.IMiniLivePrepareService
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.api.minilive.room.callback.MiniLiveTRTCRoomCtrlListener
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.redux.Store
import com.tencent.bbg.redux.StoreViewModel
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.livestream.LoopRequestRoomStatusAction
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuAction
import com.tencent.bbg.roomlive.model.livestream.RoomDanMuActionType
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStoreDataHelper
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamInitAction
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamMiddleware
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamReducer
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.livestream.RoomRoleType
import com.tencent.bbg.roomlive.model.livestream.RoomSeatAction
import com.tencent.bbg.roomlive.model.livestream.RoomSeatActionData
import com.tencent.bbg.roomlive.model.livestream.RoomSeatActionType
import com.tencent.bbg.roomlive.model.livestream.RoomSeatClickAction
import com.tencent.bbg.roomlive.model.livestream.RoomSeatClickActionType
import com.tencent.bbg.roomlive.model.livestream.game.RoomLiveGameMiddleware
import com.tencent.bbg.roomlive.model.livestream.game.UpdateGameInfoAction
import com.tencent.bbg.roomlive.model.request.JoinSeatInfo
import com.tencent.bbg.roomlive.util.LiveRoomInfoCache
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameMapInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameModeInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.room.room.Position
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import com.tencent.trpcprotocol.bbg.room.room.User
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * File-private, so only this file sees it; the request tasks pass the same literal tag instead.
 */
private const val TAG = "RoomLiveViewModel"

/**
 * 房间直播vm
 **/
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveViewModel(
    store: Store<RoomLiveStreamStates, RoomLiveStreamAction> =
        Store(RoomLiveStreamStates(), RoomLiveStreamReducer()),
    private val liveFlowBus: LiveFlowBus =
        LocalLiveFlowBus()
) : StoreViewModel<RoomLiveStreamStates, RoomLiveStreamAction,
        Store<RoomLiveStreamStates, RoomLiveStreamAction>>(store),
    LiveFlowBus by liveFlowBus, CoroutineScope by MainScope() {
    companion object {
        /**
         * Window in milliseconds for checkQuickPressExit: a second back press less than 2000 ms
         * after the recorded one counts as a quick exit.
         */
        private const val DEFAULT_EXIT_LONG_TIME = 2000L
    }

    var isAboutToShowModeGuide: Boolean = false
    var newBieGameOver: Boolean = false // 标记新手对局结束

    /**
     * Created lazily on first access and given the same store this view model was built with.
     */
    val factory: StoreRoomFragmentViewModelFactory by lazy {
        StoreRoomFragmentViewModelFactory(store)
    }

    /**
     * showToast sets this with postValue, so it can be called from any thread; observers get the
     * latest ToastModel on the main thread.
     */
    val showToast = MutableLiveData<ToastModel>()

    /**
     * Resolved lazily through LoginAccountWrapperProvider; uid, isSelf, initiativeLeaveSeat and
     * getMiniLiveInfoText read the logged-in account from it.
     */
    private val accountWrapper: LoginAccountWrapper by lazy(LoginAccountWrapperProvider)

    // 房主直播服务
    private val anchorMiniLiveService: IMiniLiveAnchorService by lazy {
        // Looked up through RAFT on first use and reused for every later anchor call.
        RAFT.get(IMiniLiveAnchorService::class.java)
    }

    // 用户直播服务
    private val audienceMiniLiveService: IMiniLiveAudienceService by lazy {
        RAFT.get(IMiniLiveAudienceService::class.java)
    }

    /**
     * The observer added in init forwards each value set here to trySwitchPrivateMode.
     */
    var privateModeLiveData = MutableLiveData<Boolean>()

    var gameModeChanging = false // 游戏模式切换中
    var currentRoomState: RoomStatus = RoomStatus.ROOM_STATUS_NONE // 当前房间状态

    /**
     * Cancelling the delegated MainScope stops any RefuseInviteTask or FetchRoomInfoTask started
     * through launch that is still running.
     */
    override fun onCleared() {
        super.onCleared()
        this.cancel()
        RoomInfoManager.release()
    }

    /**
     * This and the getters below are recomputed from the store's current state on each read, so
     * two reads can differ after a dispatch.
     */
    val roomId: Long?
        get() {
            return RoomLiveStoreDataHelper.getRoomId(getStore().curState)
        }

    val uniRoomId: String?
        get() {
            return RoomLiveStoreDataHelper.getUniRoomId(getStore().curState)
        }

    val roomSeatList: List<RoomSeatModel>?
        get() {
            return RoomLiveStoreDataHelper.getRoomSeatList(getStore().curState)
        }

    val userInfo: User?
        get() {
            // Passes the logged-in uid, which is null when no account info is loaded.
            return RoomLiveStoreDataHelper.getUserInfo(getStore().curState, uid)
        }

    val gameMode: Int
        get() {
            return RoomLiveStoreDataHelper.getGameMode(getStore().curState)
        }

    val nickName: String?
        get() {
            return RoomLiveStoreDataHelper.getNickName(getStore().curState)
        }

    val roomName: String?
        get() {
            return RoomLiveStoreDataHelper.getRoomName(getStore().curState)
        }

    val roomInfo: RoomInfo?
        get() = RoomLiveStoreDataHelper.getRoomInfo(getStore().curState)

    val roomViewerCount: Int?
        get() = RoomLiveStoreDataHelper.getRoomViewerCount(getStore().curState)

    // 是否是自己 1.登陆了并且有用户uid
    fun isSelf(uid: Long?): Boolean {
        // True only when the login service reports a login, uid is non-null and it equals the
        // account's videoUserId; the null check comes first, so a null uid never matches a missing
        // account id.
        return RAFT.get(ILoginService::class.java).isLogin() && uid != null && accountWrapper.accountInfo?.videoUserId == uid
    }

    /**
     * 当前登陆用户id
     */
    val uid: Long?
        get() {
            return accountWrapper.accountInfo?.videoUserId
        }

    /**
     * Time in milliseconds of the press that opened the current quick-exit window; -1 means no
     * press has been recorded yet.
     */
    private var curExitTime = -1L;

    var currentVideoUrl = ""

    /**
     * Registers both middlewares before anything is dispatched, and publishes this instance to
     * RoomInfoManager until onCleared releases it.
     */
    init {
        store.addMiddleware(RoomLiveStreamMiddleware(this, store))
        store.addMiddleware(RoomLiveGameMiddleware(this, store))
        RoomInfoManager.roomLiveVM = this

        // observeForever needs no lifecycle owner; trySwitchPrivateMode ignores the value unless
        // this user owns the room.
        privateModeLiveData.observeForever {
            Logger.i("RoomLiveViewModel", "privateModeLiveData.observeForever = $it")
            trySwitchPrivateMode(it)
        }
    }

    // 更新房间信息
    fun updateRoomInfoAction() {
        // Re-dispatches the init action with the jump bean stored in the init state; does nothing
        // when no bean is stored.
        getStore().curState.liveStreamInitState?.jumpLiveRoomBean?.let {
            dispatchAction(
                RoomLiveStreamInitAction(false, it)
            )
        }
    }

    /**
     * 上麦
     */
    fun joinSeat(joinSeatActionData: JoinSeatInfo?) {
        // Wraps the given JoinSeatInfo in a JOIN_SEAT action as is, null included; nothing is
        // checked here.
        dispatchAction(
            RoomSeatAction(
                roomSeatActionType = RoomSeatActionType.JOIN_SEAT,
                roomSeatActionData = RoomSeatActionData(
                    joinSeatInfo = joinSeatActionData
                )
            )
        )
    }

    /**
     * 下麦
     */
    @JvmOverloads
    fun leaveSeat(
        seatModel: RoomSeatModel?,
        kickByAnchor: Boolean = false,
        manual: Boolean = true
    ) {
        // Callers differ by flags: a user tap keeps the defaults, initiativeLeaveSeat passes
        // manual false, and kickPlayer passes kickByAnchor true.
        dispatchAction(
            RoomSeatAction(
                roomSeatActionType = RoomSeatActionType.LEAVE_SEAT,
                roomSeatActionData = RoomSeatActionData(
                    seatModel = seatModel,
                    kickByAnchor = kickByAnchor,
                    manual = manual
                )
            )
        )
    }

    /**
     * 锁麦
     */
    fun lockSeat(seatModel: RoomSeatModel?) {
        dispatchAction(RoomSeatAction(
            roomSeatActionType = RoomSeatActionType.LOCK_SEAT,
            roomSeatActionData = RoomSeatActionData(
                seatModel = seatModel
            )
        ))
    }


    /**
     * 解锁麦
     */
    fun unLockSeat(seatModel: RoomSeatModel?) {
        dispatchAction(RoomSeatAction(
            roomSeatActionType = RoomSeatActionType.UNLOCK_SEAT,
            roomSeatActionData = RoomSeatActionData(
                seatModel = seatModel
            )
        ))
    }

    /**
     * 换麦
     */
    fun changeSeat(newPosition: Int?) {
        // Only the target position is sent; the user's current seat is not looked up here.
        dispatchAction(RoomSeatAction(
            roomSeatActionType = RoomSeatActionType.CHANGE_SEAT,
            roomSeatActionData = RoomSeatActionData(
                position = newPosition
            )
        ))
    }


    /**
     * 上麦邀请
     */
    fun invitePlayer(position : Int?, targetId: Long?) {
        dispatchAction(RoomSeatAction(
            roomSeatActionType = RoomSeatActionType.INVITE_SEAT,
            roomSeatActionData = RoomSeatActionData(
                // 邀请targetPos
                position = position,
                // 被邀请用户uid
                uid = targetId
            )
        ))
    }

    /**
     * 踢他出房间
     */
    fun kickOutRoom(seatModel: RoomSeatModel) {
        dispatchAction(RoomSeatAction(
            roomSeatActionType = RoomSeatActionType.KICK_OUT_ROOM,
            roomSeatActionData = RoomSeatActionData(
                seatModel = seatModel
            )
        ))
    }

    /**
     * 踢他下麦并锁麦
     */
    fun kickAndLockSeat(seatModel: RoomSeatModel) {
        dispatchAction(RoomSeatAction(
            roomSeatActionType = RoomSeatActionType.KICK_AND_LOCK_SEAT,
            roomSeatActionData = RoomSeatActionData(
                seatModel = seatModel
            )
        ))
    }

    /**
     * Defaults to toastType 1 and a short toast, which is all kickPlayer uses.
     */
    private fun showToast(msg: String, toastType: Int = 1, isLong: Boolean = false) {
        showToast.postValue(ToastModel(msg, toastType, isLong))
    }

    /**
     * 退出房间
     */
    fun exitRoom(context: Context, requestOut: Boolean = true) {
        Logger.i("RoomLiveViewModel", "exitRoom")
        // A player leaves the seat before leaving the room; requestOut false skips both this step
        // and the exit-room request.
        if (requestOut && isPlayer) {
            initiativeLeaveSeat()
        }
        // Owners stop the anchor stream and reset the prepare service; only non-owners send the
        // exit-room request.
        if (isRoomOwner) {
            anchorMiniLiveService.exitRoom(context)
            RAFT.get(IMiniLivePrepareService::class.java).reset()
        } else {
            if (requestOut) {
                requestOutRoom()
            }
            audienceMiniLiveService.exitRoom()
        }
        // Status polling stops in both branches.
        dispatchAction(LoopRequestRoomStatusAction(start = false))
        // cancelChildren cancels running work in the lifetime scope but keeps the scope's job
        // active, so work can still be launched there later.
        getLifeWorkScope().coroutineContext.cancelChildren(CancellationException("exit room"))
    }

    private fun requestOutRoom() {
        (getStore().curState.liveStreamUpdateState.roomAllInfo?.room?.room_id)?.let {
            // Runs on Injection's work scope instead of this view model's scope; nothing is sent
            // when the update state holds no room id.
            Injection.getWorkScope().launch(
                block = ExitRoomTask(it)
            )
        }
    }

    /**
     * 主播尝试开始投屏
     */
    fun tryStartScreenCaptureStream(isForce: Boolean = false) {
        // This and the other try methods do nothing for non-owners; their arguments pass through
        // unchanged.
        if (isRoomOwner) {
            anchorMiniLiveService.startScreenCaptureStream(isForce = isForce)
        }
    }

    /**
     * 主播尝试暂停直播流
     */
    fun tryPauseLiveStream(cover: Bitmap? = null, isLandscape: Boolean? = null) {
        if (isRoomOwner) {
            anchorMiniLiveService.pauseLiveStream(cover, isLandscape)
        }
    }

    /**
     * 主播尝试恢复直播流
     */
    fun tryResumeLiveStream(isLandscape: Boolean? = null, force: Boolean = false) {
        if (isRoomOwner) {
            anchorMiniLiveService.resumeLiveStream(isLandscape, force)
        }
    }

    /**
     * 主播尝试尝试设置私密模式
     */
    fun trySwitchPrivateMode(isPrivateMode: Boolean) {
        if (isRoomOwner) {
            anchorMiniLiveService.switchPrivateMode(isPrivateMode)
        }
    }

    /**
     * 是否是房主
     */
    val isRoomOwner: Boolean
        get() = RoomLiveStoreDataHelper.isRoomOwner(getStore().curState)

    /**
     * 是否是舰员
     */
    val isPlayer: Boolean
        get() = RoomLiveStoreDataHelper.isPlayer(getStore().curState)

    /**
     * 是否是观众
     */
    val isAudience: Boolean
        get() = RoomLiveStoreDataHelper.isAudience(getStore().curState)

    /**
     * 当前角色
     */
    val roomRoleType: RoomRoleType
        get() = RoomLiveStoreDataHelper.getRoomRoleType(getStore().curState)

    val gameInfo: GameInfo?
        get() = RoomLiveStoreDataHelper.getGameInfo(getStore().curState)

    val liveUpdateRoomInfo: RoomInfo?
        get() = RoomLiveStoreDataHelper.getLiveUpdateRoomInfo(getStore().curState)

    /**
     * Looks for the seat whose player uid equals the logged-in user's id and leaves it as a
     * non-manual, non-kick leave; with no match, leaveSeat still runs with a null seat.
     */
    private fun initiativeLeaveSeat() {
        Logger.i("RoomLiveViewModel", "initiativeLeaveSeat")
        leaveSeat(
            getStore().curState.updateRoomSeatState.roomSeatModelList?.firstOrNull {
                it.position.player?.user?.uid == accountWrapper.accountInfo?.videoUserId
            },
            kickByAnchor = false,
            manual = false)
    }

    /**
     * 静音自己
     */
    fun muteSelf(isMute: Boolean) {
        Logger.i("RoomLiveViewModel", "muteSelf mute = $isMute, isHomeOwner = $isRoomOwner")
        if (isRoomOwner) {
            anchorMiniLiveService.muteSelf(isMute)
        } else {
            audienceMiniLiveService.muteSelf(isMute)
        }
    }

    /**
     * 静音所有人
     */
    fun muteAll(isMuteAll: Boolean, callBack: ChatActionCallBack? = null) {
        // Goes to the anchor service with no ownership check, unlike muteOther.
        anchorMiniLiveService.muteAll(isMuteAll, callBack)
    }

    fun isMuteAll(): Boolean {
        return anchorMiniLiveService.isMuteAll()
    }

    fun isMuteByAnchor(): Boolean {
        return audienceMiniLiveService.isMuteByAnchor()
    }

    /**
     * 禁言别人（仅房主可操作）
     */
    fun muteOther(miniLiveUid : Long, isMute: Boolean) {
        Logger.i("RoomLiveViewModel", "muteSelf mute = $isMute, isHomeOwner = $isRoomOwner")
        if (isRoomOwner) {
            anchorMiniLiveService.muteOther(miniLiveUid, isMute)
        } else {
            Logger.e("RoomLiveViewModel", "palyer can not muteOther")
        }
    }

    /**
     * 主播踢除舰员
     */
    fun kickPlayer(position: Position) {
        Logger.i("RoomLiveViewModel", "kickPlayer position = $position, isHomeOwner = $isRoomOwner")
        if (!isRoomOwner) {
            // 不是房主，不能踢人
            showToast("不是房主，无法踢人")
        } else {
            // Matches the seat by the player's uid rather than by position index.
            var seat = getStore().curState.updateRoomSeatState.roomSeatModelList?.firstOrNull {
                it.position.player?.user?.uid == position.player?.user?.uid
            }
            if (seat == null) {
                Logger.i("RoomLiveViewModel", "kickPlayer seat is null position = $position")
                showToast("踢人失败，不在麦上")
            } else {
                // kickByAnchor marks the leave as a kick, while manual keeps its default true.
                leaveSeat(seat, kickByAnchor = true)
            }
        }
    }

    /**
     * 设置audio采集音量
     */
    fun setAudioCaptureVolume(volume: Int) {
        // This and the next two audio setters choose the anchor or audience service by ownership
        // at the time of the call.
        if (isRoomOwner) {
            anchorMiniLiveService.setAudioCaptureVolume(volume)
        } else {
            audienceMiniLiveService.setAudioCaptureVolume(volume)
        }
    }

    fun setAudioAgcLevel(level: Int) {
        if (isRoomOwner) {
            anchorMiniLiveService.setAudioAgcLevel(level)
        } else {
            audienceMiniLiveService.setAudioAgcLevel(level)
        }
    }

    fun setAudioQualityType(type: Int) {
        if (isRoomOwner) {
            anchorMiniLiveService.setAudioQualityType(type)
        } else {
            audienceMiniLiveService.setAudioQualityType(type)
        }
    }

    fun getMiniLiveInfoText(): String {
        // Collects a debug text: the app user id, the live-service uid, the store's room, and chat
        // room info from the service that matches the role.
        var chatRoomInfo = if (isRoomOwner) {
            anchorMiniLiveService.getChatRoomInfo()
        } else {
            audienceMiniLiveService.getChatRoomInfo()
        }
        val roomInfo = getStore().curState.liveStreamUpdateState?.roomAllInfo?.room
        return "BBG用户id:${accountWrapper.accountInfo?.videoUserId}\n \n直播中台用户id:${MiniLiveLoginHelper.getLiveUid()}\n \nBBG房间信息:\n${roomInfo}\n\n直播房间信息:\n$chatRoomInfo\n"
    }

    /**
     * 发送拒绝邀请请求
     */
    fun sendRefuseInviteRequest(roomId: Long, invitedId: Long) {
        Logger.i("RoomLiveViewModel", "sendRefuseInviteRequest: room_id:$roomId, invitedId:$invitedId")
        // Launched on this view model's MainScope, so onCleared cancels it if it is still running.
        launch(
            block = RefuseInviteTask(
                roomId,
                invitedId
            )
        )
    }

    fun onSeatClick(roomSeatModel: RoomSeatModel) {
        // Maps seat status to a click type; any other status, null included, is treated as a click
        // on an empty seat.
        val type = when (roomSeatModel.position.status) {
            PositionStatus.POSITION_STATUS_NOBODY -> {
                RoomSeatClickActionType.CLICK_EMPTY_SEAT
            }
            PositionStatus.POSITION_STATUS_PLAYER -> {
                RoomSeatClickActionType.CLICK_PLAYER_SEAT
            }
            PositionStatus.POSITION_STATUS_CLOSED -> {
                RoomSeatClickActionType.CLICK_LOCKED_SEAT
            }
            else -> {
                RoomSeatClickActionType.CLICK_EMPTY_SEAT
            }
        }

        dispatchAction(
            RoomSeatClickAction(
                type,
                roomSeatModel
            )
        )
    }

    /**
     * Returns true only for a press within DEFAULT_EXIT_LONG_TIME of the recorded one: presses at
     * 10000 and 11500 ms give false then true, while 10000 and 12500 give false twice, the second
     * starting a new window; a true result leaves the recorded time unchanged.
     */
    @MainThread
    fun checkQuickPressExit() : Boolean {
        // The first press only records its time.
        if (curExitTime < 0) {
            curExitTime = System.currentTimeMillis()
            return false
        }
        return if (System.currentTimeMillis() - curExitTime < DEFAULT_EXIT_LONG_TIME) {
            true
        } else {
            curExitTime = System.currentTimeMillis()
            false
        }
    }

    fun sendDanMu(danMuMsg: String, danmuType: RoomDanMuActionType = RoomDanMuActionType.NOR_MSG) {
        // Only logs and dispatches; the message is not checked for being empty.
        Logger.i("RoomLiveViewModel", "sendDanMu msg = $danMuMsg, type = $danmuType")
        dispatchAction(
            RoomDanMuAction(danmuType, danMuMsg)
        )
    }

    /**
     * 恢复默认游戏模式
     */
    fun switchToDefaultMode() {
        // Defaults are computed before the room id check, but nothing is dispatched when roomId is
        // null.
        val updateGameInfo = getStore().curState.updateGameData.updateGameInfoState.updateGameInfo
        val defaultGameMode = getDefaultGameMode(updateGameInfo?.game_modes)
        val defaultGameMap = getDefaultGameMap(defaultGameMode)

        if (roomId == null) {
            Logger.e("RoomLiveViewModel", "switchToDefaultMode roomId is null")
            return
        }
        val action = UpdateGameInfoAction(
            updateGameInfo = updateGameInfo,
            gameModeInfo = defaultGameMode,
            gameMapInfo = defaultGameMap
            )
        Logger.i("RoomLiveViewModel", " dispatchUpdateGameInfo $action ")
        // The game info update goes first, then a danmu that announces the new mode's name.
        dispatchAction(action)
        dispatchAction(RoomDanMuAction(danMuMsg = ResourceHelper.getString(R.string.auto_change_game_mode, defaultGameMode?.name)))
    }

    /**
     * Picks the first mode flagged is_default; if none is flagged it falls back to the first entry
     * in map iteration order, and returns null for a null or empty map. For example, {1: A not
     * default, 2: B default} gives B, and with neither flagged it gives A.
     */
    private fun getDefaultGameMode(gameModeMaps: Map<Int, GameModeInfo>?) : GameModeInfo? {
        return gameModeMaps?.filter {
            it.value.is_default == true
        }?.values?.firstOrNull() ?: gameModeMaps?.entries?.firstOrNull()?.value
    }

    /**
     * Applies the same rule to the chosen mode's maps; null when the mode is null or has no maps.
     */
    private fun getDefaultGameMap(gameModeInfo: GameModeInfo?) : GameMapInfo? {
        val gameMaps = gameModeInfo?.game_maps
        return gameMaps?.filter {
            it.value.is_default == true
        }?.values?.firstOrNull() ?: gameMaps?.entries?.firstOrNull()?.value
    }

    fun isCloudDance() : Boolean {
        return RoomLiveStoreDataHelper.isCloudDance(getStore().curState)
    }

    fun sendRoomInfoRequest(callback : (RoomInfo?) -> Unit) {
        var roomId = roomId
        // When roomId is null the callback gets null at once on the calling thread; otherwise
        // FetchRoomInfoTask runs on this scope and is cancelled with it.
        if (roomId == null) {
            callback.invoke(null)
        } else {
            launch(block = FetchRoomInfoTask(roomId, callback))
        }
    }

    /**
     * 订阅虚拟主播视频流
     */
    fun subscribeVirtualAnchorVideo(targetUserId : Long, obtainVideoContaner : () -> ViewGroup) {
        // Always uses the audience service, whatever the role.
        audienceMiniLiveService.subscribeVirtualAnchorVideo(targetUserId, obtainVideoContaner)
    }

    fun unSubscribeVirtualAnchorVideo() {
        audienceMiniLiveService.unSubscribeVirtualAnchorVideo()
    }

    /**
     * 监听trtcRoom
     */
    fun registerTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener) {
        audienceMiniLiveService.registerTRTCRoomCtrlListener(listener)
    }

    /**
     * 监听trtcRoom
     */
    fun unRegisterTRTCRoomCtrlListener(listener: MiniLiveTRTCRoomCtrlListener) {
        audienceMiniLiveService.unregisterTRTCRoomCtrlListener(listener)
    }

    fun cacheLiveRoomInfo() {
        // Writes to the shared LiveRoomInfoCache object; a missing room id or uid is stored as 0.
        val info = LiveRoomInfoCache
        info.roomId = roomId ?: 0
        info.uid = uid ?: 0
    }

    fun onRoomDisbanded() {
        // Only stops status polling; the live services are left untouched.
        dispatchAction(LoopRequestRoomStatusAction(start = false))
    }

    fun onAppForeGround() {
        // The reverse of onAppBackground: resumes the role's service, then restarts status
        // polling.
        if (isRoomOwner) {
            anchorMiniLiveService.onResume()
        } else {
            audienceMiniLiveService.onResume()
        }
        dispatchAction(LoopRequestRoomStatusAction(start = true))
    }

    fun onAppBackground() {
        if (isRoomOwner) {
            anchorMiniLiveService.onPause()
        } else {
            audienceMiniLiveService.onPause()
        }
        dispatchAction(LoopRequestRoomStatusAction(start = false))
    }
}
