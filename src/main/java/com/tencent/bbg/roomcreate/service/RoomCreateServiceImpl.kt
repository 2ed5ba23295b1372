/*
 * Creates a live room with the current user as anchor, as a staged pipeline: a filter chain of
 * pre-checks, then resolving a room name, preparing mini-live, sending the server create-room
 * request and finally starting mini-live. Each stage returns a Result, so a rejection ends the
 * pipeline early, either as a success-wrapped RoomCreateResult.OnError or as a failure carrying a
 * message exception. createRoomFlow turns createRoom into start, success and fail events.
 * checkPlayerQualification runs a separate chain that adds PermissionFilter. Failed paths and the
 * final mini-live start report a create_room_finish event.
 */
package com.tencent.bbg.roomcreate.service

import android.content.Context

import androidx.annotation.Keep
import androidx.annotation.MainThread

import com.tencent.bbg.api.CreateRoomData
import com.tencent.bbg.api.IRoomCreateService
import com.tencent.bbg.api.JumpLiveRoomBean
import com.tencent.bbg.api.RoomCreateEvent
import com.tencent.bbg.api.RoomCreateResult
import com.tencent.bbg.api.RoomPrepareResult
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.minilive.room.IMiniLivePrepareService
import com.tencent.bbg.api.minilive.room.MiniLivePrepareResult
import com.tencent.bbg.api.minilive.room.MiniLivePreparedSate
import com.tencent.bbg.base.framework.helper.RoomNameHelper
import com.tencent.bbg.base.framework.interceptor.DefaultSuspendChain
import com.tencent.bbg.base.framework.pb.toBoolean
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.roomcreate.R
import com.tencent.bbg.roomcreate.request.CreateRoomReqData
import com.tencent.bbg.roomcreate.request.CreateRoomRequest
import com.tencent.bbg.roomcreate.service.interceptor.BlackListFilter
import com.tencent.bbg.roomcreate.service.interceptor.CheckAlreadyRoomFilter
import com.tencent.bbg.roomcreate.service.interceptor.CloseCGLiveStreamFilter
import com.tencent.bbg.roomcreate.service.interceptor.PermissionFilter
import com.tencent.bbg.roomcreate.service.interceptor.RealNameVerificationFilter
import com.tencent.bbg.utils.resource.ResourceHelper.getString
import com.tencent.ilivesdk.startliveserviceinterface.model.LiveApplyRoomInfo
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_app_common.bbg_app_common.RoomGame
import com.tencent.trpcprotocol.bbg.room.room.CreateRoomRsp
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Keep
@RServiceImpl(bindInterface = IRoomCreateService::class)
class RoomCreateServiceImpl : IRoomCreateService {

    companion object {
        private const val TAG = "RoomCreateServiceImpl"
        /**
         * Server result code that onLoadFinish maps to the security-verify message instead of the
         * generic request-error message.
         */
        private const val ERROR_CODE_ROOM_HIT_SECURITY_VERIFY = 101109
    }

    /**
     * Resolved by MiniLivePrepareServiceProvider on first use; prepareMiniLive and startMiniLive
     * share this one instance.
     */
    private val miniLivePrepareService: IMiniLivePrepareService by lazy(
        MiniLivePrepareServiceProvider
    )

    /**
     * Built once per service instance, so every call to processRoomCreateFilter and createRoom
     * reuses the same filter objects in this list order.
     */
    private val filterChain = DefaultSuspendChain<Context, RoomPrepareResult>(
        listOf(
            CloseCGLiveStreamFilter(),
            CheckAlreadyRoomFilter(),
            BlackListFilter(),
            RealNameVerificationFilter()
        )
    )

    /**
     * The same checks with PermissionFilter placed first; only checkPlayerQualification uses it,
     * so createRoom never applies PermissionFilter.
     */
    private val matchGameRoomFilterChain = DefaultSuspendChain<Context, RoomPrepareResult>(
        listOf(
            PermissionFilter(),
            CloseCGLiveStreamFilter(),
            CheckAlreadyRoomFilter(),
            BlackListFilter(),
            RealNameVerificationFilter()
        )
    )

    /**
     * Runs the checks alone; a later createRoom call runs the whole chain again rather than
     * reusing this result.
     */
    override suspend fun processRoomCreateFilter(context: Context): Result<RoomPrepareResult> {
        return filterChain.next(context)
    }

