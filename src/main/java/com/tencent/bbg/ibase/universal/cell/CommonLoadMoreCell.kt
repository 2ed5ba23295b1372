/*
 * Shows a load-more footer cell driven by a view model. The cell creates a full-width view, keeps
 * it while bound, and on attach subscribes it to the view model's state flow, so every state
 * pushed through dispatchState redraws it. Sizing comes from the block's CSS, where a positive
 * "height" overrides the base height.
 */
package com.tencent.bbg.ibase.universal.cell

import android.content.Context
import android.view.ViewGroup
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.css.CssStyleLoaderImpl
import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.ibase.universal.view.CommonLoadMoreView
import com.tencent.bbg.ibase.universal.viewmodel.CommonLoadMoreVM
import com.tencent.bbg.kt.viewScope
import com.tencent.bbg.liveflow.observeInMainImmediate
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell
import trpc.bbg.common_proto.Block

/**
 * Cell for 无限加载更多
 */
class CommonLoadMoreCell(
    context: AdapterContext, section: BaseSectionController<*, *, *>, data: Block
) : SingleCell<CommonLoadMoreView, CommonLoadMoreVM>(context, section, data), ILoadMoreCell {

    /**
     * Reads the "style-block" style from the block's css_struct, built on first use so blocks that
     * are never measured never parse CSS.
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
     * Set only between onBindView and onViewRecycled, so onViewAttachedToWindow does nothing for a
     * view that is not bound.
     */
    private var itemView: CommonLoadMoreView? = null

    override fun getItemView(context: Context): CommonLoadMoreView {
        return CommonLoadMoreView(context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(0, ResourceHelper.getDimensionPixelSize(R.dimen.d15), 0, ResourceHelper.getDimensionPixelSize(R.dimen.d108))
        }
    }

    override fun onBindView(view: CommonLoadMoreView) {
        super.onBindView(view)
        itemView = view
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        itemView = null
    }

    override fun createVM(data: Block): CommonLoadMoreVM {
        return CommonLoadMoreVM(adapterContext, data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.ONE_FIRST
    }

    override fun onViewAttachedToWindow() {
        super.onViewAttachedToWindow()

        itemView?.let {
            // dispatchState passes the same first argument, true, which is what lets dispatched
            // states reach this observer.
            vm.getStateFlow(true).observeInMainImmediate(it.viewScope) { state ->
                it.updateState(state)
            }
        }
    }

    override fun dispatchState(state: CommonLoadMoreState) {
        vm.dispatchLiveValue(true, state)
    }

    override fun getCellHeight(layoutWidth: Int): Int {
        // A null or non-positive CSS height falls back to the base height; for example, 0 gives
        // super's value while 120 gives 120.
        return height?.takeIf { it > 0 } ?: super.getCellHeight(layoutWidth)
    }
}
