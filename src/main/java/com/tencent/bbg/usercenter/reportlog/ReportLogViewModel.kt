/*
 * Zips the app's log files and shares the archive either to WeChat through a log-upload service or
 * to QQ through an explicit send intent. Each public entry point posts a start event, runs the
 * work on the IO dispatcher in viewModelScope, and ends with an error or completion event carrying
 * a string resource message. Callback-based and synchronous zip work are wrapped in
 * suspendCancellableCoroutine so they can be awaited. Events go out on the LiveFlowBus delegated
 * from the constructor argument, which by default is a new LocalLiveFlowBus.
 */
package com.tencent.bbg.usercenter.reportlog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.share.FileProviderHelper
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.event.LoadingEvent
import com.tencent.qqlive.modules.vb.logupload.ILogUploadCallBack
import com.tencent.qqlive.modules.vb.logupload.LogUploadService
import com.tencent.qqlive.utils.StringUtils
import com.tencent.raft.raftframework.RAFT
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class ReportLogViewModel @JvmOverloads constructor(
    liveFlowBus: LiveFlowBus = LocalLiveFlowBus()
) : ViewModel(), LiveFlowBus by liveFlowBus {

    companion object {
        private const val TAG = "ReportLogViewModel"
        private const val FILE_TYPE_ALL = "*/*"
        private const val ARG_VALUE_SHARE = "share"
        /**
         * The QQ activity targeted by the share intent; if it cannot be resolved, startActivity
         * throws and runCatching reports an error event.
         */
        private const val CLASS_QQ_JUMPACTIVITY = "com.tencent.mobileqq.activity.JumpActivity"
    }

    fun tryShareLogFilesToWeChat(context: Context) {
        dispatchLoadingEvent(LoadingEvent.OnStart(""))
        viewModelScope.launch(Dispatchers.IO) {
            // Any exception thrown by the suspend call below, including a failed share callback,
            // becomes an error event instead of escaping the coroutine.
            runCatching {
                val zipFileSuccess = zipAndShareLogFilesToWeChat()
                // Cancelled scope: finish silently without reporting a result
                if (!isActive) {
                    return@launch
                }
                if (!zipFileSuccess) {
                    throw IllegalStateException("Zip files of log failed.")
                }
            }.onFailure {
                Logger.e(TAG, it)
                dispatchLoadingEvent(LoadingEvent.OnError(StringUtils.getString(R.string.share_log_fail)))
            }.onSuccess {
                dispatchLoadingEvent(LoadingEvent.OnComplete(StringUtils.getString(R.string.share_log_success)))
            }
        }
    }

    /**
     * Suspends until shareToWX calls back: success resumes with true only while the continuation
     * is active, and failed resumes with an exception that the caller's runCatching reports.
     */
    private suspend fun zipAndShareLogFilesToWeChat(): Boolean = suspendCancellableCoroutine { c ->
        val fileName = getFileName()
        RAFT.get(LogUploadService::class.java).shareToWX(fileName, object : ILogUploadCallBack {
            override fun success() {
                c.resumeIfActive(true)
            }

            override fun failed(msg: String?) {
                c.resumeWithException(IllegalStateException("Share to WeChat failed: $msg"))
            }
        })
    }

    fun tryShareLogFilesToQQ(context: Context) {
        dispatchLoadingEvent(LoadingEvent.OnStart(""))
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                // Returns the zip path, or null or an empty string, which the check below turns
                // into an error event.
                val filePath = zipLogFiles(context)
                // Cancelled scope: finish silently without reporting a result
                if (!isActive) {
                    return@launch
                }
                if (filePath.isNullOrEmpty()) {
                    throw IllegalStateException("Zip files of log failed.")
                }
                // Runs only after a non-empty path exists, so the QQ intent always carries a real
                // archive.
                shareFileToQQ(context, filePath)
            }.onFailure {
                Logger.e(TAG, it)
                dispatchLoadingEvent(LoadingEvent.OnError(StringUtils.getString(R.string.share_log_fail)))
            }.onSuccess {
                dispatchLoadingEvent(LoadingEvent.OnComplete(StringUtils.getString(R.string.share_log_success)))
            }
        }
    }

    /**
     * Tries to zip the logs synchronously inside the suspend block, on the caller's IO thread,
     * then resumes with the resulting path.
     */
    private suspend fun zipLogFiles(context: Context): String? = suspendCancellableCoroutine { c ->
        val fileName = getFileName()
        val filePath = Logger.tryZipLogFiles(context, fileName)
        c.resumeIfActive(filePath)
    }

    private fun dispatchLoadingEvent(event: LoadingEvent) {
        // Observers of LoadingEvent receive OnStart first, then exactly one of OnError or
        // OnComplete unless the scope was cancelled.
        dispatch(false, LoadingEvent::class.java, event)
    }

    private fun shareFileToQQ(context: Context, path: String?) {
        // Returns early on a null or empty path, so the path!! below cannot throw.
        if (TextUtils.isEmpty(path)) {
            return
        }
        val intent = Intent(Intent.ACTION_SEND).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // Attaches the archive as EXTRA_STREAM through a URI built by FileProviderHelper from
            // the file path.
            putExtra(Intent.EXTRA_STREAM, FileProviderHelper.buildFileUri(context, path!!))
            type = FILE_TYPE_ALL
            putExtra(Intent.EXTRA_SUBJECT, ARG_VALUE_SHARE)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            setComponent(ComponentName("com.tencent.mobileqq", CLASS_QQ_JUMPACTIVITY))
        }
        context.startActivity(intent)
    }

    /**
     * Uses a timestamp so that each share gets a distinct name; for example, a time of 1234 ms
     * gives bbg_logs_1234.zip.
     */
    private fun getFileName() = "bbg_logs_${System.currentTimeMillis()}.zip"
}
