/*
 * Implements IPlayerStatusNotify with no behaviour: every event callback has an empty body, and
 * each query returns a fixed default of false, an empty string or 0. Callers such as the anchor
 * room's TRTC init can pass it as a listener without handling any events. Because the class is
 * open, a subclass can override only the callbacks it needs.
 */
package com.tencent.bbg.minilive.debug.anchor

import android.view.MotionEvent
import com.tencent.ilivesdk.basemediaservice.interfaces.IPlayerStatusNotify

/**
 * IPlayerStatusNotify 的空实现，需要时继承并覆写
 */
 open class DefaultPlayerStatusNotify :IPlayerStatusNotify {
    /**
     * Returning false leaves the touch unconsumed.
     */
    override fun onPlayerTouched(event: MotionEvent?): Boolean {
        return false
    }

    /**
     * Always reports portrait orientation.
     */
    override fun isLandscape(): Boolean {
        return false
    }

    override fun onVideoScreenInfo(width: Int, height: Int) {

    }

    override fun onFirstFrameReady() {

    }

    override fun onCameraError() {

    }

    override fun onAVTimeEvent(eventId: Int, value: Int, message: String?) {

    }

    override fun onAVStart() {

    }

    override fun onAVChildEventConsumeTime(eventId: Int, time: Int) {

    }

    override fun onUploadMicEvent(event: Int, errCode: Int, eventInfo: String?) {

    }

    override fun onPlayRecover(uid: Long) {

    }

    override fun onPlayOver() {

    }

    override fun onPlayPause(uid: Long) {

    }

    override fun onPlayStartFailed(errCode: Int, errMsg: String?) {

    }

    override fun onChatEvent(event: String?) {

    }

    override fun getLiveRoomName(): String {
        return ""
    }

    override fun onAVDisconnect() {

    }

    override fun onIsNotWifi() {

    }

    override fun onSwitchCapType(aCapType: Int) {

    }

    override fun onPlayFailed(
        errCode: Int,
        subErrCode: String?,
        errMsg: String?,
        errInfo: String?,
        autoHide: Boolean
    ) {

    }

    override fun onPlayExceptionFinish(errCode: Int, errMsg: String?) {

    }

    /**
     * Always reports 0.
     */
    override fun getStartLiveContinue(): Int {
        return 0
    }

    override fun onPlaySupervise(operReasonType: Int, operReasonNote: String?) {

    }

}
