/*
 * Supplies a live promotion card for one Block. It uses a HomeBannerLiveView, a HomeBannerLiveVM
 * over the block and a FOUR_QUARTERS span ratio. The height is the window width minus the d32
 * dimension, divided by a fixed ratio.
 */
package com.tencent.bbg.universal.cell

import android.content.Context

import com.tencent.bbg.App
import com.tencent.bbg.R
import com.tencent.bbg.universal.view.HomeBannerLiveView
import com.tencent.bbg.universal.vm.HomeBannerLiveVM
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell

import trpc.bbg.common_proto.Block

/**
 * @Description :直播推广Cell
 */
class HomeBannerLiveCell(context: AdapterContext,section: BaseSectionController<*, *, *>,block: Block) : SingleCell<HomeBannerLiveView, HomeBannerLiveVM>(context, section, block) {

    private val layoutRatio = 1.61032866f
    override fun getItemView(context: Context): HomeBannerLiveView? {
        return HomeBannerLiveView(context)
    }

    override fun createVM(data: Block): HomeBannerLiveVM {
        return HomeBannerLiveVM(mAdapterContext,data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.FOUR_QUARTERS
    }

    /**
     * layoutWidth is ignored. If d32 is 96 px on a 1080 px wide window, then (1080 - 96) /
     * 1.61032866 ≈ 611.05, which truncates to 611.
     */
    override fun getCellHeight(layoutWidth: Int): Int {
        val windowScreenSize = DeviceUtils.getWindowScreenSize(App.context, false, 1)
        val d32 = ResourceHelper.getDimensionPixelSize(R.dimen.d32)
        return ((windowScreenSize.width - d32) / layoutRatio).toInt()
    }

    /**
     * Returns the same element id as HomeBannerPromotionCell, so both card types report
     * "focus_card".
     */
    override fun getBlockElementId(): String {
        return "focus_card"
    }

}
