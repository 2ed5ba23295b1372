/*
 * Implements the engine's sub-room listener by writing each room-level event to the log with the
 * sub-room's numeric room ID. The generic event, custom command and SEI callbacks do nothing.
 * TRTCSubRoomCtrlService extends this class and calls super in its overrides, so this logging runs
 * before its own forwarding. Each logging method reads subRoomCtrl.getRoomIdInfo().getRoomId(), so
 * these callbacks need a non-null controller that carries room info.
 */
package com.tencent.ilivesdk.trtcservice;

import com.tencent.falco.base.libapi.log.LiveLogger;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomListener;

public class TRTCSubRoomListener implements IRTCSubRoomListener {

    public static final String TAG = "TRTCSubRoomListener";


    @Override
    public void onEnterSubRoom(IRTCSubRoomCtrl subRoomCtrl, long code, String message) {
        // The arguments follow the placeholders in order: the numeric room ID, the result code,
        // then the message text.
        LiveLogger.i(TAG, "onEnterSubRoom, roomId:%d, code:%d, message:%s", subRoomCtrl.getRoomIdInfo().getRoomId(), code, message);
    }

    @Override
    public void onExitSubRoom(IRTCSubRoomCtrl subRoomCtrl, int reason) {
        LiveLogger.i(TAG, "onExitSubRoom, roomId:%d, reason:%d", subRoomCtrl.getRoomIdInfo().getRoomId(), reason);
    }

    @Override
    public void onSwitchRole(IRTCSubRoomCtrl subRoomCtrl, int code, String message) {
        LiveLogger.i(TAG, "onSwitchRole, roomId:%d, code:%d, message:%s", subRoomCtrl.getRoomIdInfo().getRoomId(), code, message);
    }


    @Override
    public void onRemoteUserEnterSubRoom(IRTCSubRoomCtrl subRoomCtrl, String userId) {
        LiveLogger.i(TAG, "onRemoteUserEnterSubRoom, roomId:%d, remoteUserId:%s", subRoomCtrl.getRoomIdInfo().getRoomId(), userId);
    }

    @Override
    public void onRemoteUserLeaveSubRoom(IRTCSubRoomCtrl subRoomCtrl, String userId, int reason) {
        // The leave reason is logged next to the remote user ID, after the room ID.
        LiveLogger.i(TAG, "onRemoteUserLeaveSubRoom, roomId:%d, remoteUserId:%s, reason:%d", subRoomCtrl.getRoomIdInfo().getRoomId(), userId, reason);
    }

    @Override
    public void onRemoteUserVideoAvailable(IRTCSubRoomCtrl subRoomCtrl, String userId, boolean available) {
        LiveLogger.i(TAG, "onRemoteUserVideoAvailable, roomId:%d, remoteUserId:%s, available:%b", subRoomCtrl.getRoomIdInfo().getRoomId(), userId, available);
    }

    @Override
    public void onRemoteUserAudioAvailable(IRTCSubRoomCtrl subRoomCtrl, String userId, boolean available) {
        LiveLogger.i(TAG, "onRemoteUserAudioAvailable, roomId:%d, remoteUserId:%s, available:%b", subRoomCtrl.getRoomIdInfo().getRoomId(), userId, available);
    }

    @Override
    public void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl subRoomCtrl, String userId, int streamType, int width, int height) {
        // Stream type and frame size arrive but are left out of the log line.
        LiveLogger.i(TAG, "onRemoteUserFirstVideoFrameReceived, roomId:%d, userId:%s", subRoomCtrl.getRoomIdInfo().getRoomId(), userId);
    }

    @Override
    public void onFirstAudioFrameReceived(IRTCSubRoomCtrl subRoomCtrl, String userId) {
        LiveLogger.i(TAG, "onFirstAudioFrameReceived, roomId:%d, userId:%s", subRoomCtrl.getRoomIdInfo().getRoomId(), userId);
    }

    @Override
    public void onFirstLocalVideoFrameSent(IRTCSubRoomCtrl subRoomCtrl, int streamType) {
        // Only the room ID is logged; the stream type argument is not used.
        LiveLogger.i(TAG, "onFirstLocalVideoFrameSent, roomId:%d", subRoomCtrl.getRoomIdInfo().getRoomId());
    }

    @Override
    public void onFirstLocalAudioFrameSent(IRTCSubRoomCtrl subRoomCtrl) {
        LiveLogger.i(TAG, "onFirstLocalAudioFrameSent, roomId:%d", subRoomCtrl.getRoomIdInfo().getRoomId());
    }

    /**
     * Empty, so subclasses that call super get no logging for generic events and must handle any
     * they need themselves.
     */
    @Override
    public void onEvent(IRTCSubRoomCtrl subRoomCtrl, int eventId, int err, String errorMessage, Object extraInfo) {

    }

    @Override
    public void onMissCustomCmdMsg(IRTCSubRoomCtrl subRoomCtrl, String userId, int cmdID, int errCode, int missed) {

    }

    /**
     * Custom command messages, like missed ones above, are neither logged nor handled at this
     * level.
     */
    @Override
    public void onReceiveCustomCmdMsg(IRTCSubRoomCtrl subRoomCtrl, String userId, int cmdID, int seq, byte[] message) {

    }

    /**
     * Empty, so the super call in TRTCSubRoomCtrlService adds nothing, and SEI is only forwarded
     * there.
     */
    @Override
    public void onReceiveSEIMsg(IRTCSubRoomCtrl subRoomCtrl, String userId, byte[] data) {

    }

}
