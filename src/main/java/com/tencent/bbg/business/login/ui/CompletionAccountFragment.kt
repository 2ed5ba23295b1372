/*
 * Collects the details a newly signed-in user needs to complete an account: nickname, gender and
 * avatar, pre-filled from the login service's account wrapper. Avatar changes go through a bottom
 * sheet whose choice comes back via LiveData on the activity-scoped AccountEditViewModel, then an
 * album or camera activity result. The resulting bitmap is shown at once and uploaded by a
 * background task. The confirm button sends the field values to the login service. On success, the
 * screen routes to an optional next target and finishes the activity after a delay.
 */
package com.tencent.bbg.business.login.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.api.login.ILoginService
import com.tencent.bbg.api.login.IUpdateUserInfoCallBack
import com.tencent.bbg.api.login.LoginAccountWrapper
import com.tencent.bbg.business.login.R
import com.tencent.bbg.business.login.databinding.FragmentCompletionAccountInfoBinding
import com.tencent.bbg.business.login.model.AccountEditViewModel
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.router.RouterUtils
import com.tencent.bbg.ui_component.base.BaseTopBar
import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.VideoReport
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.qqlive.utils.HandlerUtils
import com.tencent.qqlive.utils.Utils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.personal_page.personal_page.UserInfo
import kotlinx.coroutines.launch

/**
 * Built through instance(), whose bundle may carry the next target URL read in
 * dismissCurrentFragment.
 */
class CompletionAccountFragment : ReportAndroidXFragment() {
    lateinit var viewBinding: FragmentCompletionAccountInfoBinding
    private lateinit var topBar: BaseTopBar

    /**
     * Set only by showEditPhotoFragment; the photo observers act only when this is non-null, so a
     * sheet this fragment opened is required first.
     */
    private var editPhotoFragment: CustomBottomSheetFragment<ChooseOrTakePhotoFragment>? = null

    private var nickName = ""
    /**
     * Internal rather than private, so the upload task, which is handed this fragment, can reach
     * it; submitUserInfo sends whatever value it holds when confirm is tapped.
     */
    internal var headImageUrl = ""
    private var loginType = -1
    /**
     * Stays UNKNOWN, and is submitted that way, unless one of the two gender views is tapped.
     */
    var selectedGender = LoginAccountWrapper.LoginGender.UNKNOWN

    internal val cosUploadService: ICosUploadService by lazy {
        RAFT.get(ICosUploadService::class.java)
    }

