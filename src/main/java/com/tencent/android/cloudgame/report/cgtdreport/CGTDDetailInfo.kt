package com.tencent.android.cloudgame.report.cgtdreport

import com.tencent.android.cloudgame.report.cgtdreport.base.CGGameRoomInfo
import com.tencent.android.cloudgame.report.cgtdreport.base.CGTDAlignYYBInfo
import com.tencent.android.cloudgame.report.cgtdreport.base.CGTDBbgExtInfo

/**
 * DetailInfo:综合信息
 */
data class CGTDDetailInfo(
    val gameRoomInfo: CGGameRoomInfo = CGGameRoomInfo(),
    val alignyybInfo: CGTDAlignYYBInfo = CGTDAlignYYBInfo(),
    val bbgExtInfo: CGTDBbgExtInfo = CGTDBbgExtInfo(),
)
