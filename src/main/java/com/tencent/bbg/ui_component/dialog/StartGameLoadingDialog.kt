/*
 * Shows a full-screen loading dialog whose layout is inflated and attached during construction. A
 * touch outside never closes it, while the back key cancels it and calls the optional cancel
 * listener.
 */
package com.tencent.bbg.ui_component.dialog

import android.content.Context
import android.content.DialogInterface

import com.tencent.bbg.ui_component.R
import com.tencent.bbg.ui_component.databinding.DialogStartGameLoadingDialogLayoutBinding
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

class StartGameLoadingDialog(context: Context, onCancelListener: DialogInterface.OnCancelListener? = null, themeResId:Int = R.style.FullscreenDialog) : ReportDialog(context, themeResId) {

    private val TAG = "StartGameLoadingDialog"
    private lateinit var dialogLayoutBinding : DialogStartGameLoadingDialogLayoutBinding

    init {
        // 初始化代码
        dialogLayoutBinding = DialogStartGameLoadingDialogLayoutBinding.inflate(layoutInflater)
        setContentView(dialogLayoutBinding.root)
        setCanceledOnTouchOutside(false) // 防止用户通过点击 dialog 之外的区域关闭 dialog
        setCancelable(true) // 允许用户通过返回按钮关闭 dialog
        // With a null listener, back still closes the dialog, but nothing else runs.
        setOnCancelListener(onCancelListener)
    }

}
