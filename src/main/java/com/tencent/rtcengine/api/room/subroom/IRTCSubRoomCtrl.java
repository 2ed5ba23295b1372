package com.tencent.rtcengine.api.room.subroom;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.IRTCRemoteAudioFrameListener;
import com.tencent.rtcengine.api.room.IRTCRemoteVideoRenderListener;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;

import java.lang.ref.WeakReference;

/**
 * Controls one sub room: its listener, entering and leaving, its role, remote rendering and audio,
 * and SEI messages. Most calls declare IllegalStateException and IllegalArgumentException for a
 * wrong state or bad arguments.
 */
public interface IRTCSubRoomCtrl {

    /**
     * add or update the event listener
     *
     * @param listener
     * @throws IllegalArgumentException
     */
    void setSubRoomListener(IRTCSubRoomListener listener) throws IllegalArgumentException;

    /**
     * Join sub room
     *
     * @param params RoomParams
     * @note
     * 1.RTCRoomParams.sdkAppId and RTCRoomParams.roomInfo (must fill in other information) are required to join the room
     * 1.用于创建子房间的RTCRoomParams的roomInfo必须填写
     */
    void enterSubRoom(RTCRoomParams params) throws IllegalStateException, IllegalArgumentException;

    /**
     * Destroy sub room
     */
    void destroySubRoom();

    /**
     * Exit sub room, the asynchronous result will be prompted by onExitRoom
     *
     * @note Call enterRoom successfully before calling, the asynchronous result will be prompted by onExitRoom
     */
    void exitSubRoom() throws IllegalStateException;

    /**
     * Get sub room info
     *
     * @return
     */
    RTCRoomIDInfo getRoomIdInfo();

    /**
     * Change the role of the user, you need to call this API before enter the room
     *
     * @param role
     */
    void switchRole(int role) throws IllegalStateException, IllegalArgumentException;

    /**
     * Set the rendering property of remote video
     *
     * @param streamUserId The userId of streams
     * @param renderParams
     * @note Environment:called on portal
     */
    void setRemoteRenderParams(String streamUserId, RTCRenderParams renderParams) throws IllegalStateException, IllegalArgumentException;

    /**
     * Listen to the nv21/Texture2D/TextureOES data of remote video
     *
     * @param streamUserId The userId of streams
     * @param streamType   streams type
     * @param imageFormat  data format
     * @param listener     listener
     * @note Environment:Not called on portal thread
     */
    void setRemoteVideoRenderListener(String streamUserId, int streamType, int imageFormat, IRTCRemoteVideoRenderListener listener) throws IllegalStateException, IllegalArgumentException;

    /**
     * start to render remote video
     *
     * @param streamUserId The userId of streams
     * @note switch to the thread associated with the portal to ensure that the view can be added to the portal
     */
    void startRemoteView(String streamUserId, WeakReference<ViewGroup> viewWeakReference) throws IllegalStateException, IllegalArgumentException;

    /**
     * Stop render remote video
     *
     * @param streamUserId The userId of streams
     */
    void stopRemoteView(String streamUserId) throws IllegalStateException, IllegalArgumentException;

    /**
     * Stop rendering all videos and release resources
     *
     * @note Environment:Call on the thread associated with the portal
     */
    void stopAllRemoteView() throws IllegalStateException;

    /**
     * Get the streaming audio playback volume of local and remote users
     *
     * @param streamUserId The userId of streams
     * @return Return a value between 0 and 100
     * @note The maximum interval between calling this API is 500 ms. If this limit is exceeded,
     * -1 is returned. For example, it is not allowed to obtain the volume of multiple streaming users
     * at the same time. In this case, you can call it in batches.
     */
    long getDynamicVolume(String streamUserId);

    /**
     * Stop/Start publish local capture video
     * The muting is only valid for capture video not for IJK rendering video stream, the mute
     * configuration can be reset by setVideoSource
     *
     * @param disable If true, the local capture of video will not be published.
     */
    void disableSendLocalVideo(boolean disable) throws IllegalArgumentException;

    /**
     * Mute/unmute all the remote users' audio
     *
     * @param mute If true, all remote audio will be muted.
     * This attribute effects both the remote audio stream and mix.
     * @see #muteRemoteAudio(String, boolean)
     */

    void muteAllRemoteAudio(boolean mute) throws IllegalStateException, IllegalArgumentException;

    /**
     * Mute a remote user's audio
     *
     * @param userId The id of remote user. Empty userId is not allowed.
     * @param mute   If true, the remote user's audio will be muted.
     * @see #muteAllRemoteAudio(boolean)
     */
    void muteRemoteAudio(String userId, boolean mute) throws IllegalStateException, IllegalArgumentException;

    /**
     * Assign a video stream to play when network quality is poor.
     *
     * @param image     video stream
     * @param fps   The fps of video stream, it limits the performance of encoder and decoder.
     */
    void setVideoMuteImage(Bitmap image, int fps) throws IllegalArgumentException;

    /**
     * @param listener remote audio frame callback
     */
    void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener listener);


    /**
     * Send SEI message
     * <p>
     * Make sure the current audience role supports SEI
     *
     * @param msg       Send messages, up to 1kb bytes
     * @param repeatCnt The number of message repetitions, the range 1-30, increased the success rate of retransmission through thread.
     * @return Returns false when the msg exceeds the maximum length or the repeatCount exceeds the range
     */
    boolean sendSEIMsg(byte[] msg, int repeatCnt) throws IllegalStateException, IllegalArgumentException;

}
