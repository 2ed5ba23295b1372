/*
 * A non-cancelable, centered upgrade prompt that shows a title and message, then swaps its upgrade
 * button for a download progress bar once tapped. The init block sets up the window before setting
 * the content view, then wires both buttons. Callers set the text, close-button visibility and an
 * upgrade listener, then push download progress through setProgress. The upgrade tap calls the
 * caller's listener once, with a null view.
 */
package com.tencent.bbg.upgrade

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.tencent.bbg.upgrade.databinding.UpgradeDialogLayoutBinding
import com.tencent.bbg.utils.common.topx
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog

/**
 * 升级信息弹窗
 */
class UpgradeInfoDialog(context: Context) : ReportDialog(context, R.style.WrapperDialog) {

    /**
     * Inflated as a property initializer, so the views exist before the init block uses them.
     */
    private val dialogLayoutBinding = UpgradeDialogLayoutBinding.inflate(layoutInflater)

    private var upgradeBtnClickListener: View.OnClickListener? = null

    init {
        setDialogFullScreen()
        setContentView(dialogLayoutBinding.root)
        setCanceledOnTouchOutside(false)
        // The back key and outside taps leave the dialog open, so closeBtn's dismiss is the
        // dialog's own way out.
        setCancelable(false)
        initView()
    }

    private fun setDialogFullScreen() {
        window?.run {
            decorView?.setPadding(0, 0, 0, 0)
            val params = attributes?.apply {
                gravity = Gravity.CENTER
                width = 300.topx()
                dimAmount = 0.4f
            }
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes = params
        }
    }

    private fun initView() {
        dialogLayoutBinding.closeBtn.setOnClickListener { view ->
            dismiss()
            EventCollector.getInstance().onViewClicked(view)
        }

        dialogLayoutBinding.upgradeBtn.setOnClickListener { view ->
            dialogLayoutBinding.upgradeBtn.setOnClickListener(null)
            dialogLayoutBinding.upgradeBtn.visibility = View.GONE
            dialogLayoutBinding.progressBar.visibility = View.VISIBLE
            dialogLayoutBinding.progressText.visibility = View.VISIBLE
            dialogLayoutBinding.progressBar.progress = 0
            dialogLayoutBinding.progressText.text = context.getString(R.string.apk_downloading) + " 0%"

            // The view argument is null, so listeners must not rely on it.
            upgradeBtnClickListener?.onClick(null)
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    /**
     * Returns the dialog for chaining; a null or empty title keeps the layout's existing text.
     */
    fun setTitle(title: String?) = apply {
        if (!title.isNullOrEmpty()) {
            dialogLayoutBinding.dialogTitle.text = title
        }
    }

    fun setContent(content: String?) = apply {
        if (!content.isNullOrEmpty()) {
            dialogLayoutBinding.dialogContent.text = content
        }
    }

    fun setCloseBtnVisibility(visible: Int) {
        dialogLayoutBinding.closeBtn.visibility = visible
    }

    fun setUpgradeBtnClickListener(listener: View.OnClickListener) {
        upgradeBtnClickListener = listener
    }

    fun setProgress(progress: Double) {
        dialogLayoutBinding.progressBar.progress = progress.toInt()
        // The value is read as a percentage: 42.57 sets the bar to 42 (toInt truncates) and shows
        // "42.6%".
        dialogLayoutBinding.progressText.text = context.getString(R.string.apk_downloading) + " " + String.format("%.1f", progress) + "%"
    }
}
