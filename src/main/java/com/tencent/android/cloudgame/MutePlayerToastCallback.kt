/*
 * Turns the result of a request that changes another player's microphone into a toast, with no
 * other effect.
 */
package com.tencent.android.cloudgame

import com.tencent.bbg.api.minilive.room.callback.ChatActionCallBack
import com.tencent.bbg.utils.common.ToastHelper

/**
 * isOpen true means the mute request closed the player's microphone, so success reports it as off.
 */
class MutePlayerToastCallback(val isOpen: Boolean) : ChatActionCallBack {

    /**
     * With isOpen false, the success toast says the player's microphone is on.
     */
    override fun onSuccess() {
        if (isOpen) {
            ToastHelper.showToast("该玩家已关麦")
        } else {
            ToastHelper.showToast("该玩家已开麦")
        }
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        // Same failure toast for both directions.
        ToastHelper.showToast("关麦失败")
    }

}
