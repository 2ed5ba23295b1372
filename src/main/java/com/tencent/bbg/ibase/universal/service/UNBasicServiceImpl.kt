/*
 * Exposes the basic universal-list operations as the IUNBasicService implementation. It builds
 * FlexibleLayoutManager instances over a module data provider and forwards parser and cell-factory
 * registration to the shared ModuleParserManager, SectionParserManager and CellParserManager
 * objects. Because ModulesUNServiceImpl hands out those same objects as the main parsers, a parser
 * registered here is the one that service then uses. The remaining methods return placeholder
 * modules and sections for the load-more, loading, empty and load-error states from the matching
 * creator objects.
 */
package com.tencent.bbg.ibase.universal.service

import androidx.annotation.Keep

import com.tencent.bbg.api.universal.IUNBasicService
import com.tencent.bbg.ibase.universal.factory.UNEmptyStubModuleCreator
import com.tencent.bbg.ibase.universal.factory.UNErrorStubModuleCreator
import com.tencent.bbg.ibase.universal.factory.UNLoadMoreModuleCreator
import com.tencent.bbg.ibase.universal.factory.UNLoadingStubModuleCreator
import com.tencent.bbg.ibase.universal.layoutmanager.DefaultRootLinearSectionProvider
import com.tencent.bbg.ibase.universal.manager.CellParserManager
import com.tencent.bbg.ibase.universal.manager.ModuleParserManager
import com.tencent.bbg.ibase.universal.manager.SectionParserManager
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.layout.FlexibleLayoutManager
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.provider.ModuleDataProvider
import com.tencent.qqlive.universal.parser.base.CellParser
import com.tencent.qqlive.universal.parser.base.ModuleParser
import com.tencent.qqlive.universal.parser.base.SectionParser
import com.tencent.raft.raftannotation.RServiceImpl


import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

@Keep
@RServiceImpl(bindInterface = IUNBasicService::class)
class UNBasicServiceImpl : IUNBasicService {

    /**
     * Builds a new layout manager on each call, whose root section provider is a
     * DefaultRootLinearSectionProvider built from the data provider and orientation.
     */
    override fun createFlexibleLinearLayoutManager(dataProvider: ModuleDataProvider, orientation: Int): FlexibleLayoutManager {
        return FlexibleLayoutManager(DefaultRootLinearSectionProvider(dataProvider, orientation))
    }

    /**
     * The module type may be null but the parser may not. The unregister counterpart also accepts
     * a null parser, and how a null key is handled is left to ModuleParserManager.
     */
    override fun registerModuleParser(moduleType: ModuleType?, moduleParser: ModuleParser) {
        ModuleParserManager.registerModuleParser(moduleType, moduleParser)
    }

    override fun unregisterModuleParser(moduleType: ModuleType?, moduleParser: ModuleParser?) {
        ModuleParserManager.unregisterModuleParser(moduleType, moduleParser)
    }

    override fun registerSectionParser(sectionType: SectionType?, sectionParser: SectionParser) {
        SectionParserManager.registerSectionParser(sectionType, sectionParser)
    }

    override fun unregisterSectionParser(sectionType: SectionType?, sectionParser: SectionParser?) {
        SectionParserManager.unregisterSectionParser(sectionType, sectionParser)
    }

    /**
     * Cell parsers are keyed by block type, the same key that registerCellFactory uses.
     */
    override fun registerCellParser(blockType: BlockType?, cellParser: CellParser) {
        CellParserManager.registerCellParser(blockType, cellParser)
    }

    override fun unregisterCellParser(blockType: BlockType?, cellParser: CellParser?) {
        CellParserManager.unregisterCellParser(blockType, cellParser)
    }

    /**
     * A cell factory takes the adapter context, a section controller and the Block, and returns
     * the BaseCell for that block.
     */
    override fun registerCellFactory(
        blockType: BlockType?,
        cellFactory: Function3<AdapterContext, BaseSectionController<*, *, *>, Block, BaseCell<out MVVMCardView<out MVVMCardVM<*>>, out MVVMCardVM<*>, *>>
    ) {
        CellParserManager.registerCellFactory(blockType, cellFactory)
    }

    /**
     * Only the block type is passed on, unlike unregisterCellParser, which also passes the parser.
     */
    override fun unregisterCellFactory(
        blockType: BlockType?
    ) {
        CellParserManager.unregisterCellFactory(blockType)
    }

    /**
     * The width and height arguments are not passed on, and the creator builds the module without
     * them; the same holds for every create method below.
     */
    override fun createLoadMoreModule(width: Int, height: Int): Module {
        return UNLoadMoreModuleCreator.createLoadMoreModule()
    }

    override fun createLoadMoreSection(width: Int, height: Int): Section {
        return UNLoadMoreModuleCreator.createLoadMoreSection()
    }

    override fun createLoadingModule(width: Int, height: Int): Module {
        return UNLoadingStubModuleCreator.createLoadingModule()
    }

    override fun createLoadingSection(width: Int, height: Int): Section {
        return UNLoadingStubModuleCreator.createLoadingSection()
    }

    override fun createEmptyModule(width: Int, height: Int): Module {
        return UNEmptyStubModuleCreator.createEmptyModule()
    }

    override fun createEmptySection(width: Int, height: Int): Section {
        return UNEmptyStubModuleCreator.createEmptySection()
    }

    override fun createLoadErrorModule(width: Int, height: Int): Module {
        return UNErrorStubModuleCreator.createLoadErrorModule()
    }

    override fun createLoadErrorSection(width: Int, height: Int): Section {
        return UNErrorStubModuleCreator.createLoadErrorSection()
    }
}
