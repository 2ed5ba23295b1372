/*
 * Shows a full-width privacy notice dialog that cannot be cancelled, so the user must choose agree
 * or disagree. Agreeing records consent through PrivacyManager and closes the dialog. Disagreeing
 * opens a confirmation dialog from IDialogService, whose exit button closes both dialogs without
 * recording consent. Linked phrases in the tip text open web pages. The root view and both buttons
 * are tagged for reporting, and button clicks are passed to EventCollector.
 */
package com.tencent.bbg.privacy

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.tencent.bbg.R
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.dialog.ICommonDialogWrapperType
import com.tencent.bbg.api.dialog.IDialogService
import com.tencent.bbg.databinding.DialogPrivacyBinding
import com.tencent.bbg.privacypolicy.PrivacyManager
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.report.ReportModule
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.ui_component.SpanTextView
import com.tencent.bbg.ui_component.dialog.SafeDialog
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftframework.RAFT

class PrivacyDialog(
    val mActivity: Activity,
    themeResId: Int = R.style.CommonDialog,
) : SafeDialog(mActivity, themeResId) {
    /**
     * Assigned in onCreate, so reading it before onCreate has run throws.
     */
    private lateinit var binding: DialogPrivacyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This runs after setContentView, so it sets the width on the window that now holds the
        // content.
        initParams()
        // With cancelling off both here and on the next line, neither back presses nor outside
        // touches can close the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initClick()
        initReport()
    }

    private fun initClick() {
        // The adapter maps each phrase in the privacy_link_tip text to a URL, and clicking a
        // phrase opens the common web page with the mapped value.
        binding.privacyLinkTip.setAdapter(object : SpanTextView.SpanTextMapAdapter() {
            override fun OnSpanClick(key: String?, value: Any?) {
                // The cast holds because getMap stores only String values.
                RouterUtils.startCommonWebPage(context, value as String)
            }

            override fun getMap(): Map<String, String> {
                return HashMap<String, String>(3).apply {
                    put("《哔哔叽隐私保护指引》", "https://docs.example/privacy/guide")
                    put("《哔哔叽隐私政策摘要》", "https://docs.example/privacy/summary")
                    put("《哔哔叽用户服务协议》", "https://docs.example/rules/user-agreement")
                }
            }

            override fun getText(): String {
                return mActivity.resources.getString(R.string.privacy_link_tip)
            }

            override fun getCount(): Int = 2
        })
        binding.privacyAgree.setOnClickListener {
            // Turning off clicks before allow and dismiss stops a second quick tap from calling
            // PrivacyManager.allow again.
            binding.privacyAgree.isClickable = false
            PrivacyManager.allow()
            dismiss()
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.privacyDisagree.setOnClickListener {
            // This dialog stays open here, and the confirmation decides whether it closes.
            showConfirmDialog()
            EventCollector.getInstance().onViewClicked(it)

        }
    }

    private fun initParams() {
        window?.apply {
            val params: WindowManager.LayoutParams = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            setAttributes(params)
        }
    }

    /**
     * The left exit button dismisses both the confirmation and this dialog. The right continue
     * button dismisses only the confirmation, which returns the user to the privacy choice.
     */
    private fun showConfirmDialog() {
        val dialog =
            RAFT.get(IDialogService::class.java).createCommonDialog(mActivity, ICommonDialogWrapperType.CommonType3)
                .setTitle(context.getString(R.string.privacy_disAgree_title))
                .setContent(context.getString(R.string.privacy_exit_confirm))
                .setLeftBtName(context.getString(R.string.privacy_exit))
                .setRightBtName(context.getString(R.string.privacy_continue))
        dialog.setDialogClickListener(object : ICommonDialogClickListener {
            override fun onLeftClick(view: View) {
                dialog.dismiss()
                this@PrivacyDialog.dismiss()
            }

            override fun onRightClick(view: View) {
                dialog.dismiss()
            }

        })
        dialog.show()
    }

    /**
     * Tags the root with a page id and module, and each button with an element id, a label and a
     * flag: 1 for agree, 0 for disagree.
     */
    private fun initReport() {
        ReportHelper.run {
            setPageId(binding.root, "page_privacy")
            setModParams(binding.root, ReportModule.PrivacyView())
            setElementIdWithParams(
                binding.privacyAgree, ReportElement.Button(
                    PRIVACY_REPORT_BUTTON_YES, "隐私须知同意", 1
                )
            )
            setElementIdWithParams(
                binding.privacyDisagree, ReportElement.Button(
                    PRIVACY_REPORT_BUTTON_NO, "隐私须知暂不使用", 0
                )
            )

        }

    }

    /**
     * Element ids for the two buttons, used in initReport.
     */
    companion object {
        const val PRIVACY_REPORT_BUTTON_YES = "privacy_yes"
        const val PRIVACY_REPORT_BUTTON_NO = "privacy_no"
    }
}
