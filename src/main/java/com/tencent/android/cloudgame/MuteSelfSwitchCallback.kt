/*
 * Handles the result of the user's own microphone toggle from the room manage panel. Success is
 * only logged, while failure resets the checkbox and may clear isOperateMuteSelf.
 */
package com.tencent.android.cloudgame

import android.widget.CompoundButton
import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.logger.Logger

/**
 * isChecked is the requested state; on failure the microphone checkbox is rolled back to its
 * opposite.
 */
class MuteSelfSwitchCallback(val buttonView: CompoundButton, val fragment: RoomManagePanelFragment, val isChecked: Boolean) : ChatActionCallBack {
    /**
     * Success leaves isOperateMuteSelf and the checkbox as they are.
     */
    override fun onSuccess() {
        Logger.i("RoomManagePanelFragment", "mute success")
    }

    /**
     * Failure is logged at info level, like success, and errorCode and errorMsg are ignored.
     */
    override fun onFail(errorCode: Int, errorMsg: String) {
        Logger.i("RoomManagePanelFragment", "mute failed")
        // The busy flag is cleared only while the button is still pressed; otherwise it keeps its
        // value.
        if (buttonView.isPressed) {
            fragment.isOperateMuteSelf = false
        }
        fragment.binding.apply {
            gameMicrophoneCheckbox.isChecked = !isChecked
        }
    }

}
