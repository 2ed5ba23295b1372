/*
 * Collects the options for one log upload under a fixed label through chained setters, then run
 * hands every collected value to TDDiag.uploadLogs in a single call. Options that are never set
 * keep their defaults: null for paths, texts and listener, false for saveSync, 0 for both
 * timestamps and Long.MAX_VALUE for sizeLimit.
 */
package com.tencent.tddiag

import com.tencent.tddiag.protocol.UploadListener
import java.io.File

class UploadHelper(private val label: String) {
    private var extraPathList: List<String>? = null
    private var extraInfo: String? = null
    private var summary: String? = null
    private var listener: UploadListener? = null
    private var saveSync: Boolean = false
    private var sizeLimit: Long = Long.MAX_VALUE
    private var startTimestamp: Long = 0L
    private var endTimestamp: Long = 0L


    fun setTimestamp(startTimestamp: Long, endTimestamp: Long): UploadHelper {
        this.startTimestamp = startTimestamp
        this.endTimestamp = endTimestamp
        return this
    }

    fun setExtraPaths(pathList: List<String>): UploadHelper {
        // Extra paths may be set only once across setExtraPaths and setExtraFiles, and a second
        // call to either one throws IllegalStateException.
        if (extraPathList != null) {
            throw IllegalStateException("setExtraPaths or setExtraFiles already called")
        }
        extraPathList = pathList
        return this
    }

    fun setExtraFiles(fileList: List<File>): UploadHelper {
        if (extraPathList != null) {
            throw IllegalStateException("setExtraPaths or setExtraFiles already called")
        }
        // Files are stored as absolute path strings, so both setters leave the same kind of list.
        extraPathList = fileList.map { it.absolutePath }
        return this
    }

    fun setExtraInfo(summary: String?, extraInfo: String?): UploadHelper {
        this.summary = summary
        this.extraInfo = extraInfo
        return this
    }

    fun setListener(listener: UploadListener): UploadHelper {
        this.listener = listener
        return this
    }

    /**
     * This only turns saveSync on, and no setter turns it back off.
     */
    fun setSaveSync(): UploadHelper {
        this.saveSync = true
        return this
    }

    fun setSizeLimit(sizeLimit: Long): UploadHelper {
        this.sizeLimit = sizeLimit
        return this
    }

    /**
     * The annotation exposes InterruptedException from TDDiag.uploadLogs to Java callers as a
     * checked exception.
     */
    @Throws(InterruptedException::class)
    fun run() {
        TDDiag.uploadLogs(label, startTimestamp, endTimestamp, extraPathList, summary, extraInfo, listener, saveSync, sizeLimit)
    }
}