    override fun createRoomFlow(
        context: Context,
        createRoomData: CreateRoomData
    ): Flow<RoomCreateEvent> {
        // Cold flow: nothing runs until it is collected, and each collection repeats the full
        // createRoom pipeline.
        return flow {
            // Emitted before any check or request, so collectors get it even when creation later
            // fails.
            emit(RoomCreateEvent.RoomCreateStartEvent())

            val result = createRoom(context, createRoomData)
            Logger.i(TAG, "createRoomFlow result = $result")
            // getOrNull gives null for a failed Result, which falls to the else branch.
            when (val createRoomResult = result.getOrNull()) {
                is RoomCreateResult.OnError -> {
                    emit(
                        RoomCreateEvent.RoomCreateFailEvent(
                            createRoomResult.errorCode, createRoomResult.errorMsg
                        )
                    )
                }

                is RoomCreateResult.OnComplete -> {
                    emit(
                        RoomCreateEvent.RoomCreateSucEvent(createRoomResult.jumpLiveRoomBean)
                    )
                }

                else -> {
                    // Failures use the fixed code 2. For example, if prepareLive fails with a
                    // blank message, createDefaultFailException has already replaced it with the
                    // prepare-error string, and that string becomes errorMsg here.
                    emit(
                        RoomCreateEvent.RoomCreateFailEvent(
                            errorCode = 2,
                            errorMsg = result.exceptionOrNull()?.message
                                ?: getString(R.string.room_create_init_error_with_retry)
                        )
                    )
                }
            }
        }
    }

    /**
     * Prefers a name from RoomNameHelper for the account's videoUserId (null when there is no
     * account info) and otherwise loads a random title; a null result is later replaced by
     * getDefaultRoomTitle.
     */
    internal suspend fun initRoomName(): String? {
        val accountInfo = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().accountInfo

        val vid = accountInfo?.videoUserId
        val r = RoomNameHelper.requireRoomName(vid)
        return r ?: requestRoomTitle()
    }

    /**
     * The RandomRoomTitleLoader instance is the block that withContext runs on the IO dispatcher;
     * oldRoomName defaults to null.
     */
    internal suspend fun requestRoomTitle(oldRoomName: String? = null): String? =
        withContext(Dispatchers.IO, RandomRoomTitleLoader(oldRoomName))

    /**
     * Full path: filter chain, then room name, then prepareLive with the roomId that the filter
     * chain returns.
     */
    override suspend fun createRoom(
        context: Context,
        createRoomData: CreateRoomData
    ): Result<RoomCreateResult> {
        val prepareResult = filterChain.next(context)
        Logger.i(
            TAG,
            "createRoom createRoomData = $createRoomData, result = $prepareResult"
        )
        // A filter rejection becomes a successful Result holding OnError, so callers treat it as a
        // handled outcome; only exceptions or unknown results become Result.failure.
        return when (val roomPrepareResult = prepareResult.getOrNull()) {
            is RoomPrepareResult.OnError -> {
                Result.success(
                    RoomCreateResult.OnError(
                        errorCode = roomPrepareResult.errorCode,
                        errorMsg = roomPrepareResult.errorMsg,
                        throwable = roomPrepareResult.throwable
                    )
                )
            }

            is RoomPrepareResult.OnComplete -> {
                // The resolved name replaces any title the caller passed, even when it is null; in
                // that case createRoomData falls back to the default title.
                val roomName = initRoomName()
                val updateCreateData = createRoomData.copy(title = roomName)
                prepareLive(updateCreateData, roomPrepareResult.roomId)
            }

            else -> {
                // Reached when the chain failed, or when it returned a RoomPrepareResult subtype
                // not handled above.
                Result.failure(prepareResult.exceptionOrNull() ?: createDefaultFailException())
            }
        }
    }

    override suspend fun checkPlayerQualification(context: Context): Result<RoomPrepareResult> {
        return matchGameRoomFilterChain.next(context)
    }

    /**
     * Skips the filter chain and name resolution, so createRoomData.title is used as given;
     * context is not read.
     */
    override suspend fun prepareAndCreateRoom(
        context: Context,
        createRoomData: CreateRoomData,
        roomId: Long
    ): Result<RoomCreateResult> {
        return prepareLive(createRoomData, roomId)
    }

    /**
     * Sends no create-room request and does no reporting; it only prepares mini-live, optionally
     * resuming the last session, for the given roomId. isContinueLive is true only when
     * continueLiveStatus equals 1. A missing liveRoomInfo counts as failure even if isSuccess is
     * true.
     */
    override suspend fun startPrepareLive(
        context: Context,
        roomId: Long,
        resumeLast: Boolean
    ): Result<RoomCreateResult> {
        val prepareResult = prepareMiniLive(resumeLast)
        Logger.i(TAG, "startPrepareLive prepareMiniLive.result=$prepareResult")
        val liveRoomInfo = prepareResult.liveRoomInfo
        if (prepareResult.isSuccess && liveRoomInfo != null) {
            val jumpLiveRoomBean = JumpLiveRoomBean(
                roomId = roomId,
                isAnchor = true,
                isContinueLive = liveRoomInfo.continueLiveStatus == 1
            )
            Logger.i(TAG, " startPrepareLive jumpLiveRoomBean:$jumpLiveRoomBean ")
            return Result.success(
                RoomCreateResult.OnComplete(
                    jumpLiveRoomBean = jumpLiveRoomBean
                )
            )
        } else {
            return Result.failure(
                createDefaultFailException(
                    prepareResult.errorMsg
                )
            )
        }
    }

