/*
 * Builds a home-page recommended-game cell whose look depends on the block's style type, which is
 * read once from the Block at construction. On each bind, the style type picks one of three setup
 * paths: sticky-top, stub or common. Each path sizes the view to the same computed width, sets its
 * background and then calls the matching setup method on the view. The style type also picks the
 * span fraction reported to the layout, while the reported cell height is fixed. The view model is
 * built from the adapter context and the block data.
 */
package com.tencent.bbg.universal.cell

import android.content.Context
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import com.tencent.bbg.App
import com.tencent.bbg.R
import com.tencent.bbg.universal.view.CellHomeRecommendGameView
import com.tencent.bbg.universal.vm.CellHomeRecommendGameVM
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.HomeRecommendGameBlockStyleType

class HomeRecommendGameCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>,
    block: Block
) : SingleCell<CellHomeRecommendGameView, CellHomeRecommendGameVM>(context, section, block) {
    /**
     * Set once in init from the block, falling back to Block.DEFAULT_BLOCK_STYLE_TYPE when the
     * block has none; it is compared against raw Int style values.
     */
    private val blockStyleType: Int?
    override fun getItemView(context: Context): CellHomeRecommendGameView {
        return CellHomeRecommendGameView(context)
    }

    override fun createVM(data: Block): CellHomeRecommendGameVM {
        return CellHomeRecommendGameVM(mAdapterContext, data)
    }

    /**
     * Runs the base bind first, then applies the style; a value matching neither the top enum
     * value nor the stub constant falls through to the common style.
     */
    override fun onBindView(view: CellHomeRecommendGameView?) {
        super.onBindView(view)
        when (blockStyleType) {
            HomeRecommendGameBlockStyleType.HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_TOP.value -> setupStyleStickyTop(view)
            HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_STUB -> setupStyleStub(view)
            else -> setupStyleCommon(view)
        }
    }

    private fun setupStyleStickyTop(view: CellHomeRecommendGameView?) {
        if (view != null) {
            val screenSize = DeviceUtils.getWindowScreenSize(App.getContext(), false, 1)
            val cellHorizontalSpace = ResourceHelper.getDimensionPixelSize(R.dimen.d16) * 2
            val interval = ResourceHelper.getDimensionPixelSize(R.dimen.d07)
            // With a 1080 px screen, d16 of 48 px and d07 of 21 px, this is (1080 - 96 + 21 * 1) /
            // 2 = 1005 / 2, which gives 502 after integer division.
            val cellWidth = (screenSize.getWidth() - cellHorizontalSpace + interval * (ROW_COUNT - 1)) / ROW_COUNT

            // Sticky-top is the only style with a fixed d195 height; the other two match the
            // parent.
            view.setLayoutParams(ViewGroup.LayoutParams(cellWidth, ResourceHelper.getDimensionPixelSize(R.dimen.d195)))
            ViewCompat.setBackground(view, ResourceHelper.getDrawable(R.drawable.default_color_bg))

            view.setupStyleStickyTop()

        }
    }

    private fun setupStyleCommon(view: CellHomeRecommendGameView?) {
        if (view != null) {
            val screenSize = DeviceUtils.getWindowScreenSize(App.getContext(), false, 1)
            val cellHorizontalSpace = ResourceHelper.getDimensionPixelSize(R.dimen.d16) * 2
            val interval = ResourceHelper.getDimensionPixelSize(R.dimen.d07)
            val cellWidth = (screenSize.getWidth() - cellHorizontalSpace + interval * (ROW_COUNT - 1)) / ROW_COUNT

            view.setLayoutParams(ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.MATCH_PARENT))
            ViewCompat.setBackground(view, ResourceHelper.getDrawable(R.drawable.default_color_bg))

            view.setupStyleCommon()
        }
    }

    private fun setupStyleStub(view: CellHomeRecommendGameView?) {
        if (view != null) {
            val screenSize = DeviceUtils.getWindowScreenSize(App.getContext(), false, 1)
            val cellHorizontalSpace = ResourceHelper.getDimensionPixelSize(R.dimen.d16) * 2
            val interval = ResourceHelper.getDimensionPixelSize(R.dimen.d07)
            val cellWidth = (screenSize.getWidth() - cellHorizontalSpace + interval * (ROW_COUNT - 1)) / ROW_COUNT

            view.setLayoutParams(ViewGroup.LayoutParams(cellWidth, ViewGroup.LayoutParams.MATCH_PARENT))
            // The stub style clears the background, where the other two set default_color_bg.
            ViewCompat.setBackground(view, null)

            view.setupStyleStub()
        }
    }

    /**
     * Only the top style gets ONE_FIRST; the stub and common styles both get TWO_SECOND.
     */
    override fun getSpanRatio(): Fraction {
        return when (blockStyleType) {
            HomeRecommendGameBlockStyleType.HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_TOP.value -> {
                Fraction.ONE_FIRST
            }
            else -> {
                Fraction.TWO_SECOND
            }
        }
    }

    /**
     * Returns the same d168 height for every style and any layoutWidth, truncated to whole pixels.
     */
    override fun getCellHeight(layoutWidth: Int): Int {
        return ResourceHelper.getDimension(R.dimen.d168).toInt()
    }

    override fun getBlockElementId(): String {
        return "game_slide_card"
    }

    init {
        blockStyleType = block.block_style_type ?: Block.DEFAULT_BLOCK_STYLE_TYPE
    }

    companion object {
        /**
         * Column count used by all three width calculations.
         */
        private const val ROW_COUNT = 2
        /**
         * Raw style value checked in onBindView for the stub layout, beside the enum-based top
         * value.
         */
        private const val HOME_RECOMMEND_GAME_BLOCK_STYLE_TYPE_STUB = 2
    }
}
