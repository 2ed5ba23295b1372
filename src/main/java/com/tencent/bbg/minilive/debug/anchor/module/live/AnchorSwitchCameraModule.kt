/*
 * Adapts BaseSwitchCameraModule to the anchor room. It registers itself with the activity at
 * construction and calls the base class's openStart when the anchor enters the room. root is
 * force-unwrapped when passed to the base constructor, so a null root throws.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.view.ViewGroup

import com.tencent.bbg.minilive.debug.anchor.AnchorLiveRoomActivity
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.BaseSwitchCameraModule
import com.tencent.ilive.minicore.RoomSession

class AnchorSwitchCameraModule(activity: AnchorLiveRoomActivity, root: ViewGroup?) : BaseSwitchCameraModule(activity, root!!), OnAnchorEnterRoomListener {

    init {
        activity.registerListener(this)
    }

    override fun hideView() {
        super.hideView()
    }

    override fun onAnchorEnterRoom(roomSession: RoomSession?) {
        super.openStart()
    }

    override fun destroy() {
        super.destroy()
    }

}
