/*
 * Shows an empty-state block as a single list cell. The view model is built from the block, and
 * dispatchState writes each new state into its live value with the flag true. While the bound view
 * is attached to the window, it observes that same flow and redraws on every state. The cell keeps
 * a view reference only between onBindView and onViewRecycled, so an attach outside that window
 * starts no observation.
 */
package com.tencent.bbg.ibase.universal.cell

import android.content.Context
import android.view.ViewGroup
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.css.CssStyleLoaderImpl
import com.tencent.bbg.ibase.universal.model.CommonEmptyState
import com.tencent.bbg.ibase.universal.view.CommonEmptyView
import com.tencent.bbg.ibase.universal.viewmodel.CommonEmptyVM
import com.tencent.bbg.kt.viewScope
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell
import trpc.bbg.common_proto.Block

class CommonEmptyCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>,
    data: Block
) : SingleCell<CommonEmptyView, CommonEmptyVM>(context, section, data), IEmptyCell {

    /**
     * Created on first access from the block's css_struct with the "style-block" selector, so the
     * style is read only when a size is asked for.
     */
    private val cssStyleLoader by lazy {
        CssStyleLoaderImpl(null, data.css_struct, "style-block")
    }

    private val width: Int? by lazy {
        cssStyleLoader.getSizeOrNUll("width")
    }

    /**
     * Null when the style gives no height.
     */
    private val height: Int? by lazy {
        cssStyleLoader.getSizeOrNUll("height")
    }

    /**
     * Set in onBindView and cleared in onViewRecycled; onViewAttachedToWindow uses it to pick the
     * view to update.
     */
    private var itemView: CommonEmptyView? = null

    override fun onBindView(view: CommonEmptyView) {
        super.onBindView(view)
        itemView = view
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        itemView = null
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()
        itemView?.let { view ->
            vm.getStateFlow(true).observeInMainImmediate(view.viewScope) { state ->
                view.updateState(state)
            }
        }
    }

    override fun getItemView(context: Context): CommonEmptyView {
        return CommonEmptyView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Width fills the parent and height wraps the content, with d129 bottom padding below
            // it.
            setPadding(0, 0, 0, ResourceHelper.getDimensionPixelSize(R.dimen.d129))
        }
    }

    override fun createVM(data: Block): CommonEmptyVM {
        return CommonEmptyVM(adapterContext, data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ZERO_FIRST
    }

    override fun dispatchState(state: CommonEmptyState) {
        // Feeds the flow that onViewAttachedToWindow observes, so an attached view receives this
        // state through its collector.
        vm.dispatchLiveValue(true, state)
    }


    override fun getCellHeight(layoutWidth: Int): Int {
        // A height of 0, a negative height or a missing height falls back to the base class; a
        // style height of 120 is returned as 120.
        val height = height.takeIf { it != null && it > 0 }
        return height ?: super.getCellHeight(layoutWidth)
    }

}
