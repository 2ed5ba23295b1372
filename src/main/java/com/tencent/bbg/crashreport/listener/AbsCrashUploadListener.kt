/*
 * Empty implementation of CrashUploadListener, letting subclasses override only onUploadStart or
 * onUploadEnd.
 */
package com.tencent.bbg.crashreport.listener

import com.tencent.bbg.crashreport.model.UploadInfoModel

abstract class AbsCrashUploadListener : CrashUploadListener {

    override fun onUploadStart(requestKey: Int) {
    }

    override fun onUploadEnd(uploadInfo: UploadInfoModel) {
    }
}
