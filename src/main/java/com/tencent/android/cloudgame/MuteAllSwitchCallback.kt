/*
 * Handles the result of a mute-all request from the room manage panel. Success only logs, while
 * failure also undoes the checkbox change.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.logger.Logger

/**
 * Both outcomes clear isOperateMuteAll so the next mute-all toggle is not blocked.
 */
class MuteAllSwitchCallback(val fragment: RoomManagePanelFragment, val isChecked: Boolean) : ChatActionCallBack {
    override fun onSuccess() {
        Logger.i("RoomManagePanelFragment", "全员禁麦成功")
        fragment.isOperateMuteAll = false
    }

    /**
     * errorCode and errorMsg are not used; only the fact of failure matters.
     */
    override fun onFail(errorCode: Int, errorMsg: String) {
        Logger.e("RoomManagePanelFragment", "全员禁麦失败")
        fragment.binding.apply {
            // Restores the checkbox to its state before the failed toggle.
            gameMuteAllCheckbox.isChecked = !isChecked
        }
        fragment.isOperateMuteAll = false
    }

}
