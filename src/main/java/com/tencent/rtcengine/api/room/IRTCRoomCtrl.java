/*
 * Declares the operations a caller uses to run a room session: entering and leaving with
 * RTCRoomParams, publishing to CDN, showing remote video, linking to or switching rooms, sending
 * SEI data, changing role and creating sub-rooms. Void calls such as enterRoom, exitRoom,
 * startPublishing, switchRole, switchRoom, connectOtherRoom and setMixTranscodingConfig have
 * same-named result callbacks in IRTCRoomListener, which is installed through setRoomListener.
 * Most methods declare IllegalStateException, and many also declare IllegalArgumentException, as
 * the way an implementation rejects a call made in the wrong state or with bad input.
 */
package com.tencent.rtcengine.api.room;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.tencent.rtcengine.api.render.data.RTCRenderParams;
import com.tencent.rtcengine.api.room.data.RTCQualityStatistics;
import com.tencent.rtcengine.api.room.data.RTCRoomIDInfo;
import com.tencent.rtcengine.api.room.data.RTCRoomParams;
import com.tencent.rtcengine.api.room.data.RTCTranscodingConfig;
import com.tencent.rtcengine.api.room.subroom.IRTCSubRoomCtrl;

import java.lang.ref.WeakReference;

/**
 * Per-user methods take a String userId, while stopAllRemoteView and muteAllRemoteAudio act on
 * every remote user at once. Render targets are passed as WeakReference<ViewGroup>, so the caller
 * keeps ownership of the view and it can be garbage-collected while still referenced here. Each
 * listener setter takes one listener. setRemoteVideoRenderListener is also scoped by user, video
 * source type and render pixel format.
 */
public interface IRTCRoomCtrl {

    /**
     * 进入直播间
     *
     * @param params 进房相关参数
     */
    void enterRoom(RTCRoomParams params) throws IllegalStateException, IllegalArgumentException;

    /**
     * 退出直播间
     *
     */
    void exitRoom() throws IllegalStateException;

    /**
     * 开始向 CDN 发布音视频流
     */
    void startPublishing(String streamId, int streamType) throws IllegalStateException, IllegalArgumentException;

    /**
     * 停止向 CDN 发布音视频流
     */
    void stopPublishing() throws IllegalStateException;

    /**
     * 设置云端混流转码参数
     */
    void setMixTranscodingConfig(RTCTranscodingConfig config) throws IllegalStateException;

    /**
     * 开始订阅远端流预览
     */
    void startRemoteView(String userId, WeakReference<ViewGroup> parentView) throws IllegalStateException, IllegalArgumentException;

    /**
     * 设置远端流渲染参数
     */
    void setRemoteRenderParams(String userId, RTCRenderParams params) throws IllegalStateException, IllegalArgumentException;

    /**
     * 停止订阅远端流预览
     */
    void stopRemoteView(String userId) throws IllegalStateException, IllegalArgumentException;

    /**
     * 停止订阅所有远端流预览
     */
    void stopAllRemoteView() throws IllegalStateException;

    /**
     * 从主房间连接到其他房间，并建立主播连麦
     */
    void connectOtherRoom(RTCRoomParams otherRoomParams) throws IllegalStateException, IllegalArgumentException;

    /**
     * 从一个房间切换到另一个房间
     */
    void switchRoom(RTCRoomParams newRoomParams) throws IllegalStateException, IllegalArgumentException;

    /**
     * 断开其他房间链接
     */
    void disconnectOtherRoom() throws IllegalStateException;

    /**
     * 发送自定义 SEI 消息
     */
    boolean sendSEIMsg(byte[] data, int repeatCount) throws IllegalStateException, IllegalArgumentException;

    /**
     * 角色切换
     */
    void switchRole(int roleType) throws IllegalStateException, IllegalArgumentException;

    /**
     * 获取用户的动态音量
     */
    long getDynamicVolume(String userId);

//  ----------------------------- RTC special ----------------------------

    /**
     * 创建子房间
     */
    IRTCSubRoomCtrl createSubRoom(RTCRoomIDInfo roomIdInfo) throws IllegalArgumentException, IllegalStateException;

    /**
     * 获取封装好的本地音视频码率等信息
     */
    RTCQualityStatistics getQualityStatistics();

    /**
     * 控制关闭本地视频
     */
    void disableSendLocalVideo(boolean disable) throws IllegalArgumentException;

    /**
     * 支持发布指定的编码类型
     */
    void setVideoEncodeType(int videoEncodeType) throws IllegalArgumentException;

    /**
     * 设置视频 mute 显示的图片
     */
    void setVideoMuteImage(Bitmap bitmap, int fps) throws IllegalArgumentException;

    /**
     * 设置房间监听
     */
    void setRoomListener(IRTCRoomListener roomListener) throws IllegalArgumentException;

    /**
     * 设置自采集的音频数据监听
     */
    void setCaptureRawAudioFrameListener(IRTCCaptureRawAudioFrameListener audioFrameListener);

    /**
     * 设置远端的音频数据监听
     */
    void setRemoteAudioFrameListener(IRTCRemoteAudioFrameListener audioFrameListener);

    /**
     * 设置远端的视频数据监听
     */
    void setRemoteVideoRenderListener(String userId, int videoSourceType,
                                      int renderPixelFormat,
                                      IRTCRemoteVideoRenderListener videoRenderListener)
            throws IllegalStateException, IllegalArgumentException;

    /**
     * mute 远端音频流
     */
    void muteRemoteAudio(String userId, boolean isMute) throws IllegalStateException, IllegalArgumentException;

    /**
     * mute 所有远端音频流
     */
    void muteAllRemoteAudio(boolean isMute) throws IllegalStateException, IllegalArgumentException;

}
