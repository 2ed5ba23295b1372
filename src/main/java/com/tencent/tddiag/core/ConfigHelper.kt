/*
 * Fetches a log configuration from a remote service and reports the status of color-log and
 * pull-log commands back to it. Both methods build a request with the client info, a new sequence
 * and the server time, then serialize it to JSON. They sign that JSON with the app id and key to
 * get the request headers, post it to a fixed path and parse the reply. The fetch lets network and
 * parse errors reach the caller, while the status report logs them and returns null.
 */
package com.tencent.tddiag.core

import com.google.gson.JsonSyntaxException
import com.tencent.tddiag.protocol.ClientInfo
import com.tencent.tddiag.protocol.ColorLogCmdInfo
import com.tencent.tddiag.protocol.PullLogCmdInfo
import com.tencent.tddiag.protocol.ReqGetLogConfig
import com.tencent.tddiag.protocol.ReqUpdateLogConfigStatus
import com.tencent.tddiag.protocol.RspGetLogConfig
import com.tencent.tddiag.protocol.RspUpdateLogConfigStatus
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.RequestUtil
import java.io.IOException

internal object ConfigHelper {

    private const val CGI_GET_LOG_CONFIG = "log_config/trpc.rconfig.log_task_svr.GetLogConfigService/GetLogConfig"

    private const val CGI_UPDATE_LOG_CONFIG_STATUS = "log_config/trpc.rconfig.log_task_svr.UploadLogStatusService/UpdateLogConfigStatus"

    private const val TAG = "tddiag.config"

    /**
     * Network errors propagate unchanged; a reply that cannot be parsed is rethrown as a
     * JsonSyntaxException whose message also carries the raw reply text.
     */
    @Throws(IOException::class, JsonSyntaxException::class)
    fun getLogConfig(appId: String, appKey: String, clientInfo: ClientInfo, isColored: Boolean,
                     version: String): RspGetLogConfig {
        val req = ReqGetLogConfig().apply {
            this.clientInfo = clientInfo
            this.isColorState = isColored
            this.seq = RequestUtil.generateSequence()
            this.timestamp = RequestUtil.getServerTime()
            this.version = version
        }
        val json = RequestUtil.toJson(req)
        // The signature is computed over this exact body string, and the same string is posted, so
        // the body must not be rebuilt between signing and sending.
        val headers: Map<String, String> = RequestUtil.generateSignature(appId, appKey, json)
        LogUtil.i(TAG, "getLogConfig req=$json")
        val rsp = RequestUtil.postRequest(CGI_GET_LOG_CONFIG, headers, json)
        LogUtil.i(TAG, "getLogConfig rsp=$rsp")
        try {
            return RequestUtil.fromJson(rsp, RspGetLogConfig::class.java)
        } catch (e: JsonSyntaxException) {
            throw JsonSyntaxException(e.message + " rsp=" + rsp)
        }
    }

    /**
     * Returns null only after an IOException or JsonSyntaxException, which are logged; any other
     * exception reaches the caller.
     */
    fun updateLogConfigStatus(appId: String, appKey: String, clientInfo: ClientInfo,
                              colorInfo: ColorLogCmdInfo?, logInfos: List<PullLogCmdInfo>?): RspUpdateLogConfigStatus? {
        try {
            val req = ReqUpdateLogConfigStatus().apply {
                this.clientInfo = clientInfo
                this.seq = RequestUtil.generateSequence()
                this.timestamp = RequestUtil.getServerTime()
                this.colorLogCmdInfo = colorInfo
                this.pullLogCmdInfos = logInfos
            }
            val json = RequestUtil.toJson(req)
            val headers : Map<String, String> = RequestUtil.generateSignature(appId, appKey, json)
            LogUtil.i(TAG, "updateLogConfigStatus req=$json")
            val rsp = RequestUtil.postRequest(CGI_UPDATE_LOG_CONFIG_STATUS, headers, json)
            LogUtil.i(TAG, "updateLogConfigStatus rsp=$rsp")
            return RequestUtil.fromJson(rsp, RspUpdateLogConfigStatus::class.java)
        } catch (e: IOException) {
            LogUtil.e(TAG, "updateLogConfigStatus error", e)
        } catch (e: JsonSyntaxException) {
            LogUtil.e(TAG, "updateLogConfigStatus error", e)
        }
        return null
    }

}
