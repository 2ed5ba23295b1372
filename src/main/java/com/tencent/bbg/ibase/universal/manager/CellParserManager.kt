/*
 * Routes each block to the cell parsers registered for its block_type, then falls back to the
 * parsers stored under the null key. The first non-null cell wins, and null comes back if none of
 * them produces one. The init block seeds the null key with a DefaultCellParser. Cell factories
 * are handed to that default parser, so they only come into play when the fallback list runs.
 * Every list is a CopyOnWriteArrayList, so parse can iterate while register calls change the lists
 * under the map's lock.
 */
package com.tencent.bbg.ibase.universal.manager

import com.tencent.bbg.ibase.universal.parser.DefaultCellParser
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.CellParser
import java.util.concurrent.CopyOnWriteArrayList
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockType

object CellParserManager : CellParser {
    /**
     * The null key holds the fallback parsers; each list keeps registration order, which is also
     * the order parse tries them in.
     */
    private val parserMap: MutableMap<BlockType?, MutableList<CellParser>> = mutableMapOf()

    private val defaultCellParser = DefaultCellParser()    // 兜底 parser

    init {
        // Property initialisers and init blocks run in declaration order, so defaultCellParser
        // already exists when it is registered here.
        registerCellParser(null, defaultCellParser)
    }

    override fun parse(
        sectionController: BaseSectionController<*, *, *>?,
        block: Block?,
        context: AdapterContext?
    ): BaseCell<out MVVMCardView<out MVVMCardVM<*>>, out MVVMCardVM<*>, *>? {
        // Any null argument short-circuits to null without consulting a parser.
        if (sectionController == null || block == null || context == null) return null

        // 1.以 blockType 做区分
        val specificParserList = parserMap[block.block_type]
        // A parser returning null passes the block on to the next one, so a parser registered
        // earlier has priority.
        specificParserList?.forEach {
            val cellInfo = it.parse(sectionController, block, context)
            if (cellInfo != null) return cellInfo
        }

        // 2.使用兜底 parser 创建
        val defaultParserList = parserMap[null]
        defaultParserList?.forEach {
            val cellInfo = it.parse(sectionController, block, context)
            if (cellInfo != null) return cellInfo
        }

        return null
    }

    /**
     * A parser already present (by equals) is ignored; a new one is appended, so it runs after
     * earlier parsers of the same type.
     */
    fun registerCellParser(blockType: BlockType?, cellParser: CellParser) {
        synchronized(parserMap) {
            var parserList = parserMap[blockType]
            if (parserList == null) {
                parserList = CopyOnWriteArrayList()
                parserMap[blockType] = parserList
            }
            if (!parserList.contains(cellParser)) {
                parserList.add(cellParser)
            }
        }
    }

    /**
     * A null parser clears the whole list for that type; with a null type this also removes the
     * default parser and disables every factory fallback. An unknown type just gets an empty list.
     */
    fun unregisterCellParser(blockType: BlockType?, cellParser: CellParser?) {
        synchronized(parserMap) {
            var parserList = parserMap[blockType]
            if (parserList == null) {
                parserList = CopyOnWriteArrayList()
                parserMap[blockType] = parserList
            }
            if (cellParser == null) {
                parserList.clear()
            } else {
                parserList.remove(cellParser)
            }
        }
    }

    /**
     * Factories live in the default parser, so one is reached only when no type-specific parser
     * returned a cell for the block.
     */
    fun registerCellFactory(blockType: BlockType?, cellFactory: (AdapterContext, BaseSectionController<*, *, *>, Block) -> BaseCell<out MVVMCardView<out MVVMCardVM<*>>, out MVVMCardVM<*>, *>) {
        defaultCellParser.registerCellFactory(blockType, cellFactory)
    }

    fun unregisterCellFactory(blockType: BlockType?) {
        defaultCellParser.unregisterCellFactory(blockType)
    }
}
