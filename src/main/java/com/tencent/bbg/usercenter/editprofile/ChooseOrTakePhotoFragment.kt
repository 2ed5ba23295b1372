package com.tencent.bbg.usercenter.editprofile

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.usercenter.R
import com.tencent.bbg.usercenter.databinding.FragmentChooseOrTakePhotoBinding
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener
import com.tencent.qqlive.modules.vb.permission.export.Permission
import com.tencent.qqlive.modules.vb.permission.service.IVBPermissionService
import com.tencent.raft.raftframework.RAFT

/**
 * <选择或拍照>的fragment
 */
class ChooseOrTakePhotoFragment : ReportAndroidXFragment() {
    private lateinit var binding: FragmentChooseOrTakePhotoBinding
    /**
     * Scoped to the host activity, so flags posted here reach any other component sharing that
     * activity's view model.
     */
    private val userProfileEditVM: UserProfileEditViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentChooseOrTakePhotoBinding.inflate(inflater)
        initListener()
        return binding.root
    }

    fun initListener() {
        // 点击从相册选择头像
        binding.containerChoosePhotoFromAlbum.setOnClickListener {
            // postValue hands the value to observers later on the main thread, so the dismissal is
            // not synchronous with the launch below.
            userProfileEditVM.dismissEditAvatarPopwindowLive.postValue(true)
            val intent = Intent()
            intent.action = Intent.ACTION_PICK
            intent.type = INTENT_TYPE
            // If no activity is current, the safe call skips the launch: the popup is dismissed
            // and nothing opens. The receiving activity must match request code 1 to recognise an
            // album result.
            ActivityStackManager.getInstance().currentActivity?.startActivityForResult(
                Intent.createChooser(intent, INTENT_DEFAULT_TITLE),
                1,
            )
        }

        // 点击拍照获取头像
        binding.containerTakePhoto.setOnClickListener {
            userProfileEditVM.dismissEditAvatarPopwindowLive.postValue(true)
            // Nothing is launched here directly; whether the camera opens depends entirely on
            // which listener callback the permission service invokes.
            RAFT.get(IVBPermissionService::class.java).requestPermission(
                ActivityStackManager.getInstance().currentActivity,
                permissionsCamera,
                false,
                object : IVBOnRequestPermissionResultListener {
                    override fun onRequestPermissionSuccess() {
                        Logger.i(TAG, "take photo onRequestPermissionSuccess")
                        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        // Request code 2 lets the current activity's onActivityResult tell camera
                        // results apart from album results, which use 1.
                        ActivityStackManager.getInstance().currentActivity?.startActivityForResult(
                            intent,
                            2,
                        )
                    }

                    override fun onRequestPermissionFailure(notGrant: MutableList<Permission>?) {
                        Logger.e(TAG, "take photo onRequestPermissionFailure")
                        // On denial the code only logs and shows a toast, and the popup has
                        // already been dismissed by then.
                        ToastHelper.showToast(R.string.take_photo_no_permission, 3)
                    }
                },
            );
        }
    }

    companion object {
        const val TAG = "ChooseOrTakePhotoFragment"
        private const val INTENT_TYPE = "image/*"
        private const val INTENT_DEFAULT_TITLE = "选择头像"
        private const val DEFAULT_NAME_JPG = ".jpg"
        private const val DEFAULT_NAME_PNG = ".png"
        private val permissionsStorage = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )
        private val permissionsCamera = arrayOf(Manifest.permission.CAMERA)
    }
}