    /**
     * Always prepares a fresh session (resumeLast = false). On failure it reports a fail event,
     * with the room type taken from the request, before returning the failure.
     */
    private suspend fun prepareLive(
        createRoomData: CreateRoomData,
        roomId: Long,
    ): Result<RoomCreateResult> {
        val prepareResult = prepareMiniLive(resumeLast = false)
        Logger.i(TAG, " prepareLive roomId=$roomId, prepareResult=$prepareResult")

        if (!prepareResult.isSuccess || prepareResult.liveRoomInfo == null) {
            val roomType = if (createRoomData.isPublic) {
                "public"
            } else {
                "private"
            }
            reportCreateRoom(
                createResult = false,
                gameId = createRoomData.gameId,
                roomId = roomId,
                roomType = roomType
            )
            return Result.failure(createDefaultFailException(prepareResult.errorMsg))
        }
        // Not null here, because the check above returns whenever liveRoomInfo is null.
        val liveRoomInfo = prepareResult.liveRoomInfo!!
        return createRoom(createRoomData, roomId, liveRoomInfo)
    }

    /**
     * Marked for main-thread use; callers in this class do not switch dispatcher before calling
     * it, so they inherit that requirement.
     */
    @MainThread
    internal suspend fun prepareMiniLive(
        resumeLast: Boolean
    ): MiniLivePrepareResult = miniLivePrepareService.prepareLive(
        resumeLast
    )

    private suspend fun createRoom(
        createRoomData: CreateRoomData,
        roomId: Long,
        liveRoomInfo: LiveApplyRoomInfo
    ): Result<RoomCreateResult> {
        // The request body comes from createRoomData, which fills defaults such as the title and
        // the live flag.
        val request = CreateRoomRequest(createRoomData(createRoomData, roomId, liveRoomInfo))

        val result = request.loadDataSuspend()
        Logger.i(TAG, "createRoom CreateRoomRequest.result = $result")

        // Read after loadDataSuspend so it holds the server code for this request; onLoadFinish
        // maps it to an error message.
        val code = request.code
        return if (result.isSuccess()) {
            // Only the success path passes response data; onLoadFinish then starts mini-live with
            // it.
            onLoadFinish(roomId, true, code, result.asSuccess().data)
        } else {
            val roomType = if (createRoomData.isPublic) {
                "public"
            } else {
                "private"
            }
            reportCreateRoom(
                createResult = false,
                gameId = createRoomData.gameId,
                roomId = roomId,
                roomType = roomType
            )
            onLoadFinish(roomId, false, code, null)
        }
    }

    /**
     * On success, cover and title come from the server response, falling back to empty strings,
     * not from the request. On failure, the result code alone picks the message.
     */
    private suspend fun onLoadFinish(
        roomId: Long,
        suc: Boolean,
        code: Int,
        response: CreateRoomRsp?
    ): Result<RoomCreateResult> {
        if (suc) {
            val cover = response?.room?.cover ?: ""
            val title = response?.room?.name ?: ""
            val result = startMiniLive(roomId, title, cover, response)
            return Result.success(result)
        } else {
            Logger.i(TAG, "createRoom error code$code, response = $response")
            // For example, code 101109 gives the security-verify text, and any other code,
            // including 0, gives the generic request-error text.
            val msg = if (code == ERROR_CODE_ROOM_HIT_SECURITY_VERIFY) {
                getString(R.string.error_hit_security_verify)
            } else {
                getString(R.string.room_create_request_error)
            }

            return Result.failure(
                createDefaultFailException(msg)
            )
        }
    }

    /**
     * Fills the create_room_finish event. dt_ref_pgid and ref_mod_id are fixed, and create_method
     * is always empty.
     */
    private fun reportCreateRoom(
        createResult: Boolean,
        gameId: String?,
        roomId: Long,
        roomType: String?
    ) {
        val map = HashMap<String, Any?>()
        map["game_id"] = gameId
        map["bbg_room_type"] = roomType
        map["bbg_roomid"] = roomId
        map["dt_ref_pgid"] = "page_discover"
        map["ref_mod_id"] = "page_room_create"
        map["result"] = if (createResult) "succeed" else "fail"
        map["create_method"] = ""
        VideoReport.reportEvent("create_room_finish", map)
    }

