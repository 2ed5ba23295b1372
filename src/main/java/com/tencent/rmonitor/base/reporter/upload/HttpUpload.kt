/*
 * Holds the request flow shared by the json and file uploads: open a POST connection, let the
 * subclass write headers and body, read the status and pass it to FileUploadCallback. Only the
 * body differs between subclasses.
 */
package com.tencent.rmonitor.base.reporter.upload

import com.tencent.rmonitor.base.reporter.data.ReportData
import com.tencent.rmonitor.common.logger.Logger
import java.net.HttpURLConnection
import java.net.URL

/**
 * One POST of a report to its url, run on the caller's thread; the answer goes to the callback.
 */
abstract class HttpUpload(
    protected val url: URL,
    protected val reportData: ReportData,
    private val callback: FileUploadCallback
) {

    protected abstract fun writeBody(connection: HttpURLConnection)

    fun request() {
        var connection: HttpURLConnection? = null
        try {
            connection = url.openConnection() as HttpURLConnection
            connection.requestMethod = "POST"
            // Connect and read may each wait up to 30 seconds.
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            connection.doOutput = true
            writeBody(connection)
            val code = connection.responseCode
            // Only 200 counts as success; for example, 201 or 204 goes to onFailure with the
            // status and its message, or "" when there is none.
            if (code == HttpURLConnection.HTTP_OK) {
                callback.onSuccess(code)
            } else {
                callback.onFailure(code, connection.responseMessage ?: "")
            }
        } catch (e: Exception) {
            Logger.exception(TAG, e)
            // Any throw, including one from writeBody, becomes code -1 with the exception text.
            callback.onFailure(ERROR_EXCEPTION, e.toString())
        } finally {
            connection?.disconnect()
        }
    }

    companion object {
        private const val TAG = "RMonitor_report_Http"
        private const val TIMEOUT_MS = 30_000
        const val ERROR_EXCEPTION = -1
    }
}
