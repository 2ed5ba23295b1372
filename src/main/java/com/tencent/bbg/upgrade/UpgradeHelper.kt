/*
 * Checks for app updates through the RAFT upgrade service, downloads an update APK over HTTP on an
 * IO coroutine, and hands the file to the system package installer. tryCheckNewVersion goes
 * through a SuspendTaskRunner, and onCheckNewVersion turns the service's listener-based check into
 * a suspending call. downloadApk stores the finished file's path in the shared apkFilePath. It
 * then checks the unknown-sources and storage permissions on the main thread before calling
 * installApk, which installs only the file that apkFilePath names. A failed permission check
 * starts a settings screen or a permission request and returns false, so the caller has to start
 * installApk again once the result arrives.
 */
package com.tencent.bbg.upgrade

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.SuspendTaskRunner
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo
import com.tencent.qqlive.modules.vb.appupgrade.service.IVBAppUpgradeService
import com.tencent.raft.raftframework.RAFT
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object UpgradeHelper {

    private const val TAG = "UpgradeHelper"

    /**
     * Set only on the main thread and only after a complete download; installApk reads it, so it
     * stays null until a download has finished.
     */
    internal var apkFilePath: String? = null

    private val taskRunner = SuspendTaskRunner(::onCheckNewVersion)

    suspend fun tryCheckNewVersion(): VBUpdateInfo? {
        // getOrNull turns a failed check result into null for callers.
        return taskRunner.run(true).getOrNull()
    }

    private suspend fun onCheckNewVersion(): Result<VBUpdateInfo> =
        suspendCancellableCoroutine { cont ->
            val manager = RAFT.get(IVBAppUpgradeService::class.java)
            manager.setup(AppUpgradeConfigProvider)
            val listener = UpdateCheckListener(manager, cont)
            // Removing the listener on cancellation stops a late service callback from reaching a
            // cancelled continuation.
            cont.invokeOnCancellation {
                manager.unRegisterUpdateListener(listener)
            }
            manager.setUpdateStateChanged(0)
            // The listener is registered before checkUpdate, so a result delivered during the
            // check is not missed.
            manager.registerUpdateListener(listener)
            manager.checkUpdate(AppUpgradeRequestInfo(false))
        }

    fun downloadApk(
        context: Activity, urlStr: String, unknownSourceRequestCode: Int, writeStorageRequestCode: Int,
        downloadListener: IDownloadListener
    ) {
        // The millisecond timestamp gives each download its own file name in the app's external
        // files directory.
        val filePath = "${context.getExternalFilesDir("")?.absolutePath}/bbg_${System.currentTimeMillis()}.apk"
        Logger.i(TAG, "downloadApk, filePath = $filePath")
        CoroutineScope(Dispatchers.IO).launch {
            var conn: HttpURLConnection? = null
            var input: InputStream? = null
            var output: FileOutputStream? = null
            var completed = false
            try {
                conn = URL(urlStr).openConnection() as HttpURLConnection
                conn.connect()
                val totalLength = conn.contentLength
                Logger.i(TAG, "totalLength = $totalLength")
                if (conn.responseCode == 200) {
                    input = conn.inputStream
                    val file = File(filePath)
                    if (file.exists()) {
                        file.delete()
                    }
                    file.createNewFile()
                    output = FileOutputStream(file)
                    val bytes = ByteArray(4096)
                    var len: Int
                    var cost = 0L
                    while (input.read(bytes).also { len = it } != -1) {
                        output.write(bytes, 0, len)
                        cost += len
                        // Progress is a percentage of the reported length: 2048 bytes received of
                        // 8192 gives 25.0.
                        val percent = 100 * cost / totalLength.toDouble()
                        downloadListener?.onDownloadProgress(percent)
                    }
                    // A negative contentLength means the server sent no length, so any finished
                    // read counts as complete; otherwise the byte counts must match, so 4096 of
                    // 8192 is incomplete.
                    completed = totalLength < 0 || cost == totalLength.toLong()
                    if (!completed) {
                        Logger.i(TAG, "download incomplete, received = $cost")
                    }
                }
            } catch (e: Exception) {
                Logger.e(TAG, e)
            } finally {
                try {
                    output?.close()
                    input?.close()
                } catch (e: IOException) {
                    Logger.e(TAG, e)
                    // A close failure marks the download as failed, so the file below is deleted
                    // and never installed.
                    completed = false
                }
                conn?.disconnect()
            }
            if (!completed) {
                File(filePath).delete()
            }
            // The listener and the activity launches run on the main thread. The &&
            // short-circuits, so the storage request is made only after the unknown-sources check
            // passes.
            launch(Dispatchers.Main) {
                if (completed) {
                    apkFilePath = filePath
                }
                downloadListener?.onDownloadFinish()
                if (completed
                    && checkUnknownSourcePermission(context, unknownSourceRequestCode)
                    && checkWriteExternalStoragePermission(context, writeStorageRequestCode)) {
                    installApk(context)
                }
            }
        }
    }

    internal fun checkUnknownSourcePermission(context: Activity, requestCode: Int): Boolean {
        //检查安装包权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.packageManager.canRequestPackageInstalls()) {
            // Opens the per-package install-unknown-apps screen; its result comes back to the
            // Activity under requestCode.
            context.startActivityForResult(Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                .setData(Uri.parse("package:${context.packageName}")), requestCode)
            return false
        }
        return true
    }

    fun checkWriteExternalStoragePermission(context: Activity, requestCode: Int): Boolean {
        // 检查读写权限
        val permission = Manifest.permission.WRITE_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(context, arrayOf(permission),requestCode)
            return false
        }
        return true
    }

    fun installApk(context: Context) {
        // Returns without action if no download has completed.
        val file = File(apkFilePath?:return)
        if (!file.exists()) return
        try {
            val intent = Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uriFromFile(context, file), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read grant lets the installer open the content URI that FileProvider returns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(intent);
        } catch (e: Exception) {
            Logger.e(TAG, e)
        }
    }

    private fun uriFromFile(context: Context, file: File): Uri {
        // From Android N on, a content URI from FileProvider is used instead of a file URI. The
        // authority string must match a provider declared in the manifest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(
                context,
                "com.tencent.bbg.fileprovider",
                file
            );
        } else {
            return Uri.fromFile(file);
        }
    }
}
