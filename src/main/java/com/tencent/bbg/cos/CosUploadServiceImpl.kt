/*
 * Builds an upload of a local image to COS storage and also requests storage permissions.
 * createUploadTask first fetches signed credentials through requestCosSecret. It then gets a
 * transfer service keyed by the local path, re-encodes the image into bytes with
 * getUploadByteArray, and hands bucket, remote file path and bytes to a TransferManager. The
 * returned build object carries both the started upload and the credential result. The same local
 * path must later be passed to release so that the service cached under that key is released.
 */
package com.tencent.bbg.cos

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity

import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.logger.Logger
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener
import com.tencent.qqlive.modules.vb.permission.export.Permission
import com.tencent.qqlive.modules.vb.permission.service.IVBPermissionService
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.cos_sign.cos_sign.CloudSignRsp

import java.io.ByteArrayOutputStream

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

@RServiceImpl(bindInterface = ICosUploadService::class)
@Keep
@ExperimentalCoroutinesApi
class CosUploadServiceImpl : ICosUploadService {

    /**
     * Both storage permissions are requested together in requestPermission, and a denial of either
     * one reports failure through the listener.
     */
    private val permissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    companion object {
        private const val TAG = "CosUploadServiceImpl"
        // Pixel limit for the longer image side; an image whose width or height exceeds it is
        // decoded with a sample size.
        private const val DEFAULT_IMG_SIZE = 1000
        private const val DEFAULT_QUALITY = 100
        // Matched as a plain, case-sensitive suffix of the local path, so a path ending in ".PNG"
        // is encoded as JPEG.
        private const val DEFAULT_NAME_PNG = "png"
    }

    /**
     * 创建上传任务
     *
     * @param context 上下文
     * @param cosPath cos路径
     * @param sence 场景
     * @param uploadPath 本地上传路径
     */
    override suspend fun createUploadTask(context: Context, cosPath: String, sence: String, uploadPath: String): ICosUploadService.COSXMLUploadTaskBuild? {
        // Without credentials no transfer service is created and the caller receives null.
        val response = requestCosSecret(cosPath, sence)
        if (response == null) {
            return null
        }

        Logger.i(TAG, " uploadCover requestCosSecret bucket=${response.rredential_result.bucket} filePath=${response.rredential_result.file_path} ")
        // The service is keyed by uploadPath, the same key that release looks up.
        val cosXmlService = CosServiceFactory.getCosXmlService(context, uploadPath, response.rredential_result, true)
        val transferConfig = TransferConfig.Builder().build()
        val transferManager = TransferManager(cosXmlService, transferConfig)
        // A failed decode yields an empty array, and that array is still passed to upload.
        val bitmapByte = getUploadByteArray(uploadPath)
        Logger.i(TAG, " createUploadTask  bitmapByte ${bitmapByte.size}")
        return ICosUploadService.COSXMLUploadTaskBuild(
            transferManager.upload(
                response.rredential_result.bucket ?: "bbg-pic-YOUR_APPID",
                response.rredential_result.file_path, bitmapByte
            ), response.rredential_result
        )
    }

    override fun release(uploadPath: String) {
        // Because of the safe call, nothing is released if no service is registered for this path.
        CosServiceFactory.getCosXmlService(uploadPath)?.release()
    }

    /**
     * 申请上传cos密匙
     *
     * @param cosPath cos上的存储路径
     * @param sence 场景
     * @return CloudSignRsp
     */
    private suspend fun requestCosSecret(cosPath: String, sence: String): CloudSignRsp? {
        val request = CloudSignRequest(cosPath, sence)
        val result = request.loadDataSuspend()
        // Any non-success result, whatever its cause, is mapped to null.
        return if (result.isSuccess()) {
            result.asSuccess().data
        } else {
            null
        }
    }

    /**
     * 申请权限
     */
    override suspend fun requestPermission(activity: FragmentActivity?): Boolean {
        // No permission prompt is shown without an activity, and the call reports false.
        if (activity == null) {
            Logger.i(TAG, "requestPermission permissions activity is null ")
            return false
        }
        // Suspends until the permission service calls back: success resumes with true, failure
        // with false.
        return suspendCancellableCoroutine { ctn ->
            Logger.i(TAG, "requestPermission permissions : $permissions ")
            RAFT.get(IVBPermissionService::class.java).requestPermission(activity, permissions, false, object : IVBOnRequestPermissionResultListener {
                override fun onRequestPermissionSuccess() {
                    Logger.i(TAG, "onRequestPermissionSuccess")
                    ctn.resumeIfActive(true)
                }

                override fun onRequestPermissionFailure(notGrant: MutableList<Permission>?) {
                    Logger.i(TAG, "onRequestPermissionFailure notGrant = $notGrant")
                    ctn.resumeIfActive(false)
                }
            })
        }
    }

    /**
     * 获取目标的图片格式
     *
     * @param uploadPath 图片本地路径
     */
    private fun getFormatType(uploadPath: String): Bitmap.CompressFormat {
        return if (uploadPath.endsWith(DEFAULT_NAME_PNG)) {
            Bitmap.CompressFormat.PNG
        } else {
            Bitmap.CompressFormat.JPEG
        }
    }

    /**
     * 获取上传目标的byte[]
     *
     * @param uploadPath 图片本地路径
     */
    private fun getUploadByteArray(uploadPath: String): ByteArray {
        val options = BitmapFactory.Options()
        // The first pass reads only the dimensions and allocates no pixels; if the file cannot be
        // decoded, outWidth and outHeight stay at -1, so no downscaling is set.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(uploadPath, options)
        val options1 = BitmapFactory.Options()

        val height = options.outHeight
        val width = options.outWidth
        if (height > DEFAULT_IMG_SIZE || width > DEFAULT_IMG_SIZE) {
            val bigSideLen = if (height > width) height else width
            options1.inJustDecodeBounds = false
            // The sample size is the floor of the longer side divided by 1000. A 2500x1800 image
            // gives floor(2.5) = 2, while any longer side from 1001 to 1999 gives 1 and is decoded
            // at full size.
            options1.inSampleSize = Math.floor(bigSideLen.toDouble() / DEFAULT_IMG_SIZE).toInt()
        }

        Logger.i(TAG, " getUploadByteArray uploadPath$uploadPath ")
        // options1 keeps its default settings when the image is within the limit, which gives a
        // full-size decode.
        val bitmap: Bitmap? = BitmapFactory.decodeFile(uploadPath, options1)
        bitmap?.run {
            val byteArrayOutputStream = ByteArrayOutputStream()
            // The output format follows the path suffix via getFormatType, and quality is fixed at
            // 100.
            this.compress(getFormatType(uploadPath), DEFAULT_QUALITY, byteArrayOutputStream)
            val bitmapByte = byteArrayOutputStream.toByteArray()
            // The bytes have already been copied out of the stream, so the bitmap's pixel memory
            // can be freed before returning.
            if (!this.isRecycled){
                this.recycle()
            }
            return bitmapByte
        } ?: kotlin.run {
            Logger.i(TAG, " getUploadByteArray decodeFile bitmap null ")
            return ByteArray(0)
        }
    }

}
