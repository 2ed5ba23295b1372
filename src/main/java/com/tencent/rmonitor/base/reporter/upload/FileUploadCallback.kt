/*
 * Turns an HTTP upload's outcome into the report callback, adding the report's strategy ordinal;
 * on success it first removes the uploaded file when the report asked for that.
 */
package com.tencent.rmonitor.base.reporter.upload

import com.tencent.rmonitor.base.reporter.IReporter
import com.tencent.rmonitor.base.reporter.data.ReportData
import java.io.File

/**
 * Passes an upload's answer to the report's callback; a file marked for it is deleted once sent.
 */
class FileUploadCallback(
    private val reportData: ReportData,
    private val callback: IReporter.ReportCallback?
) {

    fun onSuccess(code: Int) {
        if (reportData.uploadFilePath.isNotEmpty() && reportData.deleteFileAfterUpload) {
            // Runs before the callback, and the delete result is ignored; a failed upload keeps
            // the file.
            File(reportData.uploadFilePath).delete()
        }
        callback?.onSuccess(code, reportData.reportStrategy.uploadStrategy.ordinal)
    }

    fun onFailure(code: Int, msg: String) {
        callback?.onFailure(code, msg, NOT_CACHED, reportData.reportStrategy.uploadStrategy.ordinal)
    }

    companion object {
        const val NOT_CACHED = 0
    }
}
