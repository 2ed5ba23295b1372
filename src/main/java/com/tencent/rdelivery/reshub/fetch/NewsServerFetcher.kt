/*
 * Fetches the resource config for one load request from a fixed server endpoint and reports the
 * result to the FetcherCallback. fetch builds URL params and sends a GET from a network thread. A
 * successful response is parsed into a ResConfigList and then checked in order: a parse failure, a
 * nonzero ret, an empty config list, or an id mismatch each becomes an ErrorInfo. Otherwise the
 * first config is delivered. Transport failures are converted by toErrorInfo and take the same
 * logging error path, so each network result ends in one callback call.
 */
package com.tencent.rdelivery.reshub.fetch

import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.reshub.LogDebug
import com.tencent.rdelivery.reshub.ResConfig
import com.tencent.rdelivery.reshub.ResConfigList
import com.tencent.rdelivery.reshub.core.ResLoadRequest
import com.tencent.rdelivery.reshub.core.networkRequest
import com.tencent.rdelivery.reshub.model.configListConvertFromStr
import com.tencent.rdelivery.reshub.report.ErrorInfo
import com.tencent.rdelivery.reshub.report.getErrorMessage
import com.tencent.rdelivery.reshub.report.toErrorInfo
import com.tencent.rdelivery.reshub.util.ThreadUtil

private const val TAG = "NewsServerFetcher"

private const val SERVER_URL = "https://r.inews.qq.com/gw/respub/GetResConfig"

private const val ERROR_MSG_PARSE_FAIL = "服务器返回数据解析错误"
private const val ERROR_MSG_NO_CONFIG = "无资源配置数据"
private const val ERROR_MSG_WRONG_CONFIG = "资源配置数据不对应"

internal class NewsServerFetcher(
    val req: ResLoadRequest,
    val callback: FetcherCallback,
) : ResConfigFetcher {

    private val netCallback = object : IRNetwork.INetworkResult {
        override fun onSuccess(result: Any) {
            val remoteResult = parseResult(result)
            checkResultAndDoCallback(remoteResult)
        }

        override fun onFail(errorInfo: IRNetwork.ResultInfo) {
            val error = errorInfo.toErrorInfo(1001, 1002)
            callbackError(error)
        }
    }

    override fun fetch() {
        val params = RequestUrlParam.getUrlParams(req)
        val request = networkRequest
        val method = IRNetwork.HttpMethod.GET
        // The request is sent from a ThreadUtil network thread at the request's priority, not from
        // the caller's thread.
        ThreadUtil.runNetInThread("FetchConfig", req.priority) {
            LogDebug.i(TAG, "Requesting GetResConfig with Params: $params")
            request.requestWithMethod(
                method,
                SERVER_URL,
                HashMap(),
                params,
                null,
                netCallback
            )
        }
    }

    private fun checkResultAndDoCallback(
        result: ResConfigList?
    ) {
        if (result == null) {
            callbackNoExpectConfigError(ERROR_MSG_PARSE_FAIL)
            return
        }
        if (result.ret != 0) {
            val error = createServerRetError(result)
            callbackError(error)
            return
        }
        // Null entries are dropped first, so a list that holds only nulls is treated the same as
        // having no configs.
        val targetConfig = result.resConfigs?.filterNotNull()
        if (targetConfig.isNullOrEmpty()) {
            callbackNoExpectConfigError(ERROR_MSG_NO_CONFIG)
            return
        }
        // Only the first config is checked and used. For example, configs [A, B] requested for
        // resId B fail the id check even though B is in the list.
        val netConfig = targetConfig.first()
        if (netConfig.id != req.resId) {
            // 吐槽：只要 ret 是0就可能出现对应错误。
            callbackNoExpectConfigError("$ERROR_MSG_WRONG_CONFIG Req: ${req.resId} Ret: ${netConfig.id}")
            return
        }
        callbackData(netConfig)
    }

    private fun callbackData(resConfig: ResConfig) {
        callback.onSuccess(resConfig)
    }

    /**
     * Error code 1004 covers parse failure, an empty config list and an id mismatch; only the
     * extra message tells them apart.
     */
    private fun callbackNoExpectConfigError(extraMsg: String) {
        val error = ErrorInfo().apply {
            errorCode = 1004
            extraMessage = extraMsg
        }
        callbackError(error)
    }

    private fun callbackError(error: ErrorInfo) {
        LogDebug.e(TAG, "ResConfig(${req.resId}) Fetch Error: ${error.getErrorMessage()}")
        callback.onError(error)
    }

    private fun parseResult(result: Any): ResConfigList? {
        // A non-String result makes the cast throw. That exception is caught here, so the caller
        // gets the same parse-failure error as for malformed JSON.
        val json = try {
            LogDebug.i(TAG, "Remote ResConfig Data: ${result}")
            (result as String).configListConvertFromStr()
        } catch (e: Exception) {
            LogDebug.e(TAG, "Remote ResConfig Data Parse Error, Data: $result", e)
            null
        }
        return json
    }

    private fun createServerRetError(remoteResult: ResConfigList): ErrorInfo {
        val errorInfo = ErrorInfo()
        // Known server codes map to specific error codes: for example, ret -4 becomes 1007, and
        // any unlisted nonzero ret such as -2 becomes 1003. The 0 branch is never reached from
        // checkResultAndDoCallback, which calls this only when ret is nonzero.
        errorInfo.errorCode = when (remoteResult.ret) {
            // code = 0：请求成功
            0 -> 0
            //code = -1 :参数错误
            -1 -> 1006
            //code = -4 :应用id错误
            -4 -> 1007
            //code = -5 :密钥错误
            -5 -> 1008
            else -> 1003
        }
        errorInfo.extraMessage = "code = ${remoteResult.ret}, message = ${remoteResult.message}"
        return errorInfo
    }

}
