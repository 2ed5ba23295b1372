/*
 * Adapts the PB network layer to the unicmd channel. convertRequest copies a VBPBNetworkRequest
 * into a UniCmdRequest. convertCallback wraps an IVBPBNetworkListener so that each unicmd response
 * is turned back into a VBPBNetworkError and a VBPBNetworkResponse before the listener is called.
 * After the listener returns, the same callback writes the request's stored VBPBReportInfo and the
 * access controller's domain scheduling state into the UniCmdStatistics object in place. It fills
 * that object's customKV map through three helpers that skip absent or default values.
 */
package com.tencent.qqlive.modules.vb.pb.service

import com.tencent.qqlive.modules.vb.pb.export.VBPBProtocolType
import com.tencent.qqlive.modules.vb.pb.export.VBPBReportInfo
import com.tencent.qqlive.modules.vb.pb.impl.IVBPBNetworkListener
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkError
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkReportInfo
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkRequest
import com.tencent.qqlive.modules.vb.pb.impl.VBPBNetworkResponse
import com.tencent.qqlive.modules.vb.pb.impl.VBPBReportManager
import com.tencent.qqlive.modules.vb.pb.impl.VBPBTabConfig
import com.tencent.qqlive.modules.vb.pb.impl.VBPBTransportReportInfo
import com.tencent.qqlive.modules.vb.pb.impl.access.VBPBTransInfoMgr
import com.tencent.qqlive.modules.vb.unicmd.export.IUniCmdCallBack
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdHttpTransportProtocolType
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdRequest
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdResponse
import com.tencent.qqlive.modules.vb.unicmd.export.UniCmdStatistics

import kotlin.jvm.JvmStatic

object VBPBUniCmdConvertUtil {
    // ================ CUSTOM KEY ================
    private const val CUSTOM_KEY_PACK_HEAD_COST = "pack_head_cost"
    private const val CUSTOM_KEY_PACK_PB_FRAME_COST = "pack_pb_frame_cost"
    private const val CUSTOM_KEY_PACK_QMF_COST = "pack_qmf_cost"

    private const val CUSTOM_KEY_UNPACK_HEAD_COST = "unpack_head_cost"
    private const val CUSTOM_KEY_UNPACK_PB_FRAME_COST = "unpack_pb_frame_cost"
    private const val CUSTOM_KEY_UNPACK_QMF_COST = "unpack_qmf_cost"

    /**
     * These keys name identifiers, flags and coordinates in customKV, while the cost keys above
     * carry pack and unpack timings as decimal strings.
     */
    private const val CUSTOM_KEY_QMF_CMD_ID = "qmf_cmd_id"
    private const val CUSTOM_KEY_PB_CMD_ID = "pb_cmd_id"
    private const val CUSTOM_KEY_CALLEE = "callee"
    private const val CUSTOM_KEY_FUNC = "func"
    private const val CUSTOM_KEY_BUCKET_ID = "bucket_id"
    private const val CUSTOM_KEY_SCENE = "scene"
    private const val CUSTOM_KEY_IS_LONG_LINK = "is_long_link"
    private const val CUSTOM_KEY_AUTO_RETRY_FLAG = "auto_retry_flag"
    private const val CUSTOM_KEY_NEED_RETRY_FLAG = "need_retry_flag"
    private const val CUSTOM_KEY_LONGITUDE = "longitude"
    private const val CUSTOM_KEY_LATITUDE = "latitude"
    // ================ CUSTOM KEY ================

