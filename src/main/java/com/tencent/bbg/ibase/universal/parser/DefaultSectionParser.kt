/*
 * Builds a DefaultSectionController for a Section under its parent module controller. It passes
 * along the section's type and a layout type converted from the section's raw numeric field.
 */
package com.tencent.bbg.ibase.universal.parser

import com.tencent.bbg.ibase.universal.controller.DefaultSectionController
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.SectionParser

import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section
import trpc.bbg.common_proto.SectionType

class DefaultSectionParser : SectionParser {

    override fun parse(
        parentModule: BaseModuleController<*>?,
        section: Section?,
        context: AdapterContext?
    ): BaseSectionController<*, *, *>? {

        if (parentModule == null || section == null || context == null) {
            return null
        }
        val sectionType: SectionType = section.section_type

        //获取布局布局类型
        val sectionLayoutType: Number = section.section_layout_type
        // The Number is narrowed with toInt before fromValue maps it to the enum constant.
        val layoutType: BlockListLayoutType =
            BlockListLayoutType.fromValue(sectionLayoutType.toInt())

        // Because of type erasure, this cast is unchecked at runtime, so a parent built for
        // another model type is not rejected here.
        return DefaultSectionController(parentModule as BaseModuleController<Module>, sectionType, layoutType, section)
    }

}
