/*
 * Holds string keys for reporting: three event names (fetching the AI voice config, downloading an
 * AI voice file, playing voice danmu audio) and the parameter names reported with them.
 */
package com.tencent.bbg.quickvoice.report

object ReportConstant {

    /**
     * Event names; the constants from VOICE_IS_MANUAL_PLAY down are the field keys attached to
     * these events.
     */
    const val EVENT_FETCH_AI_VOICE_CONFIG = "event_fetch_AI_voice_config"
    const val EVENT_DOWNLOAD_AI_VOICE_FILE = "event_download_AI_voice_file"
    const val EVENT_VOICE_DANMU_PLAY_AUDIO = "event_voice_danmu_play_audio"

    const val VOICE_IS_MANUAL_PLAY = "voice_is_manual_play"   // 是否手动播放
    const val VOICE_ID = "voice_id"   //  AI语音id
    const val AI_VOICE_FILE_DOWNLOAD_COST_TIME = "AI_voice_file_download_cost_time"   // AI语音文件下载耗时
    const val AI_VOICE_FILE_DOWNLOAD_START_TIME = "AI_voice_file_download_start_time"   // AI语音文件下载开始时间
    const val AI_VOICE_FILE_SIZE = "AI_voice_file_size"   // AI语音文件大小(单位是字节)
    const val DEVICE_STORAGE = "device_storage"   // 设备剩余容量(单位是字节)
    const val IS_SUCCESSFUL = "is_successful" // 是否成功
    const val ERROR_CODE = "error_code"   // 错误码
    const val ERROR_MSG = "error_msg"   //  错误信息

}
