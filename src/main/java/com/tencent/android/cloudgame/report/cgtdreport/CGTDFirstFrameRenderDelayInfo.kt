package com.tencent.android.cloudgame.report.cgtdreport

import com.tencent.android.cloudgame.report.cgtdreport.base.CGGameRoomInfo

/**
 * 云游戏首帧耗时
 *
 * @property gameRoomInfo 游戏房间信息
 * @property videoFirstFrameRenderDelay 首帧渲染延时，唯一变量
 */
data class CGTDFirstFrameRenderDelayInfo(
    val gameRoomInfo: CGGameRoomInfo = CGGameRoomInfo(),
    val videoFirstFrameRenderDelay: Long = Long.MIN_VALUE,
)
