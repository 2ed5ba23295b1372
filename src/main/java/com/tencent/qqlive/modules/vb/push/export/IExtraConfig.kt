/*
 * Contract for uploading a log file, with the outcome reported through UploadLogFileCallback.
 */
package com.tencent.qqlive.modules.vb.push.export

import android.content.Context

interface IExtraConfig {
    fun uploadLogFile(context: Context, callback: UploadLogFileCallback)
}
