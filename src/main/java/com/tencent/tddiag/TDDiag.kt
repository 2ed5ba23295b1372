/*
 * Public facade that hands each call to the process-wide core. init and setGuid go straight
 * through, and flushLog becomes a broadcast to every process of the app. uploadLogs packs its
 * arguments into an AUTO upload task. Every call except init reads state that init sets, so init
 * has to come first.
 */
package com.tencent.tddiag

import android.content.Context
import com.tencent.tddiag.core.TDosDiagnoseBroadcastReceiver
import com.tencent.tddiag.core.TDosDiagnoseCore
import com.tencent.tddiag.protocol.UploadListener
import com.tencent.tddiag.protocol.UploadType
import com.tencent.tddiag.upload.UploadTask

/**
 * Entry of the log diagnose SDK: init once per process, name the user, and upload logs.
 */
object TDDiag {

    @JvmStatic
    fun init(context: Context, config: TDDiagConfig) {
        TDosDiagnoseCore.init(context, config)
    }

    @JvmStatic
    fun setGuid(guid: String) {
        TDosDiagnoseCore.setGuid(guid)
    }

    /**
     * Asks every process of the app to flush its logs.
     */
    @JvmStatic
    fun flushLog() {
        // Reads the core's lateinit context, so calling this before init throws.
        TDosDiagnoseBroadcastReceiver.broadcastFlushLog(TDosDiagnoseCore.context)
    }

    internal fun uploadLogs(
        label: String, startTimestamp: Long, endTimestamp: Long, extraPathList: List<String>?,
        summary: String?, extraInfo: String?, listener: UploadListener?, saveSync: Boolean,
        sizeLimit: Long
    ) {
        // Every upload from this entry is typed AUTO. Client info is left unset here and is filled
        // in by the host's core.
        val task = UploadTask().apply {
            this.uploadType = UploadType.AUTO
            this.label = label
            this.startTimestamp = startTimestamp
            this.endTimestamp = endTimestamp
            this.extraPathList = extraPathList
            this.summary = summary
            this.extraInfo = extraInfo
            this.listener = listener
            this.sizeLimit = sizeLimit
        }
        TDosDiagnoseCore.uploadLogInternal(task, saveSync)
    }
}
