/*
 * View model for a tab cell whose block payload is a TagInfo message. Its height is a fixed
 * dimension resource, and clicks go on to the shared item listener.
 */
package com.tencent.bbg.universal.vm

import android.view.View
import com.tencent.bbg.universal.R
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BaseCellVM
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.TagInfo

class CellTabVM(context: AdapterContext, data: Block) :
    BaseCellVM<Block>(context, data) {

    /**
     * Decoded from the payload's raw bytes on first access, so building the cell does no parsing.
     */
    val tabInfo: TagInfo? by lazy {
        ProtoBufUtils.decode(TagInfo::class.java, data.data.value)
    }

    override fun getCellReportMap(): Map<String, String>? {
        return null
    }

    override fun onViewClick(view: View?, elementId: String?) {
        itemListener.onClick(view)
    }

    override fun getViewHeight(): Int {
        return ResourceHelper.getDimensionPixelSize(R.dimen.d24)
    }
}
