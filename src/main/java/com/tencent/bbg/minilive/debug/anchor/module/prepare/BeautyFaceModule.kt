/*
 * Runs the beauty panel on the live preparation screen and registers itself with the activity as
 * an OnLivePreparedListener. After preparation it shows the beauty button, and clicking that
 * button swaps the start button for the beauty area. Moving the seek bar updates the label and
 * writes the progress into the shared list from DemoBeautyFilterConfig.getBeautyConfig. The
 * matching item is then sent to the SDK's effect render service. hideView closes the area and
 * restores the start button.
 */
package com.tencent.bbg.minilive.debug.anchor.module.prepare

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView
import com.tencent.bbg.minilive.R
import com.tencent.bbg.minilive.debug.anchor.OnLivePreparedListener
import com.tencent.bbg.minilive.debug.anchor.PrepareLiveActivity
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.ilivesdk.beautyfilterservice_interface.BeautyFilterServiceInterface
import com.tencent.qqlive.module.videoreport.collect.EventCollector

/**
 * 美颜
 */
class BeautyFaceModule(activity: PrepareLiveActivity, root: ViewGroup) : OnLivePreparedListener {
    private val mContext: Context
    private val mBeautyButton: Button
    private val mSeekBar: SeekBar
    private val mStarLiveButton: Button
    private val mText: TextView
    private val mBeautyArea: ViewGroup
    private val mBeautyFilterServiceInterface: BeautyFilterServiceInterface
    override fun onPrepared() {
        mBeautyButton.visibility = View.VISIBLE
    }

    override fun hideView() {
        mBeautyArea.visibility = View.GONE
        mStarLiveButton.visibility = View.VISIBLE
    }

    override fun destroy() {}
    init {
        mContext = activity.applicationContext
        mBeautyButton = root.findViewById(R.id.beauty_face)
        mSeekBar = root.findViewById(R.id.seekBar)
        mStarLiveButton = root.findViewById(R.id.start_live_btn)
        mText = root.findViewById(R.id.progress_text)
        mBeautyArea = root.findViewById(R.id.beauty_area)

        activity.registerListener(this)
        // The service is fetched and cast once here, then reused on every seek bar change.
        mBeautyFilterServiceInterface = MiniSDK.getService(
            BeautyFilterServiceInterface::class.java
        ) as BeautyFilterServiceInterface

        // 美颜
        mBeautyButton.setOnClickListener { v: View? ->
            openBeautyFace()
            EventCollector.getInstance().onViewClicked(v)
        }
        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is not checked, so programmatic progress changes also rewrite the label and
            // re-apply the effect.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                mText.text = "大眼瘦脸：$progress"
                updateVideoBeauty(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                EventCollector.getInstance().onStopTrackingTouch(seekBar)
            }
        })
    }

    /**
     * Works on the cached list that getBeautyConfig returns, so the selection and progress set
     * here stay in that list for every later caller. Every item is first deselected. Each item
     * whose type is 1 then gets the new progress, is marked selected, and is converted and sent to
     * the render service. For example, dragging to 40 leaves only those items selected, each at
     * progress 40.
     */
    private fun updateVideoBeauty(progress: Int) {
        val beautyConfig = DemoBeautyFilterConfig.getBeautyConfig(
            mContext
        )
        for (filterItemInfo in beautyConfig!!) {
            filterItemInfo.isSelected = false
            if (filterItemInfo.type == 1) {
                filterItemInfo.setProgress(progress)
                filterItemInfo.isSelected = true
                val info = filterItemInfo.convert2BeautyEffect()
                mBeautyFilterServiceInterface.effectRenderService.setEffectItem(info)
            }
        }
    }

    private fun openBeautyFace() {
        mBeautyArea.visibility = View.VISIBLE
        mStarLiveButton.visibility = View.GONE
    }
}
