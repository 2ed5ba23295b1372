/*
 * Shows one room seat in a RecyclerView as a LivePlayerSeatView and tags that view for reporting.
 * onCreateViewHolder wraps a new seat view. onBindViewHolder gives the cell's data to that view.
 * It then records whether the seat holds a player, plus the list position, as report parameters.
 */
package com.tencent.bbg.roomlive.cell

import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.tencent.bbg.report.ReportHelper
import com.tencent.bbg.roomlive.model.RoomSeatModel
import com.tencent.bbg.roomlive.player.ui.LivePlayerSeatView
import com.tencent.bbg.roomlive.report.RoomReportElement
import com.tencent.iwan.cell.adapter.RVBaseCell
import com.tencent.iwan.cell.adapter.RVBaseViewHolder

class CellLivePlayerSeat : RVBaseCell<RoomSeatModel, ViewBinding>() {
    override fun getItemType(): Int {
        return CellType.playerType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RVBaseViewHolder<ViewBinding> {
        return RVBaseViewHolder(LivePlayerSeatView(parent.context))
    }

    override fun onBindViewHolder(holder: RVBaseViewHolder<ViewBinding>, position: Int) {
        // If the item view is not a LivePlayerSeatView, binding stops here and no report
        // parameters are set.
        val livePlayerSeatView = holder.itemView as? LivePlayerSeatView ?: return
        livePlayerSeatView.roomSeatModel = data
        setSeatReportParams(holder.itemView, livePlayerSeatView.roomSeatModel, position)
    }

    private fun setSeatReportParams(seatView: View, seatModel: RoomSeatModel?, position: Int) {
        // True only when the model, its position and its player are all non-null, so a null model
        // is reported as an empty seat.
        val isUser = seatModel?.position?.player != null
        ReportHelper.setElementIdWithParams(
            seatView,
            RoomReportElement.Seat(isUser, position)
        )
        ReportHelper.setElementReuseIdentifier(seatView, position.toString())
    }
}
