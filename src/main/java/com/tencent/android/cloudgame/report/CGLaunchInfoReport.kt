/*
 * Tracks the timing of a cloud game session from launch through play and reports each measured
 * interval as an event_cg_launch_info event through VideoReport. Each start/end pair, for the
 * activity and for the fragment, reports its duration when the end time is recorded.
 * recordCGAllocateDeviceInfo stores the allocation time, request id, room id and game detail.
 * recordCGFirstFrameTimeMs, recordGameOver and recordClose read those stored values to build their
 * reports. The gameOver flag is cleared at the first frame, so that only one of recordGameOver or
 * recordClose reports for that session.
 */
package com.tencent.android.cloudgame.report

import android.os.Build
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.NetworkUtils
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.properties.Delegates

/**
 * Being an object, all state lives in one shared set of fields, so values from an earlier session
 * stay until the next session overwrites them.
 */
object CGLaunchInfoReport {
    private const val TAG = "CGLaunchInfoReport"

    private const val EVENT_CG_LAUNCH_INFO = "event_cg_launch_info"

    /*
    * launch activiyt cost time
    * */
    private var cgLaunchActivityStartTimeMs by Delegates.notNull<Long>()
    /**
     * Reading a notNull-delegated field before it is assigned throws IllegalStateException, so
     * each end-time method depends on its matching start method having run first.
     */
    private var cgLaunchActivityEndTimeMs by Delegates.notNull<Long>()
    private var cgLaunchFragmentStartTimeMs by Delegates.notNull<Long>()
    private var cgLaunchFragmentEndTimeMs by Delegates.notNull<Long>()
    private const val BBGTD_CG_ACTIVITY_LAUNCH_COST_TIME = "bbgtd_cg_activity_launch_cost_time"
    private const val BBGTD_CG_ACTIVITY_FRAGMENT_COST_TIME = "bbgtd_cg_activity_fragment_cost_time"
    /*
    * CG device allocate succ
    * */
    private var cgDeviceAllocateSucTimeMs by Delegates.notNull<Long>()
    private var cgFirstFrameTimeMs by Delegates.notNull<Long>()
    /**
     * Assigned only by recordCGAllocateDeviceInfo and read by the first-frame, game-over and close
     * reports.
     */
    private var cgStartTrtcSucRequestId by Delegates.notNull<Int>()
    private const val BBGTD_CG_FIRST_FRAME_COST_TIME = "bbgtd_cg_first_frame_cost_time"
    private const val BBGTD_CG_START_TRTC_REQUESTID = "bbgtd_cg_start_trtc_requestid"
    /*
    * game onver
    * */
    private const val BBGTD_CG_TOTAL_PLAY_TIME = "bbgtd_cg_total_play_time"
    private const val BBBTD_CG_GAME_OVER = "bbbtd_cg_game_over"
    /**
     * AtomicBoolean lets compareAndSet pick a single winner even if game-over and close are called
     * from different threads.
     */
    private val gameOver = AtomicBoolean(false)
    /*
    * Room info
    * */
    private var _roomId by Delegates.notNull<Long>()
    /**
     * Accessing this before recordCGAllocateDeviceInfo throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _cloudGameDetail: CloudGameDetail
    /*
    * Common
    * */
    private const val BBGTD_ISANCHOR = "bbgtd_isanchor"

    /**
     * The launch and first-frame reports send this as 1 or 0, while the game-over and close
     * reports send the Boolean itself.
     */
    var isAnchor: Boolean = false

    private const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"

    /**
     * lazy resolves the login service on the first report and caches the result, so later reports
     * reuse that first value.
     */
    private val vuid by lazy {
        RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId
    }
    //Common device info
    const val BBGTD_DEVICE_MODEL = "bbgtd_device_model"
    const val BBGTD_APP_VERSION = "bbgtd_app_version"
    const val BBGTD_OS_VERSION = "bbgtd_os_version"
    const val BBGTD_NETWORK_TYPE = "bbgtd_network_type"
    const val BBGTD_NETWORK_OPERATOR = "bbgtd_network_operator"

    fun recordCGLaunchActivityStartTimeMs(startTimeMs: Long) {
        cgLaunchActivityStartTimeMs = startTimeMs
    }

