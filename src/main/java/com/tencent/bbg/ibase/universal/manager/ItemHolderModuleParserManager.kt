/*
 * Tries each registered item-holder module parser in registration order and returns the first
 * non-null module controller. There is no type key and no default parser, so with nothing
 * registered parse always returns null.
 */
package com.tencent.bbg.ibase.universal.manager

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.universal.parser.ItemHolderModuleParse
import com.tencent.qqlive.universal.utils.UniversalItemHolder
import java.util.concurrent.CopyOnWriteArrayList

object ItemHolderModuleParserManager : ItemHolderModuleParse {
    private val parserList: MutableList<ItemHolderModuleParse> = CopyOnWriteArrayList()

    override fun parse(
        moduleId: String?,
        itemHolders: List<UniversalItemHolder>?,
        context: AdapterContext?
    ): BaseModuleController<*>? {
        // Any null argument returns null before any parser is tried.
        if (moduleId == null || itemHolders == null || context == null) return null

        parserList.forEach {
            val moduleController = it.parse(moduleId, itemHolders, context)
            if (moduleController != null) return moduleController
        }

        return null
    }

    /**
     * Duplicates by equals are skipped; new parsers are appended and so run after existing ones.
     */
    fun registerItemHolderModuleParser(moduleParser: ItemHolderModuleParse) {
        synchronized(parserList) {
            if (!parserList.contains(moduleParser)) {
                parserList.add(moduleParser)
            }
        }
    }

    /**
     * Passing null removes every registered parser at once.
     */
    fun unregisterItemHolderModuleParser(moduleParser: ItemHolderModuleParse?) {
        synchronized(parserList) {
            if (moduleParser == null) {
                parserList.clear()
            } else {
                parserList.remove(moduleParser)
            }
        }
    }
}
