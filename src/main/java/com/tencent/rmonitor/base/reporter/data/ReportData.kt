/*
 * Holds one report on its way through the reporter. The uploader reads its body, optional file and
 * delete flag, and the strategy's ordinal is echoed in callbacks.
 */
package com.tencent.rmonitor.base.reporter.data

import com.tencent.rmonitor.common.util.StringUtil
import org.json.JSONObject

/**
 * One report: its type, event name and body, and the file sent with it, if any.
 */
class ReportData(val reportType: Int, val eventName: String, val params: JSONObject) {
    /**
     * Defaults to Wi-Fi-only upload.
     */
    val reportStrategy = ReportStrategy()

    /**
     * The file to upload; empty for a json report.
     */
    var uploadFilePath: String = ""
        private set

    var deleteFileAfterUpload = false
        private set

    /**
     * Signature of the body as it is now.
     */
    val paramsMD5: String
        get() = StringUtil.getMD5(params.toString())

    /**
     * An empty path adds nothing; a file already set is kept unless [replace].
     */
    fun addFile(path: String, deleteAfterUpload: Boolean, replace: Boolean) {
        // Example: addFile("a", true, false) then addFile("b", false, false) keeps "a" with delete
        // on; with replace true, the second call sets "b" and turns delete off, since path and
        // flag always change together.
        if (path.isEmpty() || (uploadFilePath.isNotEmpty() && !replace)) {
            return
        }
        uploadFilePath = path
        deleteFileAfterUpload = deleteAfterUpload
    }
}
