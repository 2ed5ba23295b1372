/*
 * Writes a two-part multipart body for HttpUpload: the json params, then the raw file bytes, each
 * part framed by a random boundary.
 */
package com.tencent.rmonitor.base.reporter.upload

import com.tencent.rmonitor.base.reporter.data.ReportData
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.UUID

/**
 * Sends the report's file with its params as a multipart form ("params" json, "file" bytes).
 */
class FileUploadRunnable(url: URL, reportData: ReportData, callback: FileUploadCallback) :
    HttpUpload(url, reportData, callback) {

    override fun writeBody(connection: HttpURLConnection) {
        val file = File(reportData.uploadFilePath)
        // A fresh UUID per request makes it unlikely that the boundary text occurs inside the json
        // or the file bytes.
        val boundary = UUID.randomUUID().toString()
        // Headers must be set before outputStream is opened, because opening it starts the
        // request.
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=$boundary")
        connection.outputStream.use { out ->
            val head = StringBuilder()
                .append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"params\"\r\n")
                .append("Content-Type: application/json; charset=utf-8\r\n\r\n")
                .append(reportData.params.toString()).append("\r\n")
                .append("--").append(boundary).append("\r\n")
                .append("Content-Disposition: form-data; name=\"file\"; filename=\"").append(file.name).append("\"\r\n")
                .append("Content-Type: application/octet-stream\r\n\r\n")
            out.write(head.toString().toByteArray(Charsets.UTF_8))
            // Streams the file without loading it whole. A missing file throws here, after the
            // head was already written, and HttpUpload reports that as a failure.
            file.inputStream().use { it.copyTo(out) }
            out.write("\r\n--$boundary--\r\n".toByteArray(Charsets.UTF_8))
        }
    }
}
