/*
 * Declares the mini-live entry points: one-time setup with a readiness check, pausing and resuming
 * screen capture, and opening a debug page.
 */
package com.tencent.bbg.api.minilive

import android.app.Application
import android.content.Context
import android.graphics.Bitmap

import androidx.annotation.Keep

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
@Keep
interface IMiniLiveService {
    fun init(app: Application)

    fun hasInit(): Boolean

    /**
     * Both arguments default to null, so callers may pause without a cover image or an
     * orientation.
     */
    fun tryPauseScreenCapture(cover: Bitmap? = null, isLandscape: Boolean? = null)

    fun tryResumeScreenCapture(isLandscape: Boolean? = null)

    fun openLiveDebugPage(context: Context)
}
