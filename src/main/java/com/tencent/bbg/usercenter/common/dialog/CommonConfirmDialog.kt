/*
 * Shows a full-screen confirmation dialog with a content text, a cancel button and a confirm
 * button whose listener the caller supplies. onCreate inflates the lazy view binding, applies the
 * confirm text style, stretches the window to fill the screen, wires cancellation and sets the
 * constructor's content. The setters write straight into the binding, which is created on first
 * access. showDialog displays the dialog with the status bar hidden.
 */
package com.tencent.bbg.usercenter.common.dialog

import android.app.Activity
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.annotation.ColorInt

import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.LayoutCommonConfirmDialogBinding
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

/**
 * 公用的确认框
 */
class CommonConfirmDialog(
    mActivity: Activity,
    val content: String,
    val textStyle: Int = Typeface.BOLD,
    themeResId: Int = R.style.CommonDialog
) : ReportDialog(mActivity, themeResId) {

    private val binding by lazy {
        LayoutCommonConfirmDialogBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView()
        initParams()

        // Touching outside the dialog, the back key, the cancel button and the container tap all
        // cancel it.
        setCanceledOnTouchOutside(true)
        setCancelable(true)

        initClick()
        // This runs last in onCreate, so a setContent call made before the first show is replaced
        // by the constructor's content.
        setContent(content)
    }

    private fun initView() {
        binding.tvConfirm.setTypeface(null, textStyle)
    }

    private fun initClick() {
        binding.tvCancel.setOnClickListener {
            this.cancel()
            EventCollector.getInstance().onViewClicked(it)
        }

        // A tap on the container around the content cancels the dialog, just like the cancel
        // button.
        binding.popwindowContainer.setOnClickListener {
            this.cancel()
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    fun setConfirmClickListener(clickListener: View.OnClickListener) {
        binding.tvConfirm.setOnClickListener(clickListener)
    }

    fun setContent(content: String) {
        binding.tvContent.text = content
    }

    fun setContentTextGravity(gravity: Int) {
        binding.tvContent.gravity = gravity
    }

    fun setConfirmText(confirmText: String) {
        binding.tvConfirm.text = confirmText
    }

    fun setConfirmTextColor(@ColorInt textColor: Int) {
        binding.tvConfirm.setTextColor(textColor)
    }

    fun setConfirmTextStyle(textStyle: Int) {
        // Keeps the current typeface family and only changes the style, whereas initView passes a
        // null family.
        binding.tvConfirm.setTypeface(binding.tvConfirm.typeface, textStyle)
    }

    private fun initParams() {
        // Window may be null, in which case the size is left unchanged; otherwise both dimensions
        // fill the parent.
        window?.run {
            this.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            this.attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * 弹出对话框前，需要做一些参数设置
     */
    fun showDialog() {
        // Keep the window unfocusable while showing, hide the status bar, then restore focusability
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        show()
        window?.run {
            @Suppress("DEPRECATION")
            this.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
        }
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }
}
