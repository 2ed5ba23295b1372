/*
 * Turns a Section into a section controller, but only when its layout is flow-horizontal. Any
 * other layout gives null, and so does a missing parent module, section or context. The returned
 * HorizontalScrollSectionController gets the parent module, the section's own type and the section
 * itself.
 */
package com.tencent.bbg.universal.section

import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.SectionParser
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section

class CommonSectionParser : SectionParser {

    override fun parse(parentModule: BaseModuleController<*>?, section: Section?, context: AdapterContext?): BaseSectionController<*, *, *>? {
        val moduleController = parentModule ?: return null
        if (section == null || context == null) {
            return null
        }
        // section_layout_type is an Int, so it is matched against the enum's value; for example, a
        // carousel-horizontal section gets null here.
        return when (section.section_layout_type) {
            BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL.value -> {
                HorizontalScrollSectionController(moduleController as BaseModuleController<Module>, section.section_type, BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL, section)
            }
            else -> {
                null
            }
        }
    }

}
