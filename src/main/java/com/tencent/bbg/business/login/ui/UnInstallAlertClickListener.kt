/*
 * Click handler for a common dialog that closes its own wrapper on a left click and gives the
 * right button an empty override.
 */
package com.tencent.bbg.business.login.ui

import android.view.View

import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper

class UnInstallAlertClickListener(
    private val dialog: ICommonDialogWrapper
) : ICommonDialogClickListener {
    /**
     * The left button dismisses the dialog, while the right button is left with no action.
     */
    override fun onLeftClick(view: View) {
        dialog.dismiss()
    }

    /**
     * With an empty body, a right click leaves the dialog on screen.
     */
    override fun onRightClick(view: View) {
        // The right button does nothing here.
    }
}
