/*
 * Backs a recommended-game card on the home page. When built, it decodes the block payload into a
 * HomeRecommendGame. It exposes two click listeners for the view to bind. Each one runs the
 * block's click operation and then reports the click to EventCollector.
 */
package com.tencent.bbg.universal.vm

import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.datamodel.util.ProtoBufUtilsExt
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BlockCellVM
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.HomeRecommendGame
import trpc.bbg.common_proto.OperationMapKey

class CellHomeRecommendGameVM(context: AdapterContext, data: Block) :
    BlockCellVM(context, data) {

    val homeRecommendGame: HomeRecommendGame? = ProtoBufUtilsExt.decode(
        HomeRecommendGame::class.java, data.data
    )

    /**
     * Bind this to the start-game button. The ACTION_BUTTON key lets this tap look up a different
     * operation from a tap anywhere else on the card.
     */
    val startGameBtnClickListener = ClickFilter { view ->
        handleClickOperation(data, OperationMapKey.OPERATION_MAP_KEY_ACTION_BUTTON)
        EventCollector.getInstance().onViewClicked(view)
    }

    val wholeViewClickListener = ClickFilter { view ->
        handleClickOperation(data, OperationMapKey.OPERATION_MAP_KEY_ACTION_WHOLE)
        EventCollector.getInstance().onViewClicked(view)
    }

    /**
     * Left empty. Taps on this card go through the two listener fields instead.
     */
    override fun onViewClick(view: View?, elementId: String?) {

    }

    override fun getViewHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
