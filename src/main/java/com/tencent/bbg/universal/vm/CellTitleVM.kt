/*
 * View model for a title cell. It decodes the payload bytes into a Title once, at construction,
 * and passes clicks to the item listener. The view sizes itself through WRAP_CONTENT.
 */
package com.tencent.bbg.universal.vm

import android.view.View
import android.view.ViewGroup
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.universal.card.vm.base.BlockCellVM
import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.Title

class CellTitleVM(context: AdapterContext, data: Block) :
    BlockCellVM(context, data) {

    val title: Title? = ProtoBufUtils.decode(Title::class.java, data.data.value)

    override fun onViewClick(view: View?, elementId: String?) {
        itemListener.onClick(view)
    }

    override fun getViewHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
