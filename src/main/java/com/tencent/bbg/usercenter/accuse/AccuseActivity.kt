/*
 * Lets the user report another user by choosing a reason, typing a description and attaching
 * images before submitting. onCreate inflates the binding and then sets up the observer, the click
 * handlers and the image adapter, in that order. Tapping the adapter's add cell opens a system
 * image chooser. Its result is decoded to a bitmap, shown in the adapter and passed to an upload
 * task on Injection.ioScope. On submit, the target uid, reason type, text and localRemoteUrlMap go
 * to AccuseViewModel, whose boolean result shows a toast and closes the screen on success.
 */
package com.tencent.bbg.usercenter.accuse

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.ActivityAccuseBinding
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ImmersionBar
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.common.Uri2PathUtil
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.vbrouter.annotation.RoutePage
import com.tencent.qqlive.utils.ColorUtils
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.blacklist.blacklist.ReportUserType
import java.util.HashMap
import kotlinx.coroutines.launch

@RoutePage(path = "usercenter/accuse_user")
class AccuseActivity: AppCompatActivity() {
    companion object {
        const val TAG = "AccuseActivity"
        private const val INTENT_TYPE = "image/*"
        private const val INTENT_DEFAULT_TITLE = "选择图像"
    }

    /**
     * Read from the "user_id" extra in initData. It stays 0 when the extra is absent, and 0 is
     * then submitted as is.
     */
    private var accuseTargetUid: Long = 0

    private lateinit var binding: ActivityAccuseBinding
    private var imageAdapter: AccuseImageAdapter? = null
    /**
     * Keyed by the local image path, the same key the adapter's remove callback passes back.
     * Internal, so the upload task, which receives this activity, can reach it.
     */
    internal val localRemoteUrlMap = HashMap<String, String>()
    /**
     * Resolved through RAFT on first access, not when the activity is constructed.
     */
    internal val cosUploadService: ICosUploadService by lazy {
        RAFT.get(ICosUploadService::class.java)
    }

    /**
     * Minimum description length in characters. A 5-character text shows the too-short toast and
     * nothing is submitted, while 6 characters are accepted.
     */
    private val miniAccuseTextContentLenght = 6

    /**
     * Junk ad until the user taps "other". The two reason click handlers keep this value in step
     * with the highlighted TextView.
     */
    private var reportUserType = ReportUserType.REPORT_USER_TYPE_JUNK_AD

