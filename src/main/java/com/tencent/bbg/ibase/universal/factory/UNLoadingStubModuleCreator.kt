/*
 * Builds a loading placeholder: a Module with a single block-list Section laid out linear
 * vertical, holding one Block of the common stub-loading type. Module creation calls section
 * creation, which calls block creation, so each level can be used on its own. Every call returns a
 * newly built tree.
 */
package com.tencent.bbg.ibase.universal.factory

import kotlin.jvm.JvmStatic

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.BlockList
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

object UNLoadingStubModuleCreator {

    @JvmStatic
    fun createLoadingModule(): Module {
        return Module.Builder()
            .module_id("")
            .merge_id("")
            .unique_id("")
            .module_type(Module.DEFAULT_MODULE_TYPE)
            .sections(listOf(createLoadingSection()))
            .build()
    }

    /**
     * section_type takes the enum itself, while section_layout_type takes the raw int value of the
     * layout enum.
     */
    @JvmStatic
    fun createLoadingSection(): Section {
        return Section.Builder()
            .section_id("")
            .merge_id("")
            .section_type(SectionType.SECTION_TYPE_BLOCK_LIST)
            .section_layout_type(BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL.value)
            .block_list(
                BlockList.Builder()
                    .blocks(listOf(createLoadingBlock()))
                    .build()
            )
            .build()
    }

    @JvmStatic
    fun createLoadingBlock(): Block {
        return Block.Builder()
            .block_id("")
            .related_id("")
            .parent_related_id("")
            .block_type(BlockType.BLOCK_TYPE_COMMON_STUB_LOADING)
            .block_style_type(Block.DEFAULT_BLOCK_STYLE_TYPE)
            .build()
    }
}
