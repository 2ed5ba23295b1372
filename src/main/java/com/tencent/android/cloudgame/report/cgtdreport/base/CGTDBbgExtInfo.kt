/*
 * Holds video and audio quality figures for a report as an immutable data class, with generated
 * equals, copy and toString.
 */
package com.tencent.android.cloudgame.report.cgtdreport.base

/**
 * Every field left unset defaults to its type's MIN_VALUE, except videoAvgFrameRate, which
 * defaults to 0.0.
 */
data class CGTDBbgExtInfo(
    val videoAvgFrameRate: Double = 0.0, // 视频平均帧率
    val videoAvgDecodeTimeMs: Long = Long.MIN_VALUE,   // 视频平均解码时间 ms
    val videoAvgBitrate: Long = Long.MIN_VALUE,   // 视频平均码率
    val videoAvgNetworkRtt: Long = Long.MIN_VALUE,   // 平均rtt
    val videoPlayTime: Long = Long.MIN_VALUE,   // 游戏直播时长
    val audioVideoBitRate: Long = Long.MIN_VALUE,   // 视频码率
    val stutterLatencySubRtt: Long = Long.MIN_VALUE,   // 包序列卡顿的平均延迟(减除平均rtt)
    val reportTimeStamp: Long = Long.MIN_VALUE, // 上报数据的时间戳
    val audioBitRate: Long = Long.MIN_VALUE,   // 音频码率
    val audioPacketsLossPercentMax: Int = Int.MIN_VALUE, // 音频最大丢包率,百分比
)
