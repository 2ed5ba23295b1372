/*
 * Receives upload start and completion notices relayed by CrashUploadDispatcher.
 */
package com.tencent.bbg.crashreport.listener

import com.tencent.bbg.crashreport.model.UploadInfoModel

interface CrashUploadListener {

    fun onUploadStart(requestKey: Int)

    fun onUploadEnd(uploadInfo: UploadInfoModel)
}
