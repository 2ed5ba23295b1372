/*
 * Profile edit screen. onCreate inflates the binding, fills the rows from the UserInfo extra, then
 * registers clicks and view model observers in that order. Picker pages open one at a time in a
 * tracked bottom sheet and report through UserProfileEditViewModel's LiveData. Each observer
 * updates its row and calls updateUserProfile with only its own argument set. The nickname is
 * edited inline. An avatar pick comes back through onActivityResult, is shown at once and is
 * uploaded by ProfileAvatarUploadTask, whose success assigns updatedAvatarUrl.
 */
package com.tencent.bbg.usercenter.editprofile

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.ActivityUserProfileEditBinding
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.topx
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import com.tencent.trpcprotocol.bbg.user_tag.user_tag.Tag
import kotlinx.coroutines.launch
import java.util.Date

/**
 * Route usercenter/edituserprofile (extra "user_account", the UserInfo shown on the profile).
 * Each row opens its page (avatar, gender, birthday, location, tags) in a bottom sheet; the pages
 * hand their pick back through the shared UserProfileEditViewModel, and each pick is sent at once.
 */
class UserProfileEditActivity : AppCompatActivity() {

    /**
     * lateinit: onCreate assigns it before any other method here touches a view.
     */
    private lateinit var binding: ActivityUserProfileEditBinding
    /**
     * ViewModelProvider(this) keeps one view model per activity, and that is the instance the
     * observers below watch.
     */
    private val userProfileEditVM by lazy {
        ViewModelProvider(this).get(UserProfileEditViewModel::class.java)
    }
    /**
     * Read by the upload task and created on first access.
     */
    val cosUploadService: ICosUploadService by lazy(CosUploadServiceProvider)
    /**
     * Set only from the intent extra. When the extra is missing it stays null, so any nonempty
     * submitted nickname counts as changed.
     */
    private var userInfo: UserInfo? = null
    /**
     * The one sheet currently shown, or null; showSheet and dismissSheet keep it in step.
     */
    private var sheet: CustomBottomSheetFragment<Fragment>? = null

