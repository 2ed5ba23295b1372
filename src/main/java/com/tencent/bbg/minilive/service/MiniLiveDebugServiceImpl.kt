/*
 * Exposes the debug audio and environment settings of IMiniLiveDebugService by forwarding every
 * property read, write and call to MiniLiveDebugManager. The class keeps no state of its own, so
 * all instances read and write the same values.
 */
package com.tencent.bbg.minilive.service

import android.content.Context

import androidx.annotation.Keep

import com.tencent.bbg.api.minilive.room.IMiniLiveDebugService
import com.tencent.bbg.minilive.room.manager.MiniLiveDebugManager
import com.tencent.raft.raftannotation.RServiceImpl

@Keep
@RServiceImpl(IMiniLiveDebugService::class)
class MiniLiveDebugServiceImpl : IMiniLiveDebugService {

    override var audioCaptureVolume: Int
        get() = MiniLiveDebugManager.audioCaptureVolume
        set(volume) {
            MiniLiveDebugManager.audioCaptureVolume = volume
        }

    override var audioAgcLevel: Int
        get() = MiniLiveDebugManager.audioAgcLevel
        set(level) {
            MiniLiveDebugManager.audioAgcLevel = level
        }

    override var audioQualityType: Int
        get() = MiniLiveDebugManager.audioQualityType
        set(type) {
            MiniLiveDebugManager.audioQualityType = type
        }

    override var trtcTestEnv: Boolean
        get() = MiniLiveDebugManager.isTrtcTestEnv
        set(dev) {
            MiniLiveDebugManager.isTrtcTestEnv = dev
        }

    override fun initTrtcNetEnv(context: Context) {
        MiniLiveDebugManager.initTrtcNetEnv(context)
    }

    override fun isLiveTestEnv(context: Context): Boolean {
        return MiniLiveDebugManager.isTestEnv(context)
    }

    override fun setLiveTestEnv(testEnv: Boolean, context: Context) {
        MiniLiveDebugManager.setTestEnv(testEnv, context)
    }

    override var voiceVolumeThreshold: Int
        get() = MiniLiveDebugManager.voiceVolumeThreshold ?: 0
        set(threshold) {
            MiniLiveDebugManager.voiceVolumeThreshold = threshold
        }
}
