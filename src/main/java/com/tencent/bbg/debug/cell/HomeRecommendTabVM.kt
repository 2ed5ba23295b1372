/*
 * Decodes the Block into TagInfo once at construction and seeds the selection field from its
 * selected flag. The title field is only filled when the view is used, through onViewUsed. Clicks
 * pass through a ClickFilter to the item listener and then to EventCollector.
 */
package com.tencent.bbg.debug.cell

import android.view.View

import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_architecture.databinding.field.SelectedField
import com.tencent.qqlive.modules.mvvm_architecture.databinding.field.TextField
import com.tencent.qqlive.modules.universal.card.vm.base.BlockCellVM

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.TagInfo

class HomeRecommendTabVM(
    context: AdapterContext,
    data: Block
) : BlockCellVM(context, data) {

    /**
     * If decoding gives null, the title stays unset and the tab starts unselected.
     */
    val tabInfo: TagInfo? = ProtoBufUtils.decode(TagInfo::class.java, data.data.value)
    val recommendTabTextField = TextField()
    val recommendTabSelectedField = SelectedField().apply {
        // Comparing with true maps a null tab info or null flag to false.
        value = tabInfo?.selected == true
    }

    val clickListener = ClickFilter {
        onViewClick(it, "")
        EventCollector.getInstance().onViewClicked(it)
    }

    private fun bindFields() {
        recommendTabTextField.value = tabInfo?.tag_title
    }

    override fun onViewClick(view: View?, elementId: String?) {
        // The safe call makes a click do nothing when no listener is set.
        itemListener?.onClick(view)
    }

    fun tabId():String? {
        return tabInfo?.tag_id
    }

    override fun onViewUsed() {
        super.onViewUsed()
        bindFields()
    }

    override fun getViewHeight(): Int = 100
}
