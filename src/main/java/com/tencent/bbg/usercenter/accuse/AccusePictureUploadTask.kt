/*
 * Suspend block run for one picked picture. It writes the bitmap to a new capture file of the
 * accuse type, asks the activity's COS upload service for a task under ACCUSE_USER_SCENE, and
 * builds it with an AccusePictureUploadListener. The upload itself uses the saved copy, but the
 * listener keys the remote URL by imagePath, the original pick.
 */
package com.tencent.bbg.usercenter.accuse

import android.graphics.Bitmap

import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.utils.common.CosFileUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 *  上传图片
 * @param imagePath 待上传图片路径
 */
class AccusePictureUploadTask(
    private val bitmap: Bitmap,
    private val activity: AccuseActivity,
    private val imagePath: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the whole upload for one picked image: saves the bitmap locally, then builds a COS
     * upload task whose listener reports back with the original imagePath.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val imageLocalFile = CosFileUtil.getCapturePhotoFile(CosFileUtil.CosUploadType.COSTYPE_ACCUSE)
        CosFileUtil.saveBitmap2Local(imageLocalFile, bitmap)
        val imageLocalPath = imageLocalFile.absolutePath
        // The COS object path comes from the activity and is derived from the saved copy's
        // absolute path.
        val imageCosFilePath = activity.getFilePathForUpload(imageLocalPath)
        // 结果监听持有该引用，构建完成后可取到上传任务
        val taskBuild = AtomicReference<ICosUploadService.COSXMLUploadTaskBuild?>()
        // The listener is given taskBuild before build() returns, so it must read the task through
        // this reference rather than a captured value.
        taskBuild.set(
            activity.cosUploadService.createUploadTask(
                activity.baseContext, imageCosFilePath,
                ICosUploadService.ACCUSE_USER_SCENE, imageLocalPath
            )?.setCosXmlResultListener(AccusePictureUploadListener(taskBuild, activity, imagePath))?.build()
        )
        // A null result means createUploadTask or a chained call returned null; nothing is
        // uploaded and only a toast reports it.
        if (taskBuild.get() == null) {
            // The toast is the only outcome on this path; the map gets no entry for imagePath.
            ToastHelper.showToast(
                ResourceHelper.getString(R.string.prepare_upload_photo_fail), 3
            )
        }
    }
}
