/*
 * Keeps debug audio and environment settings, each persisted in KV storage under a fixed key. The
 * audio properties read KV on every get, with a default and a log line, and write straight through
 * on set. The voice threshold instead keeps the first value it reads in its backing field.
 * Switching between the test and formal environments works by creating or deleting a file from
 * DevOptUtil and telling the SDK's AppGeneralInfoService.
 */
package com.tencent.bbg.minilive.room.manager

import android.content.Context
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.raft.kv.KV
import com.tencent.bbg.utils.common.ToastHelper
import com.tencent.falco.base.libapi.generalinfo.AppGeneralInfoService
import com.tencent.falco.utils.DevOptUtil
import com.tencent.falco.utils.FileUtil
import com.tencent.ilive.minisdk.MiniSDK
import com.tencent.trtc.TRTCCloud

object MiniLiveDebugManager {

    private const val TAG = "MiniLiveDebugManager"

    /**
     * 人声音量阈值
     */
    private const val MINI_LIVE_VOICE_VOLUME_THRESHOLD = "mini_live_voice_volume_threshold"

    /**
     * 音频采集音量
     */
    private const val MINI_LIVE_AUDIO_CAPTURE_VOLUME = "mini_live_audio_capture_volume"

    /**
     * 音频自动增益
     */
    private const val MINI_LIVE_AUDIO_AGC_LEVEL = "mini_live_audio_agc_level"

    /**
     * 音频模式
     */
    private const val MINI_LIVE_AUDIO_QUALITY_TYPE = "mini_live_audio_quality_type"

    /**
     * trtc 测试环境
     */
    private const val MINI_LIVE_TRTC_TEST_ENV = "mini_live_trtc_test_env"



    /**
     * 音量
     */
    const val AUDIO_CAPTURE_VOLUME_NORMAL = 100
    /**
     * The default capture volume equals the normal level of 100.
     */
    private const val AUDIO_CAPTURE_DEFAULT_VOLUME = AUDIO_CAPTURE_VOLUME_NORMAL
    private const val AUDIO_QUALITY_TYPE_DEFAULT = 1

    /**
     * A null value means not loaded yet. The first get reads KV with a default of 30 and stores
     * it, and later gets return the stored field without reading KV again.
     */
    var voiceVolumeThreshold: Int? = null
        get() {
            if (field == null) {
                field = KV.getInteger(
                    MINI_LIVE_VOICE_VOLUME_THRESHOLD,
                    30
                )
            }
            return field
        }
        set(value) {
            field = value
            // Setting null stores null here and 0 in KV, so the next get reloads from KV and
            // returns 0.
            KV.put(MINI_LIVE_VOICE_VOLUME_THRESHOLD, value ?: 0)
        }

    /**
     * Not cached: every get reads KV, uses 100 when the key is unset, and logs the value.
     */
    var audioCaptureVolume: Int
        get() {
            return KV.getInteger(
                MINI_LIVE_AUDIO_CAPTURE_VOLUME,
                AUDIO_CAPTURE_DEFAULT_VOLUME
            ).apply {
                Logger.i(TAG, "getAudioCaptureVolume = $" + this)
            }
        }
        set(volume) {
            Logger.i(TAG, "setAudioCaptureVolume = $" + volume)
            KV.put(MINI_LIVE_AUDIO_CAPTURE_VOLUME, volume)
        }

    /**
     * Also read from KV on each access, with a default of 100.
     */
    var audioAgcLevel: Int
        get() {
            return KV.getInteger(
                MINI_LIVE_AUDIO_AGC_LEVEL,
                100
            ).apply {
                Logger.i(TAG, "getAudioAgcLevel = " + this)
            }
        }
        set(level) {
            Logger.i(TAG, "setAudioAgcLevel = " + level)
            KV.put(MINI_LIVE_AUDIO_AGC_LEVEL, level)
        }

    /**
     * Read from KV on each access, with a default of 1.
     */
    var audioQualityType: Int
        get() {
            return KV.getInteger(
                MINI_LIVE_AUDIO_QUALITY_TYPE,
                AUDIO_QUALITY_TYPE_DEFAULT
            ).apply {
                Logger.i(TAG, "getAudioQualityType = " + this)
            }
        }
        set(type) {
            Logger.i(TAG, "getAudioQualityType = " + type)
            KV.put(MINI_LIVE_AUDIO_QUALITY_TYPE, type)
        }

    var isTrtcTestEnv: Boolean
        get() {
            return false
        }
        set(dev) {
            // Only the setter writes the key to KV.
            Logger.i(TAG, "setTrtcTestEnv = " + dev)
            KV.put(MINI_LIVE_TRTC_TEST_ENV, dev)
        }

    fun initTrtcNetEnv(context: Context) {
        // Built from isTrtcTestEnv and put into the JSON as a bare number, 1 or 0.
        val env = if (isTrtcTestEnv) "1" else "0"
        // 通过实验接口设置 TRTC 网络环境
        TRTCCloud.sharedInstance(context).callExperimentalAPI("{\"api\":\"setNetEnv\",\"params\":{\"env\":$env}}")
    }

    /**
     * 正式环境和测试环境切换
     */
    fun setTestEnv(testEnv: Boolean, context: Context) {
        Logger.i(TAG, "setTestEnv = $testEnv")
        // Does nothing when the current state already matches: no file change, no toast and no
        // service call.
        if (DevOptUtil.isTestEnv(context) == testEnv) {
            Logger.i(TAG, "setTestEnv = $testEnv, no need to set")
            return
        }
        // The environment switch is made by creating or deleting the file at this path.
        val testEnvPath = DevOptUtil.getTestEnvFilePath(context)
        if (testEnv) {
            FileUtil.createFile(testEnvPath)
            ToastHelper.showDebugToast(
                "设置测试环境成功，请重启应用",
                2
            )
        } else {
            FileUtil.deleteFile(testEnvPath)
            ToastHelper.showDebugToast(
                "设置正式环境成功，请重启应用",
                2
            )
        }
        // Runs only after an actual switch, so the SDK service flag is updated together with the
        // file.
        val appGeneralInfoService: AppGeneralInfoService =
            MiniSDK.getService(AppGeneralInfoService::class.java)
        appGeneralInfoService.setSvrTestEnv(testEnv)
    }

    fun isTestEnv(context: Context): Boolean {
        // Has a side effect: it removes the file that setTestEnv(true) creates, undoing that
        // switch on disk.
        if (DevOptUtil.isTestEnv(context)) {
            val delete = FileUtil.deleteFile(DevOptUtil.getTestEnvFilePath(context))
            // 删掉测试环境文件，始终按正式环境处理
            Logger.i(TAG, "isTestEnv deleteFile $delete")
        }
        return false
    }
}