    fun recordCGLaunchActivityEndTimeMs(endTimeMs: Long) {
        cgLaunchActivityEndTimeMs = endTimeMs
        // For example, a start of 1000 and an end of 1350 give a launch cost of 350.
        val launchCost = cgLaunchActivityEndTimeMs - cgLaunchActivityStartTimeMs
        VideoReport.reportEvent(EVENT_CG_LAUNCH_INFO, mapOf(
            BBGTD_CG_ACTIVITY_LAUNCH_COST_TIME to launchCost,
            BBGTD_ISANCHOR to (if (isAnchor) 1 else 0),
            BBGTD_ACCOUNT_VUID to vuid))
    }

    fun recordCGLaunchFragmentStartTimeMs(startTimeMs: Long) {
        cgLaunchFragmentStartTimeMs = startTimeMs
    }

    fun recordCGLaunchFragmentEndTimeMs(endTimeMs: Long) {
        cgLaunchFragmentEndTimeMs = endTimeMs
        // The cost is computed the same way as the activity cost, but it uses the fragment's own
        // start and end fields.
        val launchCost = cgLaunchFragmentEndTimeMs - cgLaunchFragmentStartTimeMs
        VideoReport.reportEvent(EVENT_CG_LAUNCH_INFO, mapOf(
            BBGTD_CG_ACTIVITY_FRAGMENT_COST_TIME to launchCost,
            BBGTD_ISANCHOR to (if (isAnchor) 1 else 0),
            BBGTD_ACCOUNT_VUID to vuid))
    }

    fun recordCGFirstFrameTimeMs(currentTimeMs: Long) {
        // Clearing the flag here re-arms the end-of-session reporting, so that recordGameOver or
        // recordClose can send one report for this new session.
        gameOver.set(false)
        val osVersion = Build.VERSION.RELEASE
        val deviceName = DeviceInfoMonitor.getModel()
        val appVersion = RAFT.get(IVBPlatformInfoService::class.java).versionInfo.versionName
        val networkType = NetworkUtils.getNetworkType(RAFT.getContext())
        val networkOperator = NetworkUtils.getNetworkOperator(RAFT.getContext())
        cgFirstFrameTimeMs = currentTimeMs
        //公共二级索引ALL标准：round_id、game_id、game_name、mode_id、mode_name、map_id、map_name、 bbgtd_device_model、bbgtd_app_version、bbgtd_os_version、bbgtd_network_type
        val launchCost = cgFirstFrameTimeMs - cgDeviceAllocateSucTimeMs
        VideoReport.reportEvent(EVENT_CG_LAUNCH_INFO, mapOf(
            BBGTD_CG_FIRST_FRAME_COST_TIME to launchCost,
            BBGTD_ISANCHOR to (if (isAnchor) 1 else 0),
            BBGTD_ACCOUNT_VUID to vuid,
            BBGTD_CG_START_TRTC_REQUESTID to cgStartTrtcSucRequestId,
            "bbg_roomid" to _roomId,
            "round_id" to _cloudGameDetail.roundId,
            "game_id" to _cloudGameDetail.gameId,
            "game_name" to _cloudGameDetail.gameName,
            "mode_id" to _cloudGameDetail.modelId,
            "mode_name" to _cloudGameDetail.modelName,
            "map_id" to _cloudGameDetail.mapId,
            "map_name" to _cloudGameDetail.mapName,
            BBGTD_OS_VERSION to osVersion,
            BBGTD_DEVICE_MODEL to deviceName,
            BBGTD_APP_VERSION to appVersion,
            BBGTD_NETWORK_TYPE to networkType,
            BBGTD_NETWORK_OPERATOR to networkOperator))
    }

    /**
     * Must run before recordCGFirstFrameTimeMs and the end reports, since they read every value
     * stored here. A new call replaces the previous session's values.
     */
    fun recordCGAllocateDeviceInfo(requestId: Int, deviceAllocateSucTimeMs: Long, roomId: Long, cloudGameDetail: CloudGameDetail) {
        cgStartTrtcSucRequestId = requestId
        cgDeviceAllocateSucTimeMs = deviceAllocateSucTimeMs
        _roomId = roomId
        _cloudGameDetail = cloudGameDetail
    }

