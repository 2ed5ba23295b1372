/*
 * Keeps the discovery list's modules in order, and runs every incoming module list or section
 * through two data handlers, resort first and color second, before it reaches the provider. Both
 * handlers get the same list objects, so the second sees any cell changes the first made. A
 * separately tracked footer module is kept behind appended content: appends insert in front of it,
 * a replace forgets it once it is gone, and only one footer is tracked at a time. Section updates
 * target the section at index 2 of the incoming section's module, and the find methods scan the
 * flattened item list.
 */
package com.tencent.bbg.provider

import androidx.annotation.MainThread

import com.tencent.bbg.ibase.universal.cell.IEmptyCell
import com.tencent.bbg.ibase.universal.cell.ILoadMoreCell
import com.tencent.bbg.ibase.universal.cell.ILoadingCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider

class MainDiscoveryItemProvider : ModuleDataProvider(), IUNDataHandler {

    companion object {
        private const val INDEX_START = 0
        private const val INDEX_TAB_CONTENT = 2
    }

    /**
     * Order matters here: the resort handler rewrites section cells in place before the second
     * handler runs.
     */
    private val dataHandlers = listOf<IUNDataHandler>(
        MainDiscoveryResortHandler(),
        MainDiscoveryColorHandler()
    )

    // 尾部ModuleController
    private var footerModuleController: BaseModuleController<*>? = null

    /**
     * 尝试追加一个ModuleController列表
     */
    @MainThread
    fun tryAppendModules(moduleControllers: List<BaseModuleController<*>>) {
        // 处理数据
        handle(moduleControllers)
        // 追加模块
        val footerIndex = modules.indexOf(footerModuleController)
        // A missing or null footer makes indexOf return -1, so the list goes to the end. With the
        // footer at index 5, the list is inserted at 5 and the footer moves behind it.
        if (footerIndex < INDEX_START) {
            appendModules(moduleControllers)
        } else {
            appendModules(footerIndex, moduleControllers)
        }
    }

    /**
     * 尝试替换一个ModuleController列表
     */
    @MainThread
    fun tryReplaceModules(moduleControllers: List<BaseModuleController<*>>) {
        // 处理数据
        handle(moduleControllers)
        // 替换模块
        setModules(moduleControllers)
        // 重置尾部ModuleController
        val footer = footerModuleController
        // Tracking is cleared when the new list no longer holds the footer, so
        // tryRemoveFooterModule won't remove a module that is gone and appends stop looking for
        // it.
        if (footer != null && !moduleControllers.contains(footer)) {
            footerModuleController = null
        }
    }

    /**
     * 尝试追加尾部Module
     */
    @MainThread
    fun tryAppendFooterModule(moduleController: BaseModuleController<*>) {
        // A module already in the list is left where it is and is not made the footer. Otherwise
        // the previous footer is removed first, so at most one footer is tracked.
        if (modules.contains(moduleController)) {
            return
        }
        tryRemoveFooterModule()
        appendModule(moduleController)
        footerModuleController = moduleController
    }

    /**
     * 尝试移除尾部Module
     */
    @MainThread
    fun tryRemoveFooterModule() {
        footerModuleController?.let {
            removeModule(it)
            footerModuleController = null
        }
    }

    /**
     * 尝试追加一个SectionController
     */
    @MainThread
    fun tryAppendSection(sectionController: BaseSectionController<*, *, *>) {
        // Index 2 of the incoming section's module is the section the new cells join. If that
        // module has fewer than three sections, nothing happens.
        val section = sectionController.moduleController.allSections.getOrNull(INDEX_TAB_CONTENT)
        section?.let {
            // Handlers see the existing section as old and the incoming one as new. The incoming
            // cells, as the handlers left them, are then appended to the existing section.
            handle(it, sectionController)
            it.appendCellsToProvider(sectionController.cells)
        }
    }

    /**
     * 尝试替换一个SectionController
     */
    @MainThread
    fun tryReplaceSection(sectionController: BaseSectionController<*, *, *>) {
        // The section at index 2 is removed before handling, and handlers run with no old section,
        // so the incoming cells are treated as entirely new.
        val moduleController = sectionController.moduleController
        val section = moduleController.allSections.getOrNull(INDEX_TAB_CONTENT)
        if (section != null) {
            moduleController.removeSectionController(section)
        }
        handle(null, sectionController)
        moduleController.addSectionController(sectionController)
    }

    /**
     * 尝试移除一个Cells
     */
    fun tryRemoveItems(cells: List<BaseCell<*, *, *>>) {
        // Each removal runs in its own mapping transaction. The finally block makes sure
        // endMappingTransaction runs even when removeCell throws, so begin and end stay paired.
        for (index in cells.indices) {
            try {
                beginMappingTransaction()
                cells.getOrNull(index)?.let { cell ->
                    cell.sectionController.removeCell(cell)
                }
            } finally {
                endMappingTransaction()
            }
        }
    }

    /**
     * 查找第一个LoadingCell
     * @return LoadingCell
     * @return null 数据集未找到该类型的Cell
     */
    @MainThread
    fun findFirstLoadingCell(): ILoadingCell? {
        // Returns the first item that implements ILoadingCell, or null when none does.
        return itemList.firstOrNull { item ->
            item is ILoadingCell
        } as? ILoadingCell
    }

    /**
     * 查找最后一个LoadMoreCell
     * @return LoadMoreCell
     * @return null 数据集未找到该类型的Cell
     */
    @MainThread
    fun findLastLoadMoreCell(): ILoadMoreCell? {
        // Scans from the end, so when there are several load-more cells the one nearest the bottom
        // is returned.
        return itemList.findLast { item ->
            item is ILoadMoreCell
        } as? ILoadMoreCell
    }

    /**
     * 查找最后一个EmptyCell
     * @return EmptyCell
     * @return null 数据集未找到该类型的Cell
     */
    @MainThread
    fun findLastEmptyCell(): IEmptyCell? {
        return itemList.findLast { item ->
            item is IEmptyCell
        } as? IEmptyCell
    }

    /**
     * Calls the handlers in list order, and the section overload below does the same.
     */
    override fun handle(modules: List<BaseModuleController<*>>) {
        for (handler in dataHandlers) {
            handler.handle(modules)
        }
    }

    override fun handle(
        oldSection: BaseSectionController<*, *, *>?,
        newSection: BaseSectionController<*, *, *>
    ) {
        for (handler in dataHandlers) {
            handler.handle(oldSection, newSection)
        }
    }
}