    private val accountEditVM: AccountEditViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentCompletionAccountInfoBinding.inflate(layoutInflater, container, false)
        val root = viewBinding.root
        // Informs the reporting module of the new view before it is returned.
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initReport()
    }

    private fun initView() {
        topBar = viewBinding.commonTopBar
        topBar.setTitle(ResourceHelper.getString(R.string.completion_account_info_title))
        topBar.setBackBtnClickListener { view ->
            requireActivity().onBackPressed()
            EventCollector.getInstance().onViewClicked(view)
        }

        // The two gender views act as a pair: selecting one clears the other, and tapping the
        // already selected view changes nothing.
        viewBinding.femaleSelectedView.setOnClickListener { view ->
            if (!view.isSelected) {
                viewBinding.maleSelectedView.isSelected = false
                view.isSelected = true
                selectedGender = LoginAccountWrapper.LoginGender.FEMALE
            }
            EventCollector.getInstance().onViewClicked(view)
        }

        viewBinding.maleSelectedView.setOnClickListener { view ->
            if (!view.isSelected) {
                viewBinding.femaleSelectedView.isSelected = false
                view.isSelected = true
                selectedGender = LoginAccountWrapper.LoginGender.MALE
            }
            EventCollector.getInstance().onViewClicked(view)
        }

        val loginService = RAFT.get(ILoginService::class.java)
        val loginAccountWrapper = loginService.getLoginAccountWrapper()
        nickName = loginAccountWrapper.nickName
        headImageUrl = loginAccountWrapper.headImageUrl
        // -1 marks a missing account info; the value is only stored here.
        loginType = loginAccountWrapper.accountInfo?.loginType ?: -1
        val profileView = viewBinding.profileView
        GlideUtil.loadCircleHeader(profileView, headImageUrl)
        profileView.setOnClickListener { view ->
            showEditPhotoFragment()
            EventCollector.getInstance().onViewClicked(view)
        }
        viewBinding.textInputView.setText(nickName)
        viewBinding.textInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Each deletion fires afterTextChanged again, so the check repeats until the text
                // fits. The removed character is the one before the cursor. Example: 16 Chinese
                // characters count 48 and pass; a 17th makes 51, so one key press is replayed.
                if (calcByteLength(s) > MAX_NICK_NAME_BYTES) {
                    // Simulate a delete key press to drop the character that exceeded the limit
                    val deleteKey = KeyEvent.KEYCODE_DEL
                    viewBinding.textInputView.onKeyDown(deleteKey, KeyEvent(KeyEvent.ACTION_DOWN, deleteKey))
                    viewBinding.textInputView.onKeyUp(deleteKey, KeyEvent(KeyEvent.ACTION_UP, deleteKey))
                }
            }
        })
        viewBinding.confirmButton.setOnClickListener { view ->
            nickName = viewBinding.textInputView.text.toString()
            submitUserInfo()
            EventCollector.getInstance().onViewClicked(view)
        }
    }

    private fun initObserver() {
        // Each observer dismisses the sheet even when the value is false, so any answer from the
        // sheet closes it.
        accountEditVM.choosePhotoFromAlbumLive.observe(viewLifecycleOwner) { choosePhoto ->
            if (choosePhoto && editPhotoFragment != null) {
                val intent = Intent().apply {
                    action = Intent.ACTION_PICK
                    type = INTENT_TYPE
                }
                // The result arrives in onActivityResult under REQ_PHOTO_FROM_ALBUM.
                startActivityForResult(Intent.createChooser(intent, INTENT_DEFAULT_TITLE), REQ_PHOTO_FROM_ALBUM)
            }
            editPhotoFragment?.dismiss()
        }

        accountEditVM.takePhotoFromCameraLive.observe(viewLifecycleOwner) { takePhoto ->
            if (takePhoto && editPhotoFragment != null) {
                // With no output URI, the camera returns only a small Bitmap in the "data" extra,
                // which onActivityResult reads.
                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                startActivityForResult(intent, REQ_PHOTO_FROM_CAMERA)
            }
            editPhotoFragment?.dismiss()
        }
    }

    private fun initReport() {
        view?.let {
            // view is non-null here because this runs from onViewCreated.
            ReportHelper.setPageId(it, "create_acount")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        var bitmap: Bitmap? = null
        // Request codes other than the two photo codes leave bitmap null, so only super is called.
        when (requestCode) {
            REQ_PHOTO_FROM_ALBUM -> {
                data?.data?.let { imageUri ->
                    val imageStream = context?.contentResolver?.openInputStream(imageUri)
                    // The album path yields a Bitmap by decoding the picked content URI.
                    bitmap = BitmapFactory.decodeStream(imageStream)
                }
            }
            REQ_PHOTO_FROM_CAMERA -> {
                data?.extras?.get("data")?.let { image ->
                    if (image is Bitmap) {
                        bitmap = image
                    }
                }
                // A camera result without a Bitmap returns early, which also skips
                // super.onActivityResult.
                if (bitmap == null) {
                    return
                }
            }
        }
        // The upload runs before the local preview; the preview shows the picked bitmap at once,
        // while headImageUrl is only changed by the avatar upload task.
        bitmap?.let { bm ->
            uploadAvatar(bm)
            val profileView = viewBinding.profileView
            GlideUtil.loadCircleHeader(profileView, bm)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Chinese characters count as three toward the nickname length limit
    private fun calcByteLength(str: CharSequence?): Int {
        // Starts at the character count, then adds 2 for each Chinese character. Example: "ab"
        // plus one Chinese character gives 3 + 2 = 5. Null input gives 0.
        var result = 0
        str?.let {
            result = it.length
            it.forEach { c ->
                if (Utils.isChineseCharacter(c)) {
                    result += 2
                }
            }
        }
        return result
    }

    private fun showEditPhotoFragment() {
        // A new sheet is built on every tap, replacing the stored reference.
        editPhotoFragment = CustomBottomSheetFragment.Builder<ChooseOrTakePhotoFragment>()
            .setFragment(ChooseOrTakePhotoFragment())
            .create()
        editPhotoFragment?.show(requireActivity().supportFragmentManager, "ChooseOrTakePhotoFragment")
    }

    /**
     * Returns the text after the last slash. Example: "/a/b/c.jpg" gives "c.jpg". A path ending in
     * "/" gives "", because position equals the length. A path with no slash is returned whole,
     * since lastIndexOf gives -1 and position 0.
     */
    internal fun getFilePathForUpload(filePath: String): String {
        if (filePath.isEmpty()) {
            return ""
        }
        var fileName = ""
        val position = filePath.lastIndexOf("/") + 1
        if (position < filePath.length) {
            fileName = filePath.substring(position)
        }
        return fileName
    }

    private fun uploadAvatar(avatar: Bitmap) {
        // Runs on the IO scope, so the upload does not block the UI thread; the task gets this
        // fragment to report its result.
        Injection.IOScope.launch(block = CompletionAccountAvatarUploadTask(avatar, this))
    }

    private fun submitUserInfo() {
        val loginService = RAFT.get(ILoginService::class.java)
        // Sends gender, nickname and avatar URL in one call. Success and failure both come back
        // through the callback object.
        loginService.updateUserInfo(
            selectedGender, nickName, headImageUrl,
            object : IUpdateUserInfoCallBack {
                override fun success(result: UserInfo) {
                    ToastHelper.showToast(ResourceHelper.getString(R.string.login_success))
                    reportCreateAccount()
                    dismissCurrentFragment()
                }

                override fun fail(errCode: Int, errMsg: String?) {
                    // The server message is preferred; the fallback string is used only when it is
                    // null or empty.
                    ToastHelper.showToast(if (errMsg.isNullOrEmpty()) ResourceHelper.getString(R.string.register_error) else errMsg)
                    Logger.d(TAG , "update user info error code =" + errCode + "error message = " + errMsg)
                }
            })
    }

    private fun reportCreateAccount() {
        VideoReport.reportEvent("create_account", null)
    }

    private fun dismissCurrentFragment() {
        // Guards against a callback arriving after the fragment is detached, when requireContext
        // would throw.
        if (this.isAdded) {
            // With no arguments, no routing happens and the activity is only finished.
            arguments?.let { args ->
                val nextTargetUrl = args.getString("LOGIN_PAGE_NEXT_TARGET_URL_KEY", "")
                // The whole argument bundle is passed along with the target URL.
                RouterUtils.startTargetRouter(requireContext(), nextTargetUrl, args)
            }
            // Finishing after DISMISS_DELAY_TIME (1000 ms) leaves the success toast and the routed
            // start time to happen first.
            HandlerUtils.postDelayed({
                activity?.finish()
            }, DISMISS_DELAY_TIME)
        }

    }

    companion object {
        const val TAG = "CompletionAccountFragment"
        /**
         * Measured in calcByteLength units, not characters: 48 ASCII letters or 16 Chinese
         * characters.
         */
        const val MAX_NICK_NAME_BYTES = 48
        const val DISMISS_DELAY_TIME = 1000L
        /**
         * Distinguishes the album and camera results in onActivityResult.
         */
        const val REQ_PHOTO_FROM_ALBUM = 0x01
        const val REQ_PHOTO_FROM_CAMERA = 0x02
        private const val INTENT_TYPE = "image/*"
        private const val INTENT_DEFAULT_TITLE = "\u9009\u62e9\u5934\u50cf"

        /**
         * A null bundle gives a fragment with no arguments.
         */
        fun instance(bundle: Bundle? = null): CompletionAccountFragment {
            return CompletionAccountFragment().apply {
                arguments = bundle
            }
        }
    }
}
