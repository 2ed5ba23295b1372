/*
 * Handles the result of lifting a chat ban. Success for the selected user's uid hides the admin
 * panel and toasts success, while success for a different uid, or any failure, toasts failure.
 */
package com.tencent.bbg.minilive.debug.common.module

import com.tencent.bbg.minilive.debug.common.util.SimpleRoomUser
import com.tencent.ilivesdk.supervisionservice_interface.BanChatInterface

class CancelBanChatCallback(private val user: SimpleRoomUser?, private val module: BaseAdminModule?) : BanChatInterface.SetBanChatCallback {
    override fun onSuccess(targetUserUid: Long) {
        // 判断操作是否对应列表选中用户
        if (targetUserUid == user!!.uid) {
            module!!.hideAdminPanel()
            module.mToast.showToast("取消禁言成功!", 2)
        } else {
            module!!.mToast.showToast("取消禁言失败!", 1)
        }
    }

    override fun onFail(isTimeOut: Boolean, errCode: Int, errMsg: String) {
        module!!.mToast.showToast("取消禁言失败!", 1)
    }
}
