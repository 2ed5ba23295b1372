/*
 * Measures how long cloud game engine initialization takes and reports it. Callers must first
 * record the start time, then the device identifiers along with a second timestamp, and only then
 * ask for the report. The singleton holds these values between the calls. The report splits the
 * elapsed time into two intervals, adds device, OS, app version and network details, logs the
 * call, and sends everything as one VideoReport event.
 */
package com.tencent.yybcloudgame

import android.os.Build
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.NetworkUtils
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT
import kotlin.properties.Delegates

object CloudGameEngineInitReport {
    private const val TAG = "CloudGameEngineInitRepo"

    const val EVENT_CG_INIT_TIME = "event_cg_init_time"
    const val BBGTD_CG_GENERATEDEVICEID_COST_TIME = "bbgtd_cg_generatedeviceid_cost_time"
    const val BBGTD_CG_YYBSDK_INIT_COST_TIME = "bbgtd_cg_yybsdk_init_cost_time"
    const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"
    const val BBGTD_DEVICE_MODEL = "bbgtd_device_model"
    const val BBGTD_OS_VERSION = "bbgtd_os_version"
    const val BBGTD_APP_VERSION = "bbgtd_app_version"
    const val BBGTD_DEVICEID = "bbgtd_deviceid"
    const val BBGTD_CG_UUID = "bbgtd_cg_uuid"
    const val BBGTD_NETWORK_TYPE = "bbgtd_network_type"
    const val BBGTD_NETWORK_OPERATOR = "bbgtd_network_operator"

    data class CGDeviceId(
        val vuid: String = "", val deviceId: String = "", val uuid: String = ""
    )

    /**
     * Reading this before recordInitStartTime has been called throws IllegalStateException, so
     * reportInitCostTime depends on that call having happened first.
     */
    private var cgInitStartTime by Delegates.notNull<Long>()
    private var cgGenerateDeviceCostTime by Delegates.notNull<Long>()
    /**
     * Only recordDeviceId sets this, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _cgDeviceId: CGDeviceId

    fun recordInitStartTime(currentTimeMs: Long) {
        cgInitStartTime = currentTimeMs
    }

    /**
     * The timestamp passed here is the boundary between the two intervals that get reported.
     */
    fun recordDeviceId(cgDeviceId: CGDeviceId, currentTimeMs: Long) {
        _cgDeviceId = cgDeviceId
        cgGenerateDeviceCostTime = currentTimeMs
    }

    /**
     * 上报模块耗时情况
     */
    fun reportInitCostTime(currentTimeMs: Long) {
        // Example: start at 1000, recordDeviceId at 1300 and the report at 1800 give costTime1 =
        // 300 and costTime2 = 500. Timestamps passed out of order give negative values.
        val costTime1 = cgGenerateDeviceCostTime - cgInitStartTime
        val costTime2 = currentTimeMs - cgGenerateDeviceCostTime
        val osVersion = Build.VERSION.RELEASE
        val deviceModel = DeviceInfoMonitor.getModel()
        val versionService =
            RAFT.get<IVBPlatformInfoService>(IVBPlatformInfoService::class.java)
        val appVersion = versionService.versionInfo.versionName
        val networkType = NetworkUtils.getNetworkType(RAFT.getContext())
        val networkOperator = NetworkUtils.getNetworkOperator(RAFT.getContext())
        // Values mix Long intervals with String details, keyed by the BBGTD constants.
        val extraMap = mapOf(
            BBGTD_CG_GENERATEDEVICEID_COST_TIME to costTime1,
            BBGTD_CG_YYBSDK_INIT_COST_TIME to costTime2,
            BBGTD_ACCOUNT_VUID to _cgDeviceId.vuid,
            BBGTD_DEVICEID to _cgDeviceId.deviceId,
            BBGTD_CG_UUID to _cgDeviceId.uuid,
            BBGTD_OS_VERSION to osVersion,
            BBGTD_DEVICE_MODEL to deviceModel,
            BBGTD_APP_VERSION to appVersion,
            BBGTD_NETWORK_TYPE to networkType,
            BBGTD_NETWORK_OPERATOR to networkOperator,
        )
        Logger.i(TAG, "reportInitCostTime")
        VideoReport.reportEvent(EVENT_CG_INIT_TIME, extraMap)
    }
}
