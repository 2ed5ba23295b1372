/*
 * Wraps a player seat view as a RecyclerView row and looks up its icon child once, when the holder
 * is built.
 */
package com.tencent.android.cloudgame

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.android.cloudgame.view.GamePlayerHeaderView
import com.tencent.bbg.room.R

class RoomManagePanelRoleHolder(val seatView: GamePlayerHeaderView) : RecyclerView.ViewHolder(seatView) {
    val headerView = seatView.findViewById<View>(R.id.player_icon_fr)
}
