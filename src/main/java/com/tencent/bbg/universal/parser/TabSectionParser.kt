/*
 * Picks the home tab sections and wraps each in a TabSectionController. A section counts as tabs
 * when its layout type is the tab bar, or when it is linear horizontal and every block is tag
 * info. Other sections, and calls with a null argument, yield null. The controller always gets the
 * linear vertical layout type, not the section's own one.
 */
package com.tencent.bbg.universal.parser

import com.tencent.bbg.universal.controller.TabSectionController
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseModuleController
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.SectionParser
import trpc.bbg.common_proto.BlockListLayoutType
import trpc.bbg.common_proto.BlockType
import trpc.bbg.common_proto.Module
import trpc.bbg.common_proto.Section

/**
 * 首页 tag解析器
 *
 */

class TabSectionParser : SectionParser {
    override fun parse(
        parentModule: BaseModuleController<*>?,
        section: Section?,
        context: AdapterContext?
    ): BaseSectionController<*, *, *>? {
        // The context must be non-null here, though only parentModule and section are passed to
        // the controller.
        if (parentModule == null || section == null || context == null) return null
        if (isTabSection(section)) {
            // The layout type is fixed to linear vertical, so a tab bar section and a horizontal
            // tag section both reach the controller with the same layout.
            return TabSectionController(
                parentModule as BaseModuleController<Module>,
                section.section_type,
                BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_VERTICAL,
                section
            )
        }
        return null
    }

    /**
     * Decides from the layout type alone, except for linear horizontal sections, which also need
     * their blocks checked.
     */
    private fun isTabSection(section: Section): Boolean {
        return when (section.section_layout_type) {
            // Any tab bar section counts as tabs, whatever blocks it holds.
            BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_TAB_BAR.value -> {
                true
            }
            BlockListLayoutType.BLOCK_LIST_LAYOUT_TYPE_LINEAR_HORIZONTAL.value -> {
                // all() is true for an empty block list, so a horizontal section with no blocks
                // counts as tabs. A null block_list or null blocks gives false.
                return section.block_list?.blocks?.all { block ->
                    block.block_type == BlockType.BLOCK_TYPE_TAG_INFO
                } ?: false
            }
            else -> false
        }
    }
}
