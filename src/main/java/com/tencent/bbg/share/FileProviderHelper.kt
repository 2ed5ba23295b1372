package com.tencent.bbg.share

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.annotation.ChecksSdkIntAtLeast
import androidx.core.content.FileProvider
import java.io.File

object FileProviderHelper {

    /**
     * The authority is the package name plus this suffix, and it must match the FileProvider
     * authority the app declares.
     */
    private const val FILE_PROVIDER_AUTHORITY = ".fileprovider"

    const val PACKAGE_WECHAT = "com.tencent.mm"
    const val PACKAGE_QQ = "com.tencent.mobileqq"
    const val PACKAGE_WEIBO = "com.sina.weibo"

    /**
     * FileProvider throws IllegalArgumentException for a file outside its configured paths.
     */
    @Throws(IllegalArgumentException::class)
    @JvmStatic
    fun buildFileUri(context: Context, path: String): Uri? =
            FileProvider.getUriForFile(context, context.packageName + FILE_PROVIDER_AUTHORITY, File(path))

    /**
     * 申请分享的图片的uri权限，返回一个有权限的图片路径
     * @param context 上下文
     * @param packageName 目标apk的包名
     * @param path 文件路径
     */
    @Throws(IllegalArgumentException::class)
    @JvmStatic
    fun buildShareablePath(context: Context, packageName: String, path: String): String {
        // Below API 24 the raw path is returned unchanged and no permission is granted.
        if (!isAndroidSdkAtLeastN()) {
            return path
        }

        // If no uri is built, an empty string is returned instead of the path.
        var hasSharablePath = false

        // get a uri the shared file
        val uri = buildFileUri(context, path)

        // Only read access is granted, and only to the given package.
        if (uri != null) {
            hasSharablePath = true

            // grant read permission to the other app.
            context.grantUriPermission(packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // if needed, link the shared path with the uri string.
        return if (hasSharablePath) uri.toString() else ""
    }


    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.N)
    fun isAndroidSdkAtLeastN(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
}
