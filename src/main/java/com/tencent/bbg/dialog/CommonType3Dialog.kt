/*
 * Builds a two-button dialog from DialogCommon3LayoutBinding and exposes it through the chainable
 * ICommonDialogWrapper setters. The init block inflates the binding, sizes the window via
 * setDialogFullScreen, installs the layout and wires both buttons, so every setter can touch the
 * binding right after construction. Button clicks go to whatever listener setDialogClickListener
 * last stored, then are reported to EventCollector. Text setters skip null or empty input, which
 * leaves the layout's existing text in place.
 */
package com.tencent.bbg.dialog

import android.content.Context
import android.content.DialogInterface
import android.widget.TextView
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.dialog.databinding.DialogCommon3LayoutBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

internal class CommonType3Dialog(context: Context) : ReportDialog(context, R.style.WrapperDialog),
    ICommonDialogWrapper {

    private var commonDialogClickListener: ICommonDialogClickListener? = null

    /**
     * Readable from outside so callers can reach any view of the layout; only this class assigns
     * it, once, in init.
     */
    lateinit var dialogLayoutBinding: DialogCommon3LayoutBinding
        private set

    init {
        dialogLayoutBinding = DialogCommon3LayoutBinding.inflate(layoutInflater)
        setDialogFullScreen(this)
        setContentView(dialogLayoutBinding.root)
        // Taps outside the window are ignored, but back still cancels because the dialog stays
        // cancelable, which fires any listener set through setCommonOnCancelListener.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // The listener is read at click time, so it can be set or replaced after construction; a
        // null listener only skips the callback, and the click is reported either way.
        dialogLayoutBinding.dialogCommonLayoutLeft.setOnClickListener {
            commonDialogClickListener?.onLeftClick(it)
            EventCollector.getInstance().onViewClicked(it)
        }
        dialogLayoutBinding.dialogCommonLayoutRight.setOnClickListener {
            commonDialogClickListener?.onRightClick(it)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    override fun setContent(content: CharSequence?): ICommonDialogWrapper {
        // Null or empty content leaves the previous text untouched rather than clearing it; e.g.
        // setContent("A") then setContent("") still shows A.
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
        if (leftName.isNullOrEmpty().not()) {
            dialogLayoutBinding.dialogCommonLayoutLeft.text = leftName
        }
        return this
    }

    override fun setRightBtName(rightName: String?): ICommonDialogWrapper {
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
        // Delegates to the Dialog setter; passing null removes the current cancel listener.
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