    /**
     * pbNetworkRequest 转 unicmd
     */
    @JvmStatic
    fun convertRequest(pbNetworkRequest: VBPBNetworkRequest, extraMap: Map<String, String>?): UniCmdRequest {
        val request = UniCmdRequest()
        request.cmd = pbNetworkRequest.cmd
        // The timeout comes from the tab config for every request, not from the request itself;
        // only the HTTP connect, read, write and DNS timeouts are taken per request.
        request.timeout = VBPBTabConfig.cmdTimeoutDef
        request.requestBody = pbNetworkRequest.requestBytes
        request.requestId = pbNetworkRequest.requestId
        request.requestTag = pbNetworkRequest.tag
        request.requestMark = pbNetworkRequest.requestMark
        val httpExtra = UniCmdRequest.RequestHttpExtra()
        httpExtra.domain = pbNetworkRequest.domain
        httpExtra.url = pbNetworkRequest.url
        httpExtra.connTimeOutSeconds = pbNetworkRequest.connTimeOut
        httpExtra.readTimeOutSeconds = pbNetworkRequest.readTimeOut
        httpExtra.writeTimeOutSeconds = pbNetworkRequest.writeTimeOut
        httpExtra.dnsTimeOutSeconds = pbNetworkRequest.dnsTimeOut
        httpExtra.tryUseCellularNetwork = pbNetworkRequest.isTryUseCellularNetwork
        httpExtra.transportProtocolType = convertTransportProtocolType(pbNetworkRequest.protocolType)
        // A null extraMap leaves the headers null; otherwise the headers are a mutable copy built
        // by toMutableMap.
        httpExtra.requestHeaders = extraMap?.toMutableMap()
        request.requestHttpExtra = httpExtra
        val tpsTraceExtra = UniCmdRequest.TpsTraceExtra(pbNetworkRequest.isHitTraceReport)
        // The business trace map is merged into the trace extra only when it is non-null and has
        // entries, so a missing map never reaches putAll.
        if (!pbNetworkRequest.customTraceMap.isNullOrEmpty()) {
            tpsTraceExtra.bizTraceMap.putAll(pbNetworkRequest.customTraceMap)
        }
        request.tpsTraceExtra = tpsTraceExtra
        return request
    }

    /**
     * 传输协议类型，目前仅支持 QUIC 和 TCP，默认使用 TCP
     */
    private fun convertTransportProtocolType(vbpbProtocolType: VBPBProtocolType) = when (vbpbProtocolType) {
        // Any protocol type other than QUIC, including types added later to the enum, falls back
        // to TCP.
        VBPBProtocolType.QUIC -> UniCmdHttpTransportProtocolType.QUIC
        else -> UniCmdHttpTransportProtocolType.TCP
    }

    /**
     * unicmd 请求回调，需要转为旧的请求回调
     */
    @JvmStatic
    fun convertCallback(pbNetworkListener: IVBPBNetworkListener): IUniCmdCallBack {
        return object : IUniCmdCallBack {
            override fun onCmdResponse(request: UniCmdRequest, response: UniCmdResponse, statistics: UniCmdStatistics) {
                // The report info is looked up by request id before the listener runs. It may be
                // null, and convertBusinessInfo handles that case.
                val pbReportInfo = VBPBReportManager.getInstance().getReportInfo(request.requestId)

                // The error and the response are both built from the same UniCmdResponse. The
                // response's report infos read statistics before convertBusinessInfo changes them,
                // so they never contain the domain scheduling or business fields.
                pbNetworkListener.onRequestFinish(convertNetworkError(response), convertNetworkResponse(response, statistics))

                // This call mutates the statistics object in place after the listener has
                // returned; it does not feed the objects already passed to onRequestFinish.
                convertBusinessInfo(pbReportInfo, statistics)
            }
        }
    }

    /**
     * unicmd 错误转为 VBPBNetworkError
     */
    private fun convertNetworkError(response: UniCmdResponse): VBPBNetworkError {
        // Only the code, code type and message are copied; the error object is created even for a
        // successful response.
        val networkError = VBPBNetworkError()
        networkError.errorCode = response.resultCode
        networkError.errorCodeType = response.errorCodeType
        networkError.errorDesc = response.resultMsg
        return networkError
    }

    /**
     * unicmd 返回转为 VBPBNetworkResponse
     */
    private fun convertNetworkResponse(response: UniCmdResponse, statistics: UniCmdStatistics): VBPBNetworkResponse {
        val networkResponse = VBPBNetworkResponse()
        networkResponse.responseBytes = response.responseBody
        networkResponse.networkReportInfo = convertNetworkReportInfo(statistics)
        networkResponse.transportReportInfo = convertTransportReportInfo(statistics)
        return networkResponse
    }

