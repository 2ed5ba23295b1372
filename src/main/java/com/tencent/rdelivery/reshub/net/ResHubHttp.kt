/*
 * Provides a blocking HTTP helper and the error types around it. requestDataContent performs one
 * request on the calling thread and calls exactly one of the fail or success callbacks.
 * createErrorInfo builds an IRNetwork.ResultInfo typed as either an HTTP or a network error.
 */
package com.tencent.rdelivery.reshub.net

import com.tencent.raft.standard.net.IRNetwork
import com.tencent.rdelivery.reshub.LogDebug
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/**
 * 请求失败回调：isHttpError 为 true 时 errorCode 是 http 状态码
 */
interface FailCallback {
    fun onError(errorCode: Int, errorMsg: String, isHttpError: Boolean)
}

fun createErrorInfo(isHttpError: Boolean, errorCode: Int, errorMsg: String): IRNetwork.ResultInfo {
    // (true, 404, msg) gives an HTTP-type error with code 404; (false, -1, msg) gives a
    // network-type one.
    val type = if (isHttpError) IRNetwork.ResultInfo.ERROR_TYPE_HTTP else IRNetwork.ResultInfo.ERROR_TYPE_NETWORK
    return IRNetwork.ResultInfo(type, errorCode, errorMsg, null)
}

/**
 * 以 HttpURLConnection 同步执行一次请求，读取文本结果
 */
class ResHubDefaultHttpConnection {

    fun requestDataContent(
        method: String,
        url: String,
        headers: Map<String, String>,
        payload: Any?,
        failCallback: FailCallback,
        successCallback: (String) -> Unit
    ) {
        var connection: HttpURLConnection? = null
        try {
            connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = method
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // Headers must be set before the body is written, because request properties can no
            // longer change once the connection is open.
            headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            // A non-null payload is sent as its toString encoded in UTF-8; a null payload sends no
            // body.
            if (payload != null) {
                connection.doOutput = true
                connection.outputStream.use { it.write(payload.toString().toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            // A non-2xx answer reports its status code with isHttpError true, and the body is not
            // read.
            if (code !in 200..299) {
                failCallback.onError(code, connection.responseMessage ?: "", true)
                return
            }
            // The whole body is read into memory and decoded as UTF-8, whatever charset the
            // response declares.
            val body = connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
            successCallback(body)
        } catch (e: IOException) {
            LogDebug.e(TAG, "Http Request Error: $url", e)
            failCallback.onError(-1, e.toString(), false)
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TAG = "ResHubHttpConnection"
        private const val TIMEOUT_MS = 15_000
    }
}
