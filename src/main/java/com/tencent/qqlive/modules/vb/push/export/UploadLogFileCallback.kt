/*
 * Log-upload outcome: a result string, or an error code and message.
 */
package com.tencent.qqlive.modules.vb.push.export

interface UploadLogFileCallback {
    fun onSuccess(result: String)
    fun onFailure(errCode: Int, errMsg: String)
}
