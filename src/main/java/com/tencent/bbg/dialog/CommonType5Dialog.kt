/*
 * Builds a two-button dialog from DialogCommon5LayoutBinding behind the chainable
 * ICommonDialogWrapper interface. The init block inflates the binding, sizes the window via
 * setDialogFullScreen, installs the layout and wires btnLeft and btnRight to the stored listener's
 * onLeftClick and onRightClick, each followed by an EventCollector report. Title and content
 * behave differently from the button names: an empty or null value hides the view instead of
 * keeping old text, while the button setters simply skip such input.
 */
package com.tencent.bbg.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapper
import com.tencent.bbg.dialog.databinding.DialogCommon5LayoutBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

internal class CommonType5Dialog(context: Context) : ReportDialog(context, R.style.WrapperDialog),
    ICommonDialogWrapper {

    private var commonDialogClickListener: ICommonDialogClickListener? = null
    private lateinit var dialogLayoutBinding: DialogCommon5LayoutBinding

    init {
        dialogLayoutBinding = DialogCommon5LayoutBinding.inflate(layoutInflater)
        setDialogFullScreen(this)
        setContentView(dialogLayoutBinding.root)
        // Outside taps are ignored, but back still cancels the dialog since it remains cancelable.
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        initView()
    }

    private fun initView() {
        // Read at click time, so setDialogClickListener may be called after construction; with no
        // listener only the report runs.
        dialogLayoutBinding.btnLeft.setOnClickListener {
            commonDialogClickListener?.onLeftClick(it)
            EventCollector.getInstance().onViewClicked(it)
        }
        dialogLayoutBinding.btnRight.setOnClickListener {
            commonDialogClickListener?.onRightClick(it)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    override fun setContent(content: CharSequence?): ICommonDialogWrapper {
        // Text is set and the view shown together, so a view hidden by an earlier empty call
        // reappears; e.g. setContent(null) makes it GONE, then setContent("Ok") shows Ok.
        if (content.isNullOrEmpty().not()) {
            dialogLayoutBinding.content.text = content
            dialogLayoutBinding.content.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so the view gives up its space in the layout.
            dialogLayoutBinding.content.visibility = View.GONE
        }
        return this
    }

    override fun getContentTextView(): TextView {
        return dialogLayoutBinding.content
    }

    override fun setContentGravity(gravity: Int): ICommonDialogWrapper {
        dialogLayoutBinding.content.gravity = gravity
        return this
    }

    override fun setTitle(title: String?): ICommonDialogWrapper {
        if (title.isNullOrEmpty().not()) {
            dialogLayoutBinding.title.text = title
            dialogLayoutBinding.title.visibility = View.VISIBLE
        } else {
            dialogLayoutBinding.title.visibility = View.GONE
        }
        return this
    }

    override fun getTitleTextView(): TextView {
        return dialogLayoutBinding.title
    }

    override fun setLeftBtName(leftName: String?): ICommonDialogWrapper {
        // Unlike title and content, an empty name leaves the button visible with its previous
        // text.
        if (leftName.isNullOrEmpty().not()) {
            dialogLayoutBinding.btnLeft.text = leftName
        }
        return this
    }

    override fun setRightBtName(rightName: String?): ICommonDialogWrapper {
        if (rightName.isNullOrEmpty().not()) {
            dialogLayoutBinding.btnRight.text = rightName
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
