/*
 * A live-room card cell with the same sizing, view model, snapshot and bind flow as
 * HomeRecommendCardCell. It adds a poster-cover color, which it pushes into the view model and
 * keeps for its getter. It also adds chat bubble and chat ripple controls, which act only through
 * the currently bound view. The view reference is set in onBindView and cleared in onViewRecycled.
 * While it is null, show and hide calls do nothing and both enabled checks report false. bindData
 * and updateLiveRoomInfo update the view model before rebuilding the snapshot, so the snapshot
 * always reflects the data just applied.
 */
package com.tencent.bbg.debug.cell

import android.content.Context
import android.os.SystemClock

import com.tencent.bbg.App
import com.tencent.bbg.R
import com.tencent.bbg.universal.cell.ILiveRoomTopCell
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

class HomeRecommendCardTopCell(
    context: AdapterContext,
    section: BaseSectionController<*, *, *>, data: Block
) : SingleCell<HomeRecommendCardTopView, HomeRecommendCardVM>(context, section, data),
    Shuffleable, ILiveRoomTopCell {

    override fun getViewType(): Int = UNGlobalViewType.getViewType(HomeRecommendCardTopCell::class.java)


    override fun getItemView(context: Context): HomeRecommendCardTopView = HomeRecommendCardTopView(context)
    /**
     * Each bound Block gets a view model built from the adapter context.
     */
    override fun createVM(block: Block): HomeRecommendCardVM {
        return HomeRecommendCardVM(adapterContext, block)
    }

    override fun getSpanRatio(): Fraction = Fraction.TWO_SECOND
    override fun getCellHeight(layoutWidth: Int): Int {
        // 高度按窗口宽度减去边距后的一半计算
        val windowWidth = DeviceUtils.getWindowScreenSize(App.context, false, 1).width
        val marginPadding = ResourceHelper.getDimensionPixelSize(R.dimen.d32)
        val usedWidth = windowWidth - marginPadding
        // Example: a 1080 px window with d32 at 96 px gives (1080 - 96) / 2 = 492. layoutWidth
        // plays no part in the result.
        val cardHeight = usedWidth / 2
        return cardHeight
    }

    override fun getShuffleKey() = vm.shuffleKey

    /**
     * 在recyclerView.adapter中不存在生命周期回调，不知道是否在recyclerView中可见，因此只能确保该view被回调onBindView后，才能确信这个view被使用了
     */
    private var _itemView: HomeRecommendCardTopView? = null
    override fun onBindView(view: HomeRecommendCardTopView?) {
        super.onBindView(view)
        _itemView = view
    }

    override fun onViewRecycled() {
        super.onViewRecycled()
        // Once cleared, chat calls and room updates stop reaching a view that may now show other
        // data.
        _itemView = null
    }

    /**
     * Starts with the construction-time clock, then is replaced by bindData and
     * updateLiveRoomInfo.
     */
    private var _snapshot: LiveRoomCellSnapshot = createSnapshot()
    override val liveRoomCellSnapshot: LiveRoomCellSnapshot
        get() = _snapshot

    override fun updateLiveRoomInfo(roomInfo: UpdatedRoomInfo) {
        vm.updateLiveRoomInfo(roomInfo.room)
        // The update's own timestamp is used, so repeated updates keep the time they carry rather
        // than the time they arrived.
        _snapshot = createSnapshot(roomInfo.updateTimeMs)
        _itemView?.updateLiveRoomInfo(roomInfo.room)
    }

    override fun getBlockElementId(): String = "room_card"

    /**
     * A null timestamp falls back to time since boot. A missing room id or status stays null.
     */
    private fun createSnapshot(updateTimeMs: Long? = null): LiveRoomCellSnapshot =
        LiveRoomCellSnapshot(
            blockId = blockId,
            roomId = vm.recommendItem?.room_info?.uni_room_id,
            roomStatus = vm.latestRoomInfo?.status,
            lastUpdateTimeMs = updateTimeMs ?: SystemClock.elapsedRealtime()
        )

    /**
     * Stays null until setColorOfPosterCover is first called, and neither rebinding nor recycling
     * resets it.
     */
    private var _colorOfPosterCover: Int? = null
    override fun setColorOfPosterCover(color: Int) {
        // The single color becomes a two-element list with both entries equal. The raw value is
        // kept separately for the getter.
        vm.colorsOfPosterCover = listOf(color, color)
        _colorOfPosterCover = color
    }

    override val colorOfPosterCover: Int?
        get() = _colorOfPosterCover

    override fun showChatBubble() {
        // With no bound view the call is dropped and is not replayed on the next onBindView.
        _itemView?.showChatBubble()
    }

    override fun hideChatBubble() {
        _itemView?.hideChatBubble()
    }

    /**
     * False whenever no view is bound, whatever the view would report.
     */
    override val isChatBubbleEnabled: Boolean
        get() = _itemView?.isChatBubbleEnabled() ?: false

    override fun showChatRipple() {
        _itemView?.showChatRipple()
    }

    override fun hideChatRipple() {
        _itemView?.hideChatRipple()
    }

    /**
     * Like isChatBubbleEnabled, this reports false whenever no view is attached.
     */
    override val isChatRippleEnabled: Boolean
        get() = _itemView?.isChatRippleEnabled() ?: false

    override fun bindData(data: Any?) {
        super.bindData(data)
        // Non-Block data leaves the view model, snapshot and view untouched.
        if (data is Block) {
            vm.bindData(data)
            // Rebuilt after vm.bindData so the snapshot holds the new room id and status.
            _snapshot = createSnapshot()
            _itemView?.bindViewModel(vm)
        }
    }
}