    /**
     * Obtained through ViewModelProvider, so the same instance survives configuration changes. It
     * is first touched in initObserver.
     */
    private val accuseVM: AccuseViewModel by lazy {
        ViewModelProvider(this).get(AccuseViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.initBar(this, true)
        binding = ActivityAccuseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initObserver()
        initClick()
        initData()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        Logger.i(TAG, " onActivityResult  $data?.data")

        // A cancelled picker delivers null data and ends here silently. requestCode and resultCode
        // are not checked.
        data ?: return
        GlideUtil.loadBitmapFromUri(this, data.data, object : GlideUtil.GlideBitmapResultCallback {
            override fun onSuccess(bitmap: Bitmap?) {
                // For a null bitmap, the toast is shown and the inline run block returns from
                // onSuccess, so nothing is added or uploaded.
                bitmap ?:  ToastHelper.showToast(R.string.upload_accuse_picture_fail).run {
                    return
                }
                // The real file path is needed because both the adapter and the upload map are
                // keyed by path.
                val imagePath = Uri2PathUtil.getRealPathFromUri(this@AccuseActivity, data.data)
                if (imagePath.isNullOrEmpty() || data.data == null) {
                    Logger.e(TAG, "imagePath is :${imagePath} , uri : ${data.data}")
                    ToastHelper.showToast(R.string.upload_accuse_picture_fail)
                    return
                }
                // The image is shown before its upload starts, so it appears whatever the upload
                // outcome.
                imageAdapter?.addImage(imagePath, data.data!!)
                uploadPicture(imagePath, bitmap)
            }

            override fun onFail() {
                ToastHelper.showToast(R.string.upload_accuse_picture_fail)
            }
        })
    }

    /**
     * Returns the part after the last slash. "/a/b.jpg" gives "b.jpg", and "b.jpg" gives "b.jpg"
     * because lastIndexOf returns -1 and -1 + 1 = 0. A path ending in "/" gives "" because the
     * start index equals the length.
     */
    internal fun getFilePathForUpload(filePath: String): String {
        if (filePath.isEmpty()) {
            return ""
        }
        val lastIndex = filePath.lastIndexOf("/") + 1
        if (lastIndex < filePath.length) {
            return filePath.substring(lastIndex)
        }
        return ""
    }

    /**
     * Swaps both the background drawable and the text colour between the selected and unselected
     * styles.
     */
    private fun setTextSelectd(textView: TextView, selected: Boolean) {
        if (selected) {
            textView.background = ResourceHelper.getDrawable(R.drawable.bg_accuse_selected)
            textView.setTextColor(ColorUtils.getColor(R.color.fans_follow_button_bg))
        }else {
            textView.background = ResourceHelper.getDrawable(R.drawable.bg_accuse_unselected)
            textView.setTextColor(ColorUtils.getColor(R.color.accuse_text_content))
        }
    }

    private fun initView() {
        binding.rvImagelist.layoutManager = AccuseImageLayoutManager()
    }

    private fun initObserver() {
        // On false the screen stays open with the entered text and images, so the user can submit
        // again.
        accuseVM.accuseResultLive.observe(this, Observer {
            if (it) {
                ToastHelper.showToast(R.string.accuse_user_success)
                finish()
            }else {
                ToastHelper.showToast(R.string.accuse_user_fail)
            }
        })
    }

    private fun initData() {
        accuseTargetUid = intent.getLongExtra("user_id", 0L)

        imageAdapter = AccuseImageAdapter()
        // init runs before the callbacks are set and before the adapter is attached to the
        // RecyclerView.
        imageAdapter?.init()
        imageAdapter?.chooseNewAccusePictureCallback = object : AccuseImageAdapter.ChooseNewAccusePictureCallback {
            override fun onClick() {
                val intent = Intent()
                intent.action = Intent.ACTION_PICK
                intent.type = INTENT_TYPE
                // Uses request code 0, which onActivityResult does not inspect.
                startActivityForResult(
                    Intent.createChooser(intent, INTENT_DEFAULT_TITLE),
                    0
                )
            }
        }

        imageAdapter?.accusePictureRemoveCallback = object : AccuseImageAdapter.AccusePictureRemoveCallback {
            override fun onRemoved(imageLocalPath: String?) {
                // Removing the entry keeps a deleted image out of the next submit. A path that is
                // absent or null leaves the map unchanged.
                localRemoteUrlMap.remove(imageLocalPath)
            }
        }
        binding.rvImagelist.adapter = imageAdapter
    }

    private fun initClick() {
        binding.ivBack.setOnClickListener {
            finish()
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.tvReasonJunkAd.setOnClickListener {
            setTextSelectd(binding.tvReasonJunkAd, true)
            setTextSelectd(binding.tvReasonOther, false)
            reportUserType = ReportUserType.REPORT_USER_TYPE_JUNK_AD
            EventCollector.getInstance().onViewClicked(it)
        }
        binding.tvReasonOther.setOnClickListener {
            setTextSelectd(binding.tvReasonJunkAd, false)
            setTextSelectd(binding.tvReasonOther, true)
            reportUserType = ReportUserType.REPORT_USER_TYPE_OTHER
            EventCollector.getInstance().onViewClicked(it)
        }

        binding.tvAccuseSubmit.setOnClickListener {
            val text = binding.edInputAccuseReason.text.toString()
            // Length counts raw characters, so spaces count towards the minimum.
            if (text.length < miniAccuseTextContentLenght) {
                ToastHelper.showToast(R.string.accuse_reason_tooshort)
            }else {
                accuseVM.accuseUse(accuseTargetUid, reportUserType, text, localRemoteUrlMap)
            }
            EventCollector.getInstance().onViewClicked(it)
        }
    }

    /**
     * 上传图片到cos
     */
    private fun uploadPicture(imagePath: String, bitmap: Bitmap) {
        // The task gets the bitmap, the activity and the local path, the last of which matches the
        // key used in localRemoteUrlMap.
        Injection.ioScope.launch(block = AccusePictureUploadTask(bitmap, this, imagePath))
    }

    /**
     * 返回事件可以准确收集，处理前（ENTER）、处理后（EXIT）
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Reports the touch before the activity handles it. The call after super reports it again
        // with the handled result.
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, false, true)
        val result = super.dispatchTouchEvent(ev)
        EventCollector.getInstance().onActivityDispatchTouchEvent(this, ev, result, false)
        return result
    }

    /**
     * 横竖屏切换生命周期回调
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Forwards orientation and other configuration changes to the event collector after the
        // default handling.
        EventCollector.getInstance().onActivityConfigurationChanged(this, newConfig)
    }
}
