/*
 * Shows a report-log settings screen with two rows: one displays the logged-in user's uid and
 * copies it to the clipboard, the other opens a bottom sheet hosting ReportLogFragment. onCreate
 * sets up the status bar, inflates the view binding and then calls initView, which fills in the
 * row texts and attaches every click handler. Touch dispatch and configuration changes are also
 * passed to EventCollector alongside the default handling.
 */
package com.tencent.bbg.usercenter.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.App
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.ActivityReportlogLayoutBinding
import com.tencent.bbg.usercenter.reportlog.ReportLogFragment
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.utils.StringUtils
import com.tencent.raft.raftframework.RAFT

@RoutePage(path = "settings/report_log")
class ReportLogActivity : AppCompatActivity() {
    companion object {
        private const val TAG = "ReportLogActivity"
    }

    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityReportlogLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.initBar(this, true)
        // The binding has to exist before setContentView and initView, since both read views from
        // it.
        binding =  ActivityReportlogLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        binding.titleBar.title = getString(R.string.report_log)
        binding.copyUid.leftText.text = getString(R.string.copy_uid)
        binding.copyUid.ivMoreIcon.visibility = View.GONE
        binding.copyUid.tvMoreLabel.visibility = View.VISIBLE
        binding.copyUid.tvMoreLabel.text = getString(R.string.copy)

        val loginService: IVBWrapperLoginService = RAFT.get(IVBWrapperLoginService::class.java)
        // When no account info is present, uid is null and Kotlin's nullable toString turns it
        // into the text "null" both here and when copied.
        val uid: Long? = loginService.loginAccountInfo?.videoUserId
        if (uid == null) {
            Logger.e(TAG, "RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo?.videoUserId is null")
        }
        // The same uid value is captured by the copy click handler below, so the shown and copied
        // text always match.
        binding.copyUid.rightText.text = uid.toString()
        binding.copyUid.rightText.visibility = View.VISIBLE

        binding.shareLog.leftText.text = getString(R.string.share_log)

        binding.titleBar.backView?.setOnClickListener {
            finish()
        }

        binding.copyUid.root.setOnClickListener {
            copyUidToClipBoard(uid.toString())
            ToastHelper.showToast(StringUtils.getString(R.string.copy_success))
        }

        binding.shareLog.root.setOnClickListener {
            val customBottomSheetFragment = CustomBottomSheetFragment.Builder<ReportLogFragment>()
                    .setFragment(ReportLogFragment())
                    .create()
            // The listener is registered only when the content fragment is available; otherwise
            // the sheet is still shown but is not dismissed by a share.
            val contentFragment = customBottomSheetFragment.getContentFragment()
            if (contentFragment != null) {
                contentFragment.registerOnShareListener(object: ReportLogFragment.OnShareListener {
                    override fun onShare() {
                        customBottomSheetFragment.dismiss()
                    }
                })
            }
            customBottomSheetFragment.show(supportFragmentManager, "ReportLogFragment")
        }
    }

    private fun copyUidToClipBoard(uid: String) {
        // The safe cast yields null if the service is not a ClipboardManager, in which case no
        // clip is set.
        val clipboardManager: ClipboardManager? = App.context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipData = ClipData.newPlainText("ReportLogActivity", uid);
        clipboardManager?.let {
            ClipboardMonitor.setPrimaryClip(it, clipData)
        }
    }


    // 用户注册将分发事件的监听
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // EventCollector is called twice per event: before dispatch with result false, then after
        // dispatch with the real handled result, which is also returned unchanged.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val res = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, res, false)
        return res
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs after the default handling so the collector sees the already applied configuration.
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
