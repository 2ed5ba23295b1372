/*
 * Handles a two-button dialog about a live room. The left button calls
 * LiveRoomGlobalManager.exitRoom with roomInfo, and the right one asks MainActivity to open
 * roomToJoin. Neither button dismisses the dialog here.
 */
package com.tencent.bbg.activity

import android.view.View

import com.tencent.bbg.App
import com.tencent.bbg.api.dialog.ICommonDialogClickListener
import com.tencent.bbg.roomlive.util.LiveRoomGlobalManager
import com.tencent.trpcprotocol.bbg.room.room.RoomInfo

/**
 * Dialog listener: the left button leaves roomInfo, the right button goes to roomToJoin, which can
 * be a different room.
 */
class BackToLastRoomDialogListener(
    private val roomInfo: RoomInfo,
    private val activity: MainActivity,
    private val roomToJoin: RoomInfo
) : ICommonDialogClickListener {
    override fun onLeftClick(view: View) {
        //退出直播间
        LiveRoomGlobalManager.exitRoom(roomInfo)
    }

    /**
     * The application context, not the activity, is passed as the context for the jump.
     */
    override fun onRightClick(view: View) {
        //回到直播间
        activity.jumpLiveRoom(App.context, roomToJoin)

    }
}
