/*
 * Reports one game icon in the horizontal game slider. It attaches the icon's index, game id and
 * corner text as params under the Slide keys.
 */
package com.tencent.bbg.roomcreate.report

import com.tencent.bbg.report.ReportElement

/**
 * 横滑选游戏元素
 */
internal class RoomCreateGameSlideElement(
    private val itemIndex: Int,
    private val gameId: String,
    private val iconText: String,
) : ReportElement(elementId = RoomCreateConstant.Element.GAME_SLIDE_ICON) {
    init {
        params.put(RoomCreateConstant.Slide.ITEM_INDEX, itemIndex)
        params.put(RoomCreateConstant.Slide.GAME_ID, gameId)
        params.put(RoomCreateConstant.Slide.CORNER_ICON_TEXT, iconText)
    }
}
