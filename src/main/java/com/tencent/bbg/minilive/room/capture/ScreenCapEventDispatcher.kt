package com.tencent.bbg.minilive.room.capture

import android.os.Bundle
import com.tencent.bbg.api.minilive.room.event.ScreenCaptureEvent
import com.tencent.bbg.liveflow.LiveFlowBus
import com.tencent.bbg.logger.Logger
import com.tencent.ilivesdk.trtcservice.interfaces.TRTCRoomCtrlServiceInterface

/**
 * 把 TRTC 录屏回调转成 ScreenCaptureEvent, 以粘性事件发到 bus 上
 */
class ScreenCapEventDispatcher(private val bus: LiveFlowBus) :
    TRTCRoomCtrlServiceInterface.TRTCScreenCapListener {

    companion object {
        private const val TAG = "ScreenCapEventDispatcher"
    }

    private fun dispatch(event: ScreenCaptureEvent) {
        Logger.i(TAG, "dispatch $event")
        bus.dispatch(true, ScreenCaptureEvent::class.java, event)
    }

    override fun onScreenCaptureStarted() {
        dispatch(ScreenCaptureEvent.OnStarted(0))
    }

    override fun onScreenCaptureStopped(reason: Int) {
        dispatch(ScreenCaptureEvent.OnStopped(reason))
    }

    override fun onScreenCapturePaused(reason: Int) {
        Logger.i(TAG, "onScreenCapturePaused reason=$reason")
    }

    override fun onScreenCaptureResumed(reason: Int) {
        Logger.i(TAG, "onScreenCaptureResumed reason=$reason")
    }

    override fun onScreenCaptureError(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        dispatch(ScreenCaptureEvent.OnError(errCode, errMsg, extraInfo))
    }

    override fun onPermissionDeny(errCode: Int, errMsg: String?, extraInfo: Bundle?) {
        dispatch(ScreenCaptureEvent.OnPermissionDenied(errCode, errMsg, extraInfo))
    }
}
