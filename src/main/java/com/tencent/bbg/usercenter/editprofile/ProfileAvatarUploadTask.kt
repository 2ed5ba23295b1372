/*
 * Suspend block that UserProfileEditActivity launches in its lifecycleScope for each new avatar
 * bitmap. It writes the bitmap to a new avatar capture file, asks the activity's COS service for
 * an upload task under AVATAR_SCENE with that file, and attaches a listener before building. On
 * success the listener sets activity.updatedAvatarUrl, whose setter sends the avatar to the server
 * through the view model. On failure, or when no task is built, it only shows a toast.
 */
package com.tencent.bbg.usercenter.editprofile

import android.graphics.Bitmap
import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.utils.common.CosFileUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import kotlinx.coroutines.CoroutineScope

// Saves the bitmap locally and uploads it to COS as the new avatar.
class ProfileAvatarUploadTask(
    private val bitmap: Bitmap,
    private val activity: UserProfileEditActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val file =
            CosFileUtil.getCapturePhotoFile(CosFileUtil.CosUploadType.COSTYPE_AVATAR)
        // lifecycleScope dispatches on the main thread, so this file write runs there.
        CosFileUtil.saveBitmap2Local(file, bitmap)
        // fileName holds the absolute path. getFilePathForUpload cuts it to its last segment for
        // the COS path, while the full path is passed as the local file.
        val fileName = file.absolutePath
        // Declared before assignment so the listener below can refer to the task it belongs to.
        var tencentCosTask: ICosUploadService.COSXMLUploadTaskBuild? = null
        // Both the local path and the file name are derived from the same saved file.
        tencentCosTask = activity.cosUploadService.createUploadTask(
            activity.baseContext, activity.getFilePathForUpload(fileName),
            ICosUploadService.AVATAR_SCENE,
            fileName
        )
            ?.setCosXmlResultListener(object : CosXmlResultListener {
                override fun onSuccess(p0: CosXmlRequest?, p1: CosXmlResult?) {
                    // Only the request URL is logged; the result p1 is not read.
                    Logger.i("UserProfileEditActivity", " uploadAvatar onSuccess p0${p0?.requestURL}")
                    // The credential is read from the task variable, which is assigned once build
                    // returns, before any upload callback can use it.
                    tencentCosTask?.credentialResult?.let {
                        // The URL is the domain joined directly to the file path, so any separator
                        // must come from one of those two parts.
                        val coverUrl = it.domain_name + it.file_path
                        Logger.i(
                            "UserProfileEditActivity",
                            " uploadCover onSuccess joint $coverUrl"
                        )
                        // Only the URL is stored on the activity here; the profile itself is not
                        // changed in this callback.
                        activity.updatedAvatarUrl = coverUrl
                    }
                }

                override fun onFail(
                    p0: CosXmlRequest?,
                    p1: CosXmlClientException?,
                    p2: CosXmlServiceException?
                ) {
                    // Only the service exception p2 is logged; the client exception p1 is dropped.
                    Logger.i("UserProfileEditActivity", " uploadAvatar onFail p2$p2")
                    // Failure is only logged and shown as a toast; the avatar URL on the activity
                    // is left as it was.
                    ToastHelper.showToast(ResourceHelper.getString(R.string.upload_photo_fail), 3)
                }
            })?.build()

        // A null task means the task could not be created or built; no upload was started and no
        // callback will fire.
        if (tencentCosTask == null) {
            // This toast uses the prepare string, which differs from the upload-failure string
            // shown in onFail.
            ToastHelper.showToast(ResourceHelper.getString(R.string.prepare_upload_photo_fail), 3)
        }
    }
}
