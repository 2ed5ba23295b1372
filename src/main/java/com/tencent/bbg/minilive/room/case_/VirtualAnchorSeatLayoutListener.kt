/*
 * Binds one virtual anchor seat to a video container during chat-room seat layout. The SDK first
 * asks whether to subscribe a virtual seat's video, and this listener answers yes only for the uid
 * it was built with. It then asks for a container, and the listener supplies one from the given
 * function under the same uid check. A listener built for uid 42 therefore accepts seat 42 and
 * answers false or null for every other seat.
 */
package com.tencent.bbg.minilive.room.case_

import android.view.ViewGroup

import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.chatroombizserviceinterface.ChatRoomUidInfo
import com.tencent.minisdk.chatroomcaseinterface.OnVirtualSeatLayoutListener
import com.tencent.minisdk.chatroomcaseinterface.SubscribeExtensionInfo

/**
 * 订阅虚拟位的回调
 */
class VirtualAnchorSeatLayoutListener(
    private val virtualAnchorUid: Long,
    private val obtainVideoContaner: () -> ViewGroup
) : OnVirtualSeatLayoutListener {

    /**
     * Accepts the subscription only for the one virtual anchor this listener was built with; a null
     * or different uid returns false, so other virtual seats are left to other listeners.
     */
    override fun subscribeVirtualSeatVideo(
        virtualUidInfo: ChatRoomUidInfo?,
        subscribeExtensionInfo: SubscribeExtensionInfo?
    ): Boolean {
        return (virtualUidInfo != null && virtualAnchorUid == virtualUidInfo.uid)
    }

    override fun getVirtualSeatVideoContainer(virtualUidInfo: ChatRoomUidInfo?): ViewGroup? {
        Logger.i("CGTrtcPush", "getVirtualSeatVideoContainer: virtualUidInfo is $virtualUidInfo")
        // Uses the same uid check as the subscribe step, so a container is handed out only for the
        // seat this listener accepted.
        return if (virtualUidInfo != null && virtualAnchorUid == virtualUidInfo.uid) {
            // The container is fetched lazily on each call, never cached at construction.
            obtainVideoContaner()
        } else {
            // A null container tells the caller that this listener has no view for the seat.
            null
        }
    }
}
