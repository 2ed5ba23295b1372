/*
 * Registers the universal layer's section parsers and cell factories with the basic service looked
 * up through RAFT, which binds this class to IUniversalBusinessService. initialize is the only
 * entry point. FlowSectionParser and TabSectionParser are both registered under the block-list
 * section type, and title blocks get a factory for CommonTitleCell.
 */
package com.tencent.bbg.module.service

import android.content.Context
import androidx.annotation.Keep
import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.bbg.module.universal.service.IUniversalBusinessService
import com.tencent.bbg.universal.cell.CommonTitleCell
import com.tencent.bbg.universal.parser.FlowSectionParser
import com.tencent.bbg.universal.parser.TabSectionParser
import com.tencent.raft.raftannotation.RServiceImpl
import com.tencent.raft.raftframework.RAFT
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.SectionType

@Keep
@RServiceImpl(bindInterface = IUniversalBusinessService::class)
class UniversalBusinessServiceImpl : IUniversalBusinessService {
    override fun initialize(context: Context) {
        registerCellFactories()
    }

    private fun registerCellFactories() {
        val basicService = RAFT.get(IUNBasicService::class.java)
        basicService.registerSectionParser(
            SectionType.SECTION_TYPE_BLOCK_LIST,
            FlowSectionParser()
        )
        basicService.registerSectionParser(
            SectionType.SECTION_TYPE_BLOCK_LIST,
            TabSectionParser()
        )
        // Because the factory is a lambda, each call builds a new CommonTitleCell from the adapter
        // context, section controller and block it is given.
        basicService.registerCellFactory(
            BlockType.BLOCK_TYPE_TITLE,
            { adapterContext, sectionController, block ->
                CommonTitleCell(adapterContext, sectionController, block)
            })
    }
}