    fun recordGameOver() {
        // Only the call that flips the flag from false to true reports. Any later recordGameOver
        // or recordClose does nothing until recordCGFirstFrameTimeMs resets the flag.
        if(gameOver.compareAndSet(false, true)) {
            try {
                // The play time is measured from device allocation, so it includes the wait before
                // the first frame. For example, an allocation at 5000 and a report at 65000 give
                // 60000.
                val totalPlayTime = System.currentTimeMillis() - cgDeviceAllocateSucTimeMs
                val osVersion = Build.VERSION.RELEASE
                val deviceName = DeviceInfoMonitor.getModel()
                val appVersion = RAFT.get(IVBPlatformInfoService::class.java).versionInfo.versionName
                val networkType = NetworkUtils.getNetworkType(RAFT.getContext())
                val networkOperator = NetworkUtils.getNetworkOperator(RAFT.getContext())
                VideoReport.reportEvent(EVENT_CG_LAUNCH_INFO, mapOf(
                    BBGTD_CG_TOTAL_PLAY_TIME to totalPlayTime,
                    BBBTD_CG_GAME_OVER to 1,
                    BBGTD_ISANCHOR to isAnchor,
                    BBGTD_ACCOUNT_VUID to vuid,
                    BBGTD_CG_START_TRTC_REQUESTID to cgStartTrtcSucRequestId,
                    "bbg_roomid" to _roomId,
                    "round_id" to _cloudGameDetail.roundId,
                    "game_id" to _cloudGameDetail.gameId,
                    "game_name" to _cloudGameDetail.gameName,
                    "mode_id" to _cloudGameDetail.modelId,
                    "mode_name" to _cloudGameDetail.modelName,
                    "map_id" to _cloudGameDetail.mapId,
                    "map_name" to _cloudGameDetail.mapName,
                    BBGTD_OS_VERSION to osVersion,
                    BBGTD_DEVICE_MODEL to deviceName,
                    BBGTD_APP_VERSION to appVersion,
                    BBGTD_NETWORK_TYPE to networkType,
                    BBGTD_NETWORK_OPERATOR to networkOperator))
            } catch (e: Exception) {
                // The flag is already true at this point, so a failed report, such as one caused
                // by missing allocation info, is logged and never retried for this session.
                Logger.e(TAG, e)
            }
        }
    }

    fun recordClose() {
        // Shares the once-per-session flag with recordGameOver, so whichever of the two runs first
        // is the only one to report.
        if(gameOver.compareAndSet(false, true)) {
            try {
                val totalPlayTime = System.currentTimeMillis() - cgDeviceAllocateSucTimeMs
                val osVersion = Build.VERSION.RELEASE
                val deviceName = DeviceInfoMonitor.getModel()
                val appVersion = RAFT.get(IVBPlatformInfoService::class.java).versionInfo.versionName
                val networkType = NetworkUtils.getNetworkType(RAFT.getContext())
                val networkOperator = NetworkUtils.getNetworkOperator(RAFT.getContext())
                VideoReport.reportEvent(EVENT_CG_LAUNCH_INFO, mapOf(
                    BBGTD_CG_TOTAL_PLAY_TIME to totalPlayTime,
                    BBBTD_CG_GAME_OVER to 0,
                    BBGTD_ISANCHOR to isAnchor,
                    BBGTD_ACCOUNT_VUID to vuid,
                    BBGTD_CG_START_TRTC_REQUESTID to cgStartTrtcSucRequestId,
                    "bbg_roomid" to _roomId,
                    "round_id" to _cloudGameDetail.roundId,
                    "game_id" to _cloudGameDetail.gameId,
                    "game_name" to _cloudGameDetail.gameName,
                    "mode_id" to _cloudGameDetail.modelId,
                    "mode_name" to _cloudGameDetail.modelName,
                    "map_id" to _cloudGameDetail.mapId,
                    "map_name" to _cloudGameDetail.mapName,
                    BBGTD_OS_VERSION to osVersion,
                    BBGTD_DEVICE_MODEL to deviceName,
                    BBGTD_APP_VERSION to appVersion,
                    BBGTD_NETWORK_TYPE to networkType,
                    BBGTD_NETWORK_OPERATOR to networkOperator))
            } catch (e: Exception) {
                // The exception is logged and not rethrown, so the close path never fails its
                // caller.
                Logger.e(TAG, e)
            }
        }
    }
}
