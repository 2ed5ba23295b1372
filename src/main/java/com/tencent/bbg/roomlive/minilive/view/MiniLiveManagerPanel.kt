/*
 * A debug and settings panel for mini-live rooms. On inflation it reads each saved audio and TRTC
 * setting from IMiniLiveDebugService and shows it on a radio group, checkbox or seek bar. Only
 * then does it attach listeners, which write user changes back to the service. The AGC, capture
 * volume and quality changes also go to RoomInfoManager.roomLiveVM when one exists. Every listener
 * also forwards its event to EventCollector, and tapping the info text copies it to the clipboard.
 */
package com.tencent.bbg.roomlive.minilive.view

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.SeekBar

import com.tencent.bbg.api.minilive.room.IMiniLiveDebugService
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.room.R
import com.tencent.bbg.room.databinding.MiniLiveManagePanelBinding
import com.tencent.bbg.roomlive.manage.RoomInfoManager
import com.tencent.bbg.roomlive.minilive.MiniLiveManagePanelFragment.Companion.TAG
import com.tencent.bbg.utils.common.ClipBoardUtils
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.raft.raftframework.RAFT

/**
 * 小房间调试和设置面板
 */
class MiniLiveManagerPanel(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * Inflated with no parent. The root is only added to this frame in onFinishInflate, so the
     * panel shows content only when it is inflated from XML.
     */
    private val binding: MiniLiveManagePanelBinding by lazy {
        MiniLiveManagePanelBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Resolved through RAFT the first time any setting is read or written.
     */
    private val miniLiveDebugService by lazy {
        RAFT.get(IMiniLiveDebugService::class.java)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The root must be attached before initView fills the controls, which all live inside it.
        addView(binding.root)
        initView()
    }

    private fun initView() {
        initAudioQualityType()
        initTrtcDevEnv()
        initAudioAgcLevel()
        initAudioCaptureVolume()
        initVoiceVolumeThershold()
        initMiniLiveInfo()
    }

    /**
     * 音质选择
     */
    private fun initAudioQualityType() {
        // Only 1 and 3 match a button. Any other stored value, for example 2, leaves the group
        // unchecked until the user picks one.
        var quality = miniLiveDebugService.audioQualityType
        when (quality) {
            1 -> binding.audioQualityGroup.check(R.id.quality_speech)
            3 -> binding.audioQualityGroup.check(R.id.quality_music)
        }

        // The listener is attached after the initial check, so showing the stored value does not
        // write it back. If checkedId matches neither button, the last known quality is sent
        // again.
        binding.audioQualityGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.quality_speech -> quality = 1
                R.id.quality_music -> quality = 3
            }
            updateAudioQualityType(quality)
            EventCollector.getInstance().onCheckedChanged(group, checkedId);
        }
    }

    /**
     * trtc环境切换
     */
    private fun initTrtcDevEnv() {
        // The stored state is set before the listener exists, so it is not saved back or reported.
        binding.trtcDevEnvCheckBox.isChecked = miniLiveDebugService.trtcTestEnv
        binding.trtcDevEnvCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            miniLiveDebugService.trtcTestEnv = isChecked
            EventCollector.getInstance().onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * 采集音量
     */
    private fun initAudioCaptureVolume() {
        val captureVolume = miniLiveDebugService.audioCaptureVolume
        // Progress is set before the listener is attached, so the label is filled by hand on the
        // next lines.
        binding.captureVolumeSeekBar.progress = captureVolume
        initProgressStyle(binding.captureVolumeSeekBar)
        binding.captureVolumeValue.text = captureVolume.toString()

        binding.captureVolumeSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The label follows the thumb while dragging, but the value is saved only when the
                // touch ends.
                binding.captureVolumeValue.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress
                Logger.i(TAG, "onStopTrackingTouch progress = $progress")
                // A null seek bar falls back to 100.
                updateAudioCaptureVolume(progress ?: 100)
                EventCollector.getInstance().onStopTrackingTouch(seekBar);
            }
        })
    }


    private fun initVoiceVolumeThershold() {
        val voiceThershold = miniLiveDebugService.voiceVolumeThreshold
        binding.voiceThresholdSeekBar.progress = voiceThershold
        initProgressStyle(binding.voiceThresholdSeekBar)
        binding.voiceThresholdValue.text = voiceThershold.toString()

        binding.voiceThresholdSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.voiceThresholdValue.text = progress.toString()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                val progress = seekBar?.progress
                Logger.i(TAG, "onStopTrackingTouch progress = $progress")
                // Saved only in the service, and a null seek bar falls back to 0.
                miniLiveDebugService.voiceVolumeThreshold = progress ?: 0
                EventCollector.getInstance().onStopTrackingTouch(seekBar);
            }
        })
    }

    private fun initProgressStyle(seekBar: SeekBar) {
        val colorHex = Color.parseColor("#FFFA6400")
        seekBar.thumb.setColorFilter(colorHex, PorterDuff.Mode.SRC_ATOP)
        // The cast and index 2 require the progress drawable to be a LayerDrawable with at least
        // three layers. Otherwise this line throws.
        val bgDrawable: LayerDrawable = seekBar.progressDrawable as LayerDrawable;
        bgDrawable.getDrawable(2).setColorFilter(colorHex, PorterDuff.Mode.SRC)
        seekBar.invalidate()
    }

    /**
     * 自动增益
     */
    private fun initAudioAgcLevel() {
        // Only 0, 30, 60 and 100 have buttons. A stored 45 shows agc_0, but level stays 45 until
        // the user picks a button, because the listener is attached after the check.
        var level = miniLiveDebugService.audioAgcLevel
        when (level) {
            0 -> binding.autoAgcGroup.check(R.id.agc_0)
            30 -> binding.autoAgcGroup.check(R.id.agc_30)
            60 -> binding.autoAgcGroup.check(R.id.agc_60)
            100 -> binding.autoAgcGroup.check(R.id.agc_100)
            else -> binding.autoAgcGroup.check(R.id.agc_0)
        }

        binding.autoAgcGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.agc_0 -> level = 0
                R.id.agc_30 -> level = 30
                R.id.agc_60 -> level = 60
                R.id.agc_100 -> level = 100
            }
            updateAudioAgcLevel(level)
            EventCollector.getInstance().onCheckedChanged(group, checkedId);
        }
    }

    private fun updateAudioAgcLevel(level: Int) {
        Logger.i(TAG, "setOnCheckedChangeListener level = $level")
        // The value is saved first, so it is kept even when no room view model exists.
        miniLiveDebugService.audioAgcLevel = level
        RoomInfoManager.roomLiveVM?.setAudioAgcLevel(level)
    }

    private fun updateAudioCaptureVolume(volume: Int) {
        miniLiveDebugService.audioCaptureVolume = volume
        RoomInfoManager.roomLiveVM?.setAudioCaptureVolume(volume)
    }

    private fun updateAudioQualityType(type: Int) {
        miniLiveDebugService.audioQualityType = type
        RoomInfoManager.roomLiveVM?.setAudioQualityType(type)
    }


    private fun initMiniLiveInfo() {
        // With no room view model this is null, and the text view shows empty text.
        val miniLiveInfoText = RoomInfoManager.roomLiveVM?.getMiniLiveInfoText()
        binding.miniLiveInfo.text = miniLiveInfoText
        binding.miniLiveInfo.setOnClickListener {
            // Copies whatever text is currently shown rather than asking the view model again.
            val isCopySuccess = ClipBoardUtils.copyTextToClipBoard(context, binding.miniLiveInfo.text.toString())
            val text = if (isCopySuccess) "复制房间信息成功！" else "复制房间信息失败！"
            ToastHelper.showToast(text)
            EventCollector.getInstance().onViewClicked(it)
        }
    }
}
