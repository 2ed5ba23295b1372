/*
 * Builds and shows dialogs from the IDialogService that RAFT resolves, each with a fixed wrapper
 * type, setting the text and click listener before show(). The helpers differ in which clicks
 * close the dialog and what reaches the caller. Some callbacks take no flag, one takes a
 * left/right flag, and one helper ignores the right button. The last helper returns the dialog and
 * leaves closing it after a right click to the caller.
 */
package com.tencent.bbg.roomlive.util

import android.content.Context
import android.content.DialogInterface
import android.view.View
import androidx.annotation.MainThread
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.raft.raftframework.RAFT
import kotlin.jvm.JvmOverloads

object LiveRoomDialogHelper {

    /**
     * 极简弹窗
     */
    @MainThread
    fun showCommonType2Dialog(context: Context, message: String, clickFunction: () -> Unit) {
        val dialog = RAFT.get(IDialogService::class.java)
            .createCommonDialog(context, ICommonDialogWrapperType.CommonType2)
        dialog
            .setContent(message)
            .setDialogClickListener(object : ICommonDialogClickListener {
                // Left only closes the dialog; the caller's callback runs solely on the right
                // button.
                override fun onLeftClick(view: View) {
                    dialog.dismiss()
                }

                override fun onRightClick(view: View) {
                    dialog.dismiss()
                    clickFunction.invoke()
                }
            })
            .show()
    }

    /**
     * 定制内容弹窗
     * @param message 内容
     * @param leftStr 左按钮文案
     * @param rightStr 右按钮文案
     */
    @MainThread
    fun showCustomizeDialog(
        context: Context,
        message: String,
        leftStr: String,
        rightStr: String,
        dismissListener: DialogInterface.OnDismissListener? = null,
        clickFunction: (isLeftClick: Boolean) -> Unit,
    ) {
        val dialog = RAFT.get(IDialogService::class.java)
            .createCommonDialog(context, ICommonDialogWrapperType.CommonType2)
        dialog.setContent(message)
            .setLeftBtName(leftStr)
            .setRightBtName(rightStr)
            .setDialogClickListener(object : ICommonDialogClickListener {
                override fun onLeftClick(view: View) {
                    dialog.dismiss()
                    // true marks the left button and false the right; both close the dialog before
                    // calling back.
                    clickFunction.invoke(true)
                }

                override fun onRightClick(view: View) {
                    dialog.dismiss()
                    clickFunction.invoke(false)
                }
            })
            .setCommonOnDismissListener(dismissListener)
            .show()
    }

    /**
     * 弹窗
     */
    @MainThread
    fun showCommonType1Dialog(
        context: Context,
        message: String,
        leftStr: String,
        clickFunction: () -> Unit
    ) {
        val dialog = RAFT.get(IDialogService::class.java)
            .createCommonDialog(context, ICommonDialogWrapperType.CommonType1)
        dialog.setContent(message)
            .setLeftBtName(leftStr)
            .setDialogClickListener(object : ICommonDialogClickListener {
                override fun onLeftClick(view: View) {
                    dialog.dismiss()
                    clickFunction.invoke()
                }

                // Right clicks do nothing here, so only the left button closes the dialog and
                // reaches the callback.
                override fun onRightClick(view: View) {

                }
            })
            .show()
    }

    @MainThread
    @JvmOverloads
    fun showCommonType5Dialog(
        context: Context,
        title: String? = null,
        content: String? = null,
        leftBtnText: String,
        rightBtnText: String,
        clickAction: (ICommonDialogWrapper, Boolean) -> Unit,
        dismissListener: DialogInterface.OnDismissListener? = null,
    ): ICommonDialogWrapper {
        val dialog = RAFT.get(IDialogService::class.java)
            .createCommonDialog(context, ICommonDialogWrapperType.CommonType5)
        dialog.setTitle(title)
            .setContent(content)
            .setLeftBtName(leftBtnText)
            .setRightBtName(rightBtnText)
            .setDialogClickListener(object : ICommonDialogClickListener {
                override fun onLeftClick(view: View) {
                    dialog.dismiss()
                    clickAction.invoke(dialog, true)
                }

                // Unlike the left button, this does not call dismiss(); the callback receives the
                // dialog so it can close it itself.
                override fun onRightClick(view: View) {
                    clickAction.invoke(dialog, false)
                }
            })
            .setCommonOnDismissListener(dismissListener)
            .show()

        // Returned so callers keep a handle, which the right-button path needs for closing it.
        return dialog
    }
}
