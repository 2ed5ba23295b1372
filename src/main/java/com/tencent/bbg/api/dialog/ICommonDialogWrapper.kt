/*
 * Declares a fluent dialog wrapper: setters return the wrapper for chaining, the text view getters
 * expose the title and content views or null, and show() and dismiss() control visibility.
 */
package com.tencent.bbg.api.dialog

import android.content.DialogInterface
import android.widget.TextView

interface ICommonDialogWrapper {
    fun setTitle(title: String?): ICommonDialogWrapper
    /**
     * May return null, so check the result before styling it.
     */
    fun getTitleTextView(): TextView?
    fun setContent(content: CharSequence?): ICommonDialogWrapper
    fun getContentTextView(): TextView?
    fun setContentGravity(gravity: Int): ICommonDialogWrapper
    fun setLeftBtName(leftName: String?): ICommonDialogWrapper
    fun setRightBtName(rightName: String?): ICommonDialogWrapper
    fun setDialogClickListener(clickListenerCommon: ICommonDialogClickListener?): ICommonDialogWrapper
    /**
     * The cancel, dismiss and key listeners use the platform DialogInterface types.
     */
    fun setCommonOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?) : ICommonDialogWrapper
    fun setCommonOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?) : ICommonDialogWrapper
    fun setCommonOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?) : ICommonDialogWrapper

    fun show()
    fun dismiss()
}
