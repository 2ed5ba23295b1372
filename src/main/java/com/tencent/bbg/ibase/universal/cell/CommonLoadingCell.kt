/*
 * Shows the initial loading cell for a section, filling its parent in both directions with a
 * bottom padding. The view model carries the state. dispatchState pushes a CommonLoadingState, and
 * once the bound view is attached it observes the same flow and applies each state to the view. A
 * positive CSS height from the block replaces the base height.
 */
package com.tencent.bbg.ibase.universal.cell

import android.content.Context
import android.view.ViewGroup
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.css.CssStyleLoaderImpl
import com.tencent.bbg.ibase.universal.model.CommonLoadingState
import com.tencent.bbg.ibase.universal.view.CommonLoadingView
import com.tencent.bbg.ibase.universal.viewmodel.CommonLoadingVM
import com.tencent.bbg.kt.viewScope
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell
import trpc.bbg.common_proto.Block

/**
 * Cell for 大区初始化loading
 */
class CommonLoadingCell(
    context: AdapterContext, section: BaseSectionController<*, *, *>, data: Block
) : SingleCell<CommonLoadingView, CommonLoadingVM>(context, section, data), ILoadingCell {

    /**
     * Parses the block's css_struct under "style-block" lazily, the first time a size is read.
     */
    private val cssStyleLoader by lazy {
        CssStyleLoaderImpl(
            null, data.css_struct, "style-block"
        )
    }

    private val width by lazy {
        cssStyleLoader.getSizeOrNUll("width")
    }

    private val height by lazy {
        cssStyleLoader.getSizeOrNUll("height")
    }

    /**
     * Holds the bound view only between onBindView and onViewRecycled; if attach happens while it
     * is null, no observer is made.
     */
    private var itemView: CommonLoadingView? = null

    override fun getItemView(context: Context): CommonLoadingView {
        return CommonLoadingView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            setPadding(
                0,
                0,
                0,
                ResourceHelper.getDimensionPixelSize(R.dimen.d108)
            )
        }
    }

    override fun onBindView(view: CommonLoadingView) {
        super.onBindView(view)
        itemView = view
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        itemView = null
    }

    override fun createVM(data: Block): CommonLoadingVM {
        return CommonLoadingVM(adapterContext, data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ONE_FIRST
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()

        itemView?.let {
            // Keyed by true just like dispatchLiveValue in dispatchState, so states sent there
            // show up here and are applied to the view.
            vm.getStateFlow(true).observeInMainImmediate(it.viewScope) { state ->
                it.updateState(state)
            }
        }
    }

    override fun dispatchState(state: CommonLoadingState) {
        vm.dispatchLiveValue(true, state)
    }

    override fun getCellHeight(layoutWidth: Int): Int {
        // Uses the CSS height only when it is above zero; null, 0 or -1 all fall back to
        // super.getCellHeight.
        return height?.takeIf { it > 0 } ?: super.getCellHeight(layoutWidth)
    }
}
