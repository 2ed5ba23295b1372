/*
 * Builds and sends one quality event per PB request report. Each event combines the request's own
 * metrics from VBPBReportInfo with channel, sample rate, device, network, foreground state and
 * login details. Foreground state is kept in an atomic flag, which an app foreground/background
 * listener updates; that listener is registered when the object is first initialised. needReport
 * decides, through NetWorkQuailtyConfig, whether a given request is reported at all, and callers
 * check it before calling report. Any exception while gathering or sending is logged and the event
 * is dropped.
 */
package com.tencent.bbg.init

import android.os.Build

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.channel.ChannelManager
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.NetworkUtils
import com.tencent.qmethod.pandoraex.monitor.DeviceInfoMonitor
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo
import com.tencent.qqlive.modules.vb.platforminfo.service.IVBPlatformInfoService
import com.tencent.raft.raftframework.RAFT

import java.util.concurrent.atomic.AtomicBoolean

/**
 * 实现PB上报
 */
object BbgNetWorkErrorReport {
    private const val TAG = "BbgNetWorkErrorReport"
    /**
     * Event name under which every quality report is sent; the BBGTD_ constants below are the
     * parameter keys of that event's map.
     */
    const val EVENT_BBGTD_PBSERVICE_QUAILITY_REPORT = "bbgtd_pbservice_quaility_report"

    const val BBGTD_REQUESTID = "bbgtd_requestid"
    const val BBGTD_REQUEST_DOMAIN = "bbgtd_request_domain"
    const val BBGTD_REQUEST_IP = "bbgtd_request_ip"
    const val BBGTD_REQUEST_CALLEE = "bbgtd_request_callee"
    const val BBGTD_REQUEST_FUNC = "bbgtd_request_func"
    const val BBGTD_REQUEST_PROTOCOL = "bbgtd_request_protocol"
    const val BBGTD_REQUEST_ERRORCODE = "bbgtd_request_errorcode"
    const val BBGTD_REQUEST_ERRORMSG = "bbgtd_request_errormsg"
    const val BBGTD_REQUEST_NACSTATE = "bbgtd_request_nacstate"
    const val BBGTD_REQUEST_RETRYTIMES = "bbgtd_request_retrytimes"
    const val BBGTD_REQUEST_HTTPVERSION = "bbgtd_request_httpversion"
    const val BBGTD_REQUEST_AUTORETRY_FLAG = "bbgtd_request_autoretry_flag"
    const val BBGTD_REQUEST_TOTALTIME = "bbgtd_request_totaltime"
    const val BBGTD_REQUEST_DNSTOTALTIME = "bbgtd_request_dnstotaltime"

    const val BBGTD_PACKAGE_HEADER_TIME = "bbgtd_package_header_time"
    const val BBGTD_PACKAGE_PB_TIME = "bbgtd_package_pb_time"
    const val BBGTD_PACKAGE_TIME = "bbgtd_package_time"
    const val BBGTD_UNPACKAGE_HEADER_TIME = "bbgtd_unpackage_header_time"
    const val BBGTD_UNPACKAGE_PB_TIME = "bbgtd_unpackage_pb_time"
    const val BBGTD_UNPACKAGE_TIME = "bbgtd_unpackage_time"
    const val BBGTD_UNPACKAGE_ERRORCODE = "bbgtd_unpackage_errorcode"
    const val BBGTD_REQUEST_NETWORK_TIME = "bbgtd_request_network_time"
    const val BBGTD_REQUEST_TRANPORT_TIME = "bbgtd_request_tranport_time"
    //建立Socket连接时间
    const val BBGTD_REQUEST_SOCKET_CONN_TIME = "bbgtd_request_socket_conn_time"
    //发送数据的时间
    const val BBGTD_REQUEST_SENDDATA_TIME = "bbgtd_request_senddata_time"
    //接收数据的时间
    const val BBGTD_REQUEST_RECEIVEDATA_TIME = "bbgtd_request_receivedata_time"

    const val BBGTD_REQUEST_PACKAGE_LENGTH = "bbgtd_request_package_length"
    const val BBGTD_RESPONSE_PACKAGE_LENGTH = "bbgtd_response_package_length"
    const val BBGTD_REQUEST_LATITUDE = "bbgtd_request_latitude"
    const val BBGTD_REQUEST_LONGITUDE = "bbgtd_request_longitude"

