/*
 * Builds timestamped PNG file paths under per-type subdirectories of the app cache directory and
 * writes bitmaps to such files. getCapturePhotoFile creates only the directory, not the file;
 * saveBitmap2Local then creates or overwrites the file.
 */
package com.tencent.bbg.utils.common

import android.graphics.Bitmap
import com.tencent.bbg.logger.Logger
import com.tencent.qqlive.utils.UtilsConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Cos文件操作
 */
object CosFileUtil {

    const val TAG = "CosFileUtil"

    // 存储图片的目录
    const val PATH_AVATAR = "avatar"
    const val PATH_ROOM_COVER = "room_cover"
    const val PATH_ACCUSE = "accuse"

    // 图片文件名使用固定后缀
    const val PIC_SUFFIX = ".png"

    // 上传文件类型
    enum class CosUploadType {
        COSTYPE_AVATAR,
        COSTYPE_ROOM_COVER,
        COSTYPE_ACCUSE,
    }
    /**
     * 获取拍照的图片路径
     *
     * @param cosType 使用类型
     * @return 文件路径
     */
    fun getCapturePhotoFile(cosType: CosUploadType): File {
        // Each upload type maps to one subdirectory name. For example, COSTYPE_AVATAR gives
        // cacheDir/avatar/avatar_<millis>.png.
        val saveDir = when(cosType){
            CosUploadType.COSTYPE_AVATAR -> PATH_AVATAR
            CosUploadType.COSTYPE_ROOM_COVER -> PATH_ROOM_COVER
            CosUploadType.COSTYPE_ACCUSE -> PATH_ACCUSE
        }
        val dir = File(UtilsConfig.getAppContext().cacheDir, saveDir)
        if (!dir.exists()) {
            // mkdir creates only this last level; cacheDir itself must already exist.
            dir.mkdir() // 不存在才去创建
        }
        return File(dir, "${saveDir}_${System.currentTimeMillis()}${PIC_SUFFIX}")
    }

    /**
     * 保存bitmap到本地
     *
     * @param file 文件路径
     * @param targetBitmap 目标bitmap
     */
    fun saveBitmap2Local(file: File, targetBitmap: Bitmap) {
        // The stream is opened outside the try, so an open failure throws to the caller instead of
        // being logged.
        val fos = FileOutputStream(file)
        try {
            // PNG is lossless, so compress ignores the quality value 80.
            targetBitmap.compress(Bitmap.CompressFormat.PNG, 80, fos) // 压缩保存
            fos.flush()
        } catch (e: Exception) {
            Logger.e(TAG, "saveBitmap2Local fail file: ${file.absolutePath} bitmap: $targetBitmap")
            e.printStackTrace()
        } finally {
            try {
                // Close errors are swallowed so they don't replace the outcome of the write.
                fos.close()
            } catch (e: Exception) {
            }
        }
    }
}
