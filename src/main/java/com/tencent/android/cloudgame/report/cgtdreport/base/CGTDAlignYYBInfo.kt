/*
 * Groups video receive and decode statistics into one immutable value. Every property has a
 * default, so a caller can set only the metrics it has by name. copy() can then give an updated
 * snapshot without changing the original.
 */
package com.tencent.android.cloudgame.report.cgtdreport.base

/**
 * Counts use Long or Int. The two Double fields, frame rate and freeze duration, default to 0.0.
 * The other numeric fields default to their type's MIN_VALUE, and the strings default to empty.
 */
data class CGTDAlignYYBInfo(
    // 视频模块
    val videoBitRate: Long = Long.MIN_VALUE,            //video接收码率
    val videoFrameRate: Double = 0.0,                   //video帧率
    val videoResolution: String = "",                   //video分辨率
    val videoFreezeCount: Long = Long.MIN_VALUE,        //video卡顿次数
    val videoFreezeDuration: Double = 0.0,              // 视频卡顿持续时长，解码累计卡顿时长
    val videoFrameDropped: Long = Long.MIN_VALUE,       //video丢帧数
    val videoFrameReceived: Long = Long.MIN_VALUE,      //video一定时间内收到视频帧数
    val videoNetworkRtt: Long = Long.MIN_VALUE,         //网络往返时间（RTT）
    val videoPacketsReceived: Long = Long.MIN_VALUE,    //video接收视频包个数
    val videoPacketsLost: Int = Int.MIN_VALUE,          // 累计丢包数
    //解码信息
    val videoDecodeTimeMs: Int = Int.MIN_VALUE,         // 每帧视频解码时间 ms
    val videoDecodeType: String = ""                    // 解码方式
)
