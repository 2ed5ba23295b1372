/*
 * A two-button dialog built like CommonType1Dialog, with view binding on top of ReportDialog,
 * implementing ICommonDialogWrapper. The left and right buttons route to onLeftClick and
 * onRightClick of one shared listener. Each click is then reported to EventCollector. Setters
 * return the dialog for chaining; title calls do nothing and getTitleTextView returns null.
 */
package com.tencent.bbg.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.dialog.databinding.DialogCommon2LayoutBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

/**
 *  通用弹窗 2个按钮 取消、确定
 */
internal class CommonType2Dialog : ReportDialog, ICommonDialogWrapper {

    /**
     * One listener serves both buttons and is read on each click, so setting it after construction
     * still takes effect.
     */
    private var commonDialogClickListener: ICommonDialogClickListener? = null
    private var dialogLayoutBinding: DialogCommon2LayoutBinding

    constructor(context: Context) : super(context, R.style.WrapperDialog) {
        dialogLayoutBinding = DialogCommon2LayoutBinding.inflate(layoutInflater)
        // setDialogFullScreen is called before setContentView; the binding must already be
        // inflated, since its root becomes the content view.
        setDialogFullScreen(this)
        setContentView(dialogLayoutBinding.root)
        // Outside touches never cancel the dialog, while the back key can, because setCancelable
        // is true.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        with(dialogLayoutBinding) {
            dialogCommonLayoutLeft.setOnClickListener { view ->
                commonDialogClickListener?.onLeftClick(view)
                EventCollector.getInstance().onViewClicked(view)
            }

            // The right button calls only onRightClick, never onLeftClick, before the click is
            // reported.
            dialogCommonLayoutRight.setOnClickListener { view ->
                commonDialogClickListener?.onRightClick(view)
                EventCollector.getInstance().onViewClicked(view)
            }
        }
    }

    override fun setContent(content: CharSequence?): ICommonDialogWrapper {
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
        // A null or empty name keeps the right button's current label instead of blanking it.
        if (!rightName.isNullOrEmpty()) {
            dialogLayoutBinding.dialogCommonLayoutRight.text = rightName
        }
        return this
    }

    override fun setDialogClickListener(clickListenerCommon: ICommonDialogClickListener?): ICommonDialogWrapper {
        commonDialogClickListener = clickListenerCommon
        return this
    }

    override fun setCommonOnCancelListener(onCancelListener: DialogInterface.OnCancelListener?): ICommonDialogWrapper {
        // Delegates to the Dialog setter, so a later call replaces the earlier listener rather
        // than adding a second one.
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
