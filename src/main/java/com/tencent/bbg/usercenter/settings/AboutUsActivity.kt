package com.tencent.bbg.usercenter.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.AppContext
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.dialog.CommonType3Dialog
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.ui_component.dialog.LoadingDialog
import com.tencent.bbg.upgrade.IDownloadListener
import com.tencent.bbg.upgrade.UpgradeHelper
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.SettingAboutusActivityLayoutBinding
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.vb.appupgrade.export.VBUpdateInfo
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@RoutePage(path = "settings/about_us")
class AboutUsActivity : AppCompatActivity() {

    companion object {
        private const val TAG = "AboutUsActivity"
        /**
         * Both request codes are shared with UpgradeHelper.downloadApk, so the result callbacks
         * below can tell the install-permission screen from the storage-permission prompt.
         */
        private const val REQUEST_CODE_UNKNOWN_APP_SOURCES = 1
        private const val REQUEST_CODE_WRITE_EXTERNAL_STORAGE = 2
    }

    lateinit var binding: SettingAboutusActivityLayoutBinding

    private var updateInfo: VBUpdateInfo? = null
    /**
     * The lazy delegate builds a single dialog on first tap, which each later tap reconfigures and
     * shows again.
     */
    private val upgradeInfoDialog: CommonType3Dialog by lazy { CommonType3Dialog(this) }
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.initBar(this, true)

        binding = SettingAboutusActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()

        // 检查更新
        checkNewVersion()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or denied unknown-sources screen ends here and nothing is installed; the
        // user has to tap upgrade again.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_UNKNOWN_APP_SOURCES) {
                // Installs at once only if storage permission is already held; otherwise a
                // permission request goes out and installation resumes in
                // onRequestPermissionsResult.
                if (UpgradeHelper.checkWriteExternalStoragePermission(
                        this,
                        REQUEST_CODE_WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    UpgradeHelper.installApk(this)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_WRITE_EXTERNAL_STORAGE) {
            // Runs whatever grantResults holds, so a denied storage permission still attempts the
            // install.
            UpgradeHelper.installApk(this)
        }
    }

    private fun initView() {
        binding.titleBar.setTitle(getString(R.string.about_us))
        binding.titleBar.setBackgroundColor(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.setTitleRootBackgroud(ResourceHelper.getColor(R.color.profile_page_bg))
        binding.titleBar.bottomDivider?.visibility =
            android.view.View.GONE


        binding.checkAppVersion.leftText.setText(getString(R.string.check_app_version))
        binding.checkAppVersion.rightText.setText(AppContext.versionName)
        binding.checkAppVersion.rightText.visibility = android.view.View.VISIBLE

        binding.feedbackLog.leftText.setText(getString(R.string.report_log))

        // 返回按钮点击事件
        binding.titleBar.backView?.setOnClickListener {
            finish()
        }

        // 检查app版本号
        binding.checkAppVersion.root.setOnClickListener {
            if (updateInfo != null)
                showUpgradeInfoDialog()
            else
                ToastHelper.showToast(R.string.find_no_new_version)
        }

        // 隐私政策
        binding.tvPrivacyProtocal.setOnClickListener {
            RouterUtils.startCommonWebPage(
                it.context,
                "https://privacy-policy.example/document/preview/privacy"
            )
        }

        // 用户协议
        binding.tvUserProtocal.setOnClickListener {
            RouterUtils.startCommonWebPage(
                it.context,
                "https://user-terms.example/rule/preview/user-agreement"
            )
        }

        // 上报日志
        binding.feedbackLog.root.setOnClickListener {
            RouterUtils.startReportLogActivity(it.context)
        }
    }

    // 尝试检查新版本
    private fun checkNewVersion() {
        // The version check runs off the main thread; a null result leaves updateInfo null, and
        // tapping the row then shows the no-new-version toast.
        lifecycleScope.launch(Dispatchers.IO) {
            val vbUpdateInfo = UpgradeHelper.tryCheckNewVersion()
            vbUpdateInfo?.let { updateInfo ->
                withContext(Dispatchers.Main.immediate) {
                    this@AboutUsActivity.updateInfo = updateInfo
                    binding.checkAppVersion.rightText.setText(getString(R.string.has_new_version))
                }
            }
        }
    }

    /**
     * 升级提醒弹窗
     */
    private fun showUpgradeInfoDialog() {
        // If updateInfo were null this would append the text "null" to the title, but the click
        // handler only calls this once updateInfo is set.
        upgradeInfoDialog.setTitle(getString(R.string.find_new_version) + updateInfo?.versionName)
        upgradeInfoDialog.dialogLayoutBinding.dialogCommonLayoutContent.gravity =
            Gravity.LEFT
        upgradeInfoDialog.setContent(updateInfo?.updateDescription)
        upgradeInfoDialog.setRightBtName(getString(R.string.upgrade_immediately))
        upgradeInfoDialog.setDialogClickListener(object : ICommonDialogClickListener {
            override fun onLeftClick(view: android.view.View) {
                upgradeInfoDialog.dismiss()
            }

            override fun onRightClick(view: android.view.View) {
                upgradeInfoDialog.dismiss()
                // The loading dialog is created once and reused when the download is started
                // again.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(this@AboutUsActivity)
                }
                loadingDialog?.show()
                // With no apkUrl the loading dialog is shown but never dismissed, because no
                // download callback arrives.
                updateInfo?.apkUrl?.let {
                    UpgradeHelper.downloadApk(
                        this@AboutUsActivity, apkUrl = it,
                        REQUEST_CODE_UNKNOWN_APP_SOURCES,
                        REQUEST_CODE_WRITE_EXTERNAL_STORAGE,
                        object : IDownloadListener {
                            override fun onDownloadFinish() {
                                loadingDialog?.dismiss()
                            }
                        }
                    )
                }
            }

        })
        upgradeInfoDialog.show()
    }


}
