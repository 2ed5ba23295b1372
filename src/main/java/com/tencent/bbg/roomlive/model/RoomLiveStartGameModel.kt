/*
 * A ViewModel that runs a room's cloud-game flow on top of a redux-style store of room live-stream
 * state. It decides whether game info may be changed, starts and cancels matchmaking through task
 * objects, tells the server a game is beginning, fetches launch extras and routes into the cloud
 * game page. Results reach the UI through the MutableLiveData fields: game state, game start, auth
 * dialog and auth handled. After initObserveMessage, tunnel pushes from a global flow bus feed
 * begin-game, match-complete and match-fail handlers. For the room owner, a TimeReceiveManager
 * keeps sending SEI messages that mirror the current game state until onCleared stops it.
 */
package com.tencent.bbg.roomlive.model

import android.os.Bundle

import androidx.lifecycle.MutableLiveData

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.IRoomProvide
import com.tencent.bbg.api.RoomLiveStreamAction
import com.tencent.bbg.api.cloudgame.GameState
import com.tencent.bbg.api.cloudgame.IGameStateService
import com.tencent.bbg.api.minilive.room.IMiniLiveAnchorService
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.api.yybcloudgame.JumpCloudGamePlayBean
import com.tencent.bbg.liveflow.GlobalLiveFlowBus
import com.tencent.bbg.liveflow.observeInComputation
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.push.model.TunnelMessage
import com.tencent.bbg.redux.Store
import com.tencent.bbg.redux.StoreViewModel
import com.tencent.bbg.room.R
import com.tencent.bbg.roomlive.game.manager.RoomGameState
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStoreDataHelper
import com.tencent.bbg.roomlive.model.livestream.RoomLiveStreamStates
import com.tencent.bbg.roomlive.model.push.GameStartPushData
import com.tencent.bbg.roomlive.model.push.MatchFailPush
import com.tencent.bbg.roomlive.model.request.BeginGameNotifyRequest
import com.tencent.bbg.roomlive.model.request.CheckThirdGameAuthRequest
import com.tencent.bbg.roomlive.model.request.GetLaunchGameExtRequest
import com.tencent.bbg.roomlive.util.TimeReceiveManager
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.utils.common.GsonUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.app_push.app_push.MatchFailCode
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.GameInfo
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomStatus
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.CheckThirdGameAuthRsp
import com.tencent.trpcprotocol.bbg.third_game_licence.third_game_licence.ThirdGameAuthStatus

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn

