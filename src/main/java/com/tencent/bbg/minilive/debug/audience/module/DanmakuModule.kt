/*
 * Adapts BaseDanmakuModule to the audience activity's room callbacks. It registers with the
 * activity and forwards entry success, entry failure and destroy to the base class's
 * onEnterRoomSuccess, onEnterFailed and destroyCommon.
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.view.ViewGroup
import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.BaseDanmakuModule
import com.tencent.ilive.minicore.RoomSession

class DanmakuModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : BaseDanmakuModule(activity, root), OnEnterRoomListener {

    init {
        activity.registerListener(this)
    }

    override fun onEnterSuccess(roomSession: RoomSession?) {
        super.onEnterRoomSuccess(roomSession)
    }

    override fun onEnterRoomFailed() {
        super.onEnterFailed()
    }

    override fun destroy() {
        super.destroyCommon()
    }

    companion object {
        private const val TAG = "DanmakuInfo"
    }
}
