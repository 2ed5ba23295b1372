/*
 * Anchor-side admin debug module that passes the entered room session to BaseAdminModule's
 * onEnterRoomSuccess and maps the listener's hideView and destroy onto the base class's common
 * hide and teardown.
 */
package com.tencent.bbg.minilive.debug.anchor.module.live

import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.tencent.bbg.minilive.debug.anchor.OnAnchorEnterRoomListener
import com.tencent.bbg.minilive.debug.common.module.BaseAdminModule
import com.tencent.ilive.minicore.RoomSession

class AnchorAdminModule(activity: AppCompatActivity, root: ViewGroup?) : BaseAdminModule(activity, root), OnAnchorEnterRoomListener {
    override fun onAnchorEnterRoom(roomSession: RoomSession?) {
        onEnterRoomSuccess(roomSession)
    }

    /**
     * Returns true for the anchor side. Unlike the danmaku and link-mic modules, this class does
     * not register itself with an activity in its constructor.
     */
    override fun isAnchorSelf() = true
    override fun hideView() {
        super.hideViewCommon()
    }

    override fun destroy() {
        super.destroyCommon()
    }
}
