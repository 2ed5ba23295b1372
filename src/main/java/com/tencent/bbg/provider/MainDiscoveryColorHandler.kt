/*
 * Assigns cycling background colors to the live-room cells of a section, using a color list taken
 * from the section's extra param and continuing after the last color used in the section being
 * replaced. handle(modules) runs the section form on every section of every module with no old
 * section, so each of those sections starts at the first color.
 */
package com.tencent.bbg.provider

import com.tencent.bbg.logger.Logger
import com.tencent.bbg.universal.cell.ILiveRoomTopCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController

class MainDiscoveryColorHandler : IUNDataHandler {

    override fun handle(
        oldSection: BaseSectionController<*, *, *>?,
        newSection: BaseSectionController<*, *, *>
    ) {
        // The new section's list takes precedence and the old section's list is the fallback; if
        // neither has one, nothing changes.
        val colorList = parseColorListOrNull(newSection)
            ?: parseColorListOrNull(oldSection)
        Logger.i("MainDiscoveryColorHandler", "colorList=$colorList")
        if (colorList.isNullOrEmpty()) {
            return
        }

        val oldCellList = oldSection?.getCells() ?: emptyList()
        val newCellList = newSection.getCells()
        if (newCellList.isNullOrEmpty()) {
            return
        }

        // 取出旧数据最后一个 ILiveRoomTopCell(如果有)
        val lastColor = oldCellList.findLast { it is ILiveRoomTopCell }
            ?.let { it as? ILiveRoomTopCell }
            ?.colorOfPosterCover

        // 从 lastColor 在 colorList 中的下一个位置开始
        val startIndex = lastColor
            ?.let { colorList.indexOf(it) + INDEX_TO_OFFSET }
            ?: WITHOUT_OFFSET

        // 遍历 newSection 的所有 ILiveRoomTopCell
        newCellList.filterIsInstance<ILiveRoomTopCell>()
            .forEachIndexed { index, cell ->
                val colorIndex = (startIndex + index) % colorList.size
                // With colors [A, B, C] and an old last cell colored B, startIndex is 2, so the
                // new cells get C, A, B, C and so on; a last color missing from the list gives
                // indexOf -1, so the start is 0.
                cell.setColorOfPosterCover(colorList[colorIndex])
            }
    }

    override fun handle(modules: List<BaseModuleController<*>>) {
        modules.asSequence().flatMap {
            it.getAllSections().asSequence()
        }.forEach {
            handle(null, it)
        }
    }

    /**
     * 解析 extra-param 中的颜色列表，如果不存在或解析后为空，则返回 null。
     */
    private fun parseColorListOrNull(section: BaseSectionController<*, *, *>?): List<Int>? {
        // Splits on "#" and drops pieces that are not valid hex. Pieces shorter than 7 characters
        // are given full alpha, so FF0000 becomes 0xFFFF0000, while 8-digit values keep their own
        // alpha; toInt keeps the low 32 bits.
        return section?.getExtraParam(EXTRA_PARAM_COLORS_KEY)
            ?.split(SEPARATOR_COLOR)
            ?.mapNotNull { colorString ->
                var colorValue = colorString.toLongOrNull(RADIX_COLOR) ?: return@mapNotNull null
                if (colorString.length < COLOR_LENGTH_WITH_ALPHA) {
                    colorValue = colorValue or ALPHA_OPAQUE
                }
                colorValue.toInt()
            }
            .takeIf { it?.isNotEmpty() == true }
    }

    companion object {
        private const val TAG = "MainDiscoveryColorHandler"
        private const val EXTRA_PARAM_COLORS_KEY = "room_bg_color_list"
        private const val SEPARATOR_COLOR = "#"
        private const val ALPHA_OPAQUE = 0xFF_00_00_00L
        private const val COLOR_LENGTH_WITH_ALPHA = 7
        private const val RADIX_COLOR = 16
        private const val INDEX_TO_OFFSET = 1
        private const val WITHOUT_OFFSET = 0
    }
}
