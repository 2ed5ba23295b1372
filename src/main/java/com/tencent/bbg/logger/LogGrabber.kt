/*
 * init sets up the diagnose SDK once, with the app id and key, the app version and an adapter that
 * the SDK calls back to list and flush log files. grab then flushes the logger and starts an
 * upload of the previous day's logs with the diagnose text attached. A grab before init only logs
 * a warning.
 */
package com.tencent.bbg.logger

import android.app.Application
import com.tencent.tddiag.TDDiag
import com.tencent.tddiag.TDDiagConfig
import com.tencent.tddiag.UploadHelper
import com.tencent.tddiag.protocol.LoggerAdapter
import com.tencent.tddiag.protocol.UploadListener
import java.io.File

/**
 * Uploads the app's log files when the server asks for them (a LogDiagnose push, handled by
 * LogGrabberMessageHandler), through the log diagnose SDK.
 */
object LogGrabber {
    private const val TAG = "LogGrabber"
    private const val APP_ID = "YOUR_TDDIAG_APP_ID"
    private const val APP_KEY = "YOUR_TDDIAG_APP_KEY"
    private const val LABEL = "log_grab"

    /**
     * A grab covers the logs of this span (seconds, as the SDK counts time) before the request.
     */
    private const val GRAB_SPAN_S = 24L * 60 * 60

    /**
     * Volatile so a grab on another thread sees the result of init. The flag is set only after
     * TDDiag.init returns, so an init that throws leaves it false.
     */
    @Volatile
    private var inited = false

    @JvmStatic
    fun init(application: Application, isDebug: Boolean) {
        if (inited) {
            return
        }
        // If the package info lookup fails the version is null and is simply not set, and init
        // goes on.
        val versionName = runCatching {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        }.getOrNull()
        val builder = TDDiagConfig.Builder()
            .setAppId(APP_ID)
            .setAppKey(APP_KEY)
            .setLoggerAdapter(loggerAdapter)
        versionName?.let { builder.setAppVersion(it) }
        TDDiag.init(application, builder.build())
        inited = true
        Logger.i(TAG, "init, debug=$isDebug")
    }

    /**
     * Uploads the logs of the last day; the diagnose request goes along as extra info.
     */
    @JvmStatic
    fun grab(diagnose: String) {
        if (!inited) {
            Logger.w(TAG, "grab before init")
            return
        }
        // Flushing first writes buffered lines to disk, so the upload includes the latest logs.
        Logger.flush()
        // The SDK range is in seconds, running from now minus 86,400 up to now.
        val now = System.currentTimeMillis() / 1000
        UploadHelper(LABEL)
            .setTimestamp(now - GRAB_SPAN_S, now)
            .setExtraInfo(LABEL, diagnose)
            .setListener(object : UploadListener {
                override fun onStart() {
                    Logger.i(TAG, "grab start")
                }

                // Upload progress is not reported.
                override fun onProgress(percent: Int) {
                }

                override fun onSuccess() {
                    Logger.i(TAG, "grab success")
                }

                override fun onFailure(reason: Int) {
                    Logger.w(TAG, "grab failure, reason=$reason")
                }
            })
            .run()
    }

    private val loggerAdapter = object : LoggerAdapter {
        override fun getLogFiles(startTimestamp: Long, endTimestamp: Long): List<File> {
            val folder = Logger.getLogFolderPath() ?: return emptyList()
            return File(folder).listFiles()?.filter {
                // A file is kept when its last modification, converted from milliseconds to
                // seconds, is at or after startTimestamp; endTimestamp is not checked. Only the
                // files directly in the folder are listed, and a missing or unreadable folder
                // gives an empty list.
                it.isFile && it.lastModified() / 1000 >= startTimestamp
            } ?: emptyList()
        }

        override fun getPubKey(): String = ""

        override fun flushLog() {
            Logger.flush()
        }

        override fun setColorLevel(level: Int) {
        }
    }
}
