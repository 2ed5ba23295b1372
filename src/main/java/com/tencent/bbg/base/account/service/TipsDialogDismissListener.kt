/*
 * Answers the caller waiting on the tips dialog when the dialog closes. The positive button
 * reaches it only by dismissing the dialog.
 */
package com.tencent.bbg.base.account.service

import android.content.DialogInterface
import com.tencent.bbg.kt.resumeIfActive
import kotlinx.coroutines.CancellableContinuation

class TipsDialogDismissListener(
    private val conn: CancellableContinuation<Boolean>
) : DialogInterface.OnDismissListener {

    /**
     * Any dismissal of the tips dialog resumes with true, however it was closed.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        conn.resumeIfActive(true)
    }
}
