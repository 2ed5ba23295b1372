/*
 * Click handler for a common dialog that closes the dialog wrapper it was constructed with; the
 * right button is the only one it overrides.
 */
package com.tencent.bbg.business.login.ui

import android.view.View

import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper

class RegisterLimitedDialogClickListener(
    private val dialog: ICommonDialogWrapper
) : ICommonDialogClickListener {
    /**
     * The right button only dismisses the register-limited dialog.
     */
    override fun onRightClick(view: View) {
        dialog.dismiss()
    }
}
