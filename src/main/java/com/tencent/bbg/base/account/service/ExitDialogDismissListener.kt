/*
 * Links the exit dialog's lifetime to a suspended caller: the caller stays suspended until the
 * dialog goes away. The positive button reaches this listener only through dismiss.
 */
package com.tencent.bbg.base.account.service

import android.content.DialogInterface
import com.tencent.bbg.kt.resumeIfActive
import kotlinx.coroutines.CancellableContinuation

class ExitDialogDismissListener(
    private val conn: CancellableContinuation<Boolean>
) : DialogInterface.OnDismissListener {

    /**
     * Any dismissal of the exit dialog, by button or otherwise, resumes with false.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        conn.resumeIfActive(false)
    }
}
