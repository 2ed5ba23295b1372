/*
 * Backs a loading cell. Its state starts with a data-loading message, and the cell fills its
 * parent's height. A click goes to the listener held in the current state when one is set, and
 * otherwise to the base cell's item listener.
 */
package com.tencent.bbg.ibase.universal.viewmodel

import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonLoadingState
import com.tencent.bbg.liveflow.LiveViewModel
import com.tencent.bbg.liveflow.LiveViewModelDelegate
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM
import trpc.bbg.common_proto.Block

class CommonLoadingVM(
    context: AdapterContext,
    data: Block
) : BaseCellVM<Block>(context, data),
    LiveViewModel<CommonLoadingState> by LiveViewModelDelegate(
        CommonLoadingState(
            msgContent = ResourceHelper.getString(R.string.msg_data_loading)
        )
    ) {

    override fun onViewClick(view: View?, elementId: String?) {
        // Because onClick returns Unit, the item listener is called only when the state holds no
        // click listener.
        liveValue.onClickListener?.onClick(view) ?: getItemListener().onClick(view)
    }

    override fun getViewHeight(): Int {
        // MATCH_PARENT makes the loading cell span its parent's full height rather than a fixed
        // size.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getCellReportMap(): MutableMap<String, String>? {
        return null
    }

}
