/*
 * Adapter cell for one tab Block: it builds a HomeRecommendTabView and a HomeRecommendTabVM, and
 * answers ITabCell queries by delegating to the view model or parsing the Block. Selection is held
 * only in the view model's SelectedField, so reading or writing isSelected goes through that field
 * and any view bound to it.
 */
package com.tencent.bbg.debug.cell

import android.content.Context

import com.tencent.bbg.R
import com.tencent.bbg.ibase.universal.cell.ITabCell
import com.tencent.bbg.ibase.universal.utils.parseNextPageInfo
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.UNGlobalViewType
import com.tencent.qqlive.universal.card.cell.base.SingleCell
import com.tencent.qqlive.utils.AppUIUtils

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.NextPageInfo

class HomeRecommendTabCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>,
    data: Block
) : SingleCell<HomeRecommendTabView, HomeRecommendTabVM>(context, section, data), ITabCell {

    override fun getViewType() = UNGlobalViewType.getViewType(HomeRecommendTabCell::class.java)

    override fun getItemView(context: Context) = HomeRecommendTabView(context)

    override fun createVM(data: Block) = HomeRecommendTabVM(adapterContext, data)

    override fun getSpanRatio(): Fraction {
        return Fraction.ZERO_FIRST
    }

    /**
     * The height is always d32, whatever layoutWidth is.
     */
    override fun getCellHeight(layoutWidth: Int) = AppUIUtils.getDimen(R.dimen.d32)

    /**
     * Empty string when the tab info has no id or could not be decoded.
     */
    override fun tabId() = vm.tabId() ?: ""

    override var isSelected: Boolean
        get() = vm.recommendTabSelectedField.value ?: false
        set(selected) {
            vm.recommendTabSelectedField.setValue(selected)
        }

    /**
     * Parsed from the Block again on each call, not cached.
     */
    override fun getNextPageInfo(): NextPageInfo? = (data as Block).parseNextPageInfo()

    override fun getBlockElementId(): String {
        return "button"
    }
}
