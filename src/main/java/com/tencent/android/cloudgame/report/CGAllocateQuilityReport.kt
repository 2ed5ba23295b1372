/*
 * Reports cloud-game device allocation events through VideoReport, all under one event name.
 * recordStart must run first. It stores the room, game detail, retry count and anchor flag in
 * singleton fields and resets an atomic state to START. recordEncounterQueue, recordFail,
 * recordSuc and recordClose each build a parameter map from those fields plus device, app, network
 * and foreground data. They also move the state, so a queue encounter is reported once and later
 * outcomes are tagged as queued or not.
 */
package com.tencent.android.cloudgame.report

import android.os.Build
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.yybcloudgame.CloudGameDetail
import com.tencent.bbg.utils.common.NetworkUtils
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.atomic.AtomicInteger
import kotlin.properties.Delegates

/**
 * 云游戏分配设备质量数据上报
 */
object CGAllocateQuilityReport {
    /**
     * These values serve both as states of ALLOCATE_STATE and as the reported event type; START is
     * never sent as a type.
     */
    private const val START = 0
    private const val SUC = 1
    private const val FAIL = 2
    private const val QUEUE = 3
    private const val QUEUE_FAIL = 4
    private const val QUEUE_SUC = 5
    private const val CANCEL = 6
    private const val QUEUE_CANCEL = 7

    /**
     * Holds the state of the current allocation attempt; each record method reads or changes it,
     * and each recordStart resets it.
     */
    private val ALLOCATE_STATE = AtomicInteger(START)

    //<editor-fold desc="公共属性" >
    private var _roomId by Delegates.notNull<Long>()
    private lateinit var _cloudGameDetail: CloudGameDetail
    private var startTimeMs by Delegates.notNull<Long>()
    private var _retryTimes by Delegates.notNull<Int>()
    private var _isAnchor by Delegates.notNull<Boolean>()
    //</editor-fold>

    /**
     * 上报名
     */
    const val EVENT_CG_DEVICE_ALLOCATE_SUCRATE = "event_cg_device_allocate_sucrate"

    //<editor-fold desc="属性字段" >
    const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"
    /**
     * 是否是主播
     */
    const val BBGTD_ISANCHOR = "bbgtd_isanchor"
    const val BBGTD_ERROR_STATE_CODE = "bbgtd_error_state_code"
    const val BBGTD_ERROR_STATE_SUBCODE = "bbgtd_error_state_subcode"
    const val BBGTD_ERROR_MSG = "bbgtd_error_msg"
    const val BBGTD_ALLOCATE_START_TIMEMS = "bbgtd_allocate_start_timems"
    const val BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE = "bbgtd_cg_device_allocate_event_type"
    const val BBGTD_CG_DEVICE_ALLOCATE_RETRY_TIMES = "bbgtd_cg_device_allocate_retry_times"
    /**
     * 次数
     */
    const val BBGTD_CG_DEVICE_ALLOCATE_COUNT = "bbgtd_cg_device_allocate_count"
    const val BBGTD_CG_DEVICE_ALLOCATE_EVENT_COST_TIMEMS = "bbgtd_cg_device_allocate_event_cost_timems"
    const val BBGTD_OS_VERSION = "bbgtd_os_version"
    const val BBGTD_DEVICE_MODEL = "bbgtd_device_model"
    const val BBGTD_APP_VERSION = "bbgtd_app_version"
    const val BBGTD_NETWORK_TYPE = "bbgtd_network_type"
    const val BBGTD_NETWORK_OPERATOR = "bbgtd_network_operator"
    const val BBGTD_FOREGROUND = "bbgtd_foreground"
    //</editor-fold>


    /**
     * 记录分配设备请求
     */
    fun recordStart(roomID: Long, cloudGameDetail: CloudGameDetail, retryTimes: Int, isAnchor: Boolean) {
        ALLOCATE_STATE.set(START)
        this._retryTimes = retryTimes
        this._roomId = roomID
        this._cloudGameDetail = cloudGameDetail
        this._isAnchor = isAnchor
        // Only the first attempt sets the start time, so later events measure cost across all
        // retries: start at 1000 ms, retry 1 at 3000, success at 5000 gives a cost of 4000.
        if (retryTimes == 0) {
            this.startTimeMs = System.currentTimeMillis()
        }
    }

