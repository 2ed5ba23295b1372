package com.tencent.bbg.roomcreate.report

import com.tencent.bbg.report.ReportModule

/**
 * 房间创建器
 */
internal class RoomCreatorModule : ReportModule(
    RoomCreateConstant.Model.ROOM_MOD_CREATOR,
    "房间创建器"
)
