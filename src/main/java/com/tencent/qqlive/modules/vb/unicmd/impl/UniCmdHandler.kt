/*
 * Tracks one command request from send to report: it snapshots app and device state, optionally
 * adds a trace header, sends through the solution proxy (at once or after a backoff delay from the
 * retry manager) and starts a timeout coroutine. The proxy calls back into onCmdResponse, while
 * the coroutine calls onTimeout. Both are synchronized on the handler, and the isResponseCalled
 * flag lets only the first of them reach the business callback. Each path then reports. Reporting
 * ends the trace span on "vb_uni_cmd" events and is sampled by a ratio fixed once per handler. It
 * can run a network probe first, and it flattens statistics into a string map with JSON-encoded
 * sub-maps.
 */
package com.tencent.qqlive.modules.vb.unicmd.impl

import com.google.gson.Gson
import com.tencent.qqlive.modules.vb.unicmd.export.IUniCmdCallBack
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdResponse
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdSolutionType
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdStatistics
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdStringUtil
import java.util.Random
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Registers itself as the callback given to the solution proxy, so every proxy response passes
 * through here before it is forwarded to uniCmdCallBack.
 */
internal class UniCmdHandler(
    private val request: UniCmdRequest,
    private val uniCmdCallBack: IUniCmdCallBack,
    private val solutionProxy: IUniCmdSolutionProxy
) : IUniCmdCallBack {

    companion object {
        private const val TAG = "UniCmdHandler"

        private const val MIN_REQUEST_TIMEOUT_MS = 100L
        private const val MAX_REQUEST_TIMEOUT_MS = 100000L
        /**
         * Shared by every handler in the process, so sendIndex counts handlers in creation order
         * starting from 0.
         */
        private val indexer = AtomicInteger(0)


        /**
         * Values reported as vb_net_weak_level, chosen by getWeakLevel from the probe result.
         */
        private const val NET_WEAK_LEVEL_NOT_PROBE = "0" // 不需要探测
        private const val NET_WEAK_LEVEL_WEAK = "1" // 弱网
        private const val NET_WEAK_LEVEL_NOT_WEAK = "2" // 非弱网
        private const val NET_PROBE_SCENE = "UniCmd"

        private const val TPS_CONTEXT_KEY = "traceparent"
        private const val UNI_CMD_SPAN_NAME = "uni_cmd_android"
        private const val TRACE_REPORT_BIZ_SEG = "biz."
    }

    /**
     * Written by the probe callback in report; netProbed also stops isNeedNetProbe from asking for
     * a second probe once a result has arrived.
     */
    private var netProbeCode = 0
    private var netProbeIsWeakNet = false
    private var netProbed = false

    private var sendTimeFromInit: Long
    private val sendIndex: Int

    /**
     * Lazy, so getRatio reads isFailed at first access, which is in report after onTimeout or
     * onCmdResponse has set it. A later report reuses the same ratio.
     */
    private val reportRatio: Int by lazy {
        UniCmdTabConfigProxy.getRatio(request.cmd, isFailed).toInt()
    }

    /**
     * One draw per handler, so both possible reports of a request agree. With ratio 100,
     * nextInt(100) == 0 hits about once in 100; ratio 1 always hits. The leading > 0 check skips
     * nextInt for ratios of 0 or below, so those never hit.
     */
    private val hitReport: Boolean by lazy {
        reportRatio > 0 && reportRatio <= Int.MAX_VALUE && Random().nextInt(reportRatio) == 0
    }

    /**
     * Initializers run in declaration order, so sendIndex is set here before logMark below reads
     * it.
     */
    init {
        sendIndex = indexer.getAndIncrement()
        sendTimeFromInit = UniCmdTimeUtil.getElapsedTimeFromInit()
    }
    private val logMark = "${request.requestId}|$sendIndex"

    private var isFailed = false
    /**
     * Wall-clock send time, reported only as vb_send_time; costs are measured on the relative
     * clock from sendTimeFromInit instead.
     */
    private var sendTime = System.currentTimeMillis()
    /**
     * Clamps the requested timeout into [100, 100000] ms: 50 becomes 100, 200000 becomes 100000,
     * and 5000 stays 5000.
     */
    private val realTimeout = request.timeout.coerceAtLeast(MIN_REQUEST_TIMEOUT_MS)
        .coerceAtMost(MAX_REQUEST_TIMEOUT_MS)
    /**
     * Timeout job; onCmdResponse cancels it, and onTimeout clears it after firing.
     */
    private var delayTask: Job? = null
    /**
     * Set once by responseBusiness; after that the business callback is not called again for this
     * request.
     */
    private var isResponseCalled = false

    private var uniCmdTotalCostMs = 0L
    private var uniCmdCallbackCostMs = 0L  // 下游回包耗时

    private var isBackground = false // 进程是否在后台
    private var isDevIdle = false // 设备是否处于低电耗模式
    private var isAppInact = false // 应用是否处于待机模式
    private var sleepSeconds = 0L // 进程已休眠多少秒
    private var wakeSeconds = 0L // 进程已唤醒多少秒

    private var span: IUniCmdSpan? = null

    fun sendRequest(): Int {
        // These snapshots are copied into the statistics by collectStatistics whichever way the
        // request ends.
        isBackground = UniCmdAppStateProxy.isAppBackground

        // 采集定时任务睡眠时间
        UniCmdNetProbeProxy.run {
            isDevIdle = this.isDeviceIdleMode()
            isAppInact = this.isAppInactive()
            // Integer division turns the milliseconds into whole seconds, truncating: 2500 becomes
            // 2.
            sleepSeconds = this.getLastSleepPeriod() / 1000
            wakeSeconds = this.getAppWakeUpPeriod() / 1000
        }

        UniCmdLog.i(
            TAG,
            "sendRequest:$logMark, $request, isBackground:$isBackground, isDevIdle:$isDevIdle, isAppInact:$isAppInact, sleepSeconds:$sleepSeconds, wakeSeconds:$wakeSeconds"
        )

        // 上报设置tps traceId
        setTpsTraceBeforeSend()

        UniCmdLog.i(TAG, "sendRequest:$logMark, $request")

        var realSeq = 0
        // A nonzero value means a backoff delay applies. It is stored on the request so
        // buildExecuteExtra reports it as vb_req_delay_time.
        val hitCacheDelayTime = UniCmdRetryManager.getHitRetryCacheDelayTime(request)
        request.requestDelayTime = hitCacheDelayTime
        if (hitCacheDelayTime != 0L) {
            realSeq = retryDelayRequest(hitCacheDelayTime)
        } else {
            // 直接发送
            delayTask = generateDelayTask()
            realSeq = solutionProxy.sendCmdRequest(request, this)
        }

        return realSeq
    }

    /**
     * 退避重试
     */
    private fun retryDelayRequest(delayTime: Long): Int {
        UniCmdExecutor.getCoroutineScope().launch {
            delay(delayTime)
            delayTask = generateDelayTask()
            solutionProxy.sendCmdRequest(request, this@UniCmdHandler)
        }
        return 0
    }

    /**
     * 总体超时控制
     */
    private fun generateDelayTask(): Job = UniCmdExecutor.getCoroutineScope().launch {
        delay(realTimeout)
        if (isActive) {
            onTimeout()
        }
    }

    /**
     * Acts only when the request asks for trace reporting and the solution is HTTP. It creates the
     * HTTP extra and header map when absent. Any exception is logged and swallowed, so tracing
     * problems do not stop the send.
     */
    private fun setTpsTraceBeforeSend() {
        try {
            if (request.tpsTraceExtra?.hitTraceReport == true
                && solutionProxy.getSolutionType() == UniCmdSolutionType.UniCmdSolutionTypeHttp
            ) {
                val tpsSpan =
                    UniCmdTpsProxy.startSpan(request.cmd ?: UNI_CMD_SPAN_NAME)
                if (tpsSpan != null) {
                    span = tpsSpan
                    if (request.requestHttpExtra == null) {
                        request.requestHttpExtra = UniCmdRequest.RequestHttpExtra()
                    }
                    if (request.requestHttpExtra!!.requestHeaders == null) {
                        request.requestHttpExtra!!.requestHeaders = linkedMapOf()
                    }
                    val traceContext = getTraceParent(tpsSpan)
                    if (traceContext != null) {
                        request.requestHttpExtra!!.requestHeaders!!.put(TPS_CONTEXT_KEY, traceContext)
                    }
                }
            }
        } catch (e: Throwable) {
            UniCmdLog.e(TAG, "setTpsTraceBeforeSend err, $e")
        }
    }

    private fun getTraceParent(span: IUniCmdSpan): String? {
        var traceContext: String?
        try {
            // Builds a W3C traceparent value: version 00, trace id, span id and flags 01
            // (sampled).
            traceContext = "00-${span.traceId}-${span.spanId}-01"
        } catch (e: Throwable) {
            traceContext = null
            UniCmdLog.e(TAG, "getTraceParent err, $e")
        }
        return traceContext
    }

    /**
     * Shares the monitor with onCmdResponse. If a response was already delivered it only logs.
     * Otherwise it makes a synthetic failure response, delivers it and reports it under the normal
     * event name.
     */
    @Synchronized
    fun onTimeout() {
        uniCmdTotalCostMs = UniCmdTimeUtil.getElapsedTimeFromInit() - sendTimeFromInit
        UniCmdLog.i(
            TAG,
            "onTimeout:$logMark, cost:$uniCmdTotalCostMs, responsed:$isResponseCalled"
        )
        delayTask = null
        if (isResponseCalled) {
            return
        }

        // 超时任务执行
        isFailed = true
        val response = UniCmdResponse()
        // -2001 is the same code that isNeedNetProbe treats as always needing a probe.
        response.resultCode = -2001
        response.errorCodeType = "009"
        response.resultMsg = "cmd force timeout"
        response.uniCmdSolutionType = solutionProxy.getSolutionType()
        val statisticsBundle = UniCmdStatistics()
        collectStatistics(response, statisticsBundle)
        // isResponseCalled is false at this point, so this call always reaches the business
        // callback.
        responseBusiness(request, response, statisticsBundle)
        report("vb_uni_cmd", request, response, statisticsBundle)
    }

    @Synchronized
    override fun onCmdResponse(
        request: UniCmdRequest,
        response: UniCmdResponse,
        statistics: UniCmdStatistics
    ) {
        uniCmdTotalCostMs = UniCmdTimeUtil.getElapsedTimeFromInit() - sendTimeFromInit
        UniCmdLog.i(
            TAG,
            "onCmdResponse:$logMark, code:${response.resultCode}, cost:$uniCmdTotalCostMs responsed:$isResponseCalled"
        )

        // Cancels the timeout. If the timeout has already answered the business, responseBusiness
        // returns true and the late response is reported under "vb_uni_cmd_timeout".
        delayTask?.cancel()

        collectStatistics(response, statistics)
        val isTimeout = responseBusiness(request, response, statistics)
        // The code cache is updated on every proxy response, even a late one, but never from
        // onTimeout.
        updateCodeCache(request, statistics, response)

        // 判断是否失败
        isFailed = !(response.resultCode == 0 && statistics.businessExtra.busiCode == 0)
        val reportEventName =
            if (isTimeout) "vb_uni_cmd_timeout" else "vb_uni_cmd"
        report(reportEventName, request, response, statistics)
    }

    /**
     * Saves the last code for the API key built from domain and requestMark. A nonzero transport
     * code replaces the business code: resultCode 0 with busiCode 5 stores (5, busiErrorType),
     * while resultCode 404 stores (404, errorCodeType). A null error type is stored as "".
     */
    private fun updateCodeCache(
        request: UniCmdRequest,
        statistics: UniCmdStatistics,
        response: UniCmdResponse
    ) {
        val requestConfig = request.requestMark
        val domain = request.requestHttpExtra?.domain
        val requestAPI = UniCmdStringUtil.getRequestApi(domain, requestConfig)

        var bizCode = statistics.businessExtra.busiCode
        var bizCodeErrType = statistics.businessExtra.busiErrorType

        //直接使用rspRetCode
        if (response.resultCode != 0) {
            bizCode = response.resultCode
            bizCodeErrType = response.errorCodeType
        }

        UniCmdLog.d(TAG, "requestAPI: $requestAPI, bizCode: $bizCode, bizErrType: $bizCodeErrType")
        UniCmdRetryManager.updateLastRequestCodeCache(
            requestAPI,
            UniCmdResponseCode(
                bizCode,
                bizCodeErrType ?: ""
            )
        )
    }

    /**
     * 是否超时返回业务
     */
    private fun responseBusiness(
        request: UniCmdRequest,
        response: UniCmdResponse,
        statistics: UniCmdStatistics
    ): Boolean {
        // The local copy keeps the value from before this call, so the return value says whether
        // the business had already been answered.
        val isResponseCalled = this.isResponseCalled
        if (!isResponseCalled) {
            this.isResponseCalled = true
            //响应业务
            val startTime = UniCmdTimeUtil.getCurTime()
            uniCmdCallBack.onCmdResponse(request, response, statistics)
            // Measures only the business callback, which runs while the caller holds the handler's
            // monitor.
            uniCmdCallbackCostMs = UniCmdTimeUtil.getElapsedTimeFrom(startTime)
            UniCmdLog.i(
                TAG,
                "responseBusiness:$logMark, code:${response.resultCode}, cost:$uniCmdCallbackCostMs, response:$response, statistics:$statistics"
            )
        }
        return isResponseCalled
    }

    /**
     * 采集统计数据
     */
    private fun collectStatistics(
        response: UniCmdResponse,
        statistics: UniCmdStatistics
    ) {
        // Reads uniCmdTotalCostMs, so callers compute it before calling. Sizes default to 0 when a
        // body is null.
        val statisticsCommon = statistics.common
        statisticsCommon.requestSize = request.requestBody?.size ?: 0
        statisticsCommon.responseSize = response.responseBody?.size ?: 0
        statisticsCommon.uniCmdSolutionType = solutionProxy.getSolutionType()
        statisticsCommon.uniCmdCostMs = uniCmdTotalCostMs
        statisticsCommon.isBackground = isBackground

        statisticsCommon.isDevIdle = isDevIdle
        statisticsCommon.isAppInact = isAppInact
        statisticsCommon.procSleepSeconds = sleepSeconds
        statisticsCommon.procWakeSeconds = wakeSeconds
    }

    /**
     * The trace is handled before the sampling check, so span reporting ignores the sample. When a
     * probe is needed, the report waits and is sent from the probe callback.
     */
    private fun report(
        eventName: String,
        request: UniCmdRequest,
        response: UniCmdResponse,
        statistics: UniCmdStatistics
    ) {
        UniCmdLog.i(
            TAG,
            "report:$logMark, hit:$hitReport, code:${response.resultCode}, bizCode:${statistics.businessExtra.busiCode} ratio:$reportRatio"
        )
        reportTpsTrace(eventName, request, response, statistics)

        if (!hitReport) {
            return
        }

        if (isNeedNetProbe(response)) {
            UniCmdLog.i(TAG, "probe:$logMark")
            UniCmdNetProbeProxy.probe(NET_PROBE_SCENE, object : IUniCmdNetProbeCallback {
                override fun onProbeFinish(resultCode: Int, isWeakNet: Boolean) {
                    netProbeCode = resultCode
                    netProbeIsWeakNet = isWeakNet
                    netProbed = true
                    UniCmdLog.i(
                        TAG,
                        "probe finish:$logMark, netProbeCode:$netProbeCode, isWeakNet:$netProbeIsWeakNet"
                    )
                    doReport(eventName, request, response, statistics)
                }
            })
        } else {
            doReport(eventName, request, response, statistics)
        }
    }

    private fun reportTpsTrace(
        eventName: String,
        request: UniCmdRequest,
        response: UniCmdResponse,
        statistics: UniCmdStatistics
    ) {
        // Only "vb_uni_cmd" events end the span, so a late response reported as a timeout leaves
        // the span alone. Entries from bizTraceMap with null values are skipped, and business keys
        // get the "biz." prefix.
        if (eventName != "vb_uni_cmd" || span == null) {
            return
        }
        val dataMap = buildReportData(request, response, statistics)
        for (tmpAttr in dataMap) {
            span?.addAttr(tmpAttr.key, tmpAttr.value)
        }
        request.tpsTraceExtra?.bizTraceMap?.apply {
            for (entry in this) {
                if (entry.value != null) {
                    span?.addAttr(TRACE_REPORT_BIZ_SEG + entry.key, entry.value)
                }
            }
        }
        statistics.businessExtra.customTraceKV?.apply {
            for (entry in this) {
                span?.addAttr(TRACE_REPORT_BIZ_SEG + entry.key, entry.value)
            }
        }
        span?.endSpan()
    }

    /**
     * A result already in hand means no probe. Otherwise code 0 means no probe, -2001 always means
     * a probe, and other codes let the proxy decide whether they are network errors.
     */
    private fun isNeedNetProbe(response: UniCmdResponse): Boolean {
        if (netProbed) {
            return false
        }
        var isNeedProbe = false
        when (response.resultCode) {
            0 -> {
                // 成功无需探测
                isNeedProbe = false
            }

            // 主动超时
            -2001 -> {
                isNeedProbe = true
            }

            // 中间件常见网络错误
            else -> {
                isNeedProbe = solutionProxy.isNetworkError(response.resultCode)
            }
        }
        return isNeedProbe
    }

    private fun doReport(
        eventName: String,
        request: UniCmdRequest,
        response: UniCmdResponse,
        statistics: UniCmdStatistics
    ) {
        // Nothing is sent while no reporter is registered.
        val hasReporter = UniCmdReporter.reporter
        if (hasReporter != null) {
            val dataMap = buildReportData(request, response, statistics)
            UniCmdLog.i(TAG, "doReport:$logMark, eventName:$eventName, data:$dataMap")
            hasReporter.report(eventName, dataMap)
        }
    }

    /**
     * Optional fields are left out instead of being written as empty or invalid values. Nested
     * groups are stored as JSON strings.
     */
    private fun buildReportData(
        request: UniCmdRequest,
        response: UniCmdResponse,
        statistics: UniCmdStatistics
    ): MutableMap<String, String> {
        val dataMap = mutableMapOf<String, String>()
        dataMap.putValidStringToMap("vb_appid", UniCmdBaseInfo.appId)
        dataMap.putValidStringToMap("vb_cmd", request.cmd)

        dataMap["vb_request_id"] = request.requestId.toString()
        dataMap.putValidStringToMap("vb_traceId", request.traceId)
        dataMap["vb_timeout"] = realTimeout.toString()
        dataMap["vb_priority"] = request.priority.index.toString()
        dataMap["vb_busi_retry_index"] = request.busiRetryIndex.toString()
        dataMap["vb_cmd_extra"] = buildCmdExtra(request)

        dataMap["vb_solution_strategy"] = request.solutionStrategy.index.toString()
        dataMap["vb_solution_used"] = response.uniCmdSolutionType.type
        dataMap["vb_ret_code"] = response.resultCode.toString()
        dataMap.putValidStringToMap("vb_err_type", response.errorCodeType)

        // 基本统计信息
        dataMap.putNonNegIntToMap("vb_upstream_size", statistics.common.upStreamSize)
        dataMap.putNonNegIntToMap("vb_downstream_size", statistics.common.downStreamSize)
        dataMap.putNonNegIntToMap("vb_request_size", statistics.common.requestSize)
        dataMap.putNonNegIntToMap("vb_response_size", statistics.common.responseSize)

        dataMap.putValidIntToMap("vb_net_type", UniCmdNetProbeProxy.getNetType());

        dataMap.putValidStringToMap("vb_clientIp", statistics.common.clientIp)
        dataMap.putValidStringToMap("vb_targetIp", statistics.common.targetIp)
        dataMap.putValidStringToMap(
            "vb_ip_type",
            getIpType(statistics.common.clientIp, statistics.common.targetIp)
        )
        dataMap["vb_total_cost"] = uniCmdTotalCostMs.toString()
        dataMap["vb_callback_cost"] = uniCmdCallbackCostMs.toString()

        dataMap["vb_send_time"] = sendTime.toString()
        dataMap["vb_send_rel_time"] = sendTimeFromInit.toString()
        dataMap["vb_send_index"] = sendIndex.toString()

        dataMap["vb_execute_extra"] = buildExecuteExtra(request, statistics)
        dataMap["vb_http_extra"] = buildHttpExtra(request, statistics)

        // businessExtra
        dataMap.putValidStringToMap("vb_busi_proto_type", statistics.businessExtra.busiProtocolType)
        // 业务错误码，默认优先使用代理设置的
        var bizCode = statistics.businessExtra.busiCode
        var bizCodeErrType = statistics.businessExtra.busiErrorType
        //直接使用rspRetCode
        if (response.resultCode != 0) {
            bizCode = response.resultCode
            bizCodeErrType = response.errorCodeType
        }
        dataMap["vb_business_code"] = bizCode.toString()
        dataMap.putValidStringToMap("vb_business_error_type", bizCodeErrType)
        dataMap.putNonNegLongToMap("vb_pack_cost", statistics.businessExtra.packCostMs)
        dataMap.putNonNegLongToMap("vb_unpack_cost", statistics.businessExtra.unPackCostMs)
        dataMap["vb_business_extra"] = buildBusinessExtra(statistics)
        // Stays 0 when no probe has finished.
        dataMap["vb_net_probe_code"] = netProbeCode.toString()
        dataMap["vb_net_weak_level"] = getWeakLevel()
        dataMap["vb_report_ratio"] = reportRatio.toString()

        return dataMap
    }

    private fun buildCmdExtra(request: UniCmdRequest): String {
        val extraMap = mutableMapOf<String, String>()
        extraMap.putValidStringToMap(
            "domain",
            request.requestHttpExtra?.domain
        )
        extraMap.putTrueBoolToMap(
            "multi_send_enable",
            request.multiSendEnable
        )
        // Domain set and multiSendEnable true gives {"domain":<domain>,"multi_send_enable":"1"};
        // with neither, the result is "{}".
        return Gson().toJson(extraMap)
    }


    private fun buildExecuteExtra(request: UniCmdRequest, statistics: UniCmdStatistics): String {
        val extraMap = mutableMapOf<String, String>()
        extraMap.putNonNegLongToMap("solution_total_cost", statistics.common.solutionCostMs)
        extraMap.putNonNegLongToMap("dns_cost", statistics.common.dnsCostMs)
        extraMap.putNonNegLongToMap("conn_cost", statistics.common.connCostMs)
        extraMap.putNonNegLongToMap("ssl_cost", statistics.common.sslCostMs)
        extraMap.putNonNegLongToMap("queue_cost", statistics.common.queueCostMs)
        extraMap.putNonNegLongToMap("send_cost", statistics.common.sendCostMs)
        extraMap.putNonNegLongToMap("backend_cost", statistics.common.backEndCostMs)
        extraMap.putNonNegLongToMap("first_byte_cost", statistics.common.firstByteCostMs)
        extraMap.putNonNegLongToMap("recv_cost", statistics.common.recvCostMs)
        extraMap.putValidStringToMap("target_ip_scr", statistics.common.targetIpSrc)
        extraMap.putValidStringToMap("trans_protocol", statistics.common.transProtocol)
        extraMap.putNonNegLongToMap("request_limit_time", statistics.common.requestLimitTime)
        extraMap.putTrueBoolToMap("is_bg", statistics.common.isBackground)

        extraMap.putTrueBoolToMap("dev_idle", statistics.common.isDevIdle)
        extraMap.putTrueBoolToMap("app_inact", statistics.common.isAppInact)
        // Sleep and wake periods are written only when above zero, while the cost fields above
        // keep zero values.
        extraMap.putPositiveLongToMap("sleep_period", statistics.common.procSleepSeconds)
        extraMap.putPositiveLongToMap("wake_period", statistics.common.procWakeSeconds)

        extraMap.putValidStringToMap("request_mark", request.requestMark)

        extraMap.putNonNegLongToMap("vb_req_delay_time", request.requestDelayTime)
        extraMap.putValidIntToMap("vb_req_delay_code", request.requestDelayCode)
        extraMap.putValidStringToMap("vb_req_delay_code_type", request.requestDelayCodeType)

        return Gson().toJson(extraMap)
    }

    private fun buildHttpExtra(request: UniCmdRequest, statistics: UniCmdStatistics): String {
        val extraMap = mutableMapOf<String, String>()
        extraMap.putValidStringToMap("url", request.requestHttpExtra?.url)
        extraMap.putTrueBoolToMap("retry_enable", request.requestHttpExtra?.retryEnable)
        extraMap.putTrueBoolToMap(
            "use_cell",
            request.requestHttpExtra?.tryUseCellularNetwork
        )

        extraMap.putTrueBoolToMap("is_https", statistics.httpExtra?.isHttps)
        extraMap.putValidStringToMap("http_ver", statistics.httpExtra?.httpVersion)

        extraMap.putValidIntToMap("host_state", statistics.httpExtra?.hostState)
        extraMap.putValidStringToMap("state_machine_state", statistics.httpExtra?.stateMachineState)

        extraMap.putTrueBoolToMap("enable_domain_sche", statistics.httpExtra?.enableDomainSche)
        extraMap.putValidStringToMap("src_domain", statistics.httpExtra?.srcDomain)
        extraMap.putValidStringToMap("acc_control_tag", statistics.httpExtra?.accControlTag)
        return Gson().toJson(extraMap)
    }

    private fun buildBusinessExtra(statistics: UniCmdStatistics): String {
        val extraMap = mutableMapOf<String, String>()
        // Copies customKV unchanged; when it is null the result is "{}".
        statistics.businessExtra.customKV?.let { extraMap.putAll(it) }
        return Gson().toJson(extraMap)
    }

    /**
     * Probe done and weak gives "1", probe done and not weak gives "2", and no probe result gives
     * "0".
     */
    private fun getWeakLevel(): String {
        return if (netProbed) {
            if (netProbeIsWeakNet) {
                NET_WEAK_LEVEL_WEAK
            } else {
                NET_WEAK_LEVEL_NOT_WEAK
            }
        } else {
            NET_WEAK_LEVEL_NOT_PROBE
        }
    }

    /**
     * Skips both null and "".
     */
    private fun MutableMap<String, String>.putValidStringToMap(
        key: String,
        value: String?
    ) {
        if (!value.isNullOrEmpty()) {
            this[key] = value
        }
    }

    /**
     * 值有效时
     */
    private fun MutableMap<String, String>.putNonNegIntToMap(
        key: String,
        value: Int?
    ) {
        // Negative values are left out, while zero is kept.
        if (value != null && value >= 0) {
            this[key] = value.toString()
        }
    }

    /**
     * 值不为null时
     */
    private fun MutableMap<String, String>.putValidIntToMap(
        key: String,
        value: Int?
    ) {
        if (value != null) {
            this[key] = value.toString()
        }
    }

    /**
     * 值有效时
     */
    private fun MutableMap<String, String>.putNonNegLongToMap(
        key: String,
        value: Long?
    ) {
        if (value != null && value >= 0) {
            this[key] = value.toString()
        }
    }

    private fun MutableMap<String, String>.putPositiveLongToMap(
        key: String,
        value: Long?
    ) {
        if (value != null && value > 0) {
            this[key] = value.toString()
        }
    }

    /**
     * 值为true时
     */
    private fun MutableMap<String, String>.putTrueBoolToMap(
        key: String,
        value: Boolean?
    ) {
        // Both false and null are left out, and true is written as "1".
        if (value != null && value == true) {
            this[key] = "1"
        }
    }

    /**
     * Returns the type string of the classification IpAddressUtil makes from the two addresses.
     */
    private fun getIpType(clientIp: String?, targetIp: String?): String {
        return IpAddressUtil.getIpType(clientIp, targetIp).type
    }
}
