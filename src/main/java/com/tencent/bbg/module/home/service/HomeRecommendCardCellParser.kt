/*
 * Decides which card cell a home recommend item block becomes, based on its block_style_type. The
 * TOP style builds HomeRecommendCardTopCell, while DEF and every other value build
 * HomeRecommendCardCell. If the section, block or context is null, it returns null and builds no
 * cell.
 */
package com.tencent.bbg.module.home.service

import com.tencent.bbg.debug.cell.HomeRecommendCardCell
import com.tencent.bbg.debug.cell.HomeRecommendCardTopCell
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardVM
import com.tencent.qqlive.modules.mvvm_adapter.MVVMCardView
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseCell
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.universal.parser.base.CellParser

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.HomeRecommendItemBlockStyleType

class HomeRecommendCardCellParser : CellParser {

    override fun parse(
        parentSection: BaseSectionController<*, *, *>?,
        block: Block?,
        context: AdapterContext?
    ): BaseCell<*, *, *>? {
        return if (parentSection != null && block != null && context != null) {
            // The field is compared with the enum constant's value, not the constant itself, so an
            // unknown or unset style falls through to the final else.
            if (block.block_style_type ==
                HomeRecommendItemBlockStyleType.HOME_RECOMMEND_ITEM_BLOCK_STYLE_TYPE_DEF.value
            ) {
                HomeRecommendCardCell(context, parentSection, block)
            } else if (block.block_style_type ==
                HomeRecommendItemBlockStyleType.HOME_RECOMMEND_ITEM_BLOCK_STYLE_TYPE_TOP.value
            ) {
                HomeRecommendCardTopCell(context, parentSection, block)
            } else {
                // This else makes the plain card the fallback for any style other than TOP.
                HomeRecommendCardCell(context, parentSection, block)
            }
        } else {
            null
        }
    }
}
