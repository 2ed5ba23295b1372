/*
 * Wraps another click listener. Each button first dismisses the given dialog and then calls the
 * same button on callback with the clicked view. If callback throws, the dialog is already gone.
 */
package com.tencent.bbg.activity

import android.view.View

import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper

/**
 * Dismisses the dialog before forwarding each button click to callback, so callback runs with the
 * dialog already closed.
 */
class DismissingDialogClickListener(
    private val dialog: ICommonDialogWrapper,
    private val callback: ICommonDialogClickListener
) : ICommonDialogClickListener {
    override fun onLeftClick(view: View) {
        dialog.dismiss()
        callback.onLeftClick(view)
    }

    override fun onRightClick(view: View) {
        dialog.dismiss()
        callback.onRightClick(view)
    }
}
