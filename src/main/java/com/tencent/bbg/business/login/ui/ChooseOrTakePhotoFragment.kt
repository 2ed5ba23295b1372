/*
 * Lets the user pick a profile photo from the album or take one with the camera. It does not do
 * the work itself; it posts the choice into the AccountEditViewModel shared with the activity. A
 * tap on the camera option first asks for camera permission. On grant it posts true; on denial it
 * shows a toast and posts false. The view's creation and each click are reported to
 * EventCollector.
 */
package com.tencent.bbg.business.login.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels

import com.tencent.bbg.ActivityStackManager
import com.tencent.bbg.business.login.R
import com.tencent.bbg.business.login.databinding.FragmentChooseOrTakePhotoBinding
import com.tencent.bbg.business.login.model.AccountEditViewModel
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.AndroidXFragmentCollector
import com.tencent.qqlive.module.videoreport.inject.fragment.ReportAndroidXFragment
import com.tencent.qqlive.modules.vb.permission.export.IVBOnRequestPermissionResultListener
import com.tencent.qqlive.modules.vb.permission.export.Permission
import com.tencent.qqlive.modules.vb.permission.service.IVBPermissionService
import com.tencent.raft.raftframework.RAFT

class ChooseOrTakePhotoFragment : ReportAndroidXFragment() {
	companion object {
		const val TAG = "ChooseOrTakePhotoFragment"

		// 摄像头权限
		private val permissionsCamera = arrayOf(Manifest.permission.CAMERA)

		// 存储读写权限
		private val permissionsStorage = arrayOf(
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
			Manifest.permission.READ_EXTERNAL_STORAGE
		)
	}

	private lateinit var binding: FragmentChooseOrTakePhotoBinding

	/**
	 * activityViewModels gives the instance scoped to the host activity, so observers there
	 * receive the values posted below.
	 */
	private val accountEditVM: AccountEditViewModel by activityViewModels()


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = FragmentChooseOrTakePhotoBinding.inflate(inflater)
		initListener()
		// The root view is registered with the collector only after the listeners are attached.
		AndroidXFragmentCollector.onAndroidXFragmentViewCreated(this, binding.root)
		return binding.root
	}

	/**
	 * Reads binding, so it must only be called after onCreateView has assigned it. An earlier call
	 * throws UninitializedPropertyAccessException.
	 */
	fun initListener() {
		binding.containerChoosePhotoFromAlbum.setOnClickListener {
			// postValue delivers on the main thread later. Repeated taps post true again each
			// time.
			accountEditVM.choosePhotoFromAlbumLive.postValue(true)
			EventCollector.getInstance().onViewClicked(it)
		}

		binding.containerTakePhoto.setOnClickListener {
			// The permission request uses the activity on top of ActivityStackManager's stack, not
			// the fragment's own host reference.
			val currentActivity = ActivityStackManager.getInstance().currentActivity

			RAFT.get(IVBPermissionService::class.java).requestPermission(
				currentActivity,
				permissionsCamera,
				false,
				object : IVBOnRequestPermissionResultListener {
					override fun onRequestPermissionSuccess() {
						Logger.i(TAG, "take photo onRequestPermissionSuccess")
						accountEditVM.takePhotoFromCameraLive.postValue(true)
					}

					// The list of denied permissions is ignored. Any failure leads to the same
					// toast and a false value.
					override fun onRequestPermissionFailure(notGrant: MutableList<Permission>?) {
						Logger.e(TAG, "take photo onRequestPermissionFailure")
						ToastHelper.showToast(
							R.string.take_photo_no_permission,
							3
						)
						accountEditVM.takePhotoFromCameraLive.postValue(false)
					}
				}
			)
			// The click is reported right after the request call returns, whatever the permission
			// outcome.
			EventCollector.getInstance().onViewClicked(it)
		}
	}

}
