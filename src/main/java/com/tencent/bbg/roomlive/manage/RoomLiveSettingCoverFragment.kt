/*
 * Lets the user pick an image for the live room's cover, shows it, uploads it to COS storage and
 * sends the new cover to the server. Tapping the cover view opens an image chooser, and the picked
 * image is loaded into the view and passed to CoverImageLoadCallback. uploadCover writes a Bitmap
 * to a local file and builds an upload task with a CoverUploadResultListener. closeLoadDialog and
 * updateServerData are internal, so they can be reached from the callback and listener classes
 * that receive this fragment. Room info is read from and refreshed through the activity-scoped
 * RoomLiveViewModel.
 */
package com.tencent.bbg.roomlive.manage

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.api.cos.ICosUploadService
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.redux.Injection
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.FragmentRoomLiveSettingCoverLayoutBinding
import com.tencent.bbg.roomlive.model.RoomLiveViewModel
import com.tencent.bbg.roomlive.model.request.CheckRoomInfoRequest
import com.tencent.bbg.ui_component.dialog.DialogShowUtils
import com.tencent.bbg.ui_component.dialog.LoadingDialog
import com.tencent.bbg.utils.common.CosFileUtil
import com.tencent.bbg.utils.common.GlideUtil
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.raft.raftframework.RAFT
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Fragment for choosing and uploading the room cover. The coroutine opt-in annotations are needed
 * because it launches on the Injection scopes.
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
class RoomLiveSettingCoverFragment : ReportAndroidXFragment() {
    /**
     * ERROR_COEE_INREVIEW is the server error code that shows the in-review toast instead of the
     * generic upload error.
     */
    companion object {
        private const val TAG = "RoomLiveSettingCoverFragment"
        private const val INTENT_DEFAULT_TITLE = "选择封面"
        private const val INTENT_TYPE = "image/*"
        private const val DEFAULT_NAME_PNG = ".png"
        private const val DEFAULT_NAME_JPG = ".jpg"
        private const val ERROR_COEE_INREVIEW = 10028
    }

    private lateinit var binding: FragmentRoomLiveSettingCoverLayoutBinding
    private val roomLiveViewModel by activityViewModels<RoomLiveViewModel>()
    /**
     * The upload service is looked up through RAFT only on first use.
     */
    private val cosUploadService by lazy { RAFT.get(ICosUploadService::class.java) }
    /**
     * Lazy because requireActivity() throws if the fragment is not attached. The first access
     * happens inside showLoadDialog.
     */
    private val loadingDialog by lazy { LoadingDialog(requireActivity()) }
    private var curCoverPath: String? = null

    private val startOpenImg = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled picker returns no data; only a returned Uri is loaded into the cover view,
        // and CoverImageLoadCallback receives the loaded image.
        if (it.data == null) {
            return@registerForActivityResult
        }

