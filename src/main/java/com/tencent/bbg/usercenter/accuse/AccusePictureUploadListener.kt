/*
 * Result listener for one accuse picture upload. AccusePictureUploadTask creates it with an
 * AtomicReference that it fills with the built task afterwards. onSuccess reads the credential
 * through that reference and stores domain_name plus file_path in
 * AccuseActivity.localRemoteUrlMap. The entry is keyed by the path of the picture the user picked,
 * not by the saved copy. onFail only shows a toast.
 */
package com.tencent.bbg.usercenter.accuse

import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import java.util.concurrent.atomic.AtomicReference

/**
 * Upload listener for one picked image; on success it records the remote URL under that image's
 * local path.
 */
class AccusePictureUploadListener(
    private val uploadTask: AtomicReference<ICosUploadService.COSXMLUploadTaskBuild?>,
    private val activity: AccuseActivity,
    private val imagePath: String
) : CosXmlResultListener {
    override fun onSuccess(p0: CosXmlRequest?, p1: CosXmlResult?) {
        // Only the request URL is logged; the CosXmlResult p1 is not read.
        Logger.i(AccuseActivity.TAG, " uploadPicture onSuccess p0" + p0?.requestURL)
        // The URL is built from the credential held by the task; if the task or credential is
        // absent nothing is recorded, so the image is silently left out of the report.
        uploadTask.get()?.credentialResult?.apply {
            // Domain and file path are joined as-is with no separator added.
            val remoteUrl = "${this.domain_name}${this.file_path}"
            Logger.i(AccuseActivity.TAG, " uploadCover onSuccess joint $remoteUrl")

            // This write happens on the upload callback thread while the main thread may read or
            // remove entries from the same HashMap.
            activity.localRemoteUrlMap.put(imagePath, remoteUrl)
        }
    }

    /**
     * No retry is made here; the listener does nothing more after either callback.
     */
    override fun onFail(
        p0: CosXmlRequest?,
        p1: CosXmlClientException?,
        p2: CosXmlServiceException?
    ) {
        // Only the service exception p2 is logged; the client exception p1 is neither logged nor
        // shown.
        Logger.i(AccuseActivity.TAG, " uploadPicture onFail p2" + p2)
        // The failure shows a toast only; the image stays in the adapter without a mapped URL.
        ToastHelper.showToast(
            ResourceHelper.getString(
                R.string.upload_accuse_picture_fail
            ),
            3
        )
    }

}
