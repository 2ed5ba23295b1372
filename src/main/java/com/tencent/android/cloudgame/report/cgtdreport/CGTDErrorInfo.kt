/*
 * Holds a room's info with an error code and message; the code defaults to Int.MIN_VALUE.
 */
package com.tencent.android.cloudgame.report.cgtdreport

import com.tencent.android.cloudgame.report.cgtdreport.base.CGGameRoomInfo

data class CGTDErrorInfo(
    val gameRoomInfo: CGGameRoomInfo = CGGameRoomInfo(),
    // 错误码
    val errorStateCode: Int = Int.MIN_VALUE,
    // 错误信息
    val errorMsg: String = "",
)