    /**
     * unicmd 的 statistics 转为 VBPBNetworkReportInfo
     */
    @JvmStatic
    internal fun convertNetworkReportInfo(uniCmdStatistics: UniCmdStatistics): VBPBNetworkReportInfo {
        val networkReportInfo = VBPBNetworkReportInfo()
        // callTimeSpent here is the whole solution cost, whereas convertTransportReportInfo sets
        // its own callTimeSpent from the HTTP transport cost.
        networkReportInfo.callTimeSpent = uniCmdStatistics.common.solutionCostMs
        // With no HTTP extra, the host and state machine fields keep whatever defaults
        // VBPBNetworkReportInfo starts with.
        uniCmdStatistics.httpExtra?.let {
            networkReportInfo.hostState = it.hostState
            networkReportInfo.stateMachineState = it.stateMachineState
        }
        return networkReportInfo
    }

    /**
     * unicmd 的 statistics 转为 VBPBTransportReportInfo
     */
    @JvmStatic
    fun convertTransportReportInfo(uniCmdStatistics: UniCmdStatistics): VBPBTransportReportInfo {
        val transportReportInfo = VBPBTransportReportInfo()
        transportReportInfo.dnsTimeSpent = uniCmdStatistics.common.dnsCostMs
        transportReportInfo.socketConnTimeSpent = uniCmdStatistics.common.connCostMs
        transportReportInfo.tlsConnTimeSpent = uniCmdStatistics.common.sslCostMs
        transportReportInfo.requestTimeSpent = uniCmdStatistics.common.sendCostMs
        transportReportInfo.responseTimeSpent = uniCmdStatistics.common.recvCostMs
        transportReportInfo.queueUpTimeSpent = uniCmdStatistics.common.queueCostMs
        // The common timings are copied unconditionally. The HTTP-only fields below are set only
        // when httpExtra exists and otherwise keep their defaults.
        transportReportInfo.requestIp = uniCmdStatistics.common.targetIp

        uniCmdStatistics.httpExtra?.let {
            transportReportInfo.callTimeSpent = it.transportCostMs
            transportReportInfo.rttTimeSpent = it.rttCostMs
            transportReportInfo.realCallTimeSpent = it.realCallCostMs
            transportReportInfo.errorCode = it.transportErrCode
            transportReportInfo.errorMessage = it.transportErrMsg
            transportReportInfo.setIsHttps(it.isHttps)
            transportReportInfo.requestDomain = it.requestDomain
            transportReportInfo.httpVersion = it.httpVersion
            transportReportInfo.realSendTimeStamp = it.realSendTimeStamp
            // The unicmd receive timestamp becomes the receive end timestamp, beside a separate
            // receive start timestamp.
            transportReportInfo.realReceiveEndTimeStamp = it.realReceiveTimeStamp
            transportReportInfo.realReceiveStartTimeStamp = it.realReceiveStartTimeStamp
            transportReportInfo.signalStrengthLevel = it.signalStrengthLevel
            transportReportInfo.retryTimes = it.retryTimes
            transportReportInfo.callStartTs = it.callStartTs
            transportReportInfo.callEndTs = it.callEndTs
        }
        return transportReportInfo
    }

