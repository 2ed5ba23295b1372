/*
 * Asks the user through a dialog on the latest active activity whether to retry, suspending until
 * answered: positive gives success(true), negative or cancel gives success(false), no activity
 * gives failure.
 */
package com.tencent.bbg.roomcreate.service.interceptor

import androidx.annotation.MainThread
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.base.framework.dialog.CommonDialog
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class RetryDialogHandler {

    suspend fun requestRetry(title: String): Result<Boolean> {
        // Dialogs must be built and shown on the main thread; the immediate dispatcher avoids a
        // redispatch when the caller already runs there.
        return withContext(Dispatchers.Main.immediate) {
            showRetryDialog(title)
        }
    }

    @MainThread
    private suspend fun showRetryDialog(title: String): Result<Boolean> = suspendCancellableCoroutine { continuation ->
        val activity = ActivityStackManager.getInstance().latestActiveActivity
        // Without an activity no dialog can appear, so the caller gets a failure rather than
        // waiting forever.
        if (activity == null) {
            continuation.resumeIfActive(Result.failure(IllegalStateException("There is not any active activity.")))
        } else {
            val dialog = CommonDialog(activity)
            dialog.setMessageText(title)
            // Outside taps cannot close it, leaving the button listeners and the cancel listener
            // as the ways out.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setOnPositiveClickListener { view ->
                dialog.dismiss()
                continuation.resumeIfActive(Result.success(true))
                EventCollector.getInstance().onViewClicked(view)
            }
            dialog.setOnNegativeClickListener { view ->
                dialog.dismiss()
                continuation.resumeIfActive(Result.success(false))
                EventCollector.getInstance().onViewClicked(view)
            }
            // Cancelling counts as declining, so the waiting coroutine resumes with false.
            dialog.setOnCancelListener {
                continuation.resumeIfActive(Result.success(false))
            }
            dialog.show()
        }
    }
}
