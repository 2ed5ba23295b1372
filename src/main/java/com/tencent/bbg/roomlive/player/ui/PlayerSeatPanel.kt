package com.tencent.bbg.roomlive.player.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.player.SeatMode
import com.tencent.trpcprotocol.bbg.room.room.PositionStatus

/**
 * 房间麦位面板: 每个麦位一个 LivePlayerSeatView, 横向等分排列;
 * PK 模式下两队之间留出间隔
 */
class PlayerSeatPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val seatViews = ArrayList<LivePlayerSeatView>()
    private var seatMode: Int = SeatMode.MODE_TEAM
    private val pkGapView = View(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    internal fun bindData(seatList: List<RoomSeatModel>, @SeatMode mode: Int) {
        while (seatViews.size < seatList.size) {
            seatViews.add(LivePlayerSeatView(context))
        }
        while (seatViews.size > seatList.size) {
            seatViews.removeAt(seatViews.size - 1)
        }
        seatList.forEachIndexed { index, model ->
            seatViews[index].roomSeatModel = model
        }
        seatMode = mode
        layoutSeats()
    }

    fun updateSeatMode(@SeatMode mode: Int) {
        if (seatMode == mode) {
            return
        }
        seatMode = mode
        layoutSeats()
    }

    /**
     * 第一个空麦位(无人且未关闭)的视图, 没有时为 null
     */
    fun getFirstEmptySeatView(): View? {
        return seatViews.firstOrNull {
            it.roomSeatModel?.position?.status == PositionStatus.POSITION_STATUS_NOBODY
        }
    }

    private fun layoutSeats() {
        removeAllViews()
        val half = seatViews.size / 2
        seatViews.forEachIndexed { index, view ->
            if (seatMode == SeatMode.MODE_PK && index == half && half > 0) {
                addView(pkGapView, LayoutParams(0, LayoutParams.MATCH_PARENT, 0.5f))
            }
            addView(view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
