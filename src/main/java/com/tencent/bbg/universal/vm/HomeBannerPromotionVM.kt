/*
 * View model for a promotion banner. When built, it decodes the block payload into a
 * HomePromotionBanner. A single whole-view listener runs the block's click operation under the
 * WHOLE key and only then reports the click to EventCollector.
 */
package com.tencent.bbg.universal.vm

import android.view.View
import com.tencent.bbg.datamodel.util.ProtoBufUtilsExt
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BlockCellVM
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.HomePromotionBanner
import trpc.bbg.common_proto.OperationMapKey

class HomeBannerPromotionVM(context: AdapterContext, data: Block) :
    BlockCellVM(context, data) {

    val homePromotionBanner: HomePromotionBanner? = ProtoBufUtilsExt.decode(
        HomePromotionBanner::class.java, data.data
    )

    val wholeViewClickListener = ClickFilter { view ->
        handleClickOperation(data, OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE)
        EventCollector.getInstance().onViewClicked(view)
    }

    /**
     * Left empty. Taps reach the operation through wholeViewClickListener instead.
     */
    override fun onViewClick(view: View?, elementId: String?) {

    }

    override fun getViewHeight(): Int {
        return 0
    }
}
