/*
 * Turns one Block into a recommended live-room card in a recycler list. The cell creates its view
 * model from the Block and sets its height from the window width. It also keeps a snapshot of the
 * room id, room status and update time for the live-room refresh logic. Both bindData and
 * updateLiveRoomInfo follow the same order: they feed the view model first, then rebuild the
 * snapshot from it, then forward to the view. A view reference is held only between onBindView and
 * onViewRecycled. Updates that arrive while no view is bound change only the view model and the
 * snapshot.
 */
package com.tencent.bbg.debug.cell

import android.content.Context
import android.os.SystemClock

import com.tencent.bbg.App
import com.tencent.bbg.R
import com.tencent.bbg.universal.cell.ILiveRoomCell
import com.tencent.bbg.universal.cell.LiveRoomCellSnapshot
import com.tencent.bbg.universal.cell.UpdatedRoomInfo
import com.tencent.bbg.utils.Shuffleable
import com.tencent.bbg.utils.common.DeviceUtils
import com.tencent.bbg.utils.resource.ResourceHelper
import com.tencent.qqlive.modules.adapter_architecture.AdapterContext
import com.tencent.qqlive.modules.vb.baseun.adapter.universal.base.BaseSectionController
import com.tencent.qqlive.recycler.layout.section.flow.impl.Fraction
import com.tencent.qqlive.universal.UNGlobalViewType
import com.tencent.qqlive.universal.card.cell.base.SingleCell

import trpc.bbg.common_proto.Block

class HomeRecommendCardCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>, data: Block
) : SingleCell<HomeRecommendCardView, HomeRecommendCardVM>(context, section, data), Shuffleable, ILiveRoomCell {
    override fun getViewType(): Int = UNGlobalViewType.getViewType(HomeRecommendCardCell::class.java)
    override fun getItemView(context: Context): HomeRecommendCardView = HomeRecommendCardView(context)
    override fun createVM(data: Block): HomeRecommendCardVM {
        return HomeRecommendCardVM(adapterContext, data)
    }

    override fun getSpanRatio(): Fraction = Fraction.TWO_SECOND

    override fun getCellHeight(layoutWidth: Int): Int {
        // 高度按窗口宽度减去边距后的一半计算
        val windowWidth = DeviceUtils.getWindowScreenSize(App.context, false, 1).width
        val marginPadding = ResourceHelper.getDimensionPixelSize(R.dimen.d32)
        val usedWidth = windowWidth - marginPadding
        // layoutWidth is ignored. For example, with a 1080 px window and d32 resolving to 96 px,
        // the height is (1080 - 96) / 2 = 492. Integer division drops half a pixel when the
        // difference is odd.
        val cardHeight = usedWidth / 2
        return cardHeight
    }

    override fun getShuffleKey() = vm.shuffleKey

    /**
     * 在recyclerView.adapter中不存在生命周期回调，不知道是否在recyclerView中可见，因此只能确保该view被回调onBindView后，才能确信这个view被使用了
     */
    private var _itemView: HomeRecommendCardView? = null
    override fun onBindView(view: HomeRecommendCardView?) {
        super.onBindView(view)
        _itemView = view
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Clearing the reference stops later binds and updates from touching a view that may be
        // reused for other data.
        _itemView = null
    }

    override fun bindData(data: Any?) {
        super.bindData(data)
        // Data that is not a Block reaches only the superclass, and the view model, snapshot and
        // view stay as they were.
        if (data is Block) {
            vm.bindData(data)
            // The snapshot is rebuilt after vm.bindData, so it reads the new room id and status.
            // The reverse order would capture stale values.
            _snapshot = createSnapshot()
            _itemView?.bindViewModel(vm)
        }
    }

    /**
     * Built once at construction with the current time, then replaced on each Block bind and each
     * room update.
     */
    private var _snapshot: LiveRoomCellSnapshot = createSnapshot()
    override val liveRoomCellSnapshot: LiveRoomCellSnapshot
        get() = _snapshot

    override fun updateLiveRoomInfo(roomInfo: UpdatedRoomInfo) {
        vm.updateLiveRoomInfo(roomInfo.room)
        // The snapshot records the time carried by the update instead of the current clock.
        _snapshot = createSnapshot(roomInfo.updateTimeMs)
        _itemView?.updateLiveRoomInfo(roomInfo.room)
    }

    override fun getBlockElementId(): String = "room_card"

    /**
     * When updateTimeMs is null, the time comes from SystemClock.elapsedRealtime(), which counts
     * from boot. roomId and roomStatus stay null when the view model has no matching data.
     */
    private fun createSnapshot(updateTimeMs: Long? = null): LiveRoomCellSnapshot =
        LiveRoomCellSnapshot(
            blockId = blockId,
            roomId = vm.recommendItem?.room_info?.uni_room_id,
            roomStatus = vm.latestRoomInfo?.status,
            lastUpdateTimeMs = updateTimeMs ?: SystemClock.elapsedRealtime()
        )
}
