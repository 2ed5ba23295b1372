/*
 * Backs a load-error cell. Its state starts with a load-error message, and the cell fills its
 * parent's height. A click uses the listener carried in the current state, or the item listener
 * when the state has none. The cell supplies no report map.
 */
package com.tencent.bbg.ibase.universal.viewmodel

import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonLoadErrorState
import com.tencent.bbg.liveflow.LiveViewModel
import com.tencent.bbg.liveflow.LiveViewModelDelegate
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM
import trpc.bbg.common_proto.Block

class CommonLoadErrorVM(
    context: AdapterContext,
    data: Block
) : BaseCellVM<Block>(context, data),
    LiveViewModel<CommonLoadErrorState> by LiveViewModelDelegate(
        CommonLoadErrorState(msgContent = ResourceHelper.getString(R.string.msg_load_error))
    ) {

    override fun onViewClick(view: View?, elementId: String?) {
        // onClick returns Unit, which is non-null, so the elvis fallback runs only when the
        // state's listener is null.
        liveValue.onClickListener?.onClick(view) ?: getItemListener().onClick(view)
    }

    override fun getCellReportMap(): MutableMap<String, String>? {
        return null
    }

    override fun getViewHeight(): Int {
        // MATCH_PARENT makes this cell take the whole height of its parent instead of a fixed
        // dimension.
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