        GlideUtil.loadImage(
            binding.roomLiveGameCoverImg,
            it.data?.data,
            CoverImageLoadCallback(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoomLiveSettingCoverLayoutBinding.inflate(inflater)
        val rootView = binding.root
        AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, rootView)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        curCoverPath?.let {
            cosUploadService.release(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initView() {
        binding.roomLiveGameCoverImg.setOnFilterClickListener { view ->
            val intent = Intent()
            intent.action = Intent.ACTION_PICK
            intent.type = INTENT_TYPE
            startOpenImg.launch(Intent.createChooser(intent, INTENT_DEFAULT_TITLE))
            EventCollector.getInstance().onViewClicked(view)
        }

        // Shows the cover already stored in the view model's room info as soon as the view is
        // built.
        GlideUtil.loadImage(binding.roomLiveGameCoverImg, roomLiveViewModel.roomInfo?.cover)
    }

    internal fun uploadCover(bitmap: Bitmap) {
        // The bitmap is saved to a local file first because createUploadTask is given a local
        // path, not the bitmap.
        val cosCoverFile = CosFileUtil.getCapturePhotoFile(CosFileUtil.CosUploadType.COSTYPE_ROOM_COVER)
        CosFileUtil.saveBitmap2Local(cosCoverFile, bitmap)
        val curCoverPath = cosCoverFile.absolutePath

        // Preparing the task runs on IOScope. showLoadDialog only queues the dialog on the main
        // scope, so the dialog may appear after this coroutine has moved on.
        Injection.IOScope.launch {
            showLoadDialog()
            // shared with the result listener, which reads the built task later
            val task = AtomicReference<ICosUploadService.COSXMLUploadTaskBuild?>()
            // The listener gets the AtomicReference before the reference holds anything. The task
            // is only stored after build() returns in this same chain.
            task.set(
                cosUploadService.createUploadTask(
                    requireContext(),
                    getCosPath(curCoverPath),
                    ICosUploadService.DEFAULT_SCENE,
                    curCoverPath
                )
                    ?.setCosXmlResultListener(CoverUploadResultListener(
                        task,
                        this@RoomLiveSettingCoverFragment
                    ))
                    ?.build()
            )

            // A null task means createUploadTask or the listener chain returned null; no upload
            // starts, so the dialog shown above is closed here.
            if (task.get() == null) {
                closeLoadDialog()
                ToastHelper.showToast(
                    ResourceHelper.getString(R.string.prepare_upload_cover_error),
                    3
                )
            }
        }
    }

    /**
     * The COS object name is the current millisecond time plus the local file's extension. For
     * example, "/a/cover.jpg" at 1234 ms gives "1234.jpg". The check is case-sensitive, so ".JPG"
     * or any other ending gives just "1234".
     */
    private fun getCosPath(curCoverPath: String): String {
        return when {
            curCoverPath.endsWith(DEFAULT_NAME_PNG) ->
                System.currentTimeMillis().toString() + DEFAULT_NAME_PNG
            curCoverPath.endsWith(DEFAULT_NAME_JPG) ->
                System.currentTimeMillis().toString() + DEFAULT_NAME_JPG
            else -> System.currentTimeMillis().toString()
        }
    }

    /**
     * Android dialogs must be shown and dismissed on the main thread, so both helpers post to
     * mainScope.
     */
    private fun showLoadDialog() {
        Injection.mainScope.launch {
            DialogShowUtils.show(loadingDialog)
        }
    }

    internal fun closeLoadDialog() {
        Injection.mainScope.launch {
            DialogShowUtils.dismiss(loadingDialog)
        }
    }

    internal fun updateServerData(cosCoverPath: String) {
        Logger.i(TAG, " updateServerData cosCoverPath$cosCoverPath")
        // If the view model has no room info, the coroutine returns without a request or a toast.
        Injection.workScope.launch {
            val roomInfo = roomLiveViewModel.roomInfo ?: return@launch
            // The request is built from the current room info, with the cover set to the uploaded
            // COS path.
            val req = CheckRoomInfoRequest(
                CheckRoomInfoRequest.CheckRoomInfoData(
                    roomInfo,
                    cover = cosCoverPath
                )
            )
            val loadResult = req.loadDataSuspend()
            if (!loadResult.isSuccess()) {
                Logger.i(
                    TAG,
                    " updateServiceData ${loadResult.asError().errorMsg} "
                )
                // Error 10028 shows the in-review message. Every other failure shows the generic
                // upload error.
                if (loadResult.asError().errorCode == ERROR_COEE_INREVIEW) {
                    ToastHelper.showToast(
                        ResourceHelper.getString(R.string.in_review),
                        3
                    )
                } else {
                    ToastHelper.showToast(
                        ResourceHelper.getString(R.string.upload_cover_error),
                        3
                    )
                }
            }
            // The room info refresh runs after both success and failure, so the view model reloads
            // whatever the server now holds.
            roomLiveViewModel.updateRoomInfoAction()
        }
    }
}
