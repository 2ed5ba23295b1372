/*
 * Decodes a Block's payload into a HomeRecommendItem and publishes its anchor nickname, mark text,
 * poster title and game name as text fields for a card view to bind. bindData runs once from init
 * and can be called again to rebind the same view model. Clicks on the whole card go through a
 * ClickFilter that forwards to the item listener and then reports the click to EventCollector.
 */
package com.tencent.bbg.debug.cell

import android.view.View

import com.tencent.bbg.App
import com.tencent.bbg.R
import com.tencent.bbg.utils.common.ClickFilter
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.bbg.utils.common.ProtoBufUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.mvvm_architecture.databinding.field.TextField
import com.tencent.qqlive.modules.universal.card.vm.base.BlockCellVM
import com.tencent.trpcprotocol.bbg.room_related_data.room_related_data.Room

import trpc.bbg.common_proto.Block
import trpc.bbg.common_proto.HomeRecommendItem

class HomeRecommendCardVM(
    context: AdapterContext,
    data: Block
) : BlockCellVM(context, data) {
    /**
     * Null when the Block, its payload or the decode yields nothing; the card view then skips its
     * image loads.
     */
    var recommendItem: HomeRecommendItem? = null
    var latestRoomInfo: Room? = null

    val nickFiled = TextField()
    val markInfoNickFiled = TextField()
    val posterTitleFiled = TextField()
    val gameTitleFiled = TextField()

    val wholeViewClickListener = ClickFilter {
        onViewClick(it, "")
        EventCollector.getInstance().onViewClicked(it)
    }

    var colorsOfPosterCover: List<Int> = emptyList()

    init {
        bindData(data)
    }

    fun bindData(data: Block?) {
        // The safe-call chain only reaches decode when data, its inner data and the value are all
        // present, otherwise the item becomes null.
        recommendItem = data?.data?.value?.let {
            ProtoBufUtils.decode(HomeRecommendItem::class.java, it)
        }
        // Room info from an earlier item is dropped on every rebind; only updateLiveRoomInfo sets
        // it again.
        latestRoomInfo = null
        bindFields()
    }

    private fun bindFields() {
        // With no decoded item the text fields keep whatever values they already held.
        val item = recommendItem ?: return

        nickFiled.value = item.anchor_info.nick_name
        markInfoNickFiled.value = item.mark_info.mark_text
        posterTitleFiled.value = item.poster.title
        gameTitleFiled.value = item.game_info.game_name
    }

    // Two cards per row: half of the screen width minus the horizontal padding
    override fun getViewHeight(): Int {
        // For example, a 1080 px wide window with d32 at 64 px gives (1080 - 64) / 2 = 508,
        // returned as the height so the card's height matches its column width.
        val size = DeviceUtils.getWindowScreenSize(App.context, false, 1)
        val padding = ResourceHelper.getDimensionPixelSize(R.dimen.d32)
        val width = (size.width - padding)/2
        return width
    }
    
    override fun onViewClick(view: View?, elementId: String?) {
        itemListener.onClick(view)
    }

    /**
     * Falls back to an empty string when there is no item or no poster URL.
     */
    val shuffleKey: String
        get() = recommendItem?.poster?.image_url ?: ""

    fun updateLiveRoomInfo(roomInfo: Room) {
        latestRoomInfo = roomInfo
    }
}
