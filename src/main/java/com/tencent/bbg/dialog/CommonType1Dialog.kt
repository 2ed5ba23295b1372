/*
 * A single-button dialog built with view binding on top of ReportDialog, implementing
 * ICommonDialogWrapper. The constructor builds the view and wires the button once. The setters
 * then change text, gravity and listeners and return the dialog for chaining. Title and
 * right-button calls are accepted but do nothing, and getTitleTextView returns null.
 */
package com.tencent.bbg.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.dialog.databinding.DialogCommon1LayoutBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

/**
 *  通用弹窗 一个按钮 确认按钮
 */
internal class CommonType1Dialog : ReportDialog, ICommonDialogWrapper {

    /**
     * Read at click time, so it can be set or replaced at any point after construction.
     */
    private var commonDialogClickListener: ICommonDialogClickListener? = null
    private var dialogLayoutBinding: DialogCommon1LayoutBinding

    constructor(context: Context) : super(context, R.style.WrapperDialog) {
        // The binding must be inflated first, because setContentView below takes its root view.
        dialogLayoutBinding = DialogCommon1LayoutBinding.inflate(layoutInflater)
        setDialogFullScreen(this)
        setContentView(dialogLayoutBinding.root)
        // Touches outside the dialog do not cancel it, but setCancelable(true) still lets the back
        // key cancel it.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        with(dialogLayoutBinding) {
            // The listener is called before the click is reported to EventCollector; a null
            // listener skips only the callback, not the report.
            dialogCommonLayoutLeft.setOnClickListener { view ->
                commonDialogClickListener?.onLeftClick(view)
                EventCollector.getInstance().onViewClicked(view)
            }
        }
    }

    override fun setContent(content: CharSequence?): ICommonDialogWrapper {
        // Null or empty content leaves the current text in place instead of clearing it.
        if (!content.isNullOrEmpty()){
            dialogLayoutBinding.dialogCommonLayoutContent.text = content
        }
        return this
    }

    override fun getContentTextView(): TextView {
        return dialogLayoutBinding.dialogCommonLayoutContent
    }

    override fun setContentGravity(gravity: Int): ICommonDialogWrapper {
        dialogLayoutBinding.dialogCommonLayoutContent.gravity=gravity
        return this
    }

    override fun setTitle(title: String?): ICommonDialogWrapper {
        return this
    }

    override fun getTitleTextView(): TextView? {
        return null
    }

    override fun setLeftBtName(leftName: String?): ICommonDialogWrapper {
        if (!leftName.isNullOrEmpty()) {
            dialogLayoutBinding.dialogCommonLayoutLeft.text = leftName
        }
        return this
    }

    override fun setRightBtName(rightName: String?): ICommonDialogWrapper {
        return this
    }

    override fun setDialogClickListener(clickListenerCommon: ICommonDialogClickListener?): ICommonDialogWrapper {
        commonDialogClickListener = clickListenerCommon
        return this
    }

    override fun setCommonOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?): ICommonDialogWrapper {
        // The key, cancel and dismiss setters hand the listener to the Dialog's own setters, so
        // each call replaces any listener set before.
        super.setOnKeyListener(onKeyListener)
        return this
    }

    override fun setCommonOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): ICommonDialogWrapper {
        super.setOnCancelListener(onCancelListener)
        return this
    }

    override fun setCommonOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): ICommonDialogWrapper {
        super.setOnDismissListener(onDismissListener)
        return this
    }

}
