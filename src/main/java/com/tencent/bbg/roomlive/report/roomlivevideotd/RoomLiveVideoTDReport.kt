/*
 * Measures how long a room's live stream and video take to load, and sends the results and live
 * availability as VideoReport events. enterRoom records the entry time, takes room info and
 * registers a game-state observer. When the game turns PLAYING for an audience member, the live
 * load timer restarts and checkLiveState is posted on the main handler to run 60 seconds later. A
 * first frame before then reports success and load time, or else the check reports failure and
 * sends a TrtcFailRequest. onDestroy cancels the pending check and removes the observer.
 */
package com.tencent.bbg.roomlive.report.roomlivevideotd

import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.minilive.room.IMiniLiveAudienceService
import com.tencent.bbg.api.yybcloudgame.ICloudGameEngine
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.minilive.MiniLiveLoginHelper
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.roomlive.game.manager.IRoomGameStateObserver
import com.tencent.bbg.roomlive.game.manager.RoomGameSateMonitor
import com.tencent.bbg.roomlive.game.manager.RoomGameState
import com.tencent.bbg.roomlive.game.manager.RoomGameStateContext
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.request.TrtcFailRequest
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo
import java.text.SimpleDateFormat
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

/**
 * roomLiveViewModel may be null, and then every audience-only report returns early;
 * reportVideoLoadingCompleted has no audience check, so it still reports.
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveVideoTDReport(val roomLiveViewModel: RoomLiveViewModel? = null) {

    companion object {
        private const val TAG = "RoomLiveVideoTDReport"
        /**
         * Delay in milliseconds, so 60000 is 60 seconds, between onGamePlaying and checkLiveState
         * running.
         */
        const val LIVE_WAIT_TIME = 60000L

        const val EVENT_BBGTD_ROOM_VIDEO = "event_bbgtd_room_video"
        /**
         * Three payloads share this event name: live load timing, success flag, and video, audio
         * and anchor availability.
         */
        const val EVENT_BBGTD_ROOM_LIVE = "event_bbgtd_room_live"

        const val BBGTD_ROOM_ID = "bbgtd_room_id"
        const val BBGTD_ROOM_ENTER_TIME = "bbgtd_room_enter_time"

        const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"
        const val BBGTD_ACCOUNT_OWNER_UID = "bbgtd_account_owner_uid"
        const val BBGTD_ACCOUNT_LIVE_ID = "bbgtd_account_live_id"

        const val BBGTD_LIVE_INFO_ROOM_ID = "bbgtd_live_info_room_id"
        const val BBGTD_LIVE_INFO_PROGRAM_ID = "bbgtd_live_info_program_id"
        const val BBGTD_LIVE_INFO_UID = "bbgtd_live_info_uid"

        const val BBGTD_GAME_INFO_GAME_ID = "bbgtd_game_info_game_id"
        const val BBGTD_GAME_INFO_GAME_MODE = "bbgtd_game_info_game_mode"
        const val BBGTD_GAME_INFO_ROUND_ID = "bbgtd_game_info_round_id"
        const val BBGTD_GAME_INFO_MAP_ID = "bbgtd_game_info_map_id"
        const val BBGTD_GAME_INFO_CAPACITY = "bbgtd_game_info_capacity"

        const val BBGTD_ROOM_VIDEO_URL = "bbgtd_room_video_url"

        const val BBGTD_ROOM_VIDEO_LOAD_START_TIME = "bbgtd_room_video_load_start_time"
        const val BBGTD_ROOM_VIDEO_LOAD_END_TIME = "bbgtd_room_video_load_end_time"
        const val BBGTD_ROOM_VIDEO_LOAD_TOTAL_TIME = "bbgtd_room_video_load_total_time"
        const val BBGTD_ROOM_VIDEO_ERROR_CODE = "bbgtd_room_video_error_code"

        const val BBGTD_ROOM_LIVE_SUCCESS = "bbgtd_room_live_success"
        const val BBGTD_ROOM_LIVE_LOAD_START_TIME = "bbgtd_room_live_load_start_time"
        const val BBGTD_ROOM_LIVE_LOAD_END_TIME = "bbgtd_room_live_load_end_time"
        const val BBGTD_ROOM_LIVE_LOAD_TOTAL_TIME = "bbgtd_room_live_load_total_time"
        const val BBGTD_ROOM_LIVE_VIRTUAL_ANCHOR_AVAILABLE = "bbgtd_room_live_virtual_anchor_available"
        const val BBGTD_ROOM_LIVE_VIDEO_AVAILABLE = "bbgtd_room_live_video_available"
        const val BBGTD_ROOM_LIVE_AUDIO_AVAILABLE = "bbgtd_room_live_audio_available"
    }

    /**
     * Set by onLiveFirstFrameReceived and read by checkLiveState; the check resets it to false
     * unless it reports failure, so the next playing window starts clear.
     */
    private var firstFrameReceived = false

    /**
     * Taken in enterRoom and refreshed on each getRoomReportInfo call; reportVideoLoadingCompleted
     * and the failure request read whichever copy was stored last.
     */
    private var roomInfo: RoomInfo? = null
    /**
     * All three timestamps start at construction time, so a report sent before the matching start
     * call measures from construction.
     */
    private var enterRoomTime = System.currentTimeMillis()
    private var liveLoadStartTime = System.currentTimeMillis()
    private var videoLoadStartTime = System.currentTimeMillis()

    /**
     * Null means that flag has not been reported yet; reportLiveState waits until both are
     * non-null.
     */
    private var liveVideoAvailable: Boolean? = null
    private var liveAudioAvailable: Boolean? = null

    // Reports a failed live load if no first frame arrived while the game is playing
    private val checkLiveState = Runnable {
        // roomGameState is read when the check runs, not when it was posted, so leaving PLAYING
        // within the 60 seconds means no failure is reported.
        Logger.d(TAG, "check Live state: roomGameState=${roomGameState}, firstFrameReceived=${firstFrameReceived}")
        if (roomGameState == RoomGameState.PLAYING && !firstFrameReceived) {
            reportLiveResult(false)
        } else {
            firstFrameReceived = false
        }
    }

    private val roomGameStateObserver = object : IRoomGameStateObserver {
        override fun doAction(context: RoomGameStateContext) {
            // onGamePlaying runs before roomGameState is updated, so during that call the field
            // still holds the previous state.
            if (context.roomGameState == RoomGameState.PLAYING) {
                onGamePlaying()
            }
            roomGameState = context.roomGameState
        }
    }

    /**
     * Declared after the lambdas that use it, which works because they only run after
     * construction; starts as DEFAULT.
     */
    private var roomGameState = RoomGameState.DEFAULT

    /**
     * Call before the other events so entry time and room info are set and PLAYING changes reach
     * onGamePlaying.
     */
    internal fun enterRoom() {
        enterRoomTime = System.currentTimeMillis()
        roomInfo = roomLiveViewModel?.roomInfo
        RoomGameSateMonitor.registerObserver(roomGameStateObserver)
    }

    internal fun onDestroy() {
        // Removing the posted check stops it from reporting after this object is torn down.
        Injection.mainHandler.removeCallbacks(checkLiveState)
        RoomGameSateMonitor.removeObserver(roomGameStateObserver)
    }

    private fun onGamePlaying() {
        // Only audience members have their live load measured; a null view model also stops here.
        if (roomLiveViewModel?.isAudience != true) return
        Logger.d(TAG, "onGamePlaying")
        startLiveLoading()
        // Each PLAYING notification restarts the load timer and posts one more check.
        Injection.mainHandler.postDelayed(checkLiveState, LIVE_WAIT_TIME)
    }

    internal fun onLiveFirstFrameReceived() {
        Logger.d(TAG, "onLiveFirstFrameReceived")
        firstFrameReceived = true
        // Success is sent before the timing event, both under EVENT_BBGTD_ROOM_LIVE.
        reportLiveResult(true)
        reportLiveLoadingCompleted()
    }

    /**
     * Every flag change triggers reportLiveState, so later changes send the pair again.
     */
    internal fun onLiveVideoAvailable(available: Boolean) {
        liveVideoAvailable = available
        reportLiveState()
    }

    internal fun onLiveAudioAvailable(available: Boolean) {
        liveAudioAvailable = available
        reportLiveState()
    }

    internal fun startLiveLoading() {
        Logger.d(TAG, "startLiveLoading")
        liveLoadStartTime = System.currentTimeMillis()
    }

    internal fun startVideoLoading() {
        Logger.d(TAG, "startVideoLoading")
        videoLoadStartTime = System.currentTimeMillis()
    }

    private fun reportLiveLoadingCompleted() {
        if (roomLiveViewModel?.isAudience != true) return
        // Built on each call with the default locale and time zone; times are sent as formatted
        // text, while the total stays a number.
        val sdf = SimpleDateFormat("yyyyMMdd HH:mm:ss")
        val enterRoomTimeStr = sdf.format(enterRoomTime)
        val liveLoadStartTimeStr = sdf.format(liveLoadStartTime)
        val liveLoadEndTime = System.currentTimeMillis()
        val liveLoadEndTimeStr = sdf.format(liveLoadEndTime)
        // Milliseconds since the last startLiveLoading; for example, a start at 1000 and an end at
        // 3500 gives 2500.
        val liveLoadTotalTime = liveLoadEndTime - liveLoadStartTime

        val reportData = mutableMapOf<String, Any?>(
            BBGTD_ROOM_LIVE_LOAD_TOTAL_TIME to liveLoadTotalTime,
            BBGTD_ROOM_ENTER_TIME to enterRoomTimeStr,
            BBGTD_ROOM_LIVE_LOAD_START_TIME to liveLoadStartTimeStr,
            BBGTD_ROOM_LIVE_LOAD_END_TIME to liveLoadEndTimeStr,
        )
        reportData.putAll(getRoomReportInfo())

        VideoReport.reportEvent(EVENT_BBGTD_ROOM_LIVE, reportData)
        Logger.d(TAG, "LiveLoadingCompleted loadingTotalTime = ${liveLoadTotalTime}ms")
    }

    //直播加载状态，成功与失败
    private fun reportLiveResult(success: Boolean) {
        if (roomLiveViewModel?.isAudience != true) return
        // The flag is sent as 1 for success and 0 for failure.
        val reportData = mutableMapOf<String, Any?>(
            BBGTD_ROOM_LIVE_SUCCESS to if (success) 1 else 0,
        )
        reportData.putAll(getRoomReportInfo())
        VideoReport.reportEvent(EVENT_BBGTD_ROOM_LIVE, reportData)

        if (!success) {
            // Launched in Injection.workScope, so the caller doesn't wait for the request.
            Injection.workScope.launch {
                // A missing device or chat room falls back to ""; a null roomInfo makes roomId the
                // string "null" through Kotlin's nullable toString.
                val deviceId = RAFT.get(ICloudGameEngine::class.java).cloudDevice?.deviceId ?: ""
                val roomId = roomInfo?.room_id.toString()
                val chatId = RAFT.get(IMiniLiveAudienceService::class.java).getChatRoomInfo()?.chatId ?: ""
                TrtcFailRequest(deviceId, roomId, chatId).loadData()
            }
        }

        Logger.d(TAG, "LiveResult = $success")
    }

    private fun reportLiveState() {
        if (roomLiveViewModel?.isAudience != true) return
        // Nothing is sent until both video and audio have reported at least once.
        if (liveVideoAvailable == null || liveAudioAvailable == null) return
        roomLiveViewModel.sendRoomInfoRequest {
            // The anchor counts as available (1) unless the response says it was recycled, so a
            // null response also gives 1.
            val liveVirtualAnchorAvailable = if (it?.virtual_anchor_recycled == true) 0 else 1
            // These locals shadow the fields and are read when the callback runs, so they carry
            // the latest values; the log reaches the fields through this@RoomLiveVideoTDReport.
            val liveVideoAvailable = if (liveVideoAvailable == true) 1 else 0
            val liveAudioAvailable = if (liveAudioAvailable == true) 1 else 0

            val reportData = mutableMapOf<String, Any?>(
                BBGTD_ROOM_LIVE_VIRTUAL_ANCHOR_AVAILABLE to liveVirtualAnchorAvailable,
                BBGTD_ROOM_LIVE_VIDEO_AVAILABLE to liveVideoAvailable,
                BBGTD_ROOM_LIVE_AUDIO_AVAILABLE to liveAudioAvailable
            )
            reportData.putAll(getRoomReportInfo())

            VideoReport.reportEvent(EVENT_BBGTD_ROOM_LIVE, reportData)
            Logger.d(
                TAG,
                "LiveState: virtualAnchorAvailable=${liveVirtualAnchorAvailable != 0}, liveVideoAvailable=${this@RoomLiveVideoTDReport.liveVideoAvailable}, liveAudioAvailable=${this@RoomLiveVideoTDReport.liveAudioAvailable}"
            )
        }
    }

    /**
     * Unlike the live reports, this sends only room id and vuid and does not refresh roomInfo, so
     * it uses the copy from enterRoom or the last live report.
     */
    internal fun reportVideoLoadingCompleted() {
        val sdf = SimpleDateFormat("yyyyMMdd HH:mm:ss")
        val enterRoomTimeStr = sdf.format(enterRoomTime)
        val videoLoadStartTimeStr = sdf.format(videoLoadStartTime)
        val videoLoadEndTime = System.currentTimeMillis()
        val videoLoadEndTimeStr = sdf.format(videoLoadEndTime)
        // Milliseconds since the last startVideoLoading, or since construction if it was never
        // called.
        val videoLoadTotalTime = videoLoadEndTime - videoLoadStartTime
        val vuid = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId.toString()

        val reportData = mutableMapOf<String, Any?>(
            BBGTD_ROOM_VIDEO_LOAD_TOTAL_TIME to videoLoadTotalTime,
            BBGTD_ROOM_ID to roomInfo?.room_id,
            BBGTD_ACCOUNT_VUID to vuid,
            BBGTD_ROOM_ENTER_TIME to enterRoomTimeStr,
            BBGTD_ROOM_VIDEO_LOAD_START_TIME to videoLoadStartTimeStr,
            BBGTD_ROOM_VIDEO_LOAD_END_TIME to videoLoadEndTimeStr,
        )
        VideoReport.reportEvent(EVENT_BBGTD_ROOM_VIDEO, reportData)
        Logger.d(TAG, "VideoLoadingCompleted loadingTotalTime = ${videoLoadTotalTime}ms")
    }

    private fun getRoomReportInfo(): Map<String, Any?> {
        // Refreshes the stored roomInfo as a side effect; a missing owner, live_info or game_info
        // puts null under those keys.
        roomInfo = roomLiveViewModel?.roomInfo
        return mapOf(
            BBGTD_ROOM_ID to roomInfo?.room_id,
            BBGTD_ACCOUNT_VUID to RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId.toString(),
            BBGTD_ACCOUNT_OWNER_UID to roomInfo?.owner?.uid,
            BBGTD_ACCOUNT_LIVE_ID to MiniLiveLoginHelper.getLiveUid(),
            BBGTD_LIVE_INFO_ROOM_ID to roomInfo?.live_info?.room_id,
            BBGTD_LIVE_INFO_PROGRAM_ID to roomInfo?.live_info?.program_id,
            BBGTD_LIVE_INFO_UID to roomInfo?.live_info?.uid,
            BBGTD_GAME_INFO_GAME_ID to roomInfo?.game_info?.game_id,
            BBGTD_GAME_INFO_GAME_MODE to roomInfo?.game_info?.game_mode,
            BBGTD_GAME_INFO_ROUND_ID to roomInfo?.game_info?.round_id,
            BBGTD_GAME_INFO_MAP_ID to roomInfo?.game_info?.map_id,
            BBGTD_GAME_INFO_CAPACITY to roomInfo?.game_info?.capacity
        )
    }
}
