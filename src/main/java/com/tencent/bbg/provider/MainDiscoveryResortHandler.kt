/*
 * Merges a section's fresh cells with its existing ones by blockId and can shuffle the result. Old
 * cells whose id comes back are rebound to the new data and kept as objects, only new cells with
 * unseen ids are kept, and the section's cell list is rebuilt from that. Whether to shuffle is
 * read from the old section's extra params when there is one.
 */
package com.tencent.bbg.provider

import com.tencent.bbg.utils.ShuffleUtils
import com.tencent.bbg.utils.Shuffleable
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController

class MainDiscoveryResortHandler : IUNDataHandler {

    companion object {
        private const val EXTRA_PARAM_RESORT_KEY = "room_cover_resorts"
        private const val EXTRA_PARAM_RESORT_VALUE = "1"
    }

    /**
     * A whole module list has no earlier state, so every section is handled as new.
     */
    override fun handle(modules: List<BaseModuleController<*>>) {
        modules.forEach { module ->
            module.allSections.forEach { section ->
                handle(null, section)
            }
        }
    }

    override fun handle(
        oldSection: BaseSectionController<*, *, *>?,
        newSection: BaseSectionController<*, *, *>
    ) {
        val oldCells = oldSection?.cells.orEmpty()
        val oldCellMap = mutableMapOf<String, BaseCell<*, *, *>>()
        // A null blockId becomes an empty key, and a later cell with the same key replaces an
        // earlier one in the map.
        oldCells.forEach { cell ->
            oldCellMap[cell.blockId.orEmpty()] = cell
        }
        // 旧数据为空，直接添加
        val newOnlyCells: List<BaseCell<*, *, *>> = (if (oldCellMap.isEmpty()) {
            // Both branches build a fresh list, which is needed because the section's own list is
            // cleared below. Example: old A,B and new B,C rebind old B to new B's data and give
            // newOnlyCells [C].
            newSection.cells?.toList()
        } else {
            // 旧数据存在，更新并重排
            update(oldCellMap, newSection.cells)
            newSection.cells?.filter { cell ->
                !oldCellMap.containsKey(cell.blockId.orEmpty())
            }
        }).orEmpty()
        // 清空数据
        newSection.cells.clear()
        val section = oldSection ?: newSection
        val isResort = section.getExtraParam(EXTRA_PARAM_RESORT_KEY) == EXTRA_PARAM_RESORT_VALUE
        // With shuffling, old and new-only cells are mixed by each cell's Shuffleable key, or an
        // empty key when the cell is not Shuffleable. Without it, the section keeps only the
        // new-only cells, [C] in the example.
        if (isResort) {
            val resortList = ShuffleUtils.shuffle(oldCells, newOnlyCells) { cell ->
                (cell as? Shuffleable)?.getShuffleKey() ?: ""
            }
            newSection.cells.addAll(resortList)
        } else {
            newSection.cells.addAll(newOnlyCells)
        }
    }

    private fun update(
        oldCellMap: Map<String, BaseCell<*, *, *>>,
        newCellList: List<BaseCell<*, *, *>>,
    ) {
        newCellList.forEach { newCell ->
            val id = newCell.blockId
            // Cells without an id cannot be matched, so no old cell is rebound for them.
            if (id.isNullOrEmpty()) {
                return@forEach
            }
            oldCellMap[id]?.bindData(newCell.data)
        }
    }
}
