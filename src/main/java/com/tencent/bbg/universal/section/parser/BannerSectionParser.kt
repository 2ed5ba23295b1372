/*
 * Creates a BannerSectionController only for a block-list section whose layout is
 * carousel-horizontal. Any other section type or layout gives null, and so does a missing parent
 * module, section or context.
 */
package com.tencent.bbg.universal.section.parser

import com.tencent.bbg.universal.section.controller.BannerSectionController
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.SectionParser
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

class BannerSectionParser : SectionParser {


    override fun parse(parentModule: BaseModuleController<*>?, section: Section?, context: AdapterContext?): BaseSectionController<*, *, *>? {
        val cm = parentModule ?: return null
        section ?: return null
        context ?: return null

        // Both checks must pass: section_type is compared as an enum, and section_layout_type is
        // an Int matched against the enum's value. For example, a block-list section with a
        // flow-horizontal layout falls to the inner else and gets null.
        return when (section.section_type) {
            SectionType.SECTION_TYPE_BLOCK_LIST -> {
                when (section.section_layout_type) {
                    BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_HORIZONTAL.value ->
                        BannerSectionController(cm as BaseModuleController<Module>,
                            SectionType.SECTION_TYPE_BLOCK_LIST, BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_CAROUSEL_HORIZONTAL, section)
                    else -> null
                }
            }
            else -> null
        }
    }
}
