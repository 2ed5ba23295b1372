/*
 * Bottom sheet dismiss callback that reads the fragment's roomChatService when the sheet is
 * dismissed, not when the callback is built, and asks it to scroll to the latest chat entry.
 */
package com.tencent.bbg.roomlive.livestream

import com.tencent.bbg.ui_component.bottomsheet.CustomBottomSheetFragment

/**
 * 弹幕 dialog 关闭时，处理逻辑
 */
class DanmuNickProfileOnDismissListener(
    private val fragment: RoomLiveStreamFragment
) : CustomBottomSheetFragment.OnDismissListener {
    /**
     * Returns the chat list to the newest message once the nickname profile sheet is dismissed.
     */
    override fun onDismiss() {
        fragment.roomChatService.scrollToLatest()
    }
}
