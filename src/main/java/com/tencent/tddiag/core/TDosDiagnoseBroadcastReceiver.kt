/*
 * Carries diagnostic commands between the app's own processes as broadcasts limited to its package
 * and to a permission named after that package. The companion's broadcast methods build the
 * intents and hand them to send. register installs one receiver per process, with a filter that
 * depends on the process role: the host takes upload requests, other processes take color-level
 * changes, and every process takes flush requests. onReceive checks the role again before calling
 * TDosDiagnoseCore, and upload tasks travel as JSON strings.
 */
package com.tencent.tddiag.core

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.google.gson.JsonSyntaxException
import com.tencent.tddiag.protocol.LogLevel
import com.tencent.tddiag.upload.UploadTask
import com.tencent.tddiag.util.LogUtil
import com.tencent.tddiag.util.ProcessUtil
import com.tencent.tddiag.util.RequestUtil
import java.util.concurrent.atomic.AtomicBoolean

internal class TDosDiagnoseBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            ACTION_SET_COLOR_LEVEL -> {
                // The level change is applied only outside the host process, which matches the
                // filter register builds when host is false.
                if (!ProcessUtil.isHostProcess()) {
                    val level = intent.getIntExtra(KEY_LEVEL, LogLevel.UNKNOWN)
                    LogUtil.i(TAG, "onReceive setColorLevel $level")
                    // A missing extra reads as UNKNOWN (0) and fails this range check, as does
                    // anything outside 1..7; for example 3 (INFO) passes and 9 is dropped.
                    if (level in LogLevel.VERBOSE..LogLevel.NONE) {
                        TDosDiagnoseCore.setColorLevelInternal(level, false)
                    }
                }
            }
            ACTION_UPLOAD_LOG -> {
                if (ProcessUtil.isHostProcess()) {
                    val task = intent.getStringExtra(KEY_TASK)
                    val saveSync = intent.getBooleanExtra(KEY_SAVE_SYNC, false)
                    LogUtil.i(TAG, "onReceive uploadLog $task")
                    if (task != null) {
                        try {
                            // A null extra, a null parse result and malformed JSON all end without
                            // calling uploadLogInternal; malformed JSON throws
                            // JsonSyntaxException, which is only logged.
                            val taskObj = RequestUtil.fromJson(task, UploadTask::class.java)
                            if (taskObj != null) {
                                TDosDiagnoseCore.uploadLogInternal(taskObj, saveSync)
                            }
                        } catch (e: JsonSyntaxException) {
                            LogUtil.e(TAG, "parse task error", e)
                        }
                    }
                }
            }
            ACTION_FLUSH_LOG -> {
                // Flush has no process check; every process that registered receives this action,
                // so one broadcast reaches all of them.
                TDosDiagnoseCore.asyncFlushLogInternal()
            }
        }
    }

    companion object {
        /**
         * Appended to the package name to form the single permission string that register and send
         * both use.
         */
        private const val PERMISSION = ".permission.TDOS_DIAGNOSE_BROADCAST"
        private const val TAG = "tddiag.receiver"
        /**
         * Set once by register's compareAndSet and never cleared, so repeated or concurrent calls
         * install at most one receiver per process.
         */
        private val isRegistered = AtomicBoolean(false)
        private const val KEY_LEVEL = "level"
        private const val ACTION_SET_COLOR_LEVEL = "com.tencent.tddiag.ACTION_SET_COLOR_LEVEL"
        private const val KEY_TASK = "task"
        private const val KEY_SAVE_SYNC = "saveSync"
        private const val ACTION_UPLOAD_LOG = "com.tencent.tddiag.ACTION_UPLOAD_LOG"
        private const val ACTION_FLUSH_LOG = "com.tencent.tddiag.ACTION_FLUSH_LOG"

        fun register(context: Context, host: Boolean) {
            if (isRegistered.compareAndSet(false, true)) {
                val intentFilter = IntentFilter().apply {
                    addAction(ACTION_FLUSH_LOG)
                    if (host) {
                        addAction(ACTION_UPLOAD_LOG)
                    } else {
                        addAction(ACTION_SET_COLOR_LEVEL)
                    }
                }
                // The permission argument admits only senders that hold it, and the null scheduler
                // runs onReceive on the main thread.
                context.registerReceiver(
                    TDosDiagnoseBroadcastReceiver(),
                    intentFilter,
                    context.packageName + PERMISSION,
                    null
                )
            }
        }

        private fun send(context: Context, intent: Intent) {
            val packageName = context.packageName
            // setPackage keeps the intent within this package, and the permission argument
            // requires receivers to hold the same permission that register uses.
            intent.setPackage(packageName)
            context.sendBroadcast(intent, packageName + PERMISSION)
        }

        fun broadcastColorLevel(context: Context, @LogLevel level: Int) {
            send(
                context,
                Intent(ACTION_SET_COLOR_LEVEL).putExtra(KEY_LEVEL, level)
            )
        }

        /**
         * The task goes out as a JSON string from RequestUtil.toJson, and the host's onReceive
         * parses it back with RequestUtil.fromJson.
         */
        fun broadcastUploadLog(context: Context, task: UploadTask, saveSync: Boolean) {
            send(
                context,
                Intent(ACTION_UPLOAD_LOG)
                    .putExtra(KEY_TASK, RequestUtil.toJson(task))
                    .putExtra(KEY_SAVE_SYNC, saveSync)
            )
        }

        fun broadcastFlushLog(context: Context) {
            send(
                context,
                Intent(ACTION_FLUSH_LOG)
            )
        }
    }
}
