/*
 * Shows a user's account details (avatar, nickname, gender, phone binding, real-name and
 * creator-auth status, birthday, region) taken from a UserInfo passed in the launching intent.
 * onCreate inflates the binding, registers the creator-auth observer, wires click handlers and
 * then fills the views. onResume asks the view model for the creator-auth state each time the
 * screen comes back, and the observer rewrites that label. Binding or changing the phone opens
 * another page with REQUEST_FOR_BINDPHONE, and onActivityResult writes the returned number into
 * the phone label. A copy button builds a text summary from userInfo plus the current auth label
 * and puts it on the clipboard.
 */
package com.tencent.bbg.usercenter.useraccount

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.bindphone.BindPhoneActivity
import com.tencent.bbg.usercenter.common.dialog.CommonConfirmDialog
import com.tencent.bbg.usercenter.databinding.ActivityUserAccountDetailBinding
import com.tencent.bbg.usercenter.editprofile.EditBirthdayFragment
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.qqlive.utils.StringUtils
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.AuthState
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import java.util.Date

// 帐号-详情页
@RoutePage(path = "usercenter/account_detail")
class UserAccountDetailActivity : AppCompatActivity() {

    companion object {
        /**
         * Bundle key put as true only when the bind-phone page is opened from the change-number
         * dialog; it is public so that page can read it.
         */
        const val EXTRA_CHANGEPHONE = "extra_changephone"
        private const val TAG = "UserAccountDetailTAG"
        private const val CREATOR_AUTH_TAG = "CreatorAuth-AccountDetail"
    }

    private lateinit var binding: ActivityUserAccountDetailBinding
    /**
     * Assigned only in initData; stays null when the intent has no "user_account" extra, so copy
     * shows the failure toast and a phone click opens the bind page.
     */
    private var userInfo: UserInfo? = null
    private val REQUEST_FOR_BINDPHONE = 1
    private val REQUEST_FOR_CREATORAUTH = 2
    /**
     * Created lazily so the first access, in initObserver, happens after super.onCreate;
     * ViewModelProvider keeps the same instance across configuration changes.
     */
    private val userAccountDetailVM by lazy {
        ViewModelProvider(this).get(UserAccountDetailViewModel::class.java)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = ActivityUserAccountDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The binding must exist before these run; click handlers read userInfo only when clicked,
        // so setting it later in initData is enough.
        initView()
        initObserver()
        initClick()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the auth label is refreshed after returning from the
        // creator-auth flow started by containerCreatorAuth.
        userAccountDetailVM.getCreatorAuthState()
    }

    private fun initObserver() {
        userAccountDetailVM.isCreatorAuthed.observe(this) {
            Logger.i(CREATOR_AUTH_TAG, "updateAuthUi authState=$it")
            // Only HAVE_AUTHED counts as verified; every other value, null included, shows the
            // unverified text in the unset color.
            if (it == AuthState.HAVE_AUTHED) {
                binding.tvCreatorAuthStatus.text = ResourceHelper.
                getString(R.string.identity_verifid)
                binding.tvCreatorAuthStatus.setTextColor(
                    ColorUtils.getColor(
                        R.color.follow_text_gray
                    )
                )
            } else {
                binding.tvCreatorAuthStatus.text = ResourceHelper.
                getString(R.string.identity_unverify)
                binding.tvCreatorAuthStatus.setTextColor(
                    ColorUtils.getColor(
                        R.color.edit_profile_value_unset
                    )
                )
            }
        }
    }

