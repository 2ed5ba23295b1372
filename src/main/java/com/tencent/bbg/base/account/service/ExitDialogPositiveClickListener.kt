/*
 * Handles the exit dialog's confirm button. It closes the dialog and reports the click to the
 * view-report collector; the caller's answer comes from the dismiss listener.
 */
package com.tencent.bbg.base.account.service

import android.view.View
import com.tencent.bbg.base.framework.dialog.MessageDialog
import com.tencent.qqlive.module.videoreport.collect.EventCollector

class ExitDialogPositiveClickListener(
    private val dialog: MessageDialog,
) : View.OnClickListener {

    /**
     * Dismissing triggers the dismiss listener, which resumes the waiting coroutine.
     */
    override fun onClick(v: View?) {
        dialog.dismiss()
        EventCollector.getInstance().onViewClicked(v)
    }
}
