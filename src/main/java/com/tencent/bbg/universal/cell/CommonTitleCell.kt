/*
 * Supplies a title cell for one Block. It uses a plain CellTitleView, a CellTitleVM over the block
 * and a ONE_FIRST span ratio. Its height wraps the content, and each bind sets a fixed top padding
 * on the view.
 */
package com.tencent.bbg.universal.cell

import android.content.Context
import android.view.ViewGroup

import com.tencent.bbg.universal.R
import com.tencent.bbg.universal.view.CellTitleView
import com.tencent.bbg.universal.vm.CellTitleVM
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell

import trpc.bbg.common_proto.Block

/**
 * @Description :通用标题 cell
 */
class CommonTitleCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>,
    block: Block
) : SingleCell<CellTitleView, CellTitleVM>(context, section, block) {

    override fun getItemView(context: Context): CellTitleView {
        return CellTitleView(context)
    }

    override fun createVM(data: Block): CellTitleVM {
        return CellTitleVM(mAdapterContext,data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ONE_FIRST
    }

    /**
     * WRAP_CONTENT lets the view's measured height set the row size; the layout width is not used.
     */
    override fun getCellHeight(layoutWidth: Int): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun onBindView(view: CellTitleView?) {
        super.onBindView(view)
        // Runs on every bind and resets left, right and bottom padding to zero. A null view is
        // skipped.
        view?.setPadding(0, ResourceHelper.getDimensionPixelSize(R.dimen.d20), 0, 0)
    }
}
