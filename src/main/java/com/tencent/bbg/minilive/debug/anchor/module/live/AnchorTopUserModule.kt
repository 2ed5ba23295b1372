/*
 * Adapts BaseUserModule to the anchor enter-room callback. Entering the room forwards the session
 * to onEnterRoomSuccess, and destroy and hideView map to the base class's common versions.
 * isAnchorSelf is overridden to always return true.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.BaseUserModule
import com.tencent.ilive.minicore.RoomSession

class AnchorTopUserModule(
    activity: AppCompatActivity,
    root: ViewGroup?
) : BaseUserModule(activity, root), OnAnchorEnterRoomListener {


    override fun onAnchorEnterRoom(roomSession: RoomSession?) {
        super.onEnterRoomSuccess(roomSession)
    }

    override fun destroy() {
        super.destroyCommon()
    }

    override fun hideView() {
        super.hideViewCommon()
    }


    override fun isAnchorSelf(): Boolean {
        return true
    }


}
