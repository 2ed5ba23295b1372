/*
 * Answers the caller waiting on the retry dialog when the dialog is cancelled, so the coroutine is
 * not left suspended if no button was pressed.
 */
package com.tencent.bbg.base.account.service

import android.content.DialogInterface
import com.tencent.bbg.kt.resumeIfActive
import kotlinx.coroutines.CancellableContinuation

class RetryDialogCancelListener(private val conn: CancellableContinuation<Boolean>) :
    DialogInterface.OnCancelListener {

    /**
     * Cancelling the retry dialog, such as by back press, counts the same as declining a retry.
     */
    override fun onCancel(dialog: DialogInterface?) {
        conn.resumeIfActive(false)
    }
}
