/*
 * Backs an empty-result list cell. Its state starts with an empty-tip string and an icon, and its
 * height is fixed by a dimension resource. Clicks go to a listener stored through
 * setClickListener, or to the base cell's item listener when none has been set. The cell returns
 * no report map.
 */
package com.tencent.bbg.ibase.universal.viewmodel

import android.view.View
import com.tencent.bbg.ibase.universal.R
import com.tencent.bbg.ibase.universal.model.CommonEmptyState
import com.tencent.bbg.liveflow.LiveViewModel
import com.tencent.bbg.liveflow.LiveViewModelDelegate
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM
import trpc.bbg.common_proto.Block

class CommonEmptyVM(
    context: AdapterContext,
    data: Block
) : BaseCellVM<Block>(context, data),
    LiveViewModel<CommonEmptyState> by LiveViewModelDelegate(
        CommonEmptyState(
            msgContent = ResourceHelper.getString(R.string.msg_empty_cell_tip),
            iconRes = R.mipmap.ico_friedns_dis
        )
    ) {

    /**
     * This stays null until setClickListener runs; once it is set, onViewClick uses it instead of
     * the item listener.
     */
    var clickViewListener: View.OnClickListener? = null

    override fun getViewHeight(): Int = ResourceHelper.getDimensionPixelSize(R.dimen.d400)

    override fun onViewClick(view: View?, elementId: String?) {
        if (clickViewListener != null) {
            clickViewListener?.onClick(view)
        } else {
            getItemListener().onClick(view)
        }
    }

    override fun getCellReportMap(): MutableMap<String, String>? {
        return null
    }

    /**
     * 设置空视图的点击监听，非 ClickFilter 的监听会被包装为 ClickFilter。
     */
    fun setClickListener(clickListener: View.OnClickListener) {
        // A listener that is already a ClickFilter is stored as it is, so it never gets wrapped a
        // second time.
        clickViewListener = if (clickListener is ClickFilter) {
            clickListener
        } else {
            ClickFilter(clickListener = clickListener)
        }
    }
}
