package com.tencent.bbg.roomcreate.report

import com.tencent.bbg.report.ReportElement

/**
 * 房间名编辑输入框
 */
internal class NameEditorElement : ReportElement(RoomCreateConstant.Element.ROOM_NAME_EDITOR)
