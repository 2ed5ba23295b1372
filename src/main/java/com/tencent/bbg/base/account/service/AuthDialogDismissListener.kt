/*
 * Connects the certification dialog to a suspended caller. When the dialog closes, the listener
 * fetches the certification status on the IO dispatcher and resumes the continuation with the
 * outcome. The work runs in the supplied lifecycle scope, so cancelling that scope stops the query
 * before it can answer the caller.
 */
package com.tencent.bbg.base.account.service

import android.content.DialogInterface
import com.tencent.bbg.base.account.request.GetCertificationRequest
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.trpcprotocol.bbg.game_hope.game_hope.AuthStatus
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthDialogDismissListener(
    private val lifecycleScope: CoroutineScope,
    private val conn: CancellableContinuation<Boolean>
) : DialogInterface.OnDismissListener {

    /**
     * Resumes the waiting coroutine with whether the user is now certified, not with how the
     * dialog was closed.
     */
    override fun onDismiss(dialog: DialogInterface?) {
        // Re-query the certification state once the dialog is closed
        lifecycleScope.launch(Dispatchers.IO) {
            // The dialog may have changed the user's status, so it is fetched again rather than
            // read from before the dialog.
            val result = GetCertificationRequest().loadDataSuspend()
            // A failed request or missing cert info leaves authStatus null, which counts as not
            // certified.
            val authStatus =
                if (result.isSuccess()) {
                    result.asSuccess().data?.cert_info?.auth_status
                } else {
                    null
                }
            // Only AUTH_STATUS_TRUE counts as certified; any other status value resumes the caller
            // with false.
            val success = authStatus == AuthStatus.AUTH_STATUS_TRUE
            // resumeIfActive keeps a cancelled or already resumed continuation from being resumed
            // again.
            conn.resumeIfActive(success)
        }
    }
}
