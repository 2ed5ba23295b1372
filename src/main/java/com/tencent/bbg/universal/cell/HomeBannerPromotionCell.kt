/*
 * Supplies a promotion card for one Block. It uses a HomeBannerPromotionView, a
 * HomeBannerPromotionVM over the block and a FOUR_QUARTERS span ratio. Its height uses the same
 * window-based formula as HomeBannerLiveCell.
 */
package com.tencent.bbg.universal.cell

import android.content.Context

import com.tencent.bbg.App
import com.tencent.bbg.R
import com.tencent.bbg.universal.view.HomeBannerPromotionView
import com.tencent.bbg.universal.vm.HomeBannerPromotionVM
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.card.cell.base.SingleCell

import trpc.bbg.common_proto.Block

/**
 * @Description :推广模块
 */
class HomeBannerPromotionCell(context: AdapterContext, section: BaseSectionController<*, *, *>, block: Block) :
    SingleCell<HomeBannerPromotionView, HomeBannerPromotionVM>(context, section, block) {

    //布局宽高比
    private val layoutRatio = 1.6103287f

    override fun getItemView(context: Context): HomeBannerPromotionView? {
        return HomeBannerPromotionView(context)
    }

    override fun createVM(data: Block): HomeBannerPromotionVM {
        return HomeBannerPromotionVM(mAdapterContext, data)
    }

    override fun getSpanRatio(): Fraction {
        return Fraction.FOUR_QUARTERS
    }

    /**
     * layoutWidth is ignored. If d32 is 96 px on a 1080 px wide window, then (1080 - 96) /
     * 1.6103287 ≈ 611.05, which truncates to 611.
     */
    override fun getCellHeight(layoutWidth: Int): Int {
        val windowScreenSize = DeviceUtils.getWindowScreenSize(App.context, false, 1)
        val d32 = ResourceHelper.getDimensionPixelSize(R.dimen.d32)
        return ((windowScreenSize.width - d32) / layoutRatio).toInt()
    }

    /**
     * Returns the same id as HomeBannerLiveCell, so the two card types cannot be told apart by
     * element id.
     */
    override fun getBlockElementId(): String {
        return "focus_card"
    }


}
