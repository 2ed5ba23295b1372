/*
 * Posts a JSON object as the UTF-8 body of one HTTP request and passes the outcome to an
 * HttpResponse on the calling thread. Only status 200 counts as success and hands over the body
 * text. Any other status gives onFailure with that code, and any throwable gives onFailure with
 * ERROR_EXCEPTION. The connection is always closed at the end.
 */
package com.tencent.qmethod.monitor.network

import com.tencent.qmethod.pandoraex.core.PLog
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * @Desc: 以 JSON 请求体 POST 到 url，结果交给 response
 */
class JsonUploadRunnable(
    private val url: URL,
    private val params: JSONObject,
    private val response: HttpResponse,
    private val requestId: String,
    private val timeoutTime: Int
) : BaseUpload(), Runnable {

    override fun run() {
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            // The same timeout, in milliseconds, covers both connecting and reading.
            connection.connectTimeout = timeoutTime
            connection.readTimeout = timeoutTime
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            // The request ID header is sent only when a non-empty ID was given.
            if (requestId.isNotEmpty()) {
                connection.setRequestProperty("X-Request-Id", requestId)
            }
            // use closes the output stream after writing, which completes the body before the
            // status is read.
            connection.outputStream.use { it.write(params.toString().toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            // Other 2xx codes such as 201 or 204 still go to onFailure.
            if (code == HttpURLConnection.HTTP_OK) {
                response.onSuccess(connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() })
            } else {
                // A missing reason phrase becomes an empty string, so onFailure never gets null.
                response.onFailure(code, connection.responseMessage ?: "")
            }
        } catch (t: Throwable) {
            // The log names the scheme as http when getProtocol returns PROTOCOL_HTTP, and https
            // otherwise.
            PLog.e(TAG, "upload to $url (${if (getProtocol(url) == PROTOCOL_HTTP) "http" else "https"}) failed", t)
            response.onFailure(ERROR_EXCEPTION, t.toString())
        } finally {
            // Runs on success, failure and exception alike.
            connection?.disconnect()
        }
    }

    companion object {
        private const val TAG = "JsonUploadRunnable"
        const val ERROR_EXCEPTION = -1
    }
}