    /**
     * 遇到排队， 只上报一次遇到排队
     */
    fun recordEncounterQueue() {
        // This succeeds only from START, so repeated queue notices within one attempt report once,
        // and after a fail or success nothing is sent until the next recordStart.
        if (ALLOCATE_STATE.compareAndSet(START, QUEUE)) {
            val generateCommonParam = generateCommonParam(_roomId, _cloudGameDetail)
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_COUNT] = 1
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE] = QUEUE
            VideoReport.reportEvent(EVENT_CG_DEVICE_ALLOCATE_SUCRATE, generateCommonParam)
        }
    }

    /**
     * 分配设备失败
     */
    fun recordFail(
        errorCode: Int,
        subErrorCode: Int,
        errorMsg: String
    ) {
        val generateCommonParam = generateCommonParam(_roomId, _cloudGameDetail)
        generateCommonParam[BBGTD_ERROR_STATE_CODE] = errorCode
        generateCommonParam[BBGTD_ERROR_STATE_SUBCODE] = subErrorCode
        generateCommonParam[BBGTD_ERROR_MSG] = errorMsg
        // A failure after a queue is tagged QUEUE_FAIL (4); any other prior state, including an
        // earlier QUEUE_FAIL, is tagged FAIL (2) and the state becomes FAIL.
        if (ALLOCATE_STATE.compareAndSet(QUEUE, QUEUE_FAIL)) {
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_COUNT] = 1
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE] = QUEUE_FAIL
        } else {
            ALLOCATE_STATE.set(FAIL)
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_COUNT] = 1
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE] = FAIL
        }
        VideoReport.reportEvent(EVENT_CG_DEVICE_ALLOCATE_SUCRATE, generateCommonParam)
    }

    /**
     * 分配设备成功
     */
    fun recordSuc() {
        val generateCommonParam = generateCommonParam(_roomId, _cloudGameDetail)
        // This uses the same split as recordFail: from QUEUE the state becomes QUEUE_SUC (5), from
        // anything else it becomes SUC (1).
        if (ALLOCATE_STATE.compareAndSet(QUEUE, QUEUE_SUC)) {
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_COUNT] = 1
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE] = QUEUE_SUC
        } else {
            ALLOCATE_STATE.set(SUC)
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_COUNT] = 1
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE] = SUC
        }
        VideoReport.reportEvent(EVENT_CG_DEVICE_ALLOCATE_SUCRATE, generateCommonParam)
    }

    /**
     * 关闭
     */
    fun recordClose() {
        val generateCommonParam = generateCommonParam(_roomId, _cloudGameDetail)
        // Closing before any result is tagged CANCEL (6), and closing while queued is tagged
        // QUEUE_CANCEL (7); the state itself is left unchanged. From other states the map is sent
        // with no event type or count.
        if (ALLOCATE_STATE.get() == START) {
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_COUNT] = 1
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE] = CANCEL
        } else if (ALLOCATE_STATE.get() == QUEUE) {
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_COUNT] = 1
            generateCommonParam[BBGTD_CG_DEVICE_ALLOCATE_EVENT_TYPE] = QUEUE_CANCEL
        }
        VideoReport.reportEvent(EVENT_CG_DEVICE_ALLOCATE_SUCRATE, generateCommonParam)
    }

    private fun generateCommonParam(roomID: Long, cloudGameDetail: CloudGameDetail): MutableMap<String, Any> {
        val videoUserId = RAFT.get(ILoginService::class.java).getLoginAccountWrapper().videoUserId
        // This is the time elapsed since the first attempt's start, taken when each event is
        // built, not when the outcome happened.
        val costTimeMs = System.currentTimeMillis() - startTimeMs

        val osVersion = Build.VERSION.RELEASE
        val deviceModel = DeviceInfoMonitor.getModel()
        val appVersion = RAFT.get(IVBPlatformInfoService::class.java).versionInfo.versionName
        val networkType = NetworkUtils.getNetworkType(RAFT.getContext())
        val networkName = NetworkUtils.getNetworkOperator(RAFT.getContext())
        // The app's foreground status at report time is sent as the text "foreground" or
        // "background".
        val foreground = if (ActivityStackManager.getInstance().isAppForeground()) "foreground" else "background"
        // Keys in quotes are sent literally beside the BBGTD keys; the boolean anchor flag goes
        // out as 1 or 0, and the room id comes from the argument while everything else comes from
        // shared fields.
        return mutableMapOf(
            "bbg_roomid" to roomID,
            "round_id" to cloudGameDetail.roundId,
            "game_id" to cloudGameDetail.gameId,
            "game_name" to cloudGameDetail.gameName,
            "mode_id" to cloudGameDetail.modelId,
            "mode_name" to cloudGameDetail.modelName,
            "map_id" to cloudGameDetail.mapId,
            "map_name" to cloudGameDetail.mapName,
            BBGTD_ACCOUNT_VUID to videoUserId,
            BBGTD_ALLOCATE_START_TIMEMS to startTimeMs,
            BBGTD_CG_DEVICE_ALLOCATE_EVENT_COST_TIMEMS to costTimeMs,
            BBGTD_CG_DEVICE_ALLOCATE_RETRY_TIMES to _retryTimes,
            BBGTD_OS_VERSION to osVersion,
            BBGTD_DEVICE_MODEL to deviceModel,
            BBGTD_APP_VERSION to appVersion,
            BBGTD_NETWORK_TYPE to networkType,
            BBGTD_NETWORK_OPERATOR to networkName,
            BBGTD_FOREGROUND to foreground,
            BBGTD_ISANCHOR to (if (_isAnchor) 1 else 0)
        )
    }

}
