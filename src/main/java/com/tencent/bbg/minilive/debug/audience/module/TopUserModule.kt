/*
 * Forwards the audience room's enter-room events to the shared user-info logic in BaseUserModule.
 * Each callback and lifecycle method passes straight to the matching common method of the base
 * class.
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.view.ViewGroup

import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.BaseUserModule
import com.tencent.ilive.minicore.RoomSession

class TopUserModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : BaseUserModule(activity, root),OnEnterRoomListener {

    companion object {
        private const val TAG = "TopUserInfo"
    }

    init {
        // The module registers with the activity during construction, so events the activity
        // raises reach it from the moment it exists.
        activity.registerListener(this)
    }

    override fun hideView() {
        super.hideViewCommon()
    }

    override fun onEnterSuccess(roomSession: RoomSession?) {
        super.onEnterRoomSuccess(roomSession)
    }

    override fun onAdminHandle(isAdmin: Boolean) {
        super.onAdminHandleCommon(isAdmin)
    }

    override fun onEnterRoomFailed() {
        super.onEnterFailed()
    }

    override fun destroy() {
        super.destroyCommon()
    }

}
