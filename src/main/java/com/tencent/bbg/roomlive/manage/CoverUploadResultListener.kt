/*
 * Receives the outcome of a cover upload to COS and turns it into fragment updates. On success it
 * builds the cover URL from the credential result held in the shared upload task reference and
 * passes it to updateServerData; on failure it shows the upload error toast. Both paths close the
 * fragment's loading dialog. The task reference must already be filled when success arrives, or no
 * URL is reported.
 */
package com.tencent.bbg.roomlive.manage

import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.util.concurrent.atomic.AtomicReference

/**
 * Reports the uploaded cover URL to the fragment once the COS upload finishes.
 */
class CoverUploadResultListener constructor(
    private val uploadTask: AtomicReference<ICosUploadService.COSXMLUploadTaskBuild?>,
    private val fragment: RoomLiveSettingCoverFragment
) : CosXmlResultListener {
    /**
     * p0 is used only for its request URL in the log, and the COS result p1 is never read.
     */
    override fun onSuccess(p0: CosXmlRequest?, p1: CosXmlResult?) {
        Logger.i("RoomLiveSettingCoverFragment", " uploadCover onSuccess p0${p0?.requestURL}")
        // The URL comes from the credential result stored on the task, not from the COS result; if
        // either is null, no URL is reported but the dialog still closes.
        uploadTask.get()?.credentialResult?.let {
            // Plain concatenation, so domain_name must end with a slash or file_path must begin
            // with one.
            val coverURL = it.domain_name + it.file_path
            Logger.i("RoomLiveSettingCoverFragment", " uploadCover onSuccess joint $coverURL")
            // The URL is reported before the dialog closes, so the fragment updates its data while
            // the loading dialog is still shown.
            fragment.updateServerData(coverURL)
        }
        // Runs on every success path, including when no URL was built, so the loading dialog never
        // stays open.
        fragment.closeLoadDialog()
    }

    /**
     * p0 and p1 are not read, and only p2 reaches the log line.
     */
    override fun onFail(p0: CosXmlRequest?, p1: CosXmlClientException?, p2: CosXmlServiceException?) {
        Logger.i("RoomLiveSettingCoverFragment", " uploadCover onFail p2$p2")
        // Failure is only logged with the service exception; a client-side exception is not logged
        // here.
        fragment.closeLoadDialog()
        // The message is resolved to a string here instead of passing the resource id, and it uses
        // the same duration value of 3 that the other error toasts in this code use.
        ToastHelper.showToast(ResourceHelper.getString(R.string.upload_cover_error), 3)
    }


}
