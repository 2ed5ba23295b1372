/*
 * Shows a camera-switch button when openStart is called, and on each click asks the TRTC media
 * service's preview service to switch cameras, returning quietly when there is no preview service.
 * Each click is also reported to EventCollector, and the button is looked up under root in init.
 */
package com.tencent.bbg.minilive.debug.common.module

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.tencent.bbg.minilive.R
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCMediaServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

open class BaseSwitchCameraModule(activity: Activity?, root: ViewGroup) {
    private val mCameraSwitch: Button

    private fun switchCamera() {
        val previewServiceInterface = MiniSDK.getService(TRTCMediaServiceInterface::class.java).previewService
                ?: return
        previewServiceInterface.switchCamera()
    }

    fun openStart() {
        mCameraSwitch.visibility = View.VISIBLE
    }

    init {
        mCameraSwitch = root.findViewById(R.id.camera_switch)
        mCameraSwitch.setOnClickListener(View.OnClickListener { v: View? ->
            switchCamera()
            EventCollector.getInstance().onViewClicked(v)
        })
    }
}
