package com.tencent.bbg.roomcreate.report

import com.tencent.bbg.report.ReportModule

/**
 * 房间背景
 */
internal class RoomBackgroundModule : ReportModule(
    RoomCreateConstant.Model.ROOM_MOD_BACKGROUND,
    "背景"
)
