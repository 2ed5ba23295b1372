/*
 * Service contract for the universal list framework, declared with singleton scope for all
 * processes. It builds a flexible linear layout manager over a data provider. It keeps registries
 * that map module, section and block types to parsers or cell factories. It creates placeholder
 * modules and sections for the loading, load-more, empty and error states. Every register call has
 * an unregister counterpart keyed by the same proto type.
 */
package com.tencent.bbg.api.universal

import android.view.ViewGroup
import androidx.annotation.Keep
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
import com.tencent.raft.raftannotation.RService
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.ModuleType
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

/**
 * 泛列表基础能力：布局管理器、模块/分区/卡片解析器的注册，以及加载、空、错误等占位模块
 */
@Keep
@RService(process = "ALL", scope = "Singleton")
interface IUNBasicService {

    fun createFlexibleLinearLayoutManager(dataProvider: ModuleDataProvider, orientation: Int): FlexibleLayoutManager

    /**
     * The type parameters are nullable throughout, so a registration can be keyed by a null type.
     */
    fun registerModuleParser(moduleType: ModuleType?, moduleParser: ModuleParser)

    fun unregisterModuleParser(moduleType: ModuleType?, moduleParser: ModuleParser?)

    fun registerSectionParser(sectionType: SectionType?, sectionParser: SectionParser)

    fun unregisterSectionParser(sectionType: SectionType?, sectionParser: SectionParser?)

    fun registerCellParser(blockType: BlockType?, cellParser: CellParser)

    fun unregisterCellParser(blockType: BlockType?, cellParser: CellParser?)

    /**
     * Instead of a parser, a factory builds the cell directly from the adapter context, the owning
     * section controller and the Block. Its unregister call needs only the block type.
     */
    fun registerCellFactory(
        blockType: BlockType?,
        cellFactory: Function3<AdapterContext, BaseSectionController<*, *, *>, Block, BaseCell<out MVVMCardView<out MVVMCardVM<*>>, out MVVMCardVM<*>, *>>
    )

    fun unregisterCellFactory(blockType: BlockType?)

    /**
     * Every placeholder factory defaults to full width and content height, so Kotlin callers pass
     * sizes only to override them. Java has no default arguments, so Java callers must always give
     * both.
     */
    fun createLoadMoreModule(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Module

    /**
     * Each placeholder exists both as a Module and as a Section, so it can be added at either
     * level of the list.
     */
    fun createLoadMoreSection(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Section

    fun createLoadingModule(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Module

    fun createLoadingSection(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Section

    fun createEmptyModule(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Module

    fun createEmptySection(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Section

    fun createLoadErrorModule(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Module

    fun createLoadErrorSection(
        width: Int = ViewGroup.LayoutParams.MATCH_PARENT,
        height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
    ): Section
}
