/*
 * Picks sections whose layout type is one of the two flow layouts and wraps each in a
 * FlowSectionController. The section's own type and its layout type go into the controller, so the
 * controller knows whether the flow is horizontal or vertical. Every other section, and any call
 * with a null argument, yields null.
 */
package com.tencent.bbg.universal.parser

import com.tencent.bbg.universal.controller.FlowSectionController
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.SectionParser
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section

/**
 * 流式布局section解析器
 *
 */

class FlowSectionParser : SectionParser {
    override fun parse(
        parentModule: BaseModuleController<*>?,
        section: Section?,
        context: AdapterContext?
    ): BaseSectionController<*, *, *>? {
        // The context must be non-null here, but only parentModule and section are used after this
        // check.
        if (parentModule == null || section == null || context == null) return null
        // section_layout_type is a raw int, so it is compared with each enum's value and not with
        // the enum itself.
        if (section.section_layout_type == BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_HORIZONTAL.value ||
            section.section_layout_type == BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_FLOW_VERTICAL.value
        ) {
            // The int is turned back into the enum with fromValue, so the controller keeps the
            // section's exact flow direction.
            return FlowSectionController(
                parentModule as BaseModuleController<Module>, section.section_type,
                BlockListLayoutType.fromValue(section.section_layout_type), section
            )
        }
        // Null for sections with any layout type other than the two flow types.
        return null
    }
}
