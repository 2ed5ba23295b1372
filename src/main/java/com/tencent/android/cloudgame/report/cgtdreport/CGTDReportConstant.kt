/*
 * Defines the event ids and parameter keys for bbgtd reports. Event names come first, then
 * business keys for device, room, round, game, map and mode. Metric keys follow for bitrate, rtt,
 * frame rate, decode time, errors, allocation and the alignyyb second or minute stats. Event ids
 * and business keys are @JvmField fields that Java reads as static fields, while metric keys are
 * const val and are inlined wherever they are used.
 */
package com.tencent.android.cloudgame.report.cgtdreport

object CGTDReportConstant {

    //===================================event==block constant start=========================================//

    // 事件 id 的定义
    @JvmField
    val EVENT_BBGTD_ALIGNYYB_PERF_SECOND = "bbgtd_alignyyb_perf_second"

    /**
     * Minute-level counterpart of EVENT_BBGTD_ALIGNYYB_PERF_SECOND; the two event ids differ only
     * in their last word.
     */
    @JvmField
    val EVENT_BBGTD_ALIGNYYB_PERF_MINUTE = "bbgtd_alignyyb_perf_minute"

    /**
     * Allocation event; BBGTD_ALLOCATE_SUC and BBGTD_ALLOCATE_TOTAL_TIME further down are the keys
     * named for it.
     */
    @JvmField
    val EVENT_BBGTD_DEVICE_ALLOCATE_INFO = "bbgtd_device_allocate_info"

    //jank卡顿上报
    @JvmField
    val EVENT_BBGTD_CG_PERF_MAYBE_JANK = "bbgtd_cg_perf_maybe_jank"

    //首帧耗时
    @JvmField
    val EVENT_BBGTD_CG_FIRST_FRAME_RENDER_DELAY =
        "bbgtd_cg_first_frame_render_delay"

    //error上报
    @JvmField
    val EVENT_BBGTD_CG_OCCUR_ERROR = "bbgtd_cg_occur_error"

    //===================================event==block constant end=========================================//

    //===================================业务param constant start=========================================//

    // 云游戏设备ID
    @JvmField
    val DEVICE_ID = "cloud_device_id"

    // 云游戏的 roomid
    @JvmField
    val BBG_ROOMID = "bbg_roomid"

    /**
     * Holds the same string as GameReportConstant.ROUND_ID, just as DEVICE_ID matches
     * GameReportConstant.CLOUD_DEVICE_ID, so editing only one side makes the keys diverge.
     */
    @JvmField
    val ROUND_ID = "round_id"

    // 云游戏游戏 id
    @JvmField
    val GAME_ID = "game_id"

    // 云游戏游戏 name
    @JvmField
    val GAME_NAME = "game_name"

    // 云游戏地图 id
    @JvmField
    val MAP_ID = "map_id"

    // 云游戏地图 name
    @JvmField
    val MAP_NAME = "map_name"

    // 云游戏模式 id
    @JvmField
    val MODE_ID = "mode_id"

    // 云游戏模式 name
    @JvmField
    val MODE_NAME = "mode_name"

    //===================================业务param constant end=========================================//

    //===================================param constant start=========================================//

