/*
 * Audience-side admin module that registers with DemoAudienceRoomActivity for room-entry callbacks
 * and forwards each one to the matching shared routine in BaseAdminModule.
 */
package com.tencent.bbg.minilive.debug.audience.module

import android.view.ViewGroup

import com.tencent.bbg.minilive.debug.audience.DemoAudienceRoomActivity
import com.tencent.bbg.minilive.debug.audience.OnEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.BaseAdminModule
import com.tencent.ilive.minicore.RoomSession

class AudAdminModule(activity: DemoAudienceRoomActivity, root: ViewGroup?) : BaseAdminModule(activity, root), OnEnterRoomListener {

    init {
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

    /**
     * Always false, because this module serves the audience screen.
     */
    override fun isAnchorSelf(): Boolean {
        return false
    }

    override fun destroy() {
        super.destroyCommon()
    }
}