    const val BBGTD_REQUEST_STARTTS = "bbgtd_request_startts"
    const val BBGTD_RESPONSE_ENDTS = "bbgtd_response_endts"
    const val BBGTD_CHANNELID = "bbgtd_channelid"
    const val BBGTD_SAMPLE_RATE = "bbgtd_sample_rate"

    const val BBGTD_OS_VERSION = "bbgtd_os_version"
    const val BBGTD_DEVICE_MODEL = "bbgtd_device_model"
    const val BBGTD_APP_VERSION = "bbgtd_app_version"
    const val BBGTD_NETWORK_TYPE = "bbgtd_network_type"
    const val BBGTD_NETWORK_OPERATOR = "bbgtd_network_operator"
    const val BBGTD_FOREGROUND = "bbgtd_foreground"

    const val BBGTD_ACCOUNT_OPENID = "bbgtd_account_openid"
    const val BBGTD_ACCOUNT_NICK_NAME = "bbgtd_account_nick_name"
    const val BBGTD_ACCOUNT_TYPE = "bbgtd_account_type"
    const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"

    /**
     * Account types act as bits: QQ sets 2 and WX sets 1, so 3 means both logins are active and 0
     * means neither.
     */
    const val ACCOUNT_NONE = 0
    const val ACCOUNT_WX = 1
    const val ACCOUNT_QQ = 2
    const val ACCOUNT_WX_WITH_QQ = 3

    /**
     * Starts true, so reports made before the first background callback are tagged foreground.
     */
    private val appForeground = AtomicBoolean(true)
    /**
     * The callbacks only flip the flag; the AtomicBoolean lets report read it from another thread
     * without extra locking.
     */
    private val appLifeCycleListener = object : ActivityStackManager.OnAppRunForebackListener {
        override fun onAppForeground() {
            appForeground.set(true)
        }

        override fun onAppBackground() {
            appForeground.set(false)
        }
    }

    /**
     * Runs once, when the object is first accessed, so foreground or background changes before
     * that point never reach the flag.
     */
    init {
        ActivityStackManager.getInstance().addAppRunForebackListener(appLifeCycleListener)
    }

