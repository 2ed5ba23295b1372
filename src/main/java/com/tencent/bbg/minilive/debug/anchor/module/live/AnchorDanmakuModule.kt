/*
 * Anchor-side danmaku debug module that registers itself with the anchor activity when it is
 * built. It forwards the entered room session to BaseDanmakuModule's shared handling and uses the
 * common teardown on destroy.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.view.ViewGroup

import com.tencent.bbg.minilive.debug.anchor.AnchorLiveRoomActivity
import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.BaseDanmakuModule
import com.tencent.ilive.minicore.RoomSession

class AnchorDanmakuModule(activity: AnchorLiveRoomActivity, root: ViewGroup?) : BaseDanmakuModule(activity, root), OnAnchorEnterRoomListener {

    /**
     * hideView is not overridden, so it keeps the interface's empty default.
     */
    init {
        activity.registerListener(this)
    }

    override fun onAnchorEnterRoom(roomSession: RoomSession?) {
        onEnterRoomSuccess(roomSession)
    }

    override fun destroy() {
        super.destroyCommon()
    }
}
