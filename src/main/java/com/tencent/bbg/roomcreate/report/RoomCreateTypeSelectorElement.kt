/*
 * Reports a change of the room type toggle under ROOM_TYPE_SELECTOR, recording the state before
 * and after the change.
 */
package com.tencent.bbg.roomcreate.report

import com.tencent.bbg.report.ReportElement

/**
 * 房间类型选择按钮元素上报 - 私密 or 公开
 */
internal class RoomCreateTypeSelectorElement(
    startState: String,
    endState: String
) : ReportElement(elementId = RoomCreateConstant.Element.ROOM_TYPE_SELECTOR) {
    init {
        params.put(RoomCreateConstant.Selector.START_STATE, startState)
        params.put(RoomCreateConstant.Selector.END_STATE, endState)
    }
}
