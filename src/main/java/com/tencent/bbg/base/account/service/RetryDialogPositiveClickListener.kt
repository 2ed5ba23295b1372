/*
 * Handles the retry dialog's accept button. The suspended caller gets true, asking for a retry,
 * and then the dialog closes and the click is reported to the view-report collector.
 */
package com.tencent.bbg.base.account.service

import android.view.View
import com.tencent.bbg.base.framework.dialog.CommonDialog
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import kotlinx.coroutines.CancellableContinuation

class RetryDialogPositiveClickListener(
    private val conn: CancellableContinuation<Boolean>,
    private val dialog: CommonDialog,
) : View.OnClickListener {

    /**
     * Resume before dismiss so true wins; the dismissal cannot resume the continuation first.
     */
    override fun onClick(v: View?) {
        conn.resumeIfActive(true)
        dialog.dismiss()
        // The click is reported last, after the caller has its answer and the dialog is closed.
        EventCollector.getInstance().onViewClicked(v)
    }
}
