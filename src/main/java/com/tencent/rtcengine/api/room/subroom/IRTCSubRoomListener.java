package com.tencent.rtcengine.api.room.subroom;

/**
 * Every callback passes the IRTCSubRoomCtrl it came from, so one listener can serve several sub
 * rooms and tell them apart.
 */
public interface IRTCSubRoomListener {
    /**
     * Result of switching the role
     *
     * @param ctrl
     * @param result 0 represents success, and values less than 0 represent various errors
     * @param error  description
     */
    void onSwitchRole(IRTCSubRoomCtrl ctrl, int result, String error);

    /**
     * The callback of entering the sub room (entering the sub room is asynchronous), result 0 means joining the sub room succeeded,
     * result is a negative value, which means joining the sub room failed. For specific error codes, see the error code table at the end of the document
     *
     * @param ctrl  Sub room ctrl
     * @param elapsed Time-consuming time (ms) between calling enterRoom and entering the room
     * @param errMsg  failure information
     */
    void onEnterSubRoom(IRTCSubRoomCtrl ctrl, long elapsed, String errMsg);

    /**
     * The callback of leaving the sub room, if such a callback is received, the previously created IRTCSubRoomCtrl should be released
     *
     * @param reason Reason for quitting:
     *               0: Actively call exitRoom to exit the room;<br>
     *               1: Removed from the room by the server;<br>
     *               2: The current room has been dissolved.
     * @param ctrl   Sub room ctrl
     */
    void onExitSubRoom(IRTCSubRoomCtrl ctrl, int reason);

    /***
     * Notification when someone new is entering the sub room
     *
     * @param ctrl
     * @param userId
     */
    void onRemoteUserEnterSubRoom(IRTCSubRoomCtrl ctrl, String userId);

    /***
     * Notification when someone leaves the sub room
     *
     * @param ctrl
     * @param userId
     * @param reason
     */
    void onRemoteUserLeaveSubRoom(IRTCSubRoomCtrl ctrl, String userId, int reason);

    /**
     * Notify sub room event information
     *
     * @param ctrl    Sub room ctrl
     * @param event   Event type
     * @param errCode error code
     * @param msg     event information
     * @param extra   extra event data
     */
    void onEvent(IRTCSubRoomCtrl ctrl, int event, int errCode, String msg, Object extra);


    /**
     * Notification that another user has become available/unavailable for audio
     *
     * @param ctrl   Sub room ctrl
     * @param userId The userId of remote user.
     * @param available Video/audio stream available
     * @note If the audio of remote user is not available there will no audio stream, and playing UI should be update.
     * @see #onRemoteUserVideoAvailable(IRTCSubRoomCtrl, String, boolean)
     */
    void onRemoteUserAudioAvailable(IRTCSubRoomCtrl ctrl, String userId, boolean available);

    /**
     * @param userId The userId of remote user.
     * @param available Video/audio stream available
     * @note If the video of remote user is not available there will no video stream, and rendering UI should be update.
     * @see #onRemoteUserAudioAvailable(IRTCSubRoomCtrl, String, boolean)
     */
    void onRemoteUserVideoAvailable(IRTCSubRoomCtrl ctrl, String userId, boolean available);

    /**
     * The first audio frame is received after joining the sub room successfully
     *
     * @param ctrl   Sub room ctrl
     * @param userId The userId of remote user.
     * @see #onFirstLocalAudioFrameSent
     */
    void onFirstAudioFrameReceived(IRTCSubRoomCtrl ctrl,String userId);


    /**
     * Callback for the first frame of local audio being sent successfully
     */
    void onFirstLocalAudioFrameSent(IRTCSubRoomCtrl ctrl);

    /**
     * Callback for the first frame of local video being sent successfully
     */
    void onFirstLocalVideoFrameSent(IRTCSubRoomCtrl ctrl, int streamType);

    /**
     * Notification of the first frame of local video being received for the remote user
     *
     * @param ctrl     Sub room ctrl
     * @param userId   The userId of remote user.
     * @param streamType
     * @param width
     * @param height
     */
    void onRemoteUserFirstVideoFrameReceived(IRTCSubRoomCtrl ctrl, String userId, int streamType, int width, int height);


    /**
     * To transmit the custom messages to all users within the room via IM.
     * Avoid using this interface as much as possible. Because it will cause a great pressure on
     * the SDK and server.
     *
     * @param ctrl   Sub room ctrl
     * @param fromUserId    Sender's userId
     * @param cmdId Custom message id, defined in RTCCustomCmdMsgDefine
     * @param seq   The serial number of data packet, it will be used to discard the UDP packet
     *              or the packet that arrives late
     * @param msg   message body
     */
    void onReceiveCustomCmdMsg(IRTCSubRoomCtrl ctrl, String fromUserId, int cmdId, int seq, byte[] msg);

    /**
     * At the receiving end, when any message is lost, SDK will notify the application of the
     * number of lost messages via this callback.
     *
     * @param ctrl   Sub room ctrl
     * @param userId User ID.
     * @param cmdId  The id for application.
     * @param errCode    The error code is the reason why the message is discarded, which may be a timeout or
     *                   caused by other reasons.
     * @param missed The number of packets lost.
     */
    void onMissCustomCmdMsg(IRTCSubRoomCtrl ctrl, String userId, int cmdId, int errCode, int missed);


    /**
     * Callback received when SEI message receives the sender
     *
     * @param ctrl   Sub room ctrl
     * @param userId The sender of SEI
     * @param data   SEI message
     */
    void onReceiveSEIMsg(IRTCSubRoomCtrl ctrl, String userId, byte[] data);

}
