/*
 * Builds a single-button dialog from DialogCommon4LayoutBinding behind the same chainable
 * ICommonDialogWrapper interface as the two-button variants. Construction inflates the binding,
 * sizes the window through setDialogFullScreen, installs the layout and wires the right button,
 * which forwards clicks to the stored listener's onRightClick and then reports them to
 * EventCollector. onLeftClick is never called here, and setLeftBtName only returns this, so caller
 * code shared with other dialog types can still chain it.
 */
package com.tencent.bbg.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.dialog.databinding.DialogCommon4LayoutBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

internal class CommonType4Dialog(context: Context) : ReportDialog(context, R.style.WrapperDialog),
    ICommonDialogWrapper {

    private var commonDialogClickListener: ICommonDialogClickListener? = null
    /**
     * Private here, unlike the two-button variant, so callers reach views only through
     * getTitleTextView and getContentTextView.
     */
    private lateinit var dialogLayoutBinding: DialogCommon4LayoutBinding

    init {
        dialogLayoutBinding = DialogCommon4LayoutBinding.inflate(layoutInflater)
        setDialogFullScreen(this)
        setContentView(dialogLayoutBinding.root)
        // Outside taps don't dismiss; back still cancels because setCancelable(true) follows.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // The listener is looked up per click, so it can be set after construction; a null
        // listener just skips the callback.
        dialogLayoutBinding.dialogCommonLayoutRight.setOnClickListener {
            commonDialogClickListener?.onRightClick(it)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    override fun setContent(content: CharSequence?): ICommonDialogWrapper {
        // Empty or null content is ignored, so earlier text stays visible.
        if (content.isNullOrEmpty().not()) {
            dialogLayoutBinding.dialogCommonLayoutContent.text = content
        }
        return this
    }

    override fun getContentTextView(): TextView {
        return dialogLayoutBinding.dialogCommonLayoutContent
    }

    override fun setContentGravity(gravity: Int): ICommonDialogWrapper {
        dialogLayoutBinding.dialogCommonLayoutContent.gravity = gravity
        return this
    }

    override fun setTitle(title: String?): ICommonDialogWrapper {
        if (title.isNullOrEmpty().not()) {
            dialogLayoutBinding.dialogCommonLayoutTitle.text = title
        }
        return this
    }

    override fun getTitleTextView(): TextView {
        return dialogLayoutBinding.dialogCommonLayoutTitle
    }

    override fun setLeftBtName(leftName: String?): ICommonDialogWrapper {
        // 此对话框只包含一个右键按钮
        return this
    }

    override fun setRightBtName(rightName: String?): ICommonDialogWrapper {
        // Null or empty names keep the layout's current button text.
        if (rightName.isNullOrEmpty().not()) {
            dialogLayoutBinding.dialogCommonLayoutRight.text = rightName
        }
        return this
    }

    override fun setDialogClickListener(clickListenerCommon: ICommonDialogClickListener?): ICommonDialogWrapper {
        commonDialogClickListener = clickListenerCommon
        return this
    }

    override fun setCommonOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): ICommonDialogWrapper {
        super.setOnCancelListener(onCancelListener)
        return this
    }

    override fun setCommonOnKeyListener(onKeyListener: DialogInterface.OnKeyListener?): ICommonDialogWrapper {
        super.setOnKeyListener(onKeyListener)
        return this
    }

    override fun setCommonOnDismissListener(onDismissListener: DialogInterface.OnDismissListener?): ICommonDialogWrapper {
        super.setOnDismissListener(onDismissListener)
        return this
    }
}
