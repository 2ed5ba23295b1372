/*
 * Runs as a suspend block, but the upload itself works through callbacks. invoke does not wait for
 * the upload; its result arrives later on the listener. The fragment supplies the upload service,
 * turns the local path into the upload path and receives the final URL in headImageUrl. On failure
 * the fragment is not changed; the user only sees a toast.
 */
package com.tencent.bbg.business.login.ui

import android.graphics.Bitmap

import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.business.login.R
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.CosFileUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult

import kotlinx.coroutines.CoroutineScope

/**
 * Saves the bitmap to a local avatar file, then uploads it through the COS service and stores the
 * resulting URL on the fragment.
 */
class CompletionAccountAvatarUploadTask(
    val bitmap: Bitmap,
    val fragment: CompletionAccountFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = CosFileUtil.getCapturePhotoFile(
            CosFileUtil.CosUploadType.COSTYPE_AVATAR
        )
        // Saving must finish before the task is created, because the upload reads the file at
        // absolutePath.
        CosFileUtil.saveBitmap2Local(file, bitmap)
        val absolutePath = file.absolutePath
        // The fragment derives the remote path from the local path; the local path is still passed
        // on as the source file.
        val businessPath = fragment.getFilePathForUpload(absolutePath)
        // Read by the result listener to build the uploaded avatar url
        var uploadTask: ICosUploadService.COSXMLUploadTaskBuild? = null
        // uploadTask is assigned before build(), so the listener sees it; if createUploadTask
        // returns null, nothing is uploaded and no callback fires.
        uploadTask = fragment.cosUploadService
            .createUploadTask(
                fragment.requireActivity().baseContext,
                businessPath,
                ICosUploadService.AVATAR_SCENE,
                absolutePath)?.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(p0: CosXmlRequest?, p1: CosXmlResult?) {
                    Logger.i("CompletionAccountFragment", " uploadAvatar onSuccess p0" + p0?.requestURL)
                    // The URL is domain_name joined directly to file_path, with no separator
                    // added; headImageUrl stays unchanged when credentialResult is null.
                    uploadTask?.credentialResult?.let {
                        // For example, domain_name "d" and file_path "/p.jpg" give "d/p.jpg"; a
                        // file_path without a leading slash would run straight into the domain.
                        val url: String = it.domain_name + it.file_path
                        Logger.i("CompletionAccountFragment", " uploadCover onSuccess joint $url")
                        fragment.headImageUrl = url
                    }
                }

                // Failure only logs and shows a toast; headImageUrl keeps its previous value.
                override fun onFail(p0: CosXmlRequest?, p1: CosXmlClientException?, p2: CosXmlServiceException?) {
                    Logger.i("CompletionAccountFragment", " uploadAvatar onFail p2${p2}")
                    ToastHelper.showToast(ResourceHelper.getString(R.string.upload_photo_fail), 3)
                }
            })?.build()
    }
}
