package com.tencent.bbg.minilive.service

import android.content.Context

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.room.IMiniLiveDebugService
import com.tencent.bbg.minilive.room.manager.MiniLiveDebugManager
import com.tencent.raft.raftannotation.RServiceImpl

/**
 * Thin facade over the MiniLiveDebugManager singleton, so every instance reads and writes the same
 * debug settings.
 */
@Keep
@RServiceImpl(IMiniLiveDebugService::class)
class MiniLiveDebugServiceImpl : IMiniLiveDebugService {

    override fun setAudioCaptureVolume(volume: Int) {

        MiniLiveDebugManager.setAudioCaptureVolume(volume)
    }

    override fun getAudioCaptureVolume(): Int {
        return MiniLiveDebugManager.getAudioCaptureVolume()
    }

    override fun setAudioAgcLevel(level: Int) {
        MiniLiveDebugManager.setAudioAgcLevel(level)

    }

    override fun getAudioAgcLevel(): Int {
        return MiniLiveDebugManager.getAudioAgcLevel()
    }

    override fun setAudioQualityType(type: Int) {
        MiniLiveDebugManager.setAudioQualityType(type)
    }

    override fun getAudioQualityType(): Int {
        return MiniLiveDebugManager.getAudioQualityType()
    }

    override fun setTrtcTestEnv(dev: Boolean) {
        MiniLiveDebugManager.setTrtcTestEnv(dev)
    }

    override fun getTrtcTestEnv(): Boolean {
        return MiniLiveDebugManager.isTrtcTestEnv
    }

    /**
     * Takes a Context because the environment setting is read through it.
     */
    override fun initTrtcNetEnv(context: Context) {
        MiniLiveDebugManager.initTrtcNetEnv(context)
    }

    override fun isLiveTestEnv(context: Context): Boolean {
        return MiniLiveDebugManager.isTestEnv(context)
    }

    override fun setLiveTestEnv(testEnv: Boolean, context: Context) {
        MiniLiveDebugManager.setTestEnv(testEnv, context)
    }

    override fun getVoiceVolumeThreshold(): Int {
        // A null threshold from the manager is reported as 0.
        return MiniLiveDebugManager.getVoiceVolumeThreshold() ?: 0
    }

    override fun setVoiceVolumeThreshold(threshold: Int) {
        MiniLiveDebugManager.setVoiceVolumeThreshold(threshold)
    }
}
