/*
 * Shows the settings screen, where each row opens another page or only reports its click. onCreate
 * inflates the view binding and then calls initView, which sets every row label and attaches click
 * listeners. Each listener does its action first and then reports the click to EventCollector.
 * Logout is confirmed through a dialog and, on success, routes to "home/main" with the stack above
 * it cleared. The APK install flow resumes through onActivityResult and
 * onRequestPermissionsResult, matched by the two request codes in the companion object.
 */
package com.tencent.bbg.usercenter.settings

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.ILogoutListener
import com.tencent.bbg.dialog.CommonType2Dialog
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.upgrade.UpgradeHelper
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.SettingsActivityLayoutBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.modules.vb.router.adapter.VBRouterManager
import com.tencent.qqlive.modules.vb.router.export.VBPostcard
import com.tencent.raft.raftframework.RAFT

@RoutePage(path = "settings/settings")
class SettingsActivity : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SettingsActivityLayoutBinding
    /**
     * Created only on the first logout click and then reused, so showLogoutDialog resets its
     * content and listener on the same instance every time.
     */
    private val logoutDialog: CommonType2Dialog by lazy {
        CommonType2Dialog(this)
    }

    companion object {
        /**
         * These codes tell the two result callbacks apart, so their values must stay distinct.
         */
        private const val REQUEST_CODE_UNKNOWN_APP_SOURCES: Int = 0x1
        private const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE: Int = 0x2
        private const val TAG = "SettingsActivity"
    }

    /**
     * Any result other than RESULT_OK is dropped. For the unknown-sources code, the APK installs
     * at once if the storage check returns true. The write-storage code passed to that check is
     * the code onRequestPermissionsResult answers to.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK) {
            return
        }

        when (requestCode) {
            REQUEST_CODE_UNKNOWN_APP_SOURCES -> {
                if (UpgradeHelper.checkWriteExternalStoragePermission(this, REQUEST_CODE_WRITE_EXTERNAL_STORAGE)) {
                    UpgradeHelper.installApk(this)
                }
            }
        }
    }

    /**
     * Only the write-storage code leads to installApk. This branch acts on the request code alone
     * and does not read grantResults.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_CODE_WRITE_EXTERNAL_STORAGE -> {
                UpgradeHelper.installApk(this)

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The bar is set up before the layout is inflated and attached.
        ImmersionBar.initBar(this, true)
        binding = SettingsActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView() {
        // bottomDivider and backView are nullable, so the ?. calls do nothing when the title bar
        // lacks them.
        binding.titleBar.setTitle(getString(R.string.settings))
        binding.titleBar.setBackgroundColor(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.setTitleRootBackgroud(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.bottomDivider?.visibility = View.GONE


        // Each row is an included layout that exposes leftText and root. Its label is set here in
        // code, so a new row needs a line like these.
        binding.accountAndSafety.leftText.text = getString(R.string.account_and_safety)
        binding.userInfo.leftText.text = getString(R.string.user_info)
        binding.privacySetting.leftText.text = getString(R.string.privacy_setting)
        binding.notificationSetting.leftText.text = getString(R.string.notification_setting)
        binding.softwareLicence.leftText.text = getString(R.string.software_licence)
        binding.helpCenter.leftText.text = getString(R.string.help_center)
        binding.feedback.leftText.text = getString(R.string.feedback)
        binding.logoutBtn.text = getString(R.string.logout)
        binding.collectedPrivacy.leftText.text = getString(R.string.collected_privacy_info)
        binding.sharedPrivacyInfo.leftText.text = getString(R.string.shared_collected_privacy_info)
        binding.privacyDesc.leftText.text = getString(R.string.privacy_desc)
        binding.userPrivacy.leftText.text = getString(R.string.privacy_summary)



        // Back closes the screen, and the click is still reported after finish() because finish
        // does not stop the listener.
        binding.titleBar.backView?.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
        // accountAndSafety, userInfo, helpCenter and feedback only report the click and open
        // nothing.
        binding.accountAndSafety.root.setOnClickListener {
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.userInfo.root.setOnClickListener {
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.privacySetting.root.setOnClickListener {
            RouterUtils.startPrivacySettingsActivity(this)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.notificationSetting.root.setOnClickListener {
            RouterUtils.startNotificationSettingsActivity(this)
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.softwareLicence.root.setOnClickListener {
            // These rows open fixed web addresses in the common web page. This one passes the
            // activity as context, while the privacy rows pass the clicked view's context.
            RouterUtils.startCommonWebPage(this, "https://m.product.example/privacy/terms.html")
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.userPrivacy.root.setOnClickListener {
            RouterUtils.startCommonWebPage(
                    it.context,
                    "https://privacy.vendor.example/document/preview/d986d50460bb469bb48c7153dcfa5577"
            )
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.collectedPrivacy.root.setOnClickListener {
            RouterUtils.startCommonWebPage(it.context, "https://m.product.example/privacy/personal.html")
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.sharedPrivacyInfo.root.setOnClickListener {
            RouterUtils.startCommonWebPage(it.context, "https://m.product.example/privacy/third-party-shared-list.html")
            EventCollector.getInstance().onViewClicked(it)
        }


        binding.privacyDesc.root.setOnClickListener {
            RouterUtils.startCommonWebPage(it.context, "https://m.product.example/privacy/permission.html")
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.helpCenter.root.setOnClickListener {
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.feedback.root.setOnClickListener {
            EventCollector.getInstance().onViewClicked(it)
        }
        // Logging out is not done here; it only opens the confirmation dialog.
        binding.logoutBtn.setOnClickListener {
            showLogoutDialog()
            EventCollector.getInstance().onViewClicked(it)
        }


        // accountDelete is a plain view on the binding rather than a row, so initView gives it no
        // label.
        binding.accountDelete.setOnClickListener {
            RouterUtils.startCommonWebPage(this, "https://h5.product.example/page/logout/")
            EventCollector.getInstance().onViewClicked(it)
        }
    }



    /**
     * The left button only dismisses the dialog, and the right button starts the logout.
     */
    private fun showLogoutDialog() {
        logoutDialog.setContent(getString(R.string.logout_no_fun))
        logoutDialog.setRightBtName(getString(R.string.logout))
        logoutDialog.setDialogClickListener(object : ICommonDialogClickListener {
            override fun onLeftClick(view: View) {
                logoutDialog.dismiss()
            }

            // The login service is looked up through RAFT for each click. Only the success
            // callback is handled, and this code does not dismiss the dialog itself.
            override fun onRightClick(view: View) {
                // This is captured because, inside the anonymous listener objects, this refers to
                // the listener and not to the activity.
                val activity = this@SettingsActivity
                RAFT.get(ILoginService::class.java).loginOut(object : ILogoutListener {
                    override fun onLogoutSuccess(sessionId: Long, type: Int, mainAccount: Boolean) {
                        // Go back to the main page, clearing the activities above it
                        val postcard : VBPostcard = VBPostcard.Builder()
                                .setRequestContext(activity)
                                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .setIntercepted(true)
                                .setUrl("home/main")
                                .build()
                        // The route is made with a null callback, so its outcome is not observed
                        // here.
                        VBRouterManager.getInstance().route(postcard, null)
                    }
                })
            }

        })
        logoutDialog.show()
    }


    /**
     * The event is reported once before dispatch and once after, with the real result. That result
     * is returned unchanged, so reporting does not alter touch handling.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouchEvent, false)
        return dispatchTouchEvent
    }

    /**
     * The new configuration is forwarded to the collector after the superclass has applied it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }

}
