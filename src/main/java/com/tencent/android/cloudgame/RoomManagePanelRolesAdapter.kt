/*
 * Shows one GamePlayerHeaderView row per seat in seatModelList and forwards a tap on a row's
 * header to headAction. Each tap also tags the tapped view with the row position for reporting and
 * passes the click to EventCollector.
 */
package com.tencent.android.cloudgame

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.tencent.android.cloudgame.model.GameSeatModel
import com.tencent.android.cloudgame.view.GamePlayerHeaderView
import com.tencent.bbg.App
import com.tencent.bbg.kt.setOnFilterClickListener
import com.tencent.bbg.report.ReportElement
import com.tencent.bbg.report.ReportHelper
import com.tencent.qmethod.pandoraex.monitor.ClipboardMonitor
import com.tencent.qqlive.module.videoreport.collect.EventCollector
import java.util.ArrayList

private const val TAG = "RoomManagePanelRolesAdapter"

/**
 * headAction receives the seat model bound to the row at the moment of the tap, which may be null.
 */
class RoomManagePanelRolesAdapter(
    val headAction: (gameSeatModel: GameSeatModel?) -> Unit
) :
    RecyclerView.Adapter<RoomManagePanelRoleHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so the rows follow whatever list
     * is assigned here.
     */
    var seatModelList: List<GameSeatModel> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomManagePanelRoleHolder {
        val rootView = GamePlayerHeaderView(parent.context)

        return RoomManagePanelRoleHolder(rootView)
    }

    override fun getItemCount(): Int = seatModelList.size

    override fun onBindViewHolder(holder: RoomManagePanelRoleHolder, position: Int) {
        // getOrNull binds null instead of throwing when the position is past the end of the list.
        holder.seatView.gameSeatModel = seatModelList.getOrNull(position)
        holder.headerView.setOnFilterClickListener {
            // The model is read from the view when the tap happens, not captured at bind time.
            headAction(holder.seatView.gameSeatModel)
            // This runs before onViewClicked, so the reported click carries the position. For
            // example, position 2 gives element Player(2) and reuse id "2".
            setSeatReportParams(it, position)
            EventCollector.getInstance().onViewClicked(it)
        }
        // getItemId is not overridden here, so RecyclerView's default NO_ID is passed.
        EventCollector.getInstance().onRecyclerBindViewHolder(holder, position, getItemId(position))
    }

    //复制 deviceId 到剪贴板
    private fun copyUidToClipBoard(deviceId: String) {
        val service = App.context.getSystemService(Context.CLIPBOARD_SERVICE)
        val clip = service as? ClipboardManager
        val clipData = ClipData.newPlainText(TAG, deviceId)
        clip?.let { ClipboardMonitor.setPrimaryClip(it, clipData) }
    }

    private fun setSeatReportParams(playerView: View, position: Int) {
        ReportHelper.setElementIdWithParams(playerView, ReportElement.Player(position))
        ReportHelper.setElementReuseIdentifier(playerView, position.toString())
    }
}
