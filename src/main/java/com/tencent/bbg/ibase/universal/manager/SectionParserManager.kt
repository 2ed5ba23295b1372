/*
 * Dispatches a section to the parsers registered for its section_type, then to the fallback
 * parsers under the null key, and returns the first non-null section controller or null. The init
 * block seeds the null key with a DefaultSectionParser. Unlike the cell and module managers,
 * registration inserts at the front, so the most recently registered parser is tried first.
 */
package com.tencent.bbg.ibase.universal.manager

import com.tencent.bbg.ibase.universal.parser.DefaultSectionParser
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.SectionParser
import java.util.concurrent.CopyOnWriteArrayList
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

object SectionParserManager : SectionParser {
    /**
     * Each list is ordered newest-first because of the front insertion in registerSectionParser.
     */
    private val parserMap: MutableMap<SectionType?, MutableList<SectionParser>> = mutableMapOf()

    private val defaultSectionParser = DefaultSectionParser()    // 兜底 parser

    init {
        registerSectionParser(null, defaultSectionParser)
    }

    override fun parse(moduleController: BaseModuleController<*>?, section: Section?, context: AdapterContext?): BaseSectionController<*, *, *>? {
        // Any null argument returns null before any parser runs.
        if (moduleController == null || section == null || context == null) return null

        val specificParserList = parserMap[section.section_type]
        // A null result falls through to the next parser and finally to the fallback list.
        specificParserList?.forEach {
            val sectionController = it.parse(moduleController, section, context)
            if (sectionController != null) return sectionController
        }

        // 使用兜底 parser 创建
        val defaultParserList = parserMap[null]
        defaultParserList?.forEach {
            val sectionController = it.parse(moduleController, section, context)
            if (sectionController != null) return sectionController
        }

        return null
    }

    /**
     * Because of the insertion at index 0, a parser registered later under the null key runs
     * before DefaultSectionParser. Duplicates by equals are skipped and keep their existing
     * position.
     */
    fun registerSectionParser(sectionType: SectionType?, sectionParser: SectionParser) {
        synchronized(parserMap) {
            var parserList = parserMap[sectionType]
            if (parserList == null) {
                parserList = CopyOnWriteArrayList()
                parserMap[sectionType] = parserList
            }
            if (!parserList.contains(sectionParser)) {
                // 后注册的插在前面，优先生效
                parserList.add(0, sectionParser)
            }
        }
    }

    /**
     * A null parser clears the type's list, and for the null key that includes
     * DefaultSectionParser. An unknown type just gets an empty list.
     */
    fun unregisterSectionParser(sectionType: SectionType?, sectionParser: SectionParser?) {
        synchronized(parserMap) {
            var parserList = parserMap[sectionType]
            if (parserList == null) {
                parserList = CopyOnWriteArrayList()
                parserMap[sectionType] = parserList
            }
            if (sectionParser == null) {
                parserList.clear()
            } else {
                parserList.remove(sectionParser)
            }
        }
    }
}
