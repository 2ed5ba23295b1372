/*
 * Dispatches a module to the parsers registered for its module_type, then to the fallback parsers
 * under the null key, returning the first non-null module controller or null. The init block
 * places a DefaultModuleParser under the null key. Lists are CopyOnWriteArrayList, so parse can
 * iterate while registration changes them under the map's lock.
 */
package com.tencent.bbg.ibase.universal.manager

import com.tencent.bbg.ibase.universal.parser.DefaultModuleParser
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.universal.parser.base.ModuleParser
import java.util.concurrent.CopyOnWriteArrayList
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType

/**
 * 根据module中的moduleType区分
 */
object ModuleParserManager : ModuleParser {
    /**
     * Maps a module type to its parsers in registration order; the null key holds the fallback
     * list.
     */
    private val parserMap: MutableMap<ModuleType?, MutableList<ModuleParser>> = mutableMapOf()

    private val defaultModuleParser = DefaultModuleParser() // 兜底 parser

    init {
        registerModuleParser(null, defaultModuleParser) // 未注册需要特殊处理的module使用此parser
    }

    override fun parse(module: Module?, context: AdapterContext?): BaseModuleController<*>? {
        // A null module or context returns null without trying any parser.
        if (module == null || context == null) return null

        val specificParserList = parserMap[module.module_type]
        // A specific parser that returns null lets the next one, and then the fallback list, try
        // the module.
        specificParserList?.forEach {
            val moduleController = it.parse(module, context)
            if (moduleController != null) return moduleController
        }

        // 使用兜底 parser 创建
        val defaultParserList = parserMap[null]
        defaultParserList?.forEach {
            val moduleController = it.parse(module, context)
            if (moduleController != null) return moduleController
        }

        return null
    }

    /**
     * Duplicates by equals are ignored; new parsers are appended, so earlier registrations are
     * tried first.
     */
    fun registerModuleParser(moduleType: ModuleType?, moduleParser: ModuleParser) {
        synchronized(parserMap) {
            var parserList = parserMap[moduleType]
            if (parserList == null) {
                parserList = CopyOnWriteArrayList()
                parserMap[moduleType] = parserList
            }
            if (!parserList.contains(moduleParser)) {
                parserList.add(moduleParser)
            }
        }
    }

    /**
     * A null parser clears the list for that type; clearing the null key also removes
     * DefaultModuleParser, leaving unmatched modules with a null result.
     */
    fun unregisterModuleParser(moduleType: ModuleType?, moduleParser: ModuleParser?) {
        synchronized(parserMap) {
            var parserList = parserMap[moduleType]
            if (parserList == null) {
                parserList = CopyOnWriteArrayList()
                parserMap[moduleType] = parserList
            }

            if (moduleParser == null) {
                parserList.clear()
            } else {
                parserList.remove(moduleParser)
            }
        }
    }
}
