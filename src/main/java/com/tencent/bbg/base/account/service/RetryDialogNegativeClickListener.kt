/*
 * Handles the retry dialog's decline button. It answers the suspended caller with false, then
 * closes the dialog and reports the click to the view-report collector.
 */
package com.tencent.bbg.base.account.service

import android.view.View
import com.tencent.bbg.base.framework.dialog.CommonDialog
import com.tencent.bbg.kt.resumeIfActive
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import kotlinx.coroutines.CancellableContinuation

class RetryDialogNegativeClickListener(
    private val conn: CancellableContinuation<Boolean>,
    private val dialog: CommonDialog,
) : View.OnClickListener {

    /**
     * Resumes with false before dismissing, so the dismissal cannot report another outcome first.
     */
    override fun onClick(v: View?) {
        conn.resumeIfActive(false)
        // Any dismiss or cancel callback fired by this call finds the continuation already
        // resumed.
        dialog.dismiss()
        EventCollector.getInstance().onViewClicked(v)
    }
}
