/*
 * Builds a privacy settings screen with rows for clearing game history, opening the system
 * permission page and opening two web documents. onCreate inflates the view binding, and initView
 * sets each row's text and click listener. Each time the screen returns to the foreground,
 * onResume refreshes the status text on the four permission rows. Clearing history runs from the
 * row click to a lazily built confirmation dialog, whose right button starts a background request
 * keyed by the logged-in user id. Touch and configuration events are passed to EventCollector for
 * reporting.
 */
package com.tencent.bbg.usercenter.settings

import android.content.res.Configuration
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.dialog.CommonType2Dialog
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.PrivacySettingsActivityLayoutBinding
import com.tencent.bbg.usercenter.request.ClearGameHistoryRequest
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vb.permission.service.IVBPermissionService
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.bbg_errcode.bbg_errcode.ErrCode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RoutePage(path = "settings/privacy_settings")
class PrivacySettingsActivity : AppCompatActivity() {

    /**
     * The dialog is built on first access, which is the first tap on the clear-history row. Later
     * taps reuse the same instance, and clearGameHistory dismisses it once the request succeeds.
     */
    private val clearGameHistoryDialog: CommonType2Dialog by lazy {
        CommonType2Dialog(this)
    }

    /**
     * This is assigned in onCreate before initView runs. onResume and every click handler read it,
     * so they depend on onCreate having finished first.
     */
    private lateinit var binding: PrivacySettingsActivityLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = PrivacySettingsActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    /**
     * Every row follows the same pattern: set its text, then attach a listener that performs the
     * action and reports the click to EventCollector afterwards. All four permission rows open the
     * same system permission page. Their status text is filled in onResume, not here.
     */
    private fun initView() {
        binding.titleBar.setTitle(getString(R.string.privacy_setting))
        // getBackView can return null, in which case no back listener is attached.
        binding.titleBar.getBackView()?.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.clearGameHistory.leftText.text = getString(R.string.clear_game_history)
        binding.clearGameHistory.root.setOnClickListener {
            showClearGameHistoryDialog()
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.cameraPermission.title.text = getString(R.string.camera_permission)
        binding.cameraPermission.description.text = getString(R.string.camera_permission_subtitle)
        binding.cameraPermission.root.setOnClickListener {
            gotoPermissionSettingPage()
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.microphonePermission.title.text = getString(R.string.microphone_permission)
        binding.microphonePermission.description.text = getString(R.string.microphone_permission_subtitle)
        binding.microphonePermission.root.setOnClickListener {
            gotoPermissionSettingPage()
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.locationPermission.title.text = getString(R.string.location_permission)
        binding.locationPermission.description.text = getString(R.string.find_nearby_player)
        binding.locationPermission.root.setOnClickListener {
            gotoPermissionSettingPage()
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.contactsPermission.title.text = getString(R.string.contacts_permission)
        binding.contactsPermission.description.text = getString(R.string.find_contacts_player)
        binding.contactsPermission.root.setOnClickListener {
            gotoPermissionSettingPage()
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.privacyProtectionGuide.leftText.text = getString(R.string.privacy_protection_guide)
        binding.privacyProtectionGuide.root.setOnClickListener {
            // Both document rows open fixed addresses through RouterUtils, with this activity as
            // the context.
            RouterUtils.startCommonWebPage(
                    this,
                    "https://privacy.example/document/preview/d986d50460bb469bb48c7153dcfa5577"
            )
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.thirdPartySdkList.leftText.text = getString(R.string.third_party_sdk_list)
        binding.thirdPartySdkList.root.setOnClickListener {
            RouterUtils.startCommonWebPage(
                this,
                "https://m.example/privacy/third-sdk-list.html"
            )
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * Status text is recomputed on every resume rather than once in onCreate. This way a
     * permission changed in system settings shows up when the user comes back. A row shows the
     * granted text when checkPermissionSync returns true, and the go-to-settings prompt otherwise.
     * For example, if camera is granted and contacts is denied, the camera row reads granted and
     * the contacts row shows the prompt.
     */
    override fun onResume() {
        super.onResume()
        val permissionGranted = getString(R.string.permission_grant)
        val gotoSettingPage = getString(R.string.goto_setting_page)
        val permissionService: IVBPermissionService = RAFT.get(IVBPermissionService::class.java)
        binding.cameraPermission.switchState.text = if (permissionService.checkPermissionSync(
                        this,
                        "android.permission.CAMERA"
                )
        ) {
            permissionGranted
        } else {
            gotoSettingPage
        }
        binding.microphonePermission.switchState.text = if (permissionService.checkPermissionSync(
                        this,
                        "android.permission.RECORD_AUDIO"
                )
        ) {
            permissionGranted
        } else {
            gotoSettingPage
        }
        // Only coarse location is checked, so the fine-location grant does not affect this label.
        binding.locationPermission.switchState.text = if (permissionService.checkPermissionSync(
                        this,
                        "android.permission.ACCESS_COARSE_LOCATION"
                )
        ) {
            permissionGranted
        } else {
            gotoSettingPage
        }
        binding.contactsPermission.switchState.text = if (permissionService.checkPermissionSync(
                        this,
                        "android.permission.READ_CONTACTS"
                )
        ) {
            permissionGranted
        } else {
            gotoSettingPage
        }
    }

    /**
     * The permission service is looked up from RAFT on each call rather than cached.
     */
    private fun gotoPermissionSettingPage() {
        RAFT.get(IVBPermissionService::class.java).showSystemPermissionPage(this)
    }

    /**
     * Content, button name and listener are set again on every call before show, so the reused
     * instance is set up the same way each time. The left button only dismisses. The right button
     * starts the request and leaves the dialog open until the result arrives.
     */
    private fun showClearGameHistoryDialog() {
        clearGameHistoryDialog.setContent(getString(R.string.clear_game_history_dialog_msg))
        clearGameHistoryDialog.setRightBtName(getString(R.string.clear_game_history_right_btn))
        clearGameHistoryDialog.setDialogClickListener(object : ICommonDialogClickListener {
            override fun onLeftClick(view: View) {
                clearGameHistoryDialog.dismiss()
            }

            override fun onRightClick(view: View) {
                clearGameHistory()
            }
        })
        clearGameHistoryDialog.show()
    }

    /**
     * The work is launched on a new CoroutineScope using Dispatchers.IO. The dialog is dismissed
     * when the call succeeds and either the response, its err_msg or its code is null, or the code
     * equals ErrCode.SUCC. Any other code is logged with its value and message, and the dialog
     * stays open. If pbResult is not a success, only the debug log runs.
     */
    private fun clearGameHistory() {
        CoroutineScope(Dispatchers.IO).launch {
            val request = ClearGameHistoryRequest(getLoginUserId())
            val pbResult = request.loadDataSuspend()
            Logger.d(TAG, "clearGameHistory, result = $pbResult")
            if (pbResult.isSuccess()) {
                val rsp = pbResult.asSuccess().data
                val errCode = rsp?.err_msg?.code
                if (errCode != null && errCode != ErrCode.SUCC) {
                    Logger.e(TAG, "clear game history failed, errCode = ${errCode.value}, errMsg = ${rsp?.err_msg?.msg}")
                } else {
                    clearGameHistoryDialog.dismiss()
                }
            }
        }
    }

    /**
     * Returns 0 when no user is logged in, so the request is then built with user id 0. Otherwise
     * it returns the account wrapper's videoUserId.
     */
    private fun getLoginUserId(): Long {
        val loginService = RAFT.get(ILoginService::class.java)
        if (!loginService.isLogin()) {
            return 0
        }
        return loginService.getLoginAccountWrapper().videoUserId
    }

    /**
     * EventCollector is notified twice around the normal dispatch. The first call comes before
     * dispatch, with result false and the last flag true. The second comes after, with the real
     * result and the last flag false. The value returned is the one from super, so reporting never
     * changes how touches are handled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val result = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false)
        return result
    }

    /**
     * The new configuration is reported only after super has applied it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }

    companion object {
        /**
         * Log tag shared by the debug and error logs in clearGameHistory.
         */
        private const val TAG = "PrivacySettingsActivity"
    }
}