    /**
     * Mini-live is started with live_info.room_id from the response, or 0 when it is absent, while
     * roomId is only used for the jump bean and the report. FAIL and REOPEN both return OnError
     * rather than a failed Result, so createRoom still returns Result.success for them.
     */
    private suspend fun startMiniLive(
        roomId: Long,
        title: String,
        cover: String,
        response: CreateRoomRsp?
    ): RoomCreateResult {
        val result =
            miniLivePrepareService.startMiniLive(
                response?.room?.live_info?.room_id ?: 0L,
                title,
                cover
            )
        Logger.i(TAG, "startMiniLive result=$result")

        when (result.preparedSate) {
            MiniLivePreparedSate.FAIL -> {
                Logger.i(
                    TAG,
                    " createRoom FAIL liveRoomInfo:${result.liveRoomInfo} "
                )
                reportCreateRoom(false, response, roomId)
                return RoomCreateResult.OnError(
                    errorCode = result.errorCode,
                    errorMsg = result.errorMsg
                )
            }

            MiniLivePreparedSate.SUCCESS -> {
                val jumpLiveRoomBean = JumpLiveRoomBean(
                    roomId = roomId,
                    isAnchor = true
                )
                reportCreateRoom(true, response, roomId)
                Logger.i(
                    TAG,
                    " createRoom jumpLiveRoomBean:$jumpLiveRoomBean "
                )
                return RoomCreateResult.OnComplete(jumpLiveRoomBean = jumpLiveRoomBean)
            }

            MiniLivePreparedSate.REOPEN -> {
                Logger.i(
                    TAG,
                    " createRoom REOPEN liveRoomInfo:${result.liveRoomInfo} "
                )
                reportCreateRoom(false, response, roomId)
                return RoomCreateResult.OnError(
                    errorCode = result.errorCode,
                    errorMsg = result.errorMsg
                )
            }
        }
    }

    /**
     * Takes the game id and room type from the server response, not from the request, so a null
     * response reports a null game id and a null room type.
     */
    private fun reportCreateRoom(
        createResult: Boolean,
        response: CreateRoomRsp?,
        roomId: Long
    ) {
        val gameId = response?.room?.game_info?.game_id
        reportCreateRoom(createResult, gameId, roomId, getRoomType(response?.room))
    }


    /**
     * Order matters: the live combinations are checked first, otherwise the plain public or
     * private branches would catch them. For example, is_public true with is_live true gives
     * public_live; is_public false with is_live absent gives private; is_public absent gives null.
     */
    private fun getRoomType(roomInfo: RoomInfo?): String? {
        return when {
            roomInfo?.is_public?.toBoolean() == true
                    && roomInfo?.is_live?.toBoolean() == true -> {
                "public_live"
            }

            roomInfo?.is_public?.toBoolean() == false
                    && roomInfo?.is_live?.toBoolean() == true -> {
                "private_live"
            }

            roomInfo?.is_public?.toBoolean() == true -> {
                "public"
            }

            roomInfo?.is_public?.toBoolean() == false -> {
                "private"
            }

            else -> {
                null
            }
        }
    }

    private fun createRoomData(
        createRoomData: CreateRoomData,
        roomId: Long,
        liveRoomInfo: LiveApplyRoomInfo
    ): CreateRoomReqData {
        // A null title, which happens when initRoomName found none, becomes the nickname-based
        // default.
        val roomTitle = createRoomData.title ?: getDefaultRoomTitle()

        // the room is always created as a live room
        val isPublic = createRoomData.isPublic
        val isLiveBoolean = true

        // Copies the game id, mode and map id unchanged from createRoomData into the request's
        // game info.
        val roomGame = RoomGame.Builder().apply {
            game_id = createRoomData.gameId
            game_mode = createRoomData.gameMode
            map_id = createRoomData.mapId
        }.build()

        return CreateRoomReqData(
            roomTitle = roomTitle,
            isGameLive = isLiveBoolean,
            isPublic = isPublic,
            gameInfo = roomGame,
            miniLiveRoomInfo = liveRoomInfo,
            miniLiveUid = MiniLiveLoginHelper.getLiveUid(),
            roomId = roomId,
        )
    }

    /**
     * A null or empty nickname selects the title string without a nickname; otherwise the nickname
     * is formatted into the other string.
     */
    private fun getDefaultRoomTitle(): String {
        val loginAccountWrapper = RAFT.get(ILoginService::class.java).getLoginAccountWrapper()
        val userName = loginAccountWrapper?.nickName
        return if (userName.isNullOrEmpty()) {
            getString(R.string.room_create_default_title_without_nickname)
        } else {
            getString(R.string.room_create_default_title_with_nickname, userName)
        }
    }

    /**
     * A blank message, whether passed in or from a service error, is replaced by the prepare-error
     * string, so the exception always carries a non-blank message.
     */
    private fun createDefaultFailException(
        msg: String = getString(R.string.room_create_prepare_error)
    ): Throwable {
        return IllegalStateException(
            if (msg.isBlank()) {
                getString(R.string.room_create_prepare_error)
            } else {
                msg
            }
        )
    }
}