    private fun initData() {
        (intent.getSerializableExtra("user_account") as UserInfo?)?.apply {
            userInfo = this
            GlideUtil.loadCircleHeader(binding.ivAvatar, user_head)
            binding.tvNickname.text = user_nick

            var sex = ""
            // 1 maps to male and 0 or null to female; any other value, such as 2, leaves sex empty
            // and the row is hidden.
            when (this.user_sex) {
                1 -> sex = ResourceHelper.getString(R.string.male)
                null -> sex = ResourceHelper.getString(R.string.female)
                0-> sex = ResourceHelper.getString(R.string.female)
                else -> sex = ""
            }
            if (sex.isNotEmpty()) {
                binding.tvSex.text = sex
            } else {
                binding.tvSex.visibility = View.GONE
            }
            // Both a null and an empty number show the unbound text.
            val phoneNum = if (TextUtils.isEmpty(phone_number))
                ResourceHelper.getString(R.string.phone_unbind) else phone_number
            binding.tvPhoneBindingStatus.text = phoneNum
            val realName = if (realname == true)
                ResourceHelper.getString(R.string.identity_verifid) else ResourceHelper.
            getString(R.string.identity_unverify)
            binding.tvPhoneIdentityVerifyStatus.text = realName
            // user_birth is in seconds and Date wants milliseconds, so 1000 becomes 1,000,000;
            // when it is null the birthday view keeps its layout text.
            user_birth?.let {
                val time = user_birth?.times(1000)
                val date = Date(time!!)
                val birthday = EditBirthdayFragment.birthdayFormart.format(date)
                binding.tvBirthday.text = birthday
            }
            binding.tvLocation.text = region
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the bind-phone request is handled and resultCode is not checked; a missing or empty
        // number leaves the label unchanged.
        if (requestCode == REQUEST_FOR_BINDPHONE) {
            val result = data?.getStringExtra(BindPhoneActivity.resultParamPhone)
            Logger.d(TAG, "onActivityResult result -->: $result")
            if (!TextUtils.isEmpty(result)) {
                binding.tvPhoneBindingStatus.text = result
            }
        }
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.containerPhoneBinding.setOnClickListener {
            // An empty or null number opens the bind page with an empty bundle; otherwise the user
            // must first confirm in the change-number dialog.
            if (TextUtils.isEmpty(userInfo?.phone_number)) {
                RouterUtils.startBindPhonePage(this, REQUEST_FOR_BINDPHONE, Bundle())
            } else {
                showChangePhoneNumConfirmDialog()
            }
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.tvCopyUserinfoToClipboard.setOnClickListener {
            if (userInfo == null) {
                ToastHelper.showToast(R.string.copy_userinfo_to_clipboard_fail)
            } else {
                val text = fullFillUserInfo()
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // TAG is used as the ClipData label; the clip is set through ClipboardMonitor, not
                // directly on the manager.
                ClipboardMonitor.setPrimaryClip(cmb, ClipData.newPlainText(TAG, text))
                ToastHelper.showToast(R.string.copy_to_clipboard_success)
            }
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.containerCreatorAuth.setOnClickListener {
            userAccountDetailVM.startCreatorAuth(baseContext)
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * 完善用户信息内容
     */
    private fun fullFillUserInfo(): String {
        val sex = getGenderShowValue(userInfo?.user_sex)
        // Here only a null number counts as unbound; any other value is formatted into the
        // phone_binded text.
        val phoneStatus = if (userInfo?.phone_number == null) 
            StringUtils.getString(R.string.phone_unbind) else StringUtils.
        getString(R.string.phone_binded, userInfo?.phone_number)
        val identityVerifyStatus = StringUtils.
        getString(if (userInfo?.realname == true)
            R.string.identity_verifid else R.string.identity_unverify)
        // The creator-auth part is read from the label, so it reflects the last state the observer
        // applied.
        val text = StringUtils.getString(R.string.copy_clipboard_template,
            userInfo?.user_nick, sex,userInfo?.region, phoneStatus, identityVerifyStatus,
            binding.tvCreatorAuthStatus.text)
        return text
    }

    /**
     * 性别转换成显示的名字
     *
     * @param sex 性别
     */
    private fun getGenderShowValue(sex: Int?): String {
        val female = StringUtils.getString(R.string.female)
        val male = StringUtils.getString(R.string.male)
        // Only null or 0 give female; any other value, such as 2, gives male, unlike initData
        // where it hides the row.
        return if (sex == null || sex == 0) female else male
    }

    private fun showChangePhoneNumConfirmDialog() {
        val phoneNum = userInfo?.phone_number
        val alertStr = StringUtils.getString(R.string.current_bind_phone, phoneNum)
        val confirmDialog = CommonConfirmDialog(this, alertStr, 0)
        confirmDialog.showDialog()
        confirmDialog.setContentTextGravity(Gravity.CENTER)
        val confirmText = StringUtils.getString(R.string.change_phonenum)
        confirmDialog.setConfirmText(confirmText)
        confirmDialog.setConfirmTextColor(
            ColorUtils.getColor(R.color.profile_common_title))
        confirmDialog.setConfirmClickListener(View.OnClickListener {
            val params = Bundle()
            params.putBoolean(EXTRA_CHANGEPHONE, true)
            // Reuses REQUEST_FOR_BINDPHONE so the new number comes back through onActivityResult,
            // then the dialog is cancelled.
            RouterUtils.startBindPhonePage(this, REQUEST_FOR_BINDPHONE, params)
            confirmDialog.cancel()
            EventCollector.getInstance().onViewClicked(it)
        })
    }

    private fun initView() {

    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // The event is reported twice: before dispatch and again after, the second time with the
        // value super returned, which is also what this method returns.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, false, true)
        val dispatchTouchEvent = super.dispatchTouchEvent(event)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, event, dispatchTouchEvent, false)
        return dispatchTouchEvent
    }

    override fun onConfigurationChanged(configuration: Configuration) {
        super.onConfigurationChanged(configuration)
        // Forwarded to EventCollector after the framework has applied the new configuration.
        EventCollector.getInstance().onActivityConfigurationChanged(this, configuration)
    }

}