    /**
     * Collects the context values on every call, then sends a single VideoReport event whose map
     * mixes reportInfo fields with them; the whole body sits in one try, so a failing service
     * lookup stops the event.
     */
    fun report(reportInfo: VBPBReportInfo) {
        try {
            val loginService = RAFT.get(ILoginService::class.java)
            val channelId = ChannelManager.getChannelId()
            // The configured fraction, clamped to 0..1, is attached to every event, including
            // failures that were never sampled.
            val sample = NetWorkQuailtyConfig.getSampleRate()
            // The login account wrapper is fetched again for each of these three fields.
            val uid = loginService.getLoginAccountWrapper().videoUserId
            val openId = loginService.getLoginAccountWrapper().openId
            val nickName = loginService.getLoginAccountWrapper().nickName

            // Only the https flag is read; anything not https is reported as http.
            val protoocl = if (reportInfo.isIsHttps) "https" else "http"
            val osversion = Build.VERSION.RELEASE
            val model = DeviceInfoMonitor.getModel()
            val appVersion: String =
                RAFT.get(IVBPlatformInfoService::class.java).getVersionInfo().versionName
            val networkType = NetworkUtils.getNetworkType(RAFT.getContext())
            val networkOperator = NetworkUtils.getNetworkOperator(RAFT.getContext())
            // Read at the moment report runs, so the tag reflects app state when the report is
            // made.
            val foreground = if (appForeground.get()) "foreground" else "background"
            // Start from QQ (2) or none (0), then OR in WX (1): logged into both gives 2 or 1 = 3,
            // matching ACCOUNT_WX_WITH_QQ, and WX alone gives 1.
            var accountType: Int
            // 登录类型 0 记为 QQ，登录类型 1 记为微信
            accountType = if (loginService.isLogin(0)) {
                ACCOUNT_QQ
            } else {
                ACCOUNT_NONE
            }
            accountType = if (loginService.isLogin(1)) {
                accountType.or(ACCOUNT_WX)
            } else {
                accountType
            }
            // Every key is one of the constants above; values go in as read from reportInfo or
            // computed above, with no formatting.
            VideoReport.reportEvent(
                EVENT_BBGTD_PBSERVICE_QUAILITY_REPORT, mapOf(
                    BBGTD_REQUESTID to reportInfo.requestId,
                    BBGTD_REQUEST_DOMAIN to reportInfo.requestDomain,
                    BBGTD_REQUEST_IP to reportInfo.requestIp,
                    BBGTD_REQUEST_CALLEE to reportInfo.callee,
                    BBGTD_REQUEST_FUNC to reportInfo.func,
                    BBGTD_REQUEST_PROTOCOL to protoocl,
                    BBGTD_REQUEST_ERRORCODE to reportInfo.errorCode,
                    BBGTD_REQUEST_ERRORMSG to reportInfo.errorMessage,
                    BBGTD_REQUEST_NACSTATE to reportInfo.hostState,
                    BBGTD_REQUEST_RETRYTIMES to reportInfo.retryTimes,
                    BBGTD_REQUEST_HTTPVERSION to reportInfo.httpVersion,
                    BBGTD_REQUEST_AUTORETRY_FLAG to reportInfo.autoRetryFlag,
                    BBGTD_REQUEST_TOTALTIME to reportInfo.totalTimeSpent,
                    BBGTD_REQUEST_DNSTOTALTIME to reportInfo.dnsTimeSpent,

                    BBGTD_PACKAGE_HEADER_TIME to reportInfo.packageHeaderTimeSpent,
                    BBGTD_PACKAGE_PB_TIME to reportInfo.packagePBFrameTimeSpent,
                    BBGTD_PACKAGE_TIME to reportInfo.packageTimeSpent,
                    BBGTD_UNPACKAGE_PB_TIME to reportInfo.unpackageTimeSpent,
                    BBGTD_UNPACKAGE_HEADER_TIME to reportInfo.unpackageHeaderTimeSpent,
                    BBGTD_UNPACKAGE_TIME to reportInfo.unpackageTimeSpent,
                    BBGTD_UNPACKAGE_ERRORCODE to reportInfo.unpackageErrorCode,

                    BBGTD_REQUEST_NETWORK_TIME to reportInfo.networkTimeSpent,
                    BBGTD_REQUEST_TRANPORT_TIME to reportInfo.transportTimeSpent,
                    BBGTD_REQUEST_SOCKET_CONN_TIME to reportInfo.socketConnTimeSpent,
                    BBGTD_REQUEST_SENDDATA_TIME to reportInfo.requestTimeSpent,
                    BBGTD_REQUEST_RECEIVEDATA_TIME to reportInfo.responseTimeSpent,
                    BBGTD_REQUEST_PACKAGE_LENGTH to reportInfo.requestPackageLength,
                    BBGTD_RESPONSE_PACKAGE_LENGTH to reportInfo.responsePackageLength,

                    BBGTD_REQUEST_LATITUDE to reportInfo.latitude,
                    BBGTD_REQUEST_LONGITUDE to reportInfo.longitude,

                    BBGTD_REQUEST_STARTTS to reportInfo.networkStartTs,
                    BBGTD_RESPONSE_ENDTS to reportInfo.networkEndTs,

                    BBGTD_CHANNELID to channelId,
                    BBGTD_SAMPLE_RATE to sample,
                    BBGTD_OS_VERSION to osversion,
                    BBGTD_DEVICE_MODEL to model,
                    BBGTD_APP_VERSION to appVersion,
                    BBGTD_NETWORK_TYPE to networkType,
                    BBGTD_NETWORK_OPERATOR to networkOperator,
                    BBGTD_FOREGROUND to foreground,

                    BBGTD_ACCOUNT_OPENID to openId,
                    BBGTD_ACCOUNT_NICK_NAME to nickName,
                    BBGTD_ACCOUNT_TYPE to accountType,
                    BBGTD_ACCOUNT_VUID to uid,

                    )
            )
        } catch (e: Exception) {
            // Failures are only logged, and callers get no signal that the event was not sent.
            Logger.e(TAG, e)
        }
    }


    /**
     * Any request that is not a plain success returns true, so failures and retried calls are
     * always reported; a plain success (error 0, no retry, autoRetryFlag 0) passes only when the
     * random draw hits, for example about 10 in 100 with a sample size of 10.
     */
    fun needReport(reportInfo: VBPBReportInfo): Boolean {
        if (NetWorkQuailtyConfig.isNeedSample(reportInfo)) {
            return NetWorkQuailtyConfig.checkSample()
        }
        return true
    }
}
