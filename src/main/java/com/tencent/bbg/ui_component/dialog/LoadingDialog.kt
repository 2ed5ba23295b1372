/*
 * Builds a non-cancelable loading dialog on SafeDialog. init inflates the binding, sets it as
 * content, blocks back-key and outside-touch cancellation, and starts the loadingLottie animation.
 * onCreate then dims the background behind the window to half strength.
 */
package com.tencent.bbg.ui_component.dialog

import android.content.Context
import android.os.Bundle

import com.tencent.bbg.ui_component.R
import com.tencent.bbg.ui_component.databinding.DialogGameLoadingDialogLayoutBinding

class LoadingDialog(context: Context) :
    SafeDialog(context, R.style.LoadingDialog) {

    private var dialogLayoutBinding: DialogGameLoadingDialogLayoutBinding

    init {
        dialogLayoutBinding = DialogGameLoadingDialogLayoutBinding.inflate(layoutInflater)
        setContentView(dialogLayoutBinding.root)
        this.setCanceledOnTouchOutside(false)
        this.setCancelable(false)
        dialogLayoutBinding.loadingLottie.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setDimAmount(0.5f)
    }
}
