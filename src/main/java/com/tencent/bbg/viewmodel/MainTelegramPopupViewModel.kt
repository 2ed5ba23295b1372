/*
 * Loads two things for a Telegram popup through suspending requests: how long to wait before it
 * appears, and its page content. Each method logs a failed request and returns null instead of a
 * response, so the caller gets a response or null.
 */
package com.tencent.bbg.viewmodel

import androidx.lifecycle.ViewModel

import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.liveflow.LocalLiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.bbg.request.TelegramPopupInfoRequest
import com.tencent.bbg.request.TelegramPopupWaitTimeRequest
import com.tencent.qqlive.modules.vb.wrapperloginservice.IVBWrapperLoginService
import com.tencent.raft.raftframework.RAFT
import com.tencent.trpcprotocol.bbg.mod_related_data.mod_related_data.PopupGetWaitTimeRsp

import trpc.bbg.common_proto.PageResponse

/**
 * The LiveFlowBus methods are delegated to the injected bus. By default this is a new
 * LocalLiveFlowBus, so each instance has its own bus unless one is passed in.
 */
class MainTelegramPopupViewModel(
    private val liveFlowBus: LiveFlowBus = LocalLiveFlowBus(),
) : ViewModel(), LiveFlowBus by liveFlowBus {

    companion object {
        private const val TAG: String = "MainTelegramPopupViewModel"
    }

    suspend fun queryTelegramPopupAppearTimeInfo(): PopupGetWaitTimeRsp? {
        val videoUserId =
            RAFT.get(IVBWrapperLoginService::class.java).loginAccountInfo.videoUserId
        // A videoUserId of 0 counts as no user. The request is skipped and null is returned, the
        // same result as a failed request.
        if (videoUserId == 0L) {
            return null
        }
        val request = TelegramPopupWaitTimeRequest(videoUserId)
        // A failure is only logged here. getOrNull then turns it into null.
        return request.loadDataSuspend()
            .doOnFailure {
                Logger.e(TAG, "TelegramPopupWaitTimeRequest Fail")
            }.getOrNull()
    }

    suspend fun queryTelegramPopupInfo(): PageResponse? {
        val telegramPopupInfoRequest = TelegramPopupInfoRequest()
        // The request object builds a paging request, and that paging request is what gets loaded.
        // Success and failure are both logged before getOrNull unwraps the result.
        return telegramPopupInfoRequest.createTelegramPopupInfoPagingRequest().loadDataSuspend()
            .doOnSuccess {
                Logger.i(TAG, "get TelegramPopup info Success")
            }.doOnFailure {
                Logger.e(TAG, "TelegramPopupWaitTimeRequest Fail")
            }.getOrNull()
    }
}