/**
 * Every store read goes through getStore().curState at the moment of the call, so each method sees
 * the room state as it is then. Nothing is cached in this class.
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveStartGameModel @ExperimentalCoroutinesApi constructor(store :Store<RoomLiveStreamStates, RoomLiveStreamAction>) :
    StoreViewModel<RoomLiveStreamStates, RoomLiveStreamAction, Store<RoomLiveStreamStates, RoomLiveStreamAction>>(store){

    val gameDialogLiveData = MutableLiveData<Boolean>()

    /**
     * Posted true only in startGame, after the router has been asked to open the cloud game page.
     */
    val isGameStart = MutableLiveData<Boolean>()

    /**
     * Volatile because push handlers collected on a computation context read it. When it is true,
     * processGameStartPushData skips its toast.
     */
    @Volatile
    var isStopped = false//标志是否退出游戏页面

    var isAutoStartMatch: Boolean? = false//标志是否是第一次启动匹配，或者第一次自动启动匹配

    /**
     * Receives START_GAME, PLAYING, STOP, GET_EXTRA_INFO_FAIL and MATCH_NO_AI from this class.
     * checkGameMatching compares it against MATCHING.
     */
    val gameStateLiveData = MutableLiveData<GameState>()

    val roomGameStateLiveData = MutableLiveData<RoomGameState>()

    /**
     * Set only in checkThirdGameAuth, just before isShowAuthDialog posts true. Reading this
     * lateinit field before then throws UninitializedPropertyAccessException.
     */
    lateinit var agreementUrl: String

    var isRoomSeatFullLiveData = MutableLiveData<Boolean>()

    var isShowAuthDialog = MutableLiveData<Boolean>()

    var hasHandleAuth = MutableLiveData<Boolean>()

    /**
     * Created on first use by sendSeiInfoMsg. onCleared stops it.
     */
    private val seiReceiveManager: TimeReceiveManager by lazy {
        TimeReceiveManager()
    }

    private val anchorMiniLiveService: IMiniLiveAnchorService by lazy {
        RAFT.get(IMiniLiveAnchorService::class.java)
    }

    /**
     * Set to true in startGame once the cloud game is launched. No code in this class sets it back
     * to false.
     */
    val canSendGameOverDanmu : AtomicBoolean = AtomicBoolean(false)

    /**
     * Makes this instance reachable through RoomInfoManager. onCleared calls
     * RoomInfoManager.release() to undo this.
     */
    init {
        RoomInfoManager.roomStartGameVM = this
    }

    /**
     * Call this once. Each call adds three more collectors on the life work scope, so a second
     * call would handle every push twice.
     */
    fun initObserveMessage() {
        observeTunnelMessage()
        observeMatchCompleteMessage()
        observeMatchFailMessage()
    }

    /**
     * Returns true only when the room is neither matching nor in game. The checks short-circuit,
     * so while matching only the matching toast appears and the room status is not read.
     */
    fun isEnableUpdateGameInfo(): Boolean {
        return !checkGameMatching() && !checkInGame()
    }

    private fun checkGameMatching(): Boolean {
        if (gameStateLiveData.value == GameState.MATCHING) {
            ToastHelper.showToast(
                R.string.game_matching_change_error_tip,
                3
            )
            return true
        }
        return false
    }

    private fun checkInGame(): Boolean {
        // A null room info is treated as not in game.
        val roomInfo = RoomLiveStoreDataHelper.getLiveUpdateRoomInfo(getStore().curState)
        if (roomInfo?.status == RoomStatus.ROOM_STATUS_IN_GAME) {
            ToastHelper.showToast(
                R.string.game_playing_change_error_tip,
                3
            )
            return true
        }
        return false
    }

    fun startGameMatch() {
        Logger.i(TAG, "startGameMatch")
        // The start time is captured here so StartGameMatchTask can compute the matching cost_time
        // passed to reportMatchResult.
        val beginMatchTime = System.currentTimeMillis()
        val roomId = RoomLiveStoreDataHelper.getRoomId(getStore().curState)
        launch(StartGameMatchTask(roomId, beginMatchTime, this))
    }

    /**
     * Builds the matching_finish event on top of the page report params. For example, (true, 2300)
     * gives result "succeed" and cost_time 2300. Because the second dt_ref_pgid put replaces the
     * first, the map ends with "page_room_create".
     */
    internal fun reportMatchResult(isMatchSuccess: Boolean, costTime: Long) {
        val map = RoomLiveStoreDataHelper.createPageReportParams(getStore().curState)
        map["result"] = if (isMatchSuccess) "succeed" else "fail"
        map["matching_method"] = "room_match"
        map["cost_time"] = costTime
        map["dt_ref_pgid"] = "page_room"
        map["dt_ref_pgid"] = "page_room_create"
        VideoReport.reportEvent("matching_finish", map)
    }

    /**
     * Besides direct callers, the match-fail push handler also calls this before it checks the
     * failure code.
     */
    fun cancelGameMatch() {
        val roomId = RoomLiveStoreDataHelper.getRoomId(getStore().curState)
        launch(CancelGameMatchTask(roomId, this))
    }

    /**
     * Only the room owner sends the notify, and only when a room id exists. A missing game falls
     * back to an empty game id.
     */
    fun beginGameNotify() {
        Logger.i(TAG, "beginGameNotify")
        val roomId = RoomLiveStoreDataHelper.getRoomId(getStore().curState)
        val gameInfo = RoomLiveStoreDataHelper.getGameInfo(getStore().curState)
        val gameId = gameInfo?.gameid ?: ""
        val model = RoomLiveStoreDataHelper.getGameMode(getStore().curState)

        if (roomId != null && RoomLiveStoreDataHelper.isRoomOwner(getStore().curState)) {
            requestBeginGameNotify(roomId.toLong(), gameId, model)
        }
    }

    fun getGameInfo(): GameInfo? {
        return RoomLiveStoreDataHelper.getGameInfo(getStore().curState)
    }

    private fun requestBeginGameNotify(roomId: Long, gameId: String, model: Int) {
        Logger.i(TAG, "requestBeginGameNotify")
        // Order matters here. The global state is set to START_GAME before the SEI loop starts, so
        // the first SEI sent already reports the start. The auth check then runs whatever the
        // notify result was.
        launch {
            // The "test" key must match the one sendSeiInfoMsg reads, or the SEI loop would see a
            // different state.
            RAFT.get(IGameStateService::class.java).updateCurGameState("test", GameState.START_GAME)
            sendSeiInfoMsg()
            val request = BeginGameNotifyRequest(roomId, gameId, model)
            request.logTag = TAG
            val result = request.loadDataSuspend()
            checkThirdGameAuth()
            if (result.isSuccess()) {
                ToastHelper.showDebugToast("启动游戏")
            } else {
                ToastHelper.showDebugToast("启动游戏 $result")
            }
        }
    }

    /**
     * Flow: post START_GAME, then request the launch extras. If the response code reports the
     * wrong room status, post STOP and toast. If ext_info is present, launch and post PLAYING.
     * Every other case, including a failed request or a success with null ext_info, falls through
     * to GET_EXTRA_INFO_FAIL with a toast.
     */
    fun getLaunchGameExt(roomId: Long) {
        launch {
            Logger.i(TAG, "getLaunchGameExt")
            gameStateLiveData.postValue(GameState.START_GAME)
            val request = GetLaunchGameExtRequest(roomId)
            request.logTag = TAG
            val result = request.loadDataSuspend()
            if (result.isSuccess() && result.asSuccess().data != null) {
                val getLaunchGameExtRsp = result.asSuccess().data
                if (getLaunchGameExtRsp?.code == ErrCode.GAME_ROOM_ROOM_STATUS_NEQ_GAMING) { //房间状态异常
                    Logger.i(TAG, "getLaunchGameExt room status normal")
                    ToastHelper.showToast(R.string.game_loading_fail)
                    gameStateLiveData.postValue(GameState.STOP)
                    return@launch
                }
                val ext = getLaunchGameExtRsp?.ext_info
                // The round id is stored globally first, so the CloudGameDetail and the
                // currentGameRoundId argument read the same value. A null id becomes "" inside the
                // detail but stays null as the argument.
                RoomInfoManager.currentGameRoundId = getLaunchGameExtRsp?.round_id

                RAFT.get(ICloudGameEngine::class.java).setNeedPlatformLogin(false)
                val gameInfo =
                    RoomLiveStoreDataHelper.getGameInfo(getStore().curState)
                val gameMap =
                    RoomLiveStoreDataHelper.getGameMapInfo(getStore().curState)
                val gameModeInfo =
                    RoomLiveStoreDataHelper.getGameModeInfo(getStore().curState)
                // When game, map or mode info is missing, the defaults are entrance id 0, empty
                // strings, and Int.MIN_VALUE for the mode id.
                val handlerCenterId = gameInfo?.entrance_id ?: 0
                val pkg = gameInfo?.pkg_name ?: ""

                ext?.let {
                    startGame(
                        roomId,
                        CloudGameDetail(
                            gameid = gameInfo?.gameid ?: "",
                            handlerCenterId = handlerCenterId,
                            packageName = pkg,
                            ext = it,
                            gameName = gameInfo?.name ?: "",
                            gameMapId = gameMap?.id ?: "",
                            gameMapName = gameMap?.name ?: "",
                            gameModeId = gameModeInfo?.mode ?: Int.MIN_VALUE,
                            gameModeName = gameModeInfo?.name ?: "",
                            roundId = RoomInfoManager.currentGameRoundId ?: ""
                        ),
                        currentGameRoundId = RoomInfoManager.currentGameRoundId
                    )
                    // PLAYING is posted only after startGame has asked the router to open the game
                    // page. postValue delivers it to observers later on the main thread.
                    gameStateLiveData.postValue(GameState.PLAYING)
                    return@launch
                }
            }
            Logger.i(TAG, "getLaunchGameExt fail")
            gameStateLiveData.postValue(GameState.GET_EXTRA_INFO_FAIL)
            ToastHelper.showToast(R.string.game_loading_fail)
        }
    }

    /**
     * Packs the launch data into a JumpCloudGamePlayBean, taking dt_ref_pgid from the page
     * VideoReport currently tracks, and opens the cloud game from the current top activity. A null
     * live_info or room info leaves videoRoomId null.
     */
    private fun startGame(
        roomId: Long,
        gameData: CloudGameDetail,
        currentGameRoundId: String?
    ) {
        Logger.i(TAG, "startGame")
        val params = Bundle()
        val reportParams =
            RoomLiveStoreDataHelper.createPageReportParams(getStore().curState)
        val curPageInfo = VideoReport.getCurrentPageInfo()
        reportParams["dt_ref_pgid"] = curPageInfo?.pageId
        val liveRoomId =
            RoomLiveStoreDataHelper.getLiveUpdateRoomInfo(getStore().curState)?.live_info?.room_id
        val isRoomOwner =
            RoomLiveStoreDataHelper.isRoomOwner(getStore().curState)
        val jumpCloudGamePlayBean = JumpCloudGamePlayBean(
            gameData,
            roomId,
            images = getGameInfo()?.loading_page_pic,
            currentGameRoundId = currentGameRoundId,
            reportParams = reportParams,
            isRoomOwner = isRoomOwner,
            videoRoomId = liveRoomId
        )
        // putSerializable requires the bean to be Serializable. The key string is the only link to
        // whatever reads the bean on the receiving side.
        params.putSerializable("JUMP_CLOUD_GAME_PLAY", jumpCloudGamePlayBean)
        RouterUtils.startCloudGame(ActivityStackManager.getInstance().currentActivity, params)
        isGameStart.postValue(true)
        canSendGameOverDanmu.set(true)//开启发送游戏弹幕
    }

    /**
     * An owner for whom IRoomProvide says the game cannot start skips the check, while non-owners
     * always run it. Status TRUE posts hasHandleAuth. Any other status stores the agreement URL
     * (null becomes "") and shows the auth dialog. A failed request or null data posts nothing.
     */
    fun checkThirdGameAuth() {
        val canStartGame = RAFT.get(IRoomProvide::class.java).canStartGame()
        if (RoomLiveStoreDataHelper.isRoomOwner(getStore().curState) && !canStartGame) {
            return
        }
        launch {
            Logger.i(TAG, "checkThirdGameAuth")
            val gameInfo =
                RoomLiveStoreDataHelper.getGameInfo(getStore().curState)
            val gameId = gameInfo?.gameid ?: ""
            val videoUserId = RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo.videoUserId
            val request = CheckThirdGameAuthRequest(videoUserId, gameId)
            request.logTag = TAG
            val result = request.loadDataSuspend()
            if (result.isSuccess() && result.asSuccess().data != null) {
                val checkThirdGameAuthRsp = result.asSuccess().data as CheckThirdGameAuthRsp
                checkThirdGameAuthRsp?.let {
                    if (it.status == ThirdGameAuthStatus.TRUE) {
                        hasHandleAuth()
                    } else {
                        agreementUrl = it.agreement_url ?: ""
                        isShowAuthDialog.postValue(true)
                    }
                }
            }
        }
    }

    /**
     * Posts true to the hasHandleAuth LiveData that shares this function's name. Both the
     * authorized branch of checkThirdGameAuth and outside callers use it.
     */
    fun hasHandleAuth() {
        Logger.i(TAG, "hasHandleAuth")
        hasHandleAuth.postValue(true)
    }

    /**
     * The shared flow of non-null TunnelMessage is wrapped by the begin-game filter flow. Its
     * upstream runs on Dispatchers.Unconfined, and it is collected on a computation context for as
     * long as getLifeWorkScope lives.
     */
    private fun observeTunnelMessage() {
        val flow = GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java)
            .filterNotNull()
        RoomLiveStartGameModelBeginGameFilterFlow(flow)
            .flowOn(Dispatchers.Unconfined)
            .observeInComputation(getLifeWorkScope(), BeginGameMessageLogObserver())
    }

    /**
     * Parses msgData's string form as JSON, and a null parse result is ignored. If the push's room
     * id differs from the store's, or the store has none (for example store 1001 against push
     * 1002), the push is logged and dropped. Otherwise a toast appears unless isStopped is set.
     */
    internal suspend fun processGameStartPushData(it: TunnelMessage<*>) {
        val gameStartPushData =
            GsonUtils.json2Obj(it.msgData.toString(), GameStartPushData::class.java)
        gameStartPushData?.let { pushData ->
            val roomId = RoomLiveStoreDataHelper.getRoomId(getStore().curState)
            val roomIdInPush = pushData.roomId
            if (roomId == null || roomIdInPush != roomId) {
                Logger.i(TAG, " begin game error roomId :${roomId} - ${pushData.roomId} ")
                return
            }
            Logger.i(TAG, "isStopped ${isStopped}")
            if (!isStopped) {
                ToastHelper.showToast("房间游戏已开始，开始进入游戏")
            }
        }
    }

    /**
     * Built the same way as the begin-game stream, but with the match-complete filter and its own
     * log observer.
     */
    private fun observeMatchCompleteMessage() {
        val flow = GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java)
            .filterNotNull()
        RoomLiveStartGameModelMatchCompleteFilterFlow(flow)
            .flowOn(Dispatchers.Unconfined)
            .observeInComputation(getLifeWorkScope(), MatchCompleteMessageLogObserver())
    }

    /**
     * Any match-fail push that parses cancels the match. Only the NO_AI code also posts
     * MATCH_NO_AI, and other codes just cancel.
     */
    private fun observeMatchFailMessage() {
        val flow = GlobalLiveFlowBus.sharedFlowOf(false, TunnelMessage::class.java)
            .filterNotNull()
        RoomLiveStartGameModelMatchFailFilterFlow(flow)
            .flowOn(Dispatchers.Unconfined)
            .observeInComputation(getLifeWorkScope()) {
                Logger.i(TAG, "match fail push data ${it.msgData}")
                val matchFailPush =
                    GsonUtils.json2Obj(it.msgData.toString(), MatchFailPush::class.java)
                matchFailPush?.let { push ->
                    //取消匹配
                    cancelGameMatch()
                    //处理匹配失败原因
                    if (push.code == MatchFailCode.NO_AI.value) {
                        gameStateLiveData.postValue(GameState.MATCH_NO_AI)
                    }
                }
            }
    }

    /**
     * Only the room owner sends SEI. The callback reads the global game state each time it fires,
     * so later state changes appear in the next message without restarting the loop.
     */
    private fun sendSeiInfoMsg() {
        if (!RoomLiveStoreDataHelper.isRoomOwner(getStore().curState)) {
            return
        }
        val gameStateService = RAFT.get(IGameStateService::class.java)
        seiReceiveManager.startSendMsg {
            seedSeiMsg(gameStateService.getCurGameState("test"))
        }
    }

    /**
     * Maps the game state to one of TimeReceiveManager's preset payloads. Any state without its
     * own case, such as MATCHING, sends the stop payload.
     */
    private fun seedSeiMsg(state: GameState) {
        val jsonObject = when (state) {
            GameState.STOP -> {
                TimeReceiveManager.DEFAULT_STOP_VALUE
            }
            GameState.START_GAME -> {
                TimeReceiveManager.DEFAULT_START_VALUE
            }
            GameState.PLAYING -> {
                TimeReceiveManager.DEFAULT_PLAYING_VALUE
            }
            GameState.RETURN_ROOM -> {
                TimeReceiveManager.DEFAULT_RETURN_ROOM_VALUE
            }
            else -> {
                TimeReceiveManager.DEFAULT_STOP_VALUE
            }
        }
        anchorMiniLiveService.sendSeiMsg("video_sei_type", jsonObject)
    }

    /**
     * Stops the SEI loop and releases RoomInfoManager, which dropped the reference that init
     * registered.
     */
    public override fun onCleared() {
        super.onCleared()
        seiReceiveManager.stopSendMsg()
        RoomInfoManager.release()
    }

    companion object {
        private const val TAG: String = "RoomLiveStartGameModel"
    }

}