    /**
     * Set by the avatar upload once COS has the picture; the new avatar is then sent to the server.
     */
    var updatedAvatarUrl: String? = null
        set(value) {
            field = value
            // Assigning null stores the value without sending a request. Every non-null assignment
            // sends the avatar, even if it equals the old value.
            value?.let { userProfileEditVM.updateUserProfile(null, it, null, 0, null) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = ActivityUserProfileEditBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initData()
        initClick()
        initObserver()
    }

    private fun initData() {
        (intent.getSerializableExtra("user_account") as UserInfo?)?.apply {
            // Kept for the nickname comparison on submit.
            userInfo = this
            GlideUtil.loadCircleHeader(binding.ivAvatar, user_head)
            binding.tvNickname.text = user_nick
            binding.edNickname.setText(user_nick)
            binding.tvGender.text = genderText(user_sex)
            user_birth?.let {
                // user_birth is in seconds and Date wants milliseconds, so 1000000000 becomes
                // 1000000000000.
                binding.tvBirthday.text = EditBirthdayFragment.birthdayFormart.format(Date(it * 1000))
            }
            binding.tvLocation.text = region
            // The profile's tags seed selectedTagSet, which showTags draws here and again after a
            // successful tag update.
            userProfileEditVM.selectedTagSet.addAll(tags)
        }
        // Runs even without the extra, drawing whatever selectedTagSet already holds.
        showTags(userProfileEditVM.selectedTagSet)
    }

    /**
     * 1 and 0 are the same codes the gender observer sends; null or any other code shows an empty
     * label.
     */
    private fun genderText(sex: Int?): String = when (sex) {
        1 -> ResourceHelper.getString(R.string.male)
        0 -> ResourceHelper.getString(R.string.female)
        else -> ""
    }

    private fun showTags(tags: Collection<Tag>) {
        // Cleared first, so a redraw after a tag update replaces the old tag views instead of
        // adding to them.
        binding.containerSignatureTag.removeAllViews()
        tags.forEach { tag ->
            val tagView = LayoutInflater.from(this)
                .inflate(R.layout.layout_user_signature_tag_editpage, null) as TextView
            // Each tag view is TAG_ITEM_HEIGHT tall, with TAG_ITEM_MARGIN to its right and top,
            // both run through topx.
            val lp = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, TAG_ITEM_HEIGHT.topx())
            lp.rightMargin = TAG_ITEM_MARGIN.topx()
            lp.topMargin = TAG_ITEM_MARGIN.topx()
            tagView.text = tag.value
            binding.containerSignatureTag.addView(tagView, lp)
        }
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener { finish() }
        binding.ivAvatar.setOnClickListener { showSheet(ChooseOrTakePhotoFragment()) }
        binding.containerEditGender.setOnClickListener { showSheet(EditGenderFragment()) }
        binding.containerEditBirthday.setOnClickListener { showSheet(EditBirthdayFragment()) }
        binding.containerEditLocation.setOnClickListener { showSheet(EditLocationFragment()) }
        binding.containerEditSignature.setOnClickListener {
            // The tag sheet draws the catalogue only once it is here: ask first, open when it comes.
            if (userProfileEditVM.profileAllTagList.isNullOrEmpty()) userProfileEditVM.queryAllProfileTagList()
            else showSheet(EditUserProfileTagFragment())
        }
        binding.containerEditNickname.setOnClickListener { showNicknameEditor(true) }
        // Tapping the backdrop closes the editor without sending anything.
        binding.bgWhenEdit.setOnClickListener { showNicknameEditor(false) }
        binding.edNickname.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The counter shows the untrimmed length, so "  ab " reads 5 although only "ab"
                // would be sent.
                binding.tvNicknameLengthHint.text = (s?.length ?: 0).toString()
            }
        })
        binding.tvSubmitNewNickname.setOnClickListener {
            val nickname = binding.edNickname.text.toString().trim()
            // The editor closes whether or not anything is sent.
            showNicknameEditor(false)
            // The name is compared with the nickname the page was opened with. The row text
            // changes before the request is sent, not after its result.
            if (nickname.isNotEmpty() && nickname != userInfo?.user_nick) {
                binding.tvNickname.text = nickname
                userProfileEditVM.updateUserProfile(nickname, null, null, 0, null)
            }
        }
    }

    private fun showNicknameEditor(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.containerDoEditNickname.visibility = visibility
        binding.bgWhenEdit.visibility = visibility
    }

    private fun showSheet(fragment: Fragment) {
        // The previous sheet is dismissed before the new one is created, so only one sheet is
        // tracked at a time.
        sheet?.dismiss()
        sheet = CustomBottomSheetFragment.Builder<Fragment>()
            .setFragment(fragment)
            .create()
            .also { it.show(supportFragmentManager, TAG) }
    }

    private fun dismissSheet() {
        sheet?.dismiss()
        sheet = null
    }

    private fun initObserver() {
        // These three signals only close the sheet and change no row.
        userProfileEditVM.dismissEditAvatarPopwindowLive.observe(this) { dismissSheet() }
        userProfileEditVM.dismissCalendarPopwindowLive.observe(this) { dismissSheet() }
        userProfileEditVM.dismissLocationPopwindowLive.observe(this) { dismissSheet() }
        userProfileEditVM.genderValueLive.observe(this) { gender ->
            dismissSheet()
            // Maps the picker's gender to the 1/0 codes that genderText reads. Any other gender
            // returns after the sheet is already closed and sends nothing.
            val sex = when (gender) {
                LoginAccountWrapper.LoginGender.MALE -> 1
                LoginAccountWrapper.LoginGender.FEMALE -> 0
                else -> return@observe
            }
            binding.tvGender.text = genderText(sex)
            userProfileEditVM.updateUserProfile(null, null, null, 0, sex)
        }
        userProfileEditVM.birthdayValueLive.observe(this) { birthday ->
            binding.tvBirthday.text = birthday
            // The row shows the string before it is parsed; a null parse result sends nothing.
            val date = EditBirthdayFragment.birthdayFormart.parse(birthday) ?: return@observe
            // Converts milliseconds back to seconds, the unit initData reads: 1000000000000
            // becomes 1000000000.
            userProfileEditVM.updateUserProfile(null, null, null, date.time / 1000, null)
        }
        userProfileEditVM.locationValueLive.observe(this) { location ->
            if (location.isNullOrEmpty()) {
                // A null or empty location leaves both the row and the server untouched.
                return@observe
            }
            binding.tvLocation.text = location
            userProfileEditVM.updateUserProfile(null, null, location, 0, null)
        }
        // Second half of the tag row's click: once the catalogue fetch reports in, the sheet opens
        // only if the list holds entries.
        userProfileEditVM.profileAllTagDataGotLive.observe(this) { got ->
            if (got && !userProfileEditVM.profileAllTagList.isNullOrEmpty()) showSheet(EditUserProfileTagFragment())
        }
        // A failed tag update leaves the sheet open and only shows a toast.
        userProfileEditVM.updateProfileTagsResultLive.observe(this) { success ->
            if (success) {
                dismissSheet()
                showTags(userProfileEditVM.selectedTagSet)
            } else {
                ToastHelper.showToast(R.string.edit_profile_fail, 3)
            }
        }
        userProfileEditVM.editResultLive.observe(this) { result ->
            if (result.success) {
                ToastHelper.showToast(R.string.edit_profile_success)
            } else {
                // The server's message is shown when present, otherwise the generic failure
                // string.
                ToastHelper.showToast(
                    result.msg.ifEmpty { ResourceHelper.getString(R.string.edit_profile_fail) }, 3
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result with no Intent is ignored for both request codes.
        data ?: return
        when (requestCode) {
            // The album Uri is decoded through GlideUtil; a null bitmap and a load failure both
            // end in the same toast.
            REQUEST_ALBUM -> GlideUtil.loadBitmapFromUri(this, data.data, object : GlideUtil.GlideBitmapResultCallback {
                override fun onSuccess(bitmap: Bitmap?) {
                    bitmap?.let { uploadAvatar(it) } ?: ToastHelper.showToast(R.string.upload_photo_fail, 3)
                }

                override fun onFail() {
                    ToastHelper.showToast(R.string.upload_photo_fail, 3)
                }
            })
            // The camera result must carry a Bitmap under "data"; anything else is dropped without
            // a toast.
            REQUEST_CAMERA -> (data.extras?.get("data") as? Bitmap)?.let { uploadAvatar(it) }
        }
    }

    private fun uploadAvatar(bitmap: Bitmap) {
        Logger.i(TAG, "uploadAvatar ${bitmap.width}x${bitmap.height}")
        // The new picture shows before the upload finishes and stays if the upload fails.
        GlideUtil.loadCircleHeader(binding.ivAvatar, bitmap)
        // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = ProfileAvatarUploadTask(bitmap, this))
    }

    /**
     * The file name after the last slash, e.g. "/sdcard/a/b.jpg" gives "b.jpg"; "" when there is none.
     */
    fun getFilePathForUpload(filePath: String): String {
        // A path ending in "/" gives "". A path without any slash starts at index 0, so "b.jpg"
        // comes back whole.
        val lastIndex = filePath.lastIndexOf("/") + 1
        return if (lastIndex < filePath.length) filePath.substring(lastIndex) else ""
    }

    companion object {
        private const val TAG = "UserProfileEditActivity"
        /** Request codes ChooseOrTakePhotoFragment starts the album and the camera with. */
        private const val REQUEST_ALBUM = 1
        private const val REQUEST_CAMERA = 2
        /**
         * TAG_ITEM_HEIGHT and TAG_ITEM_MARGIN are raw sizes that showTags converts with topx.
         */
        private const val TAG_ITEM_HEIGHT = 28
        private const val TAG_ITEM_MARGIN = 8
    }
}