    /**
     * report 信息置入 customKV 上报
     */
    @JvmStatic
    fun convertBusinessInfo(pbReportInfo: VBPBReportInfo?, uniCmdStatistics: UniCmdStatistics) {
        // 域名调度相关信息
        uniCmdStatistics.httpExtra?.let {
            // The domain scheduling fields are written even when pbReportInfo is null; srcDomain
            // is then set to null.
            it.enableDomainSche = VBPBTransInfoMgr.accessController.enableDomainSchedule()
            it.srcDomain = pbReportInfo?.srcDomain
            it.accControlTag = VBPBTransInfoMgr.accessController.controlTag
        }

        // With no report info for the request, only the HTTP extra fields above are filled, and
        // customKV is left untouched.
        if (pbReportInfo != null) {
            // 限制上报时间
            uniCmdStatistics.common.requestLimitTime = pbReportInfo.limitTime

            // 业务协议相关信息
            uniCmdStatistics.businessExtra.busiProtocolType = pbReportInfo.busiDataType.toString()
            // The unpack error takes precedence. For example, unpackageErrorCode 0 with
            // businessErrCode 1001 reports 1001, while unpackageErrorCode -3 reports -3 whatever
            // the business code is.
            uniCmdStatistics.businessExtra.busiCode = if (pbReportInfo.unpackageErrorCode == 0) pbReportInfo.businessErrCode else pbReportInfo.unpackageErrorCode
            uniCmdStatistics.businessExtra.busiErrorType = pbReportInfo.businessErrType
            uniCmdStatistics.businessExtra.packCostMs = pbReportInfo.packageTimeSpent
            uniCmdStatistics.businessExtra.unPackCostMs = pbReportInfo.unpackageTimeSpent

            // 具体耗时信息和自定义上报字段
            val customKV = uniCmdStatistics.businessExtra.customKV
            // Negative timings are dropped and zero is kept, so -1 adds no entry and 0 is written
            // as "0".
            customKV.putNonNegLongToMap(CUSTOM_KEY_PACK_HEAD_COST, pbReportInfo.packageHeaderTimeSpent)
            customKV.putNonNegLongToMap(CUSTOM_KEY_PACK_PB_FRAME_COST, pbReportInfo.packagePBFrameTimeSpent)
            customKV.putNonNegLongToMap(CUSTOM_KEY_PACK_QMF_COST, pbReportInfo.packageQmfFrameTimeSpent)
            customKV.putNonNegLongToMap(CUSTOM_KEY_UNPACK_HEAD_COST, pbReportInfo.unpackageHeaderTimeSpent)
            customKV.putNonNegLongToMap(CUSTOM_KEY_UNPACK_PB_FRAME_COST, pbReportInfo.unpackagePBFrameTimeSpent)
            customKV.putNonNegLongToMap(CUSTOM_KEY_UNPACK_QMF_COST, pbReportInfo.unpackageQmfFrameTimeSpent)

            // Null or empty identifiers add no key, so the map only holds strings with content.
            customKV.putValidStringToMap(CUSTOM_KEY_QMF_CMD_ID, pbReportInfo.qmfCmdId)
            customKV.putValidStringToMap(CUSTOM_KEY_PB_CMD_ID, pbReportInfo.pbCmdId)
            customKV.putValidStringToMap(CUSTOM_KEY_CALLEE, pbReportInfo.callee)
            customKV.putValidStringToMap(CUSTOM_KEY_FUNC, pbReportInfo.func)
            customKV.putValidStringToMap(CUSTOM_KEY_SCENE, pbReportInfo.scene)
            // The bucket id is written for every request, even when it is zero.
            customKV[CUSTOM_KEY_BUCKET_ID] = pbReportInfo.bucketId.toString()
            // Only true is written, as "1"; false and null leave the key absent.
            customKV.putTrueBoolToMap(CUSTOM_KEY_IS_LONG_LINK, pbReportInfo.isLongLink)
            // A coordinate of exactly 0.0 counts as absent and is not written, so a real zero
            // longitude or latitude is also skipped.
            if (pbReportInfo.longitude != 0.0) customKV[CUSTOM_KEY_LONGITUDE] = pbReportInfo.longitude.toString()
            if (pbReportInfo.latitude != 0.0) customKV[CUSTOM_KEY_LATITUDE] = pbReportInfo.latitude.toString()
            // The auto retry flag is written only when it is positive, for example 2 becomes "2"
            // and 0 adds nothing.
            if (pbReportInfo.autoRetryFlag > 0) customKV[CUSTOM_KEY_AUTO_RETRY_FLAG] = pbReportInfo.autoRetryFlag.toString()
            customKV.putTrueBoolToMap(CUSTOM_KEY_NEED_RETRY_FLAG, pbReportInfo.needRetryFlag)
        }
    }

    /**
     * Puts the value only when it is neither null nor empty; an existing entry under the key is
     * otherwise left as it was.
     */
    private fun MutableMap<String, String>.putValidStringToMap(key: String, value: String?) {
        if (!value.isNullOrEmpty()) {
            put(key, value)
        }
    }

    /**
     * Null and negative values are skipped, so no key is written for them.
     */
    private fun MutableMap<String, String>.putNonNegLongToMap(key: String, value: Long?) {
        if (value != null && value >= 0) {
            put(key, value.toString())
        }
    }

    /**
     * Writes "1" for true and nothing otherwise, so a consumer reads a missing key as false.
     */
    private fun MutableMap<String, String>.putTrueBoolToMap(key: String, value: Boolean?) {
        if (value != null && value) {
            put(key, "1")
        }
    }
}
