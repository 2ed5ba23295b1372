/*
 * Declares the Telegram popup service. It delivers popup page data through
 * ITelegramPopupInfoCallback and offers pause, resume and timer hooks.
 */
package com.tencent.bbg.module.home.service

import androidx.lifecycle.ViewModelStoreOwner

import com.tencent.raft.raftannotation.RService

import trpc.bbg.common_proto.PageResponse

@RService(scope = "Singleton", process = "")
interface ITelegramPopupService {
    fun initialize(owner: ViewModelStoreOwner)
    fun setTelegramPopupInfoCallback(info: ITelegramPopupInfoCallback)

    fun processTelegramPopup()

    fun onPause()

    fun onResume()

    fun startTimer(totalTime: Long, interval: Long)

    /**
     * TG相关信息回调
     */
    interface ITelegramPopupInfoCallback {
        // The response may be null, so implementations must handle a missing page.
        fun onShow(response: PageResponse?)
    }
}