    const val BBGTD_ACCOUNT_VUID = "bbgtd_account_vuid"//user_id
    /**
     * Every key from here down has its constant name in lower case as its value, e.g.
     * BBGTD_AUDIO_BITRATE is bbgtd_audio_bitrate.
     */
    const val BBGTD_VIDEO_AVG_BITRATE = "bbgtd_video_avg_bitrate" //平均码率
    const val BBGTD_AUDIO_BITRATE = "bbgtd_audio_bitrate" //音频码率
    const val BBGTD_AUDIO_VIDEO_BITRATE = "bbgtd_audio_video_bitrate" //实时音视频码率
    const val BBGTD_VIDEO_AVG_RTT = "bbgtd_video_avg_rtt" //平均rtt
    const val BBGTD_VIDEO_AVG_FRAME_RATE = "bbgtd_video_avg_frame_rate" //平均帧率
    const val BBGTD_VIDEO_AVG_FRAME_DECODE_TIMEMS =
        "bbgtd_video_avg_frame_decode_timems" //平均单帧解码耗时
    /**
     * Name matches CGTDFirstFrameRenderDelayInfo.videoFirstFrameRenderDelay, a Long that defaults
     * to Long.MIN_VALUE.
     */
    const val BBGTD_VIDEO_FIRST_FRAME_RENDER_DELAY =
        "bbgtd_video_first_frame_render_delay" //首帧画面渲染时长
    const val BBGTD_VIDEO_PLAY_TIME = "bbgtd_video_play_time" //视频播放时长
    const val BBGTD_STUTTERLATENCY_SUB_RTT = "bbgtd_stutterlatency_sub_rtt" //卡顿延迟差值
    const val BBGTD_NEED_QUEUE = "bbgtd_need_queue" //排队信息
    const val BBGTD_REPORT_TIMESTAMP = "bbgtd_report_timestamp" //事件发生的时间戳
    const val BBGTD_CG_RELEASEENV = "bbgtd_cg_releaseenv" //cg的ENV
    const val BBGTD_AUDIO_PACKETS_LOSSPERCENT_MAX =
        "bbgtd_audio_packets_losspercent_max" //最大的单个音频包丢包率
    /**
     * Named after the errorStateCode and errorMsg fields of CGTDErrorInfo.
     */
    const val BBGTD_ERROR_STATE_CODE = "bbgtd_error_state_code" //状态码
    const val BBGTD_ERROR_MSG = "bbgtd_error_msg" //状态信息


    //云机维度参数
    const val BBGTD_ALLOCATE_SUC = "bbgtd_allocate_suc" //分配是否成功
    const val BBGTD_ALLOCATE_TOTAL_TIME = "bbgtd_allocate_total_time" //分配总时长

    //alignyyb端上报的分钟或者秒级参数
    const val BBGTD_ALIGNYYB_DECODE_TYPE = "bbgtd_alignyyb_decode_type"
    /**
     * Every alignyyb key except the decode type above carries the VIDEO prefix.
     */
    const val BBGTD_ALIGNYYB_VIDEO_FRAME_RATE = "bbgtd_alignyyb_video_frame_rate"
    const val BBGTD_ALIGNYYB_VIDEO_NETWORK_RTT = "bbgtd_alignyyb_video_network_rtt"
    const val BBGTD_ALIGNYYB_VIDEO_PACKETS_RECEIVED = "bbgtd_alignyyb_video_packets_received"
    /**
     * Lost and received counts are separate keys, and a loss ratio follows from both, e.g. 10 lost
     * and 990 received gives 10 / 1000 = 1%.
     */
    const val BBGTD_ALIGNYYB_VIDEO_PACKETS_LOST = "bbgtd_alignyyb_video_packets_lost"
    const val BBGTD_ALIGNYYB_VIDEO_FREEZE_COUNT = "bbgtd_alignyyb_video_freeze_count"
    const val BBGTD_ALIGNYYB_VIDEO_FREEZE_DURATION = "bbgtd_alignyyb_video_freeze_duration"
    const val BBGTD_ALIGNYYB_VIDEO_DECODE_TIME = "bbgtd_alignyyb_video_decode_time"
    const val BBGTD_ALIGNYYB_VIDEO_FRAME_DROPPED = "bbgtd_alignyyb_video_frame_dropped"
    const val BBGTD_ALIGNYYB_VIDEO_BITRATE = "bbgtd_alignyyb_video_bitrate"
    const val BBGTD_ALIGNYYB_VIDEO_FRAME_RECEIVED = "bbgtd_alignyyb_video_frame_received"
    const val BBGTD_ALIGNYYB_VIDEO_RESOLUTION = "bbgtd_alignyyb_video_resolution"

    //===================================param constant end=========================================//

}
