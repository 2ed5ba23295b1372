/*
 * Wraps another ICommonDialogWrapper and forwards every configuration call to it, returning itself
 * so chained calls stay on the wrapper. Showing and dismissing go through DialogShowUtils, and
 * only when the wrapped object is an Android Dialog. For any other implementation, show and
 * dismiss do nothing.
 */
package com.tencent.bbg.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.ui_component.dialog.DialogShowUtils

class CommonDialogWrapper : ICommonDialogWrapper {

    /**
     * The single delegate, fixed at construction; every call below reaches it.
     */
    private val commonDialog: ICommonDialogWrapper

    constructor(commonDialog: ICommonDialogWrapper) {
        this.commonDialog = commonDialog
    }

    override fun dismiss() {
        // The check lets the private val be smart-cast to Dialog for DialogShowUtils; a delegate
        // that is not a Dialog is silently skipped.
        if (commonDialog is Dialog) {
            DialogShowUtils.dismiss(commonDialog)
        }
    }

    override fun show() {
        if (commonDialog is Dialog) {
            DialogShowUtils.show(commonDialog)
        }
    }

    override fun setContent(content: CharSequence?): ICommonDialogWrapper {
        // Returns this rather than the delegate's result, so a caller chaining setters keeps the
        // wrapper and its show and dismiss handling.
        commonDialog.setContent(content)
        return this
    }

    override fun getContentTextView(): TextView? {
        // Returns the delegate's own view, so changes made through it affect the wrapped dialog
        // directly.
        return commonDialog.getContentTextView()
    }

    override fun setContentGravity(gravity: Int): ICommonDialogWrapper {
        commonDialog.setContentGravity(gravity)
        return this
    }

    override fun setTitle(title: String?): ICommonDialogWrapper {
        commonDialog.setTitle(title)
        return this
    }

    override fun getTitleTextView(): TextView? {
        return commonDialog.getTitleTextView()
    }

    override fun setLeftBtName(leftName: String?): ICommonDialogWrapper {
        commonDialog.setLeftBtName(leftName)
        return this
    }

    override fun setRightBtName(rightName: String?): ICommonDialogWrapper {
        commonDialog.setRightBtName(rightName)
        return this
    }

    override fun setDialogClickListener(clickListenerCommon: ICommonDialogClickListener?): ICommonDialogWrapper {
        commonDialog.setDialogClickListener(clickListenerCommon)
        return this
    }

    override fun setCommonOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?): ICommonDialogWrapper {
        commonDialog.setCommonOnKeyListener(onKeyListener)
        return this
    }

    override fun setCommonOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): ICommonDialogWrapper {
        commonDialog.setCommonOnCancelListener(onCancelListener)
        return this
    }

    override fun setCommonOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): ICommonDialogWrapper {
        commonDialog.setCommonOnDismissListener(onDismissListener)
        return this
    }
}
