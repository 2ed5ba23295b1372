/*
 * Backs a load-more cell. Its state starts with a load-more message, and its height comes from a
 * dimension resource. Every click goes straight to the item listener supplied by the base cell,
 * and the cell returns no report map.
 */
package com.tencent.bbg.ibase.universal.viewmodel

import android.view.View
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonLoadMoreState
import com.tencent.bbg.liveflow.LiveViewModel
import com.tencent.bbg.liveflow.LiveViewModelDelegate
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM
import trpc.bbg.common_proto.Block

class CommonLoadMoreVM(
    context: AdapterContext,
    data: Block
) : BaseCellVM<Block>(context, data),
    LiveViewModel<CommonLoadMoreState> by LiveViewModelDelegate(
        CommonLoadMoreState(
            msgContent = ResourceHelper.getString(R.string.msg_load_more),
        )
    ) {

    override fun onViewClick(view: View?, elementId: String?) {
        // No listener from the state is consulted here, so a click does exactly what the item
        // listener does.
        getItemListener().onClick(view)
    }

    override fun getViewHeight(): Int {
        return ResourceHelper.getDimensionPixelSize(R.dimen.d140)
    }

    /**
     * Returning null means this cell contributes no report parameters.
     */
    override fun getCellReportMap(): MutableMap<String, String>? {
        return null
    }

}
