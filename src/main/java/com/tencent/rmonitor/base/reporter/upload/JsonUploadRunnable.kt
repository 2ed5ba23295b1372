/*
 * Supplies HttpUpload with a body that is just the report's params serialized as UTF-8 json.
 */
package com.tencent.rmonitor.base.reporter.upload

import com.tencent.rmonitor.base.reporter.data.ReportData
import java.net.HttpURLConnection
import java.net.URL

/**
 * Sends the report's params as a json body.
 */
class JsonUploadRunnable(url: URL, reportData: ReportData, callback: FileUploadCallback) :
    HttpUpload(url, reportData, callback) {

    override fun writeBody(connection: HttpURLConnection) {
        // Set before the stream is opened, since opening it sends the headers.
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        connection.outputStream.use { it.write(reportData.params.toString().toByteArray(Charsets.UTF_8)) }
    }
}
