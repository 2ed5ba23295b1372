/*
 * Shows a load-error block as a single list cell. dispatchState pushes each error state into the
 * view model's live value with the flag true. Between bind and recycle the cell keeps the view,
 * and on every attach it observes that flow so the view redraws each state. The cell height comes
 * from the block's CSS "height" when it is positive, and otherwise from the base class.
 */
package com.tencent.bbg.ibase.universal.cell

import android.content.Context
import android.view.ViewGroup
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.css.CssStyleLoaderImpl
import com.tencent.bbg.ibase.universal.model.CommonLoadErrorState
import com.tencent.bbg.ibase.universal.view.CommonLoadErrorView
import com.tencent.bbg.ibase.universal.viewmodel.CommonLoadErrorVM
import com.tencent.bbg.kt.viewScope
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell
import trpc.bbg.common_proto.Block

class CommonLoadErrorCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>,
    data: Block
) : SingleCell<CommonLoadErrorView, CommonLoadErrorVM>(context, section, data), ILoadErrorCell {

    /**
     * Built lazily from the block's css_struct with the "style-block" selector; it is first
     * touched when getCellHeight reads the height.
     */
    private val cssStyleLoader by lazy {
        CssStyleLoaderImpl(null, data.css_struct, "style-block")
    }

    private val width: Int? by lazy {
        cssStyleLoader.getSizeOrNUll("width")
    }

    /**
     * Null when the style has no height entry.
     */
    private val height: Int? by lazy {
        cssStyleLoader.getSizeOrNUll("height")
    }

    /**
     * Only non-null after onBindView and before onViewRecycled; an attach with no bound view skips
     * observing.
     */
    private var itemView: CommonLoadErrorView? = null

    override fun onBindView(view: CommonLoadErrorView) {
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

    override fun getItemView(context: Context): CommonLoadErrorView {
        return CommonLoadErrorView(context).apply {
            // Unlike wrap-content cells, this view asks to fill the parent both ways, with d108
            // bottom padding.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(0, 0, 0, ResourceHelper.getDimensionPixelSize(R.dimen.d108))
        }
    }

    override fun createVM(data: Block): CommonLoadErrorVM {
        return CommonLoadErrorVM(adapterContext, data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ZERO_FIRST
    }

    override fun dispatchState(state: CommonLoadErrorState) {
        // Writes to the same flow (flag true) that onViewAttachedToWindow collects, so the change
        // reaches the attached view.
        vm.dispatchLiveValue(true, state)
    }

    override fun getCellHeight(layoutWidth: Int): Int {
        // Example: with no height or a height of 0, super.getCellHeight(layoutWidth) decides; with
        // a height of 200, the result is 200 whatever layoutWidth is.
        val height = height.takeIf { it != null && it > 0 }
        return height ?: super.getCellHeight(layoutWidth)
    }
}
