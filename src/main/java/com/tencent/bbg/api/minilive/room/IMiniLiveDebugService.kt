/*
 * Exposes debug settings: a TRTC test-environment flag, a live test-environment switch read and
 * written through a Context, and mutable audio values whose names match the anchor and audience
 * audio setters.
 */
package com.tencent.bbg.api.minilive.room

import android.content.Context

import androidx.annotation.Keep

import com.tencent.raft.raftannotation.RService

@RService(process = "ALL", scope = "Singleton")
@Keep
interface IMiniLiveDebugService {
     var trtcTestEnv: Boolean
     fun initTrtcNetEnv(context: Context)
     fun setLiveTestEnv(testEnv: Boolean, context: Context)
     fun isLiveTestEnv(context: Context): Boolean

     /**
      * 音频类型
      */
     var audioQualityType: Int
     /**
      * 音量增益
      */
     var audioAgcLevel: Int
     /**
      * 采集音量
      */
     var audioCaptureVolume: Int
     /**
      * 麦克风波形阈值
      */
     var voiceVolumeThreshold: Int
}
